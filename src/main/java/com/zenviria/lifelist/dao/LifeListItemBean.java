/*
 * Represents one LIFE_LIST_ITEM_BEAN row as plain fields with getters and setters, plus a
 * positional constructor. It also keeps two references that the DAO layer sets: a to-one
 * AddLifeListItemBean joined on this row's own id, and the session used to resolve it. The class
 * is Serializable, and since both references are transient, serialising a bean keeps only its
 * column values.
 */
package com.zenviria.lifelist.dao;

import java.io.Serializable;
import java.util.Date;

/**
 * 清单子项数据库表 (LIFE_LIST_ITEM_BEAN). Field order matches LifeListItemBeanDao's columns and
 * the full constructor, which readEntity calls positionally.
 */
public class LifeListItemBean implements Serializable {
    /**
     * Kept fixed, so Java serialisation treats older serialised forms as the same class version,
     * and fields added later read back as their defaults.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    /** TITLE and UNIQUE_TIME are NOT NULL columns: both must be set before insert or update. */
    private String title;
    private String uniqueTime;
    /**
     * Primitive, so an unset sort order is 0, never null.
     */
    private int sortOrder;
    /** Boxed: null is stored as NULL and read back as null. */
    private Boolean isDone;
    private String itemCompleteTime;
    /**
     * These extra columns are public as well as having getters and setters, so code can read or
     * write them directly without going through the accessors.
     */
    public String itemOtherFunction;
    public String itemOtherFunction1;
    public String itemOtherFunction2;
    public int itemOtherIntFunction;
    public int itemOtherIntFunction1;
    public int itemOtherIntFunction2;
    /**
     * Boxed Longs, so these two columns can hold null, unlike the three int columns above, which
     * default to 0.
     */
    public Long itemOtherLongFunction;
    public Long itemOtherLongFunction1;
    /**
     * The getter and setter hand out and keep the same Date instance, so changing the returned
     * Date changes this bean too.
     */
    private Date mToDoDate;
    /**
     * Primitive, so unlike isDone the reminder flag cannot be null; it is false until set.
     */
    private boolean mHasReminder;

    /**
     * To-one on this row's own id, filled by LifeListItemBeanDao.loadCurrentDeep. Transient, like
     * the session, so Java serialisation and Gson backups leave it out.
     */
    private transient AddLifeListItemBean mAddLifeListItemBean;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Takes the sixteen column values in field order. The two transient references are not
     * parameters and stay null until the DAO layer sets them.
     */
    public LifeListItemBean(Long id, String title, String uniqueTime, int sortOrder,
            Boolean isDone, String itemCompleteTime, String itemOtherFunction,
            String itemOtherFunction1, String itemOtherFunction2, int itemOtherIntFunction,
            int itemOtherIntFunction1, int itemOtherIntFunction2, Long itemOtherLongFunction,
            Long itemOtherLongFunction1, Date mToDoDate, boolean mHasReminder) {
        this.id = id;
        this.title = title;
        this.uniqueTime = uniqueTime;
        this.sortOrder = sortOrder;
        this.isDone = isDone;
        this.itemCompleteTime = itemCompleteTime;
        this.itemOtherFunction = itemOtherFunction;
        this.itemOtherFunction1 = itemOtherFunction1;
        this.itemOtherFunction2 = itemOtherFunction2;
        this.itemOtherIntFunction = itemOtherIntFunction;
        this.itemOtherIntFunction1 = itemOtherIntFunction1;
        this.itemOtherIntFunction2 = itemOtherIntFunction2;
        this.itemOtherLongFunction = itemOtherLongFunction;
        this.itemOtherLongFunction1 = itemOtherLongFunction1;
        this.mToDoDate = mToDoDate;
        this.mHasReminder = mHasReminder;
    }

    /**
     * Everything starts null, 0 or false, including isDone, which stays null rather than false.
     */
    public LifeListItemBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUniqueTime() {
        return this.uniqueTime;
    }

    public void setUniqueTime(String uniqueTime) {
        this.uniqueTime = uniqueTime;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns the boxed value as stored, so a caller that unboxes it directly gets a
     * NullPointerException when isDone is null.
     */
    public Boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public String getItemCompleteTime() {
        return this.itemCompleteTime;
    }

    public void setItemCompleteTime(String itemCompleteTime) {
        this.itemCompleteTime = itemCompleteTime;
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

    public Date getMToDoDate() {
        return this.mToDoDate;
    }

    public void setMToDoDate(Date mToDoDate) {
        this.mToDoDate = mToDoDate;
    }

    public boolean getMHasReminder() {
        return this.mHasReminder;
    }

    public void setMHasReminder(boolean mHasReminder) {
        this.mHasReminder = mHasReminder;
    }

    /**
     * called by internal mechanisms, do not call yourself. Unlike greenDAO's generated to-one
     * setter it leaves id alone: the join is on this row's own id, and a deep load with no
     * matching ADD_LIFE_LIST_ITEM_BEAN row passes null here.
     */
    public synchronized void setMAddLifeListItemBean(AddLifeListItemBean mAddLifeListItemBean) {
        // Synchronized on the bean itself; no other method in this class takes that lock.
        this.mAddLifeListItemBean = mAddLifeListItemBean;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
