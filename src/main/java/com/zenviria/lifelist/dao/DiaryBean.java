/*
 * Plain data holder for a diary entry, with a no-arg constructor, an all-args constructor, and one
 * getter and setter per field. It has no logic and no validation, so any value passed to a setter
 * or constructor, null or out of any range, is stored as is.
 */
package com.zenviria.lifelist.dao;

public class DiaryBean {
    /**
     * A Long, so it can be null until a value is assigned.
     */
    private Long id;

    /**
     * Primitive ints default to 0 when the no-arg constructor is used.
     */
    private int orderIndex;
    private String title;
    /**
     * Boxed Long, unlike the int fields, so null can mean no date. Its unit is not fixed by this
     * class.
     */
    private Long creationDate;
    private String contents;
    /**
     * Stored as a plain int with no range check.
     */
    private int mood;
    private String views;
    private String firstText;
    private String firstImageUrl;

    private String otherFunction;
    private String otherFunction1;
    private String otherFunction2;
    private String otherFunction3;

    private int orderFunction1;
    private int orderFunction2;
    private int orderFunction3;
    private int orderFunction4;

    /**
     * The three flags default to false when the no-arg constructor is used.
     */
    private boolean orderBoolean;
    private boolean orderBoolean1;
    private boolean orderBoolean2;

    /**
     * Parameters are assigned positionally. Neighbouring parameters of the same type (four
     * otherFunction Strings, four orderFunction ints, three booleans) can be swapped by a caller
     * without a compile error.
     */
    public DiaryBean(Long id, int orderIndex, String title, Long creationDate,
            String contents, int mood, String views, String firstText,
            String firstImageUrl, String otherFunction, String otherFunction1,
            String otherFunction2, String otherFunction3, int orderFunction1,
            int orderFunction2, int orderFunction3, int orderFunction4,
            boolean orderBoolean, boolean orderBoolean1, boolean orderBoolean2) {
        this.id = id;
        this.orderIndex = orderIndex;
        this.title = title;
        this.creationDate = creationDate;
        this.contents = contents;
        this.mood = mood;
        this.views = views;
        this.firstText = firstText;
        this.firstImageUrl = firstImageUrl;
        this.otherFunction = otherFunction;
        this.otherFunction1 = otherFunction1;
        this.otherFunction2 = otherFunction2;
        this.otherFunction3 = otherFunction3;
        this.orderFunction1 = orderFunction1;
        this.orderFunction2 = orderFunction2;
        this.orderFunction3 = orderFunction3;
        this.orderFunction4 = orderFunction4;
        this.orderBoolean = orderBoolean;
        this.orderBoolean1 = orderBoolean1;
        this.orderBoolean2 = orderBoolean2;
    }

    /**
     * Leaves every reference field null, every int 0 and every boolean false.
     */
    public DiaryBean() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears the id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null when no date was set.
     */
    public Long getCreationDate() {
        return creationDate;
    }

    /**
     * Stored unchanged, so the caller decides the unit.
     */
    public void setCreationDate(Long creationDate) {
        this.creationDate = creationDate;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getMood() {
        return mood;
    }

    /**
     * Any int is accepted; nothing limits the range here.
     */
    public void setMood(int mood) {
        this.mood = mood;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public void setFirstImageUrl(String firstImageUrl) {
        this.firstImageUrl = firstImageUrl;
    }

    public String getOtherFunction() {
        return otherFunction;
    }

    public void setOtherFunction(String otherFunction) {
        this.otherFunction = otherFunction;
    }

    public String getOtherFunction1() {
        return otherFunction1;
    }

    public void setOtherFunction1(String otherFunction1) {
        this.otherFunction1 = otherFunction1;
    }

    public String getOtherFunction2() {
        return otherFunction2;
    }

    public void setOtherFunction2(String otherFunction2) {
        this.otherFunction2 = otherFunction2;
    }

    public String getOtherFunction3() {
        return otherFunction3;
    }

    public void setOtherFunction3(String otherFunction3) {
        this.otherFunction3 = otherFunction3;
    }

    /**
     * The orderIndex accessors sit after the otherFunction ones, though the field is declared
     * second.
     */
    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public int getOrderFunction1() {
        return orderFunction1;
    }

    public void setOrderFunction1(int orderFunction1) {
        this.orderFunction1 = orderFunction1;
    }

    public int getOrderFunction2() {
        return orderFunction2;
    }

    public void setOrderFunction2(int orderFunction2) {
        this.orderFunction2 = orderFunction2;
    }

    public int getOrderFunction3() {
        return orderFunction3;
    }

    public void setOrderFunction3(int orderFunction3) {
        this.orderFunction3 = orderFunction3;
    }

    public int getOrderFunction4() {
        return orderFunction4;
    }

    public void setOrderFunction4(int orderFunction4) {
        this.orderFunction4 = orderFunction4;
    }

    /**
     * Boolean accessors use the get prefix instead of is, so callers must use these exact names.
     */
    public boolean getOrderBoolean() {
        return orderBoolean;
    }

    public void setOrderBoolean(boolean orderBoolean) {
        this.orderBoolean = orderBoolean;
    }

    public boolean getOrderBoolean1() {
        return orderBoolean1;
    }

    public void setOrderBoolean1(boolean orderBoolean1) {
        this.orderBoolean1 = orderBoolean1;
    }

    public boolean getOrderBoolean2() {
        return orderBoolean2;
    }

    /**
     * Last of the three flags; like the others, it is plain field access with no side effects.
     */
    public void setOrderBoolean2(boolean orderBoolean2) {
        this.orderBoolean2 = orderBoolean2;
    }

}
