package com.zenviria.lifelist.dao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 事项管理数据库表
 */
public class TodoBean implements Serializable {
    /**
     * Fixed value so that serialized instances stay readable by this class; changing it makes
     * previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 536871008L;
    private Long id;
    /**
     * 是否展开
     */
    private boolean isExpand;
    /**
     * 是否重要
     */
    private boolean isImportant;
    /**
     * 颜色
     */
    private int mColor;
    /**
     * 事项主题
     */
    private String mTitleName;
    /**
     * 事项标识
     */
    private String mTodoIdentifier;
    /**
     * 事项创建时间
     */
    private String mUniqueTime;

    /**
     * Nullable text column NOTEBOOK_NAME; a null value is stored as SQL NULL.
     */
    private String notebookName;

    /**
     * Nullable text stored at column index 8, between notebookName and notebookTypeId.
     */
    private String imageUrl;
    /**
     * 笔记本类型id
     */
    private int notebookTypeId;
    /**
     * 事项类型
     */
    private int type;

    /**
     * 事项排序
     */
    private int orderID;

    /**
     * 事项额外字段，用于扩充字段
     */
    public String itemOtherFunction;
    /**
     * Like itemOtherFunction, a nullable TEXT column; the field is public but the DAO reads and
     * writes it only through its getter and setter.
     */
    public String itemOtherFunction1;
    public String itemOtherFunction2;

    /**
     * The int extras map to NOT NULL columns, so an unset value is persisted as 0 rather than
     * NULL.
     */
    public int itemOtherIntFunction;
    public int itemOtherIntFunction1;
    public int itemOtherIntFunction2;

    /**
     * The Long extras are nullable; null is written as SQL NULL and read back as null.
     */
    public Long itemOtherLongFunction;
    public Long itemOtherLongFunction1;

    private List<TodoItemBean> todoItemBeans;

