/*
 * Static helpers that run inserts, updates, lookups and deletes on LIFE_LIST_BEAN through the
 * LifeListBeanDao reached via SqlEnu.Local. List queries sort by descending id, so the most
 * recently inserted rows come first. The cascading deletes take each row's uniqueTime and first
 * clear the matching LifeListItemBeanDaoDt entries, then remove the row itself.
 */
package com.zenviria.lifelist.dao;

import android.text.TextUtils;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.ui.fragment.data.FileUtils;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.utils.JsonUtils;

import java.util.List;

public class LifeListBeanDaoUtils {

    /**
     * Walks the list from last to first so the first item gets the highest id. For example, [A, B,
     * C] inserts C, then B, then A, and findAllData's descending-id order then returns A, B, C.
     */
    public static void insertToDoItemLists(List<ToDoItem> mToDoItemsList){
        for (int i = mToDoItemsList.size() - 1; i >= 0; i--) {
            ToDoItem toDoItem = mToDoItemsList.get(i);

            LifeListBean toDoItemBean = new LifeListBean();
            toDoItemBean.setColor(toDoItem.getmColor());
            toDoItemBean.setImportant(toDoItem.isImportant());
            toDoItemBean.setTitleName(toDoItem.getmTitleName());
            toDoItemBean.setUniqueTime(toDoItem.getmUniqueTime());
            toDoItemBean.setImageUrl(toDoItem.getImageUrl());
            toDoItemBean.setType(toDoItem.getItemType());
            // getmTodoIdentifier() must not be null, because toString is called on it.
            toDoItemBean.setTodoIdentifier(toDoItem.getmTodoIdentifier().toString());

            // One insert per item with no enclosing transaction, so a failure part-way leaves the
            // earlier items stored.
            SqlEnu.Local.cn().getLifeListBeanDao().insert(toDoItemBean);
        }
    }


    /**
     * 新增一条数据
     *
     * @param toDoItem toDoItem
     */
    public static void insert(LifeListBean toDoItem) {
        // The generated id is written back onto the passed bean by the DAO.
        SqlEnu.Local.cn().getLifeListBeanDao().insert(toDoItem);
    }

    /**
     * 修改一条数据
     *
     * @param toDoItem toDoItem
     */
    public static void update(LifeListBean toDoItem) {
        // Finds the row by the bean's id, so the bean must carry an id, for example from a query
        // or an earlier insert.
        SqlEnu.Local.cn().getLifeListBeanDao().update(toDoItem);
    }

    /**
     * 查询所有数据-- 按 id 倒序排列
     *
     * @return toDoItems
     */
    public static List<LifeListBean> findAllData() {
        // AUTOINCREMENT ids only grow, so descending id order is newest first.
        return SqlEnu.Local.cn().getLifeListBeanDao().queryBuilder()
                .orderDesc(LifeListBeanDao.Properties.Id).list();
    }

    /**
     * Matches the NOTEBOOK_TYPE_ID column exactly and returns newest first; an unknown id gives an
     * empty list.
     */
    public static List<LifeListBean> findAllDataByNoteID(int NotebookTypeId) {
        LogUtils.Sming(" findAllDataByNoteID " + NotebookTypeId);
        return SqlEnu.Local.cn().getLifeListBeanDao().queryBuilder().
                where(LifeListBeanDao.Properties.NotebookTypeId.eq(NotebookTypeId))
                .orderDesc(LifeListBeanDao.Properties.Id)
                .list();
    }

    /**
     * Same query as the int overload, taking a long.
     */
    public static List<LifeListBean> findAllDataByNoteID(long NotebookTypeId) {
        LogUtils.Sming(" findAllDataByNoteID " + NotebookTypeId);
        return SqlEnu.Local.cn().getLifeListBeanDao().queryBuilder().
                where(LifeListBeanDao.Properties.NotebookTypeId. eq(NotebookTypeId))
                .orderDesc(LifeListBeanDao.Properties.Id)
                .list();
    }

    /**
     * Only deletes image files for type 1 rows that have a non-empty imageUrl; the database rows
     * themselves are kept.
     */
    public static void deleteImage() {
        List<LifeListBean> toDoItems = findAllData();
        if (toDoItems!=null){
            for (LifeListBean item : toDoItems) {
                // type 1: 图片
                if (item.getType() == 1) {
                    //删除图片
                    if (!TextUtils.isEmpty(item.getImageUrl())) {
                        FileUtils.deleteFile(item.getImageUrl());
                    }
                }
            }
        }
    }

    public static void deleteAllWordTip() {
        List<LifeListBean> list = findAllData();
        if (list!=null){
            for (LifeListBean item : list) {
                // type 0: 文字
                if (item.getType() == 0) {

                    String byName = item.getUniqueTime();
                    // The findByName calls before and after the delete only feed the log, each
                    // costing an extra query.
                    LogUtils.Sming("  deleteAllWordTip11  " + LifeListItemBeanDaoDt.findByName(byName).size());
                    // Child entries are removed first, keyed by the uniqueTime read from this row
                    // before the row itself is deleted.
                    LifeListItemBeanDaoDt.deleteAll(byName);
                    LogUtils.Sming("  deleteAllWordTip11  byName1 " + LifeListItemBeanDaoDt.findByName(byName).size());


                    // Removes the type 0 row; rows of other types are left as they are.
                    SqlEnu.Local.cn().getLifeListBeanDao().delete(item);
                }
            }
        }

    }

    /**
     * 删除一条数据
     *
     * @param toDoItem toDoItem
     */
    public static void delete(LifeListBean toDoItem) {
        // Deletes by the bean's key.
        SqlEnu.Local.cn().getLifeListBeanDao().delete(toDoItem);
    }
    @Deprecated
    public static void deleteByTime(String time) {
        LogUtils.Sming(" deleteByTime  ***   "+ JsonUtils.toJson(time));
        // Every row whose UNIQUE_TIME equals time is selected, so duplicates are all removed
        // together.
        List<LifeListBean> mToDoItems = SqlEnu.Local.cn().getLifeListBeanDao().queryBuilder()
                .where(LifeListBeanDao.Properties.UniqueTime.eq(time))
                .list();


        // The delete runs in one transaction; any exception is printed and not passed to the
        // caller.
        try {
            SqlEnu.Local.cn().getLifeListBeanDao().deleteInTx(mToDoItems);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void deleteByNotebookTypeId(long NotebookTypeId){

        // The whole loop sits in one try block with an empty catch, so an exception silently stops
        // it and later rows are left in place.
        try {
            List<LifeListBean> list = LifeListBeanDaoUtils.findAllDataByNoteID(NotebookTypeId);
            if (list!=null){
                for (LifeListBean item : list){
                    String uniqueTime = item.getUniqueTime();
                    LifeListItemBeanDaoDt.deleteAll(uniqueTime);
                    // For each row, its items are removed first, then every row sharing its
                    // uniqueTime.
                    LifeListBeanDaoUtils.deleteByTime(uniqueTime);
                }
            }
        }catch (Exception e){
        }

    }

    /**
     * Id is the primary key, so the list holds zero or one bean.
     */
    public static List<LifeListBean>findById(long id){
        return SqlEnu.Local.cn().getLifeListBeanDao().queryBuilder()
                .where(LifeListBeanDao.Properties.Id.eq(id))
                .list();
    }


    /**
     * If no row has this id, nothing is deleted.
     */
    public static void deleteByKey(long id){
        SqlEnu.Local.cn().getLifeListBeanDao().deleteByKey(id);
    }


}
