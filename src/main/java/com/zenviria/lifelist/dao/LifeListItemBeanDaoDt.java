/*
 * Static helpers that run queries, inserts, updates and deletes on LIFE_LIST_ITEM_BEAN through the
 * single session returned by SqlEnu.Local.cn(). Lookups are keyed on uniqueTime, either as an
 * exact match or as a LIKE substring match, and the sorted lookups fill a zero sortOrder with the
 * item's list position. deleteAll(String) reuses the substring lookup to pick its rows, and the
 * instance overloads forward to the static forms.
 */
package com.zenviria.lifelist.dao;

import java.util.List;

public class LifeListItemBeanDaoDt {
    public LifeListItemBeanDaoDt() {
    }

    /*
     * Instance forms for the Kotlin callers that hold an instance: Kotlin cannot call a Java static
     * through one, and Java forbids a static and an instance method with the same signature, so
     * each takes an empty trailing vararg and delegates to its static twin.
     */
    public List<LifeListItemBean> findByName(String name, Void... instance) { return findByName(name); }

    /**
     * Inside each instance form, the one-argument call resolves to the static method, because Java
     * tries fixed-arity methods before varargs ones.
     */
    public List<LifeListItemBean> findLikesData(String num, Void... instance) { return findLikesData(num); }

    public void insert(LifeListItemBean lifeListItemBean, Void... instance) { insert(lifeListItemBean); }

    public void update(LifeListItemBean lifeListItemBean, Void... instance) { update(lifeListItemBean); }

    public void deleteAll(String num, Void... instance) { deleteAll(num); }

    /**
     * Matches rows whose uniqueTime contains num anywhere, highest sortOrder first; any item whose
     * sortOrder is 0 gets its list index instead, so orders 5, 0, 0 become 5, 1, 2.
     */
    public static List<LifeListItemBean> findLikesDataNew(String num) {
        List<LifeListItemBean> txtNoteList = SqlEnu.Local.cn().getLifeListItemBeanDao().queryBuilder()
                .where(LifeListItemBeanDao.Properties.UniqueTime.like("%" + num + "%"))

                .orderDesc(LifeListItemBeanDao.Properties.SortOrder)
                .build().list();
        // The new sortOrder is set only on the returned objects; nothing here calls update, so the
        // table keeps 0 unless a caller saves them.
        for (int i = 0; i < txtNoteList.size(); i++) {
            if (txtNoteList.get(i).getSortOrder() == 0) {
                txtNoteList.get(i).setSortOrder(i);
            }
        }
        return txtNoteList;
    }
    public static List<LifeListItemBean> findLikesData(String num) {
        // Same substring match as findLikesDataNew but with no ordering and no sortOrder filling.
        List<LifeListItemBean> txtNoteList = SqlEnu.Local.cn().getLifeListItemBeanDao().queryBuilder()
                .where(LifeListItemBeanDao.Properties.UniqueTime.like("%" + num + "%"))
                .build().list();
        return txtNoteList;
    }

    public static List<LifeListItemBean> findByName(String name) {

        // Exact uniqueTime match, sorted and gap-filled the same way as findLikesDataNew.
        List<LifeListItemBean> footList = SqlEnu.Local.cn().getLifeListItemBeanDao().queryBuilder().where(LifeListItemBeanDao.Properties.UniqueTime.eq(name)).orderDesc(LifeListItemBeanDao.Properties.SortOrder).list();
        for (int i = 0; i < footList.size(); i++) {
            if (footList.get(i).getSortOrder() == 0) {
                footList.get(i).setSortOrder(i);
            }
        }
        return footList;
    }

    /** 查询本地是否有该数据 **/

    public static boolean findByUniqueTimeIsLocal(String uniqueTime) {
        List<LifeListItemBean> txtNoteList = SqlEnu.Local.cn().getLifeListItemBeanDao().queryBuilder()
                .where(LifeListItemBeanDao.Properties.UniqueTime.eq(uniqueTime))
                .orderDesc(LifeListItemBeanDao.Properties.Id)
                .list();
        // True when at least one row has exactly this uniqueTime; the descending id order does not
        // affect the answer.
        if (txtNoteList != null && !txtNoteList.isEmpty()) {
            return true;
        }
        return false;
    }

    /** 查询本地该数据，返回第一条，没有则返回 null **/

    public static LifeListItemBean findName(String uniqueTime) {
        // With no ORDER BY, which of several matching rows comes first is left to the database.
        List<LifeListItemBean> txtNoteList = SqlEnu.Local.cn().getLifeListItemBeanDao().queryBuilder()
                .where(LifeListItemBeanDao.Properties.UniqueTime.eq(uniqueTime)).list();
        if (txtNoteList.size() > 0) {
            return txtNoteList.get(0);
        }
        return null;
    }

    public static List<LifeListItemBean> getAll() {
        // Every row, largest id first.
        return SqlEnu.Local.cn().getLifeListItemBeanDao().queryBuilder().orderDesc(LifeListItemBeanDao.Properties.Id).build().list();
    }


    /** 旧数据重新插入，清空 id 以便自增 **/
    public static void insertOLDData(List<LifeListItemBean> list) {
        for (LifeListItemBean lifeListItemBean : list) {
            // A null id leaves _id unbound in bindValues, so each row gets a fresh AUTOINCREMENT
            // key rather than clashing with existing ones; insertInTx then writes the whole list
            // in one transaction.
            lifeListItemBean.setId(null);
        }
        SqlEnu.Local.cn().getLifeListItemBeanDao().insertInTx(list);
    }

    /** 插入数据 **/
    public static void insert(final LifeListItemBean lifeListItemBean) {
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back; the exception is only printed, so callers get no sign of failure.
            SqlEnu.Local.cn().getDatabase().beginTransaction();
            SqlEnu.Local.cn().getLifeListItemBeanDao().insert(lifeListItemBean);
            SqlEnu.Local.cn().getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SqlEnu.Local.cn().getDatabase().endTransaction();
        }
    }

    public static void update(LifeListItemBean lifeListItemBean) {

        // Updates the row matched by the entity's primary key, so the id must already be set.
        SqlEnu.Local.cn().getLifeListItemBeanDao().update(lifeListItemBean);
    }

    public static void deleteAll(String num) {
        // Uses the substring match, so every row whose uniqueTime contains num is deleted, one
        // delete call per row.
        List<LifeListItemBean> txtNoteList = findLikesData(num);

        if (txtNoteList == null || txtNoteList.isEmpty()) {
            return;
        }
        for (LifeListItemBean list : txtNoteList) {
            SqlEnu.Local.cn().getLifeListItemBeanDao().delete(list);
        }
    }
    public static void delete(LifeListItemBean lifeListItemBean) {
        SqlEnu.Local.cn().getLifeListItemBeanDao().delete(lifeListItemBean);
    }

    public static void deleteByKey(Long num) {
        SqlEnu.Local.cn().getLifeListItemBeanDao().deleteByKey(num);
    }


    public static void deleteAll() {
        // Removes every row in LIFE_LIST_ITEM_BEAN.
        SqlEnu.Local.cn().getLifeListItemBeanDao().deleteAll();
    }



}
