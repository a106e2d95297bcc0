package com.zenviria.net

import android.text.TextUtils
import java.io.Serializable

/**
 * 使用的时候，先要实现uniqueKey的抽象方法，否则看uniqueKey方法注释
 * 如果单个参数无法判断是否一样，则可以使用多个参数
 */
abstract class BaseOneBean: Serializable {

    /**
     * 类的唯一标识，注意选取数据没有null的字段
     * 实现此方法后，使用equals方法和HashSet集合，可以进行是否相同的判断
     * 示例：
     * @Override public String[] uniqueKey() {
     *   return new String[]{"count", "mobile",};
     *}
     * @return 数组字符串
     */
    abstract fun uniqueKey(): Array<String>?

    override fun hashCode(): Int {
        // Keys are the names of the subclass's fields; each one's value is read here.
        val uniques = uniqueKey()
        if (uniques == null || uniques.size == 0) {
            return super.hashCode()
        }
        var v = 0
        for (idx in uniques.indices) {
            if (!TextUtils.isEmpty(uniques[idx])) {
                // Empty keys are skipped, so ["a", ""] hashes the same as ["a"].
                v = 31 * v + uniques[idx].hashCode() + fieldValue(uniques[idx]).hashCode()
            }
        }
        // If every key was empty, v stays 0 and identity hashing is used instead.
        return if (v == 0) {
            super.hashCode()
        } else v
    }

    override fun equals(o: Any?): Boolean {
        val uniques = uniqueKey()
        if (uniques == null || uniques.size == 0) {
            return super.equals(o)
        }


        // Keys are compared by position; the other bean must return at least as many keys.
        val onBean = o as? BaseOneBean ?: return false
        val oUniques = onBean.uniqueKey()

        for (idx in uniques.indices) {
            if (TextUtils.isEmpty(uniques[idx])) {
                // One empty key makes the whole comparison fall back to identity.
                return super.equals(o)
            }
            if (uniques[idx] != oUniques!![idx] || fieldValue(uniques[idx]) != onBean.fieldValue(uniques[idx])) {
                return super.equals(o)
            }
        }
        // Equal only when every non-empty key matches the key at the same index in the other bean,
        // and the two beans hold the same value in that field.
        return true
    }

    /**
     * 按字段名取本对象（含父类）中该字段的值，没有此字段时为 null
     */
    private fun fieldValue(name: String): Any? {
        var type: Class<*>? = javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(this)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }
}
