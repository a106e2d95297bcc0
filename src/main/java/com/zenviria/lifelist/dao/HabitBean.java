/*
 * Habit entity mapped by HabitBeanDao, plus a lazily loaded list of its check-in records.
 * getRecords needs the DaoSession passed in through __setDaoSession; a bean that never received
 * one throws on first access. Once loaded, the list is cached in the bean and not refreshed.
 */
package com.zenviria.lifelist.dao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 习惯表 (HABIT_BEAN). Field order matches HabitBeanDao's columns and the full constructor,
 * which readEntity calls positionally.
 */
public class HabitBean {
    /**
     * Null until the row is inserted; getRecords passes it to the record query.
     */
    private Long id;
    private String name;
    private String icon;
    private int color;
    private int targetDays;
    private String createTime;
    /**
     * Primitive, so a bean built with the empty constructor starts inactive (false).
     */
    private boolean isActive;
    private int streakDays;
    private int totalCheckDays;
    private int sortOrder;
    private String extra1;
    private String extra2;
    private int extraInt1;
    private int extraInt2;

    /**
     * To-many: the HabitRecordBean rows whose habitId is this id, loaded on first getRecords.
     * Transient with the session, so Gson backups (which carry the records in their own list)
     * leave it out.
     */
    private transient List<HabitRecordBean> records;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Parameter order must follow the column order, because readEntity passes values by position.
     * For example, swapping name and icon would still compile but store each value in the other's
     * field.
     */
    public HabitBean(Long id, String name, String icon, int color, int targetDays, String createTime,
            boolean isActive, int streakDays, int totalCheckDays, int sortOrder, String extra1,
            String extra2, int extraInt1, int extraInt2) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.color = color;
        this.targetDays = targetDays;
        this.createTime = createTime;
        this.isActive = isActive;
        this.streakDays = streakDays;
        this.totalCheckDays = totalCheckDays;
        this.sortOrder = sortOrder;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extraInt1 = extraInt1;
        this.extraInt2 = extraInt2;
    }

    public HabitBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTargetDays() {
        return this.targetDays;
    }

    public void setTargetDays(int targetDays) {
        this.targetDays = targetDays;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public int getStreakDays() {
        return this.streakDays;
    }

    public void setStreakDays(int streakDays) {
        this.streakDays = streakDays;
    }

    public int getTotalCheckDays() {
        return this.totalCheckDays;
    }

    public void setTotalCheckDays(int totalCheckDays) {
        this.totalCheckDays = totalCheckDays;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getExtra1() {
        return this.extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return this.extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public int getExtraInt1() {
        return this.extraInt1;
    }

    public void setExtraInt1(int extraInt1) {
        this.extraInt1 = extraInt1;
    }

    public int getExtraInt2() {
        return this.extraInt2;
    }

    public void setExtraInt2(int extraInt2) {
        this.extraInt2 = extraInt2;
    }

    /**
     * To-many relationship, resolved on first access and cached. Changes to to-many relations
     * are not persisted, make changes to the target entity.
     */
    public List<HabitRecordBean> getRecords() {
        // Fast path: once loaded, the cached list is returned without a query or a lock.
        if (records == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown for a bean that never received a session, for example one built with new
                // and never passed to __setDaoSession.
                throw new DaoException("Entity is detached from DAO context");
            }
            HabitRecordBeanDao targetDao = daoSession.getHabitRecordBeanDao();
            // The query runs outside the lock, so two threads may both run it; only the first
            // result is kept below.
            List<HabitRecordBean> recordsNew = targetDao._queryHabitBean_Records(id);
            // The second check under the lock keeps the first stored list, so every caller ends up
            // with the same list object.
            synchronized (this) {
                if (records == null) {
                    records = recordsNew;
                }
            }
        }
        // Records added to the table after the first load don't appear here, because the cached
        // list is returned as it is.
        return records;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The session that getRecords uses to reach HabitRecordBeanDao.
        this.daoSession = daoSession;
    }
}
