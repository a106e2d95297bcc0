/*
 * Holds one backup record as a plain serializable value object: a numeric id, a download URL and a
 * unique time as strings, a sort order, a done flag, a completion time, a marker symbol, and spare
 * string, int and Long slots. DaoSession registers this class with DataBackupBeanDao, so that DAO
 * reads and writes instances of it. Every getter and setter only copies its value, with no checks
 * or conversions.
 */
package com.zenviria.lifelist.dao;

import java.io.Serializable;

public class DataBackupBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -713379676250231457L;
    /**
     * Boxed so it can be null, unlike the int fields below, which default to 0.
     */
    private Long id;
    private String downloadUrl;
    private String uniqueTime;
    /**
     * As a primitive int, a bean made with the no-argument constructor has sortOrder 0, never
     * null.
     */
    public int sortOrder;   //排序                    数字

    /**
     * Boxed Boolean can be null, and unboxing a null getIsDone() result into a boolean throws
     * NullPointerException.
     */
    private Boolean isDone;
    public String itemCompleteTime;  //完成时间
    public String markerSymbol;   //标记符号
    /**
     * Spare slots with no behaviour in this class; the String and Long ones start as null and the
     * int ones as 0.
     */
    public String itemOtherFunction;
    public String itemOtherFunction1;
    public String itemOtherFunction2;
    public int itemOtherIntFunction;
    public int itemOtherIntFunction1;
    public int itemOtherIntFunction2;
    public Long itemOtherLongFunction;   //预留功能
    public Long itemOtherLongFunction1;   //预留功能

    /**
     * Takes all fifteen fields in declaration order and assigns them unchanged. Callers must keep
     * exactly this order because neighbouring parameters share types, so swapping downloadUrl and
     * uniqueTime still compiles but stores each in the other's field.
     */
    public DataBackupBean(Long id, String downloadUrl, String uniqueTime, int sortOrder,
            Boolean isDone, String itemCompleteTime, String markerSymbol, String itemOtherFunction,
            String itemOtherFunction1, String itemOtherFunction2, int itemOtherIntFunction,
            int itemOtherIntFunction1, int itemOtherIntFunction2, Long itemOtherLongFunction,
            Long itemOtherLongFunction1) {
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.uniqueTime = uniqueTime;
        this.sortOrder = sortOrder;
        this.isDone = isDone;
        this.itemCompleteTime = itemCompleteTime;
        this.markerSymbol = markerSymbol;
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
     * Leaves every reference field null and every int field 0, so values have to be filled in
     * through the setters or the public fields.
     */
    public DataBackupBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getDownloadUrl() {
        return this.downloadUrl;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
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
    public String getMarkerSymbol() {
        return this.markerSymbol;
    }
    public void setMarkerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
    }
}
