/*
 * Plain countdown entity that CountdownBeanDao maps to table rows. The full constructor takes the
 * fields in column order. The no-argument constructor leaves id null, so inserting that bean gets
 * a new autoincrement id.
 */
package com.zenviria.lifelist.dao;

/**
 * 自定义倒计时表 (COUNTDOWN_BEAN). targetDate is "yyyy-MM-dd"; sortOrder is the position in
 * the custom list. Field order matches CountdownBeanDao's columns and the full constructor.
 */
public class CountdownBean {
    /**
     * Null until inserted; the DAO then sets it from the new row id.
     */
    private Long id;
    private String title;
    private String targetDate;
    private String emoji;
    /**
     * Primitive, so a blank bean stores 0 in its NOT NULL column.
     */
    private int color;
    private String remark;
    /**
     * Saved as 1 or 0; when read back, any nonzero value is true.
     */
    private boolean isShowOnHome;
    /**
     * Set by CountdownBeanDaoUtils: to the row count on insert, and to the list index in
     * persistOrder.
     */
    private int sortOrder;

    /**
     * Argument order must match readEntity's columns 0 to 7. For example, swapping title and
     * targetDate would still compile but silently exchange the two values.
     */
    public CountdownBean(Long id, String title, String targetDate, String emoji, int color, String remark,
            boolean isShowOnHome, int sortOrder) {
        this.id = id;
        this.title = title;
        this.targetDate = targetDate;
        this.emoji = emoji;
        this.color = color;
        this.remark = remark;
        this.isShowOnHome = isShowOnHome;
        this.sortOrder = sortOrder;
    }

    public CountdownBean() {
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

    public String getTargetDate() {
        return this.targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getEmoji() {
        return this.emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getIsShowOnHome() {
        return this.isShowOnHome;
    }

    public void setIsShowOnHome(boolean isShowOnHome) {
        this.isShowOnHome = isShowOnHome;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