    public TodoBean(Long id, boolean isExpand, boolean isImportant, int mColor, String mTitleName,
            String mTodoIdentifier, String mUniqueTime, String notebookName, String imageUrl, int notebookTypeId,
            int type, int orderID, String itemOtherFunction, String itemOtherFunction1, String itemOtherFunction2,
            int itemOtherIntFunction, int itemOtherIntFunction1, int itemOtherIntFunction2, Long itemOtherLongFunction,
            Long itemOtherLongFunction1) {
        this.id = id;
        this.isExpand = isExpand;
        this.isImportant = isImportant;
        this.mColor = mColor;
        this.mTitleName = mTitleName;
        this.mTodoIdentifier = mTodoIdentifier;
        this.mUniqueTime = mUniqueTime;
        this.notebookName = notebookName;
        this.imageUrl = imageUrl;
        this.notebookTypeId = notebookTypeId;
        this.type = type;
        this.orderID = orderID;
        this.itemOtherFunction = itemOtherFunction;
        this.itemOtherFunction1 = itemOtherFunction1;
        this.itemOtherFunction2 = itemOtherFunction2;
        this.itemOtherIntFunction = itemOtherIntFunction;
        this.itemOtherIntFunction1 = itemOtherIntFunction1;
        this.itemOtherIntFunction2 = itemOtherIntFunction2;
        this.itemOtherLongFunction = itemOtherLongFunction;
        this.itemOtherLongFunction1 = itemOtherLongFunction1;
    }
    /**
     * Leaves id null and primitives at false/0, so inserting such an instance lets the database
     * assign the key.
     */
    public TodoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsExpand() {
        return this.isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean getIsImportant() {
        return this.isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public int getMColor() {
        return this.mColor;
    }

    public void setMColor(int mColor) {
        this.mColor = mColor;
    }

    public String getMTitleName() {
        return this.mTitleName;
    }

    public void setMTitleName(String mTitleName) {
        this.mTitleName = mTitleName;
    }

    public String getMTodoIdentifier() {
        return this.mTodoIdentifier;
    }

    public void setMTodoIdentifier(String mTodoIdentifier) {
        this.mTodoIdentifier = mTodoIdentifier;
    }

    public String getMUniqueTime() {
        return this.mUniqueTime;
    }

    public void setMUniqueTime(String mUniqueTime) {
        this.mUniqueTime = mUniqueTime;
    }

    public String getNotebookName() {
        return this.notebookName;
    }

    public void setNotebookName(String notebookName) {
        this.notebookName = notebookName;
    }

    public int getNotebookTypeId() {
        return this.notebookTypeId;
    }

    public void setNotebookTypeId(int notebookTypeId) {
        this.notebookTypeId = notebookTypeId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemOtherFunction() {
        return this.itemOtherFunction;
    }

    public void setItemOtherFunction(String itemOtherFunction) {
        this.itemOtherFunction = itemOtherFunction;
    }

    public String getItemOtherFunction1() {
        return this.itemOtherFunction1;
    }

    public void setItemOtherFunction1(String itemOtherFunction1) {
        this.itemOtherFunction1 = itemOtherFunction1;
    }

    public String getItemOtherFunction2() {
        return this.itemOtherFunction2;
    }

    public void setItemOtherFunction2(String itemOtherFunction2) {
        this.itemOtherFunction2 = itemOtherFunction2;
    }

    public int getItemOtherIntFunction() {
        return this.itemOtherIntFunction;
    }

    public void setItemOtherIntFunction(int itemOtherIntFunction) {
        this.itemOtherIntFunction = itemOtherIntFunction;
    }

    public int getItemOtherIntFunction1() {
        return this.itemOtherIntFunction1;
    }

    public void setItemOtherIntFunction1(int itemOtherIntFunction1) {
        this.itemOtherIntFunction1 = itemOtherIntFunction1;
    }

    public int getItemOtherIntFunction2() {
        return this.itemOtherIntFunction2;
    }

    public void setItemOtherIntFunction2(int itemOtherIntFunction2) {
        this.itemOtherIntFunction2 = itemOtherIntFunction2;
    }

    public Long getItemOtherLongFunction() {
        return this.itemOtherLongFunction;
    }

    public void setItemOtherLongFunction(Long itemOtherLongFunction) {
        this.itemOtherLongFunction = itemOtherLongFunction;
    }

    public Long getItemOtherLongFunction1() {
        return this.itemOtherLongFunction1;
    }

    public void setItemOtherLongFunction1(Long itemOtherLongFunction1) {
        this.itemOtherLongFunction1 = itemOtherLongFunction1;
    }

    /**
     * To-do Item table 事项字列表
     * To-do table 与 To-do Item 是一对多的关系
     * 通过 TodoItemBeanDao 的 _queryTodoBean_TodoItemBeans 来实现真正的查询相关联的 To-do Item 的实体
     * */
    private transient DaoSession daoSession;

    /**
     * Used to resolve relations
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao follows the session: passing null clears both, after which delete, refresh and
        // update throw.
        myDao = daoSession != null ? daoSession.getTodoBeanDao() : null;
    }

    /**
     * Used for active entity operations.
     */
    private transient TodoBeanDao myDao;
    public List<TodoItemBean> getTodoItemBeans() {
        if(todoItemBeans == null){
            final DaoSession daoSession = this.daoSession;
            if(daoSession == null){
                throw new DaoException("Entity is detached from DAO context");
            }
            TodoItemBeanDao targetDao = daoSession.getTodoItemBeanDao();
            // The query runs outside the lock, so two threads may both query; the synchronized
            // re-check keeps whichever list was stored first, and both callers then return that
            // same instance.
            List<TodoItemBean> todoItemBeansNew = targetDao._queryTodoBean_TodoItemBeans(id);
            synchronized (this){
                if(todoItemBeans==null){
                    todoItemBeans = todoItemBeansNew;
                }
            }
        }
        return todoItemBeans;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTodoItemBeans() {
        // Synchronized on the same monitor as the assignment in getTodoItemBeans, so a reset
        // cannot interleave with storing a freshly loaded list.
        todoItemBeans = null;
    }
    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row with this entity's key. The object itself and its cached child list are
        // left unchanged.
        myDao.delete(this);
    }
    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads every persisted field from the row with this entity's key. It does not clear the
        // cached child list, so call resetTodoItemBeans if the children may have changed.
        myDao.refresh(this);
    }
    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row matching this entity's id.
        myDao.update(this);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Replaces the cache directly without touching the database. A later getTodoItemBeans returns
     * this list instead of querying, unless it is null.
     */
    public void setTodoItemBeans(List<TodoItemBean> todoItemBeans) {
        this.todoItemBeans = todoItemBeans;
    }

    public int getOrderID() {
        return orderID;
    }

    /**
     * Stored NOT NULL at column index 11.
     */
    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }
}
