/*
 * Check-in record entity with one getter and setter per field. The full constructor fills a bean
 * from a row; the empty constructor leaves every field null, or 0 for extraInt1.
 */
package com.zenviria.lifelist.dao;

/**
 * 习惯打卡记录表 (HABIT_RECORD_BEAN). Field order matches HabitRecordBeanDao's columns and the
 * full constructor, which readEntity calls positionally.
 */
public class HabitRecordBean {
    /**
     * Null until inserted.
     */
    private Long id;
    /**
     * A boxed Long, so unlike extraInt1 it can hold null.
     */
    private Long habitId;
    private String checkDate;
    private String checkTime;
    private String note;
    private String extra1;
    /**
     * Primitive, so it is 0 rather than null on a new bean.
     */
    private int extraInt1;

    /**
     * Readers that pass values by position rely on this order. For example, swapping checkDate and
     * checkTime would still compile but silently exchange the two values.
     */
    public HabitRecordBean(Long id, Long habitId, String checkDate, String checkTime, String note, String
            extra1, int extraInt1) {
        this.id = id;
        this.habitId = habitId;
        this.checkDate = checkDate;
        this.checkTime = checkTime;
        this.note = note;
        this.extra1 = extra1;
        this.extraInt1 = extraInt1;
    }

    public HabitRecordBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getHabitId() {
        return this.habitId;
    }

    public void setHabitId(Long habitId) {
        this.habitId = habitId;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckTime() {
        return this.checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExtra1() {
        return this.extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public int getExtraInt1() {
        return this.extraInt1;
    }

    public void setExtraInt1(int extraInt1) {
        this.extraInt1 = extraInt1;
    }
}
