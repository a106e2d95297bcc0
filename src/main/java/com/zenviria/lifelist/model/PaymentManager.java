/*
 * Remembers one pending payment order number in a private SharedPreferences file, reached through
 * a lazily created singleton. Saving overwrites any earlier number, reading gives an empty string
 * when nothing is stored, and clearing removes the key, so at most one pending order is tracked at
 * a time.
 */
package com.zenviria.lifelist.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenviria.lifelist.MyApplication;

/**
 * 支付状态持久化
 * * 用于记录最近一次发起的支付订单。
 * <p>
 * 使用单例模式确保线程安全。
 */
public class PaymentManager {

    /** 存储微信支付待处理订单的 SharedPreferences 文件名 */
    private static final String SP_NAME = "payment_pending";

    /** 存储订单号的键名 */
    private static final String KEY_ORDER_NO = "order_no";

    /** 静态单例引用 */
    private static volatile PaymentManager instance;

    /** SharedPreferences 实例 */
    private final SharedPreferences sp;

    /**
     * 构造函数（私有）
     * 初始化 SharedPreferences。
     */
    private PaymentManager() {
        sp = MyApplication.Companion.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取单例实例
     *
     * @return PaymentManager 实例
     */
    public static PaymentManager getInstance() {
        // Double-checked locking: the unlocked check skips synchronization once the instance
        // exists, and the volatile field makes a fully built instance visible to other threads.
        if (instance == null) {
            synchronized (PaymentManager.class) {
                if (instance == null) {
                    instance = new PaymentManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存待处理的订单
     *
     * @param orderNo 订单号
     */
    public void savePendingOrder(String orderNo) {
        // apply() writes to disk asynchronously, but the in-memory preference value is updated at
        // once, so an immediate getPendingOrderNo sees it.
        sp.edit().putString(KEY_ORDER_NO, orderNo).apply();
    }

    /**
     * 获取当前待处理的订单号
     *
     * @return 订单号，若无则返回空字符串
     */
    public String getPendingOrderNo() {
        // Callers must test for an empty string, not null, to detect "no pending order".
        return sp.getString(KEY_ORDER_NO, "");
    }

    /**
     * 清除待处理订单
     */
    public void clearPending() {
        sp.edit().remove(KEY_ORDER_NO).apply();
    }
}
