/*
 * Holds one LIFE_LIST_BEAN row as a plain mutable object. The full constructor takes every column
 * in order, and the empty one leaves reference fields null and primitives at 0 or false. Each
 * field has a getter and a setter that only return or assign it. The importance flag is reachable
 * through two getter/setter pairs that share one field, so either pair can be used.
 */
package com.zenviria.lifelist.dao;

/**
 * 清单数据库表 (LIFE_LIST_BEAN). Field order matches LifeListBeanDao's columns and the full
 * constructor, which readEntity calls positionally.
 */
public class LifeListBean {
    /**
     * Boxed rather than long, so a bean that has not been given a key holds null instead of 0.
     */
    private Long id;
    private int type;
    private String imageUrl;
    private int color;
    private String titleName;
    private String uniqueTime;
    private String todoIdentifier;
    private boolean isImportant;
    private int notebookTypeId;
    private String notebookName;
    private boolean isExpand;
    private String otherOne;
    private String otherTwo;
    private String otherThree;
    private int otherInt;

    /**
     * Keep the argument order identical to the field and column order. A positional caller cannot
     * detect two swapped arguments of the same type, such as type and color, or otherOne and
     * otherTwo, so a swap would store silently wrong values.
     */
    public LifeListBean(Long id, int type, String imageUrl, int color, String titleName,
            String uniqueTime, String todoIdentifier, boolean isImportant, int notebookTypeId,
            String notebookName, boolean isExpand, String otherOne, String otherTwo,
            String otherThree, int otherInt) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.color = color;
        this.titleName = titleName;
        this.uniqueTime = uniqueTime;
        this.todoIdentifier = todoIdentifier;
        this.isImportant = isImportant;
        this.notebookTypeId = notebookTypeId;
        this.notebookName = notebookName;
        this.isExpand = isExpand;
        this.otherOne = otherOne;
        this.otherTwo = otherTwo;
        this.otherThree = otherThree;
        this.otherInt = otherInt;
    }

    /**
     * Leaves every field at its Java default: null for id and the strings, 0 for type, color,
     * notebookTypeId and otherInt, and false for both flags, until setters run.
     */
    public LifeListBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTitleName() {
        return this.titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getUniqueTime() {
        return this.uniqueTime;
    }

    public void setUniqueTime(String uniqueTime) {
        this.uniqueTime = uniqueTime;
    }

    public String getTodoIdentifier() {
        return this.todoIdentifier;
    }

    public void setTodoIdentifier(String todoIdentifier) {
        this.todoIdentifier = todoIdentifier;
    }

    public boolean getIsImportant() {
        return this.isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    /** Same value as getIsImportant; callers use both names. */
    public boolean isImportant() {
        return this.isImportant;
    }

    /**
     * Writes the same field as setIsImportant, so a value set under either name is returned by
     * both getIsImportant and isImportant.
     */
    public void setImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public int getNotebookTypeId() {
        return this.notebookTypeId;
    }

    public void setNotebookTypeId(int notebookTypeId) {
        this.notebookTypeId = notebookTypeId;
    }

    public String getNotebookName() {
        return this.notebookName;
    }

    public void setNotebookName(String notebookName) {
        this.notebookName = notebookName;
    }

    public boolean getIsExpand() {
        return this.isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public String getOtherOne() {
        return this.otherOne;
    }

    public void setOtherOne(String otherOne) {
        this.otherOne = otherOne;
    }

    public String getOtherTwo() {
        return this.otherTwo;
    }

    public void setOtherTwo(String otherTwo) {
        this.otherTwo = otherTwo;
    }

    public String getOtherThree() {
        return this.otherThree;
    }

    public void setOtherThree(String otherThree) {
        this.otherThree = otherThree;
    }

    /**
     * otherInt, like the otherOne to otherThree strings, is given no meaning by this class; it is
     * only stored and returned.
     */
    public int getOtherInt() {
        return this.otherInt;
    }

    public void setOtherInt(int otherInt) {
        this.otherInt = otherInt;
    }
}
