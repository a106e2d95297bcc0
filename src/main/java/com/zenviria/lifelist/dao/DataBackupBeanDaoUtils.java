/*
 * Static helpers that run one greenDAO operation on the DataBackupBean table. Each method fetches
 * the DAO from SqlEnu.Local.cn() on every call. The list variants use the InTx methods, so each
 * batch runs in a single transaction. The field-based insert stamps uniqueTime with the current
 * local time.
 */
package com.zenviria.lifelist.dao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dao数据库操作工具类
 */
public class DataBackupBeanDaoUtils {
    /**
     * 备份时间格式
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 插入备份数据
     */
    public static long insert(String actionLogMarkerSymbol
            , String dataBackupBeanDownloadUrl, long itemOtherLongFunction) {
        // Current time as a string in year-month-day hour:minute:second form, using the default
        // locale.
        String historyAddTime = TIME_FORMAT.format(new Date());

        // downloadUrl and uniqueTime are the table's NOT NULL text columns, so both have to be
        // non-null here for the insert to bind.
        DataBackupBean dataBackupBean = new DataBackupBean();
        dataBackupBean.setUniqueTime(historyAddTime);
        dataBackupBean.setDownloadUrl(dataBackupBeanDownloadUrl);
        dataBackupBean.setMarkerSymbol(actionLogMarkerSymbol);
        dataBackupBean.setItemOtherLongFunction(itemOtherLongFunction);

        // Returns the new row id, which the DAO also writes back into the bean's id.
        return SqlEnu.Local.cn().getDataBackupBeanDao().insert(dataBackupBean);
    }

    /**
     * 插入备份数据
     */
    public static long insert(DataBackupBean dataBackupBean) {
        // The caller must have set downloadUrl and uniqueTime, since the table requires both.
        return SqlEnu.Local.cn().getDataBackupBeanDao().insert(dataBackupBean);
    }

    /**
     * 插入备份数据列表
     */
    public static void insertList(List<DataBackupBean> dataBackupBeans) {
        // All beans are inserted within a single transaction.
        SqlEnu.Local.cn().getDataBackupBeanDao().insertInTx(dataBackupBeans);
    }

    /**
     * 删除备份数据
     */
    public static void delete(DataBackupBean dataBackupBean) {
        // The row to delete is found by the bean's id, so the bean needs a key.
        SqlEnu.Local.cn().getDataBackupBeanDao().delete(dataBackupBean);
    }

    /**
     * 根据ID删除备份数据
     */
    public static void deleteById(Long dataBackupBeanId) {
        // An id with no matching row deletes nothing.
        SqlEnu.Local.cn().getDataBackupBeanDao().deleteByKey(dataBackupBeanId);
    }

    /**
     * 删除备份数据列表
     */
    public static void deleteList(List<DataBackupBean> dataBackupBeans) {
        SqlEnu.Local.cn().getDataBackupBeanDao().deleteInTx(dataBackupBeans);
    }

    /**
     * 更新备份数据
     */
    public static void update(DataBackupBean dataBackupBean) {
        // The row to overwrite is matched by the bean's id.
        SqlEnu.Local.cn().getDataBackupBeanDao().update(dataBackupBean);
    }

    /**
     * 更新备份数据列表
     */
    public static void updateList(List<DataBackupBean> dataBackupBeans) {
        SqlEnu.Local.cn().getDataBackupBeanDao().updateInTx(dataBackupBeans);
    }

    /**
     * 查询所有备份数据
     */
    public static List<DataBackupBean> queryAll() {
        return SqlEnu.Local.cn().getDataBackupBeanDao().loadAll();
    }

    /**
     * 查询所有备份数据按照ID倒序排列
     */
    public static List<DataBackupBean> queryAllByID() {
        // AUTOINCREMENT ids only grow, so this lists rows from newest insert to oldest.
        return SqlEnu.Local.cn().getDataBackupBeanDao()
                .queryBuilder()
                .orderDesc(DataBackupBeanDao.Properties.Id)
                .list();
    }

    /**
     * 根据ID查询备份数据
     */
    public static DataBackupBean queryById(Long dataBackupBeanId) {
        // Returns null when no row has this id.
        return SqlEnu.Local.cn().getDataBackupBeanDao().load(dataBackupBeanId);
    }

    /**
     * 根据下载地址查询备份数据
     */
    public static List<DataBackupBean> queryByDownloadUrl(String dataBackupBeanUrl) {
        // Exact string match on DOWNLOAD_URL; the result is an empty list when nothing matches.
        return SqlEnu.Local.cn().getDataBackupBeanDao()
                .queryBuilder()
                .where(DataBackupBeanDao.Properties.DownloadUrl.eq(dataBackupBeanUrl))
                .list();
    }

    /**
     * 删除数据表所有数据
     */
    public static void deleteAll(){
        // Removes every row but keeps the table itself.
        SqlEnu.Local.cn().getDataBackupBeanDao().deleteAll();
    }
}
