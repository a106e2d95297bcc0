/*
 * Static helpers that run DiaryBean reads and writes through the DAO obtained from
 * SqlEnu.Local.cn(). Two list queries re-sort their results in memory so that entries with
 * orderBoolean set come first, then the rest by descending orderIndex. getLastOrderIndex supplies
 * the next orderIndex to use.
 */
package com.zenviria.lifelist.dao;

import android.app.Activity;
import android.database.sqlite.SQLiteFullException;

import com.zenviria.base.utils.ToastNativeLayoutUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DiaryBeanDaoUtils {

    /**
     * 增
     */
    public static void insert(DiaryBean diaryBean) {
        SqlEnu.Local.cn().getDiaryBeanDao().insert(diaryBean);
    }

    /**
     * 清空id后批量插入旧数据
     */
    public static void insertOLDData(List<DiaryBean> oldList) {
        // Clearing each id before the insert makes SQLite assign a fresh key to every row, so the
        // keys from the old list cannot collide with existing rows. This changes the caller's
        // objects.
        for (DiaryBean diaryBean : oldList) {
            diaryBean.setId(null);
        }
        // insertInTx writes the whole list in one transaction.
        SqlEnu.Local.cn().getDiaryBeanDao().insertInTx(oldList);
    }

    /**
     * 改
     */
    public static void update(Activity activity, DiaryBean diaryBean) {
        try {
            // Only SQLiteFullException is caught. In that case the user sees a toast and the row
            // keeps its previous contents, while any other exception reaches the caller.
            SqlEnu.Local.cn().getDiaryBeanDao().update(diaryBean);
        } catch (SQLiteFullException e) {
            ToastNativeLayoutUtils.INSTANCE.toast(activity, "存储空间不足，请清理后重试");
            return;
        }
    }

    public static List<DiaryBean> findAllData() {
        // Highest id first, so the most recently inserted rows lead the list.
        QueryBuilder<DiaryBean> diaryBeanQueryBuilder = SqlEnu.Local.cn().getDiaryBeanDao().queryBuilder().orderDesc(DiaryBeanDao.Properties.Id);
        return diaryBeanQueryBuilder.list();
    }

    public static List<DiaryBean> findAllDataByOrderIndex() {
        QueryBuilder<DiaryBean> mJQueryBuilder = SqlEnu.Local.cn().getDiaryBeanDao().queryBuilder().orderDesc(DiaryBeanDao.Properties.OrderIndex);
        List<DiaryBean> list = mJQueryBuilder.list();
        // Rows with orderBoolean true sort before the others, and within each group a higher
        // orderIndex comes first. Example: A(true,2), B(false,9), C(true,5) sort to C, A, B.
        Collections.sort(list, new Comparator<DiaryBean>() {
            public int compare(DiaryBean lhs, DiaryBean rhs) {
                if (lhs.getOrderBoolean() && !rhs.getOrderBoolean()) {
                    return -1;
                } else if (!lhs.getOrderBoolean() && rhs.getOrderBoolean()) {
                    return 1;
                }
                return rhs.getOrderIndex() - lhs.getOrderIndex();
            }
        });
        return list;
    }

    public static List<DiaryBean> findAllDataByOrderIndexAndSearchText(String searchText) {
        // A null or empty search returns an empty list without querying, rather than matching
        // every row.
        if (searchText == null || searchText.isEmpty()) return new ArrayList<>();
        // Wrapping the text in % turns LIKE into a substring match, so "tea" becomes "%tea%" and
        // matches "green tea" in either title or contents.
        searchText = '%' + searchText + '%';

        QueryBuilder<DiaryBean> mJQueryBuilder = SqlEnu.Local.cn().getDiaryBeanDao().queryBuilder()
                .whereOr(DiaryBeanDao.Properties.Title.like(searchText), DiaryBeanDao.Properties.Contents.like(searchText))
                .orderDesc(DiaryBeanDao.Properties.OrderIndex);
        List<DiaryBean> list = mJQueryBuilder.list();
        Collections.sort(list, new Comparator<DiaryBean>() {
            public int compare(DiaryBean lhs, DiaryBean rhs) {
                if (lhs.getOrderBoolean() && !rhs.getOrderBoolean()) {
                    return -1;
                } else if (!lhs.getOrderBoolean() && rhs.getOrderBoolean()) {
                    return 1;
                }
                return rhs.getOrderIndex() - lhs.getOrderIndex();
            }
        });
        return list;
    }

    /**
     * 删
     */
    public static void delete(DiaryBean diaryBean) {
        SqlEnu.Local.cn().getDiaryBeanDao().delete(diaryBean);
    }

    public static void deleteById(Long id) {
        // A null id is ignored, so nothing is deleted.
        if (id == null) return;
        SqlEnu.Local.cn().getDiaryBeanDao().deleteByKey(id);
    }

    /**
     * 查
     */
    public static DiaryBean findById(long id) {
        // Returns null when no row has this id. Because id is the primary key, at most one row can
        // match.
        return SqlEnu.Local.cn().getDiaryBeanDao().queryBuilder().where(DiaryBeanDao.Properties.Id.eq(id)).unique();
    }

    public static void deleteImage() {
    }

    public static int getLastOrderIndex() {
        DiaryBean jiLu = SqlEnu.Local.cn().getDiaryBeanDao().queryBuilder()
                .orderDesc(DiaryBeanDao.Properties.OrderIndex)
                .limit(1).build().unique();
        // Returns one more than the largest stored orderIndex, so a maximum of 7 gives 8, and an
        // empty table gives 0.
        if (jiLu != null) return jiLu.getOrderIndex() + 1;
        return 0;
    }

    /**
     * 在一个事务中批量更新
     */
    public static void update1(List<DiaryBean> findAllData) {
        final DiaryBeanDao dao = SqlEnu.Local.cn().getDiaryBeanDao();
        // All updates run in one transaction, so an exception in any of them rolls back the whole
        // batch.
        dao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (DiaryBean jiLu2 : findAllData) {
                    dao.update(jiLu2);
                }
            }
        });
    }

}
