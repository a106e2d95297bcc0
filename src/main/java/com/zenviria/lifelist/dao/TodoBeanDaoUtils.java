package com.zenviria.lifelist.dao;

import android.text.TextUtils;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.ui.fragment.data.FileUtils;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TodoBeanDaoUtils {
    public static void persistTodoOrder(List<ToDoItem> list) {
        DaoSession daoSession = SqlEnu.Local.cn();
        final TodoBeanDao dao = daoSession.getTodoBeanDao();
        daoSession.runInTx(() -> {
            List<TodoBean> updates = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ToDoItem item = list.get(i);
                TodoBean todo = dao.load(item.getID());
                if (todo != null) {
                    // Counts down from the list size, so the head of the list gets the largest
                    // value and comes first under the descending OrderID sorts. Example with three
                    // items: OrderIDs become 3, 2, 1. An id with no row still uses up its index.
                    int order = list.size() - i;//保证顺序的正确性
                    if (todo.getOrderID() != order) {
                        todo.setOrderID(order);
                        updates.add(todo);
                        item.setOrderID(order);
                    }
                }
            }
            // Skips the batch update when no order changed.
            if (!updates.isEmpty()) {
                dao.updateInTx(updates);
            }
            LogUtils.SmingE("改变顺序之后的 list " + JsonUtils.toJson(updates));
        });
    }

    /**
     * Returns null when the parent row is missing; otherwise the returned bean carries its
     * children.
     */
    public static TodoBean queryTodoWithItemsById(long todoId) {
        TodoBeanDao todoDao = SqlEnu.Local.cn().getTodoBeanDao();
        TodoBean todo = todoDao.load(todoId);
        if (todo == null) return null;
        List<TodoItemBean> items = TodoItemBeanDaoUtils.queryTodoWithItemsById(todoId);
        todo.setTodoItemBeans(items);
        return todo;
    }

    public static List<TodoBean> queryAllTodoWithItems() {
        TodoBeanDao todoDao = SqlEnu.Local.cn().getTodoBeanDao();
        // The first sort key is OrderID; Id only breaks ties. Example: two rows with OrderID 5 and
        // ids 7 and 9 come back as 9 then 7.
        List<TodoBean> todos = todoDao.queryBuilder().orderDesc(TodoBeanDao.Properties.OrderID).where(TodoBeanDao.Properties.Type.eq(0)).orderDesc(TodoBeanDao.Properties.Id).list();
        // Runs one child query per parent, so the number of queries grows with the number of rows.
        for (TodoBean todo : todos) {
            List<TodoItemBean> items = TodoItemBeanDaoUtils.queryTodoWithItemsById(todo.getId());
            todo.setTodoItemBeans(items);
        }
        LogUtils.SmingE(" TodoBeanDaoUtils  queryAllTodoWithItems   " + JsonUtils.toJson(todos));
        return todos;
    }

    /**
     * Same as queryAllTodoWithItems, but only rows flagged important are kept.
     */
    public static List<TodoBean> queryAllTodoWithItemIsImportant() {
        TodoBeanDao todoDao = SqlEnu.Local.cn().getTodoBeanDao();
        List<TodoBean> todos = todoDao.queryBuilder().orderDesc(TodoBeanDao.Properties.OrderID).where(TodoBeanDao.Properties.Type.eq(0)).where(TodoBeanDao.Properties.IsImportant.eq(true)).orderDesc(TodoBeanDao.Properties.Id).list();
        for (TodoBean todo : todos) {
            List<TodoItemBean> items = TodoItemBeanDaoUtils.queryTodoWithItemsById(todo.getId());
            todo.setTodoItemBeans(items);
        }
        LogUtils.SmingE(" TodoBeanDaoUtils  queryAllTodoWithItems   " + JsonUtils.toJson(todos));
        return todos;
    }

    /**
     * Counts type-0 rows by loading them all; the sort order has no effect on the result.
     */
    public static int queryAllItemTypeWordSize() {
        TodoBeanDao todoDao = SqlEnu.Local.cn().getTodoBeanDao();
        List<TodoBean> todos = todoDao.queryBuilder().orderDesc(TodoBeanDao.Properties.OrderID).where(TodoBeanDao.Properties.Type.eq(0))
                .orderDesc(TodoBeanDao.Properties.Id).list();
        if (todos == null) {
            return 0;
        }
        return todos.size();
    }

    /**
     * Rows of type 1, newest order first; children are not attached.
     */
    public static List<TodoBean> queryAllImageType() {
        TodoBeanDao todoDao = SqlEnu.Local.cn().getTodoBeanDao();
        List<TodoBean> todos = todoDao.queryBuilder()
                .where(TodoBeanDao.Properties.Type.eq(1))
                .orderDesc(TodoBeanDao.Properties.OrderID)
                .orderDesc(TodoBeanDao.Properties.Id).list();
        LogUtils.SmingE(" TodoBeanDaoUtils  queryAllImageType   " + JsonUtils.toJson(todos));
        return todos;
    }

    /**
     * Inserts copies of the given beans as new rows, parents and children alike. The caller's
     * beans are changed: ids are cleared and each child gets the new parent key.
     */
    public static void insertTodoBeans(List<TodoBean> todoBeans) {
        for (TodoBean todo : todoBeans) {
            // Clearing the key lets the autoincrement id assign a fresh one; an old id would
            // otherwise be inserted as given and could clash with an existing row.
            todo.setId(null);
            long todoId = SqlEnu.Local.cn().getTodoBeanDao().insert(todo);
            List<TodoItemBean> items = todo.getTodoItemBeans();
            if (items != null) {
                for (TodoItemBean item : items) {
                    item.setTodoId(todoId);
                    item.setId(null);
                    TodoItemBeanDaoUtils.insertInTx(item);
                }
            }
        }
    }

    public static void insertNewAllTodoList(List<ToDoItem> todoItems) {
        for (ToDoItem item : todoItems) {
            TodoBean todoBean = new TodoBean();
            todoBean.setMColor(item.getmColor());
            todoBean.setIsImportant(item.isImportant());
            todoBean.setMTitleName(item.getmTitleName());
            todoBean.setMUniqueTime(item.getmUniqueTime());
            todoBean.setImageUrl(item.getImageUrl());
            todoBean.setType(item.getItemType());
            todoBean.setNotebookName(item.getNotebookName());
            todoBean.setIsExpand(item.isExpand());
            todoBean.setOrderID(item.getOrderID());
            todoBean.setNotebookTypeId(item.getNotebookTypeId());
            long todoId = SqlEnu.Local.cn().getTodoBeanDao().insert(todoBean);
            List<LifeListItemBean> items = item.getLifeListItemBeans();
            if (items != null) {
                for (LifeListItemBean lifeListItem : items) {
                    TodoItemBean item2 = new TodoItemBean();
                    item2.setTodoId(todoId);
                    item2.setIsDone(lifeListItem.getIsDone());
                    item2.setMHasReminder(lifeListItem.getMHasReminder());
                    item2.setSortOrder(lifeListItem.getSortOrder());
                    item2.setTitle(lifeListItem.getTitle());
                    item2.setUniqueTime(lifeListItem.getUniqueTime());
                    item2.setItemCompleteTime(lifeListItem.getItemCompleteTime());
                    TodoItemBeanDaoUtils.insertInTx(item2);
                }
            }
        }
    }

    /**
     * Returns the row id of the new row.
     */
    public static long insert(TodoBean todoBean) {
        return SqlEnu.Local.cn().getTodoBeanDao().insert(todoBean);
    }

    public static void insertList(List<TodoBean> todoBeanList) {
        SqlEnu.Local.cn().getTodoBeanDao().insertInTx(todoBeanList);
    }

    public static void update(TodoBean todoBean) {
        SqlEnu.Local.cn().getTodoBeanDao().update(todoBean);
    }

    public static void updateList(List<TodoBean> todoBeanList) {
        SqlEnu.Local.cn().getTodoBeanDao().updateInTx(todoBeanList);
    }

    public static void delete(TodoBean todoBean) {
        SqlEnu.Local.cn().getTodoBeanDao().delete(todoBean);
    }

    /**
     * Removes only the parent row; child rows that point to it are left in place.
     */
    public static void deleteById(long id) {
        SqlEnu.Local.cn().getTodoBeanDao().deleteByKey(id);
    }

    /**
     * Returns rows of every type, highest id first, without children.
     */
    public static List<TodoBean> queryAll() {
        return SqlEnu.Local.cn().getTodoBeanDao().queryBuilder().orderDesc(TodoBeanDao.Properties.Id).list();
    }

    public static TodoBean queryById(long id) {
        return SqlEnu.Local.cn().getTodoBeanDao().load(id);
    }

    /**
     * No ordering is applied, so rows come back in the order the database returns them.
     */
    public static List<TodoBean> queryByType(int type) {
        return SqlEnu.Local.cn().getTodoBeanDao().queryBuilder().where(TodoBeanDao.Properties.Type.eq(type)).list();
    }

    /**
     * Unlike the other readers, this one loads children itself, sorted by SortOrder descending.
     */
    public static List<TodoBean> queryByNotebookTypeId(long notebookTypeId) {
        List<TodoBean> list = SqlEnu.Local.cn().getTodoBeanDao().queryBuilder().where(TodoBeanDao.Properties.NotebookTypeId.eq(notebookTypeId))
                .where(TodoBeanDao.Properties.Type.eq(0))
                .orderDesc(TodoBeanDao.Properties.OrderID)
                .orderDesc(TodoBeanDao.Properties.Id).list();

        for (TodoBean bean : list) {
            List<TodoItemBean> itemBeans = SqlEnu.Local.cn().getTodoItemBeanDao().queryBuilder()
                    .where(TodoItemBeanDao.Properties.TodoId.eq(bean.getId()))
                    .orderDesc(TodoItemBeanDao.Properties.SortOrder).list();
            bean.setTodoItemBeans(itemBeans);
        }
        LogUtils.SmingE(" TodoBeanDaoUtils  queryByNotebookTypeId   " + JsonUtils.toJson(list));
        return list;
    }

    public static void deleteAll() {
        SqlEnu.Local.cn().getTodoBeanDao().deleteAll();
    }

    public static long insertWithItemByID(long todoId, TodoItemBean todoItemBean) {
        todoItemBean.setTodoId(todoId);
        SqlEnu.Local.cn().getTodoItemBeanDao().insert(todoItemBean);
        return todoId;
    }

    /**
     * Two separate inserts: the parent, then the single child under the parent's new key.
     */
    public static long insertWithItem(TodoBean todo, TodoItemBean item) {
        long todoId = insert(todo);
        item.setTodoId(todoId);
        SqlEnu.Local.cn().getTodoItemBeanDao().insert(item);
        return todoId;
    }

    /**
     * Every child is stamped with the parent key before the batch insert.
     */
    public static long insertWithItems(TodoBean todo, List<TodoItemBean> items) {
        long todoId = insert(todo);
        for (TodoItemBean item : items) {
            item.setTodoId(todoId);
        }
        SqlEnu.Local.cn().getTodoItemBeanDao().insertInTx(items);
        return todoId;
    }

    /**
     * Deletes each type-0 parent in the notebook and then the children that queryByNotebookTypeId
     * attached to it.
     */
    public static void deleteByNotebookTypeId(long notebookTypeId) {
        try {
            List<TodoBean> list = queryByNotebookTypeId(notebookTypeId);
            if (list == null) return;
            for (TodoBean todo : list) {
                delete(todo);
                List<TodoItemBean> items = todo.getTodoItemBeans();
                if (items == null) {
                    continue;
                }
                for (TodoItemBean item : items) {
                    TodoItemBeanDaoUtils.delete(item);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Counts type-0 rows in the given notebook.
     */
    public static int findAllDataByNoteID(Long curNoteBookId) {
        List<TodoBean> todos = SqlEnu.Local.cn().getTodoBeanDao().queryBuilder().where(TodoBeanDao.Properties.NotebookTypeId.eq(curNoteBookId)).where(TodoBeanDao.Properties.Type.eq(0)).orderDesc(TodoBeanDao.Properties.Id).list();
        if (todos == null) {
            return 0;
        }
        return todos.size();
    }

    public static void deleteAllTodoItemWithOutImage() {
    }

    /**
     * Removes the image files of type-1 rows with a non-empty imageUrl; the rows themselves stay
     * in the table.
     */
    public static void deleteImage() {
        List<TodoBean> todoBeanList = queryAllImageType();
        if (todoBeanList == null) {
            return;
        }
        for (TodoBean todoBean : todoBeanList) {
            if (todoBean.getType() == 1 && !TextUtils.isEmpty(todoBean.getImageUrl())) {
                FileUtils.deleteFile(todoBean.getImageUrl());
            }
        }
    }

    /**
     * A single SQL DELETE of type-0 rows in the notebook. Child rows are untouched, and entities
     * already loaded in the session are not detached.
     */
    public static void deleteAllWordByNoteIDFast(Long primaryKey) {
        SqlEnu.Local.cn()
                .getTodoBeanDao()
                .queryBuilder()
                .where(TodoBeanDao.Properties.NotebookTypeId.eq(primaryKey),
                        TodoBeanDao.Properties.Type.eq(0))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes all type-0 parents and their children in one transaction and returns the number of
     * parent ids collected beforehand.
     */
    public static int deleteAllWordByNoteIDCascade() {
        DaoSession daoSession = SqlEnu.Local.cn();
        TodoBeanDao todoBeanDao = daoSession.getTodoBeanDao();
        TodoItemBeanDao todoItemBeanDao = daoSession.getTodoItemBeanDao();
        List<TodoBean> list = todoBeanDao.queryBuilder()
                .where(TodoBeanDao.Properties.Type.eq(0)).list();
        if (list == null || list.isEmpty()) {
            return 0;
        }
        final List<Long> todoIDs = new ArrayList<>(list.size());
        for (TodoBean todoBean : list) {
            // A parent without an id has no children to match, so it is skipped.
            if (todoBean.getId() == null) continue;
            todoIDs.add(todoBean.getId());
        }
        daoSession.runInTx(() -> {
            // 1) 分批删除 item 子表（注意 SQLite 参数上限）
            for (int i = 0; i < todoIDs.size(); i += 900) {
                // Example with 2000 ids: the batches cover 0 to 899, 900 to 1799 and 1800 to 1999.
                // Each IN clause stays at 900 parameters or fewer.
                List<Long> sub = todoIDs.subList(i, Math.min(i + 900, todoIDs.size()));
                todoItemBeanDao.queryBuilder()
                        .where(TodoItemBeanDao.Properties.TodoId.in(sub))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
            // 2) 删除主表
            todoBeanDao.queryBuilder()
                    .where(TodoBeanDao.Properties.Type.eq(0))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        });
        // This count comes from the earlier query, not from the number of rows the deletes
        // removed.
        return todoIDs.size();
    }
}
