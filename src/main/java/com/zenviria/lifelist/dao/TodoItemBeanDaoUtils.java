package com.zenviria.lifelist.dao;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.utils.JsonUtils;

import java.util.List;

public class TodoItemBeanDaoUtils {

    //插入项目
    public static void insertInTx(TodoItemBean TodoItemBean){
        SqlEnu.Local.cn().getTodoItemBeanDao().insertInTx(TodoItemBean);
    }

    /**
     * Long 返回的是Id
     * @param TodoItemBean
     * @return
     */
    public static long insert(TodoItemBean TodoItemBean) {
        // Returns the row id assigned on insert, which updateKeyAfterInsert also stores in the
        // bean's id.
        return SqlEnu.Local.cn().getTodoItemBeanDao().insert(TodoItemBean);
    }


    /**
     * 批量插入项目
     * @param TodoItemBeanList
     */
    public static void insertList(List<TodoItemBean> TodoItemBeanList) {
        SqlEnu.Local.cn().getTodoItemBeanDao().insertInTx(TodoItemBeanList);
    }

    /**
     * 更新项目
     * 【特别注意】同时保存Bean的关联表的Id,然后再根据这些关联表的Id读取整个Bean
     * 在数据库中读取这些关联表的Id，set到新实体类中
     * @param TodoItemBean
     */
    public static void update(TodoItemBean TodoItemBean) {
        //读取更新前的Bean
        TodoItemBean TodoItemBeanTemp = SqlEnu.Local.cn().getTodoItemBeanDao().load(TodoItemBean.getId());

        //将更新前的关联表的id加入到新的Bean实体类中
        TodoItemBean.setTodoId(TodoItemBeanTemp.getTodoId());

        // load returns null for an unknown id, so getTodoId above throws; the bean must carry the
        // id of a stored row.
        LogUtils.SmingE("  TodoItemBeanDaoUtils  "+"更新前的数据  "+ JsonUtils.toJson(TodoItemBeanTemp));
        SqlEnu.Local.cn().getTodoItemBeanDao().update(TodoItemBean);

        //更新后的Bean
        TodoItemBean updateBean = SqlEnu.Local.cn().getTodoItemBeanDao().load(TodoItemBean.getId());
        LogUtils.SmingE("  TodoItemBeanDaoUtils  "+"更新后的数据  "+ JsonUtils.toJson(updateBean));
    }

    /**
     * 更新多个项目，前提是每个实体类都要有Id
     * @param TodoItemBeanList
     */
    public static void updateList(List<TodoItemBean> TodoItemBeanList) {
        // Runs all updates in one transaction; each bean needs an id.
        SqlEnu.Local.cn().getTodoItemBeanDao().updateInTx(TodoItemBeanList);
    }

    /**
     * 删除项目
     * @param TodoItemBean
     */
    public static void delete(TodoItemBean TodoItemBean) {
        SqlEnu.Local.cn().getTodoItemBeanDao().delete(TodoItemBean);
    }

    /**
     * 删除项目，根据ID
     * @param id
     */
    public static void deleteById(long id) {
        SqlEnu.Local.cn().getTodoItemBeanDao().deleteByKey(id);
    }

    /**
     * 获取项目
     */
    public static List<TodoItemBean> queryAll() {
        // Descending id lists the most recently inserted rows first, since ids come from
        // AUTOINCREMENT.
        return SqlEnu.Local.cn().getTodoItemBeanDao()
                .queryBuilder()
                .orderDesc(TodoItemBeanDao.Properties.Id)
                .list();
    }



    /**
     * 根据关联表ToDoID获取子项目
     */
    public static List<TodoItemBean> queryByTodoId(long todoId) {
        // Ascending SortOrder puts the item with the lowest sortOrder first.
        return SqlEnu.Local.cn().getTodoItemBeanDao()
                .queryBuilder()
                .where(TodoItemBeanDao.Properties.TodoId.eq(todoId))
                .orderAsc(TodoItemBeanDao.Properties.SortOrder)
                .list();
    }

    /**
     * 根据项目名称查询项目
     * @param Title 项目名称
     */
    public static List<TodoItemBean> queryByTitle(String Title) {
        // Wrapping in % gives a substring match; any % or _ inside Title also acts as a wildcard,
        // and a null Title becomes the text "null" through string concatenation.
        return SqlEnu.Local.cn().getTodoItemBeanDao()
                .queryBuilder()
                .where(TodoItemBeanDao.Properties.Title.like("%" + Title + "%"))
                .list();
    }

    /**
     * 直接删表
     */
    public static void deleteAll() {
        // Removes every row but keeps the table.
        SqlEnu.Local.cn().getTodoItemBeanDao().deleteAll();
    }


    /**
     * 根据项目id查询子项目数据，按排序倒序
     * @param id 项目id
     */
    public static List<TodoItemBean> queryTodoWithItemsById(long id) {

        // Same filter as queryByTodoId but sorted the other way, e.g. sortOrder 3, 2, 1.
        return SqlEnu.Local.cn().getTodoItemBeanDao()
                .queryBuilder()
                .where(TodoItemBeanDao.Properties.TodoId.eq(id))
                .orderDesc(TodoItemBeanDao.Properties.SortOrder)
                .list();
    }

}
