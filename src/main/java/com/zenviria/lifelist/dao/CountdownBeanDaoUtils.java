package com.zenviria.lifelist.dao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 自定义倒计时数据操作工具类
 */
public class CountdownBeanDaoUtils {

    /**
     * Every call fetches the DAO from GreenDaoHelper's session again, so these helpers hold no
     * state of their own.
     */
    private static CountdownBeanDao getDao() {
        return GreenDaoHelper.getDaoSession().getCountdownBeanDao();
    }

    /**
     * 获取所有倒计时（按排序升序）
     */
    public static List<CountdownBean> getAll() {
        // Id breaks ties, so rows with equal sortOrder keep their insertion order.
        return getDao().queryBuilder()
                .orderAsc(CountdownBeanDao.Properties.SortOrder, CountdownBeanDao.Properties.Id)
                .list();
    }

    /**
     * 插入一个倒计时（排在最后）
     * @return 插入的行 ID
     */
    public static long insert(CountdownBean bean) {
        // With three rows (orders 0,1,2) the new one gets 3 and shows last.
        bean.setSortOrder((int) getDao().count());
        // After a delete the count can equal an order still in use. For example, with orders 1 and
        // 2 left the new row gets 2 again, and the Id tie-break in getAll decides between the two.
        return getDao().insert(bean);
    }

    /**
     * 按 ID 删除倒计时
     */
    public static void delete(Long id) {
        // This leaves a gap in the sortOrder values, which lasts until persistOrder renumbers the
        // list.
        getDao().deleteByKey(id);
    }

    /**
     * 批量持久化排序
     * @param list 按新顺序排列的倒计时列表
     */
    public static void persistOrder(List<CountdownBean> list) {
        // A null list writes nothing.
        if (list == null) return;
        // sortOrder becomes the list index, so getAll returns the list in this order.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSortOrder(i);
        }
        // All rows are written in one transaction, so a failure leaves no half-renumbered order.
        getDao().updateInTx(list);
    }

    /**
     * 计算距目标日期的天数：未来为正，今天为 0，已过为负
     */
    public static int getDaysRemaining(CountdownBean bean) {
        Date target;
        try {
            // The date is parsed in the default time zone, so the result is that zone's midnight
            // on the target day.
            target = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.getTargetDate());
        } catch (Exception e) {
            // A missing or malformed date counts as today.
            return 0;
        }
        // Today is cut to local midnight, so the current hour never matters. At 23:00 a target of
        // tomorrow still gives 1.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The parsed date is local midnight; rounding absorbs the hour a daylight-saving change
        // adds or removes between the two midnights.
        return (int) Math.round((target.getTime() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
    }
}
