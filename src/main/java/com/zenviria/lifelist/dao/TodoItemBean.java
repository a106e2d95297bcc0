package com.zenviria.lifelist.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

@Entity(indexes = {
        @Index(value = "uniqueTime", unique = true)
})
public class TodoItemBean implements Serializable {
    private static final long serialVersionUID = 5368710087L;

    @Id(autoincrement = true)
    private Long id;

    /**
     * 是否已经完成
     */
    @Property(nameInDb = "IsDone")
    private boolean isDone;

    /*
     * 是否有提醒
     */
    @Property(nameInDb = "HasReminder")
    private boolean mHasReminder;

    /**
     * 排序的
     */
    @Property(nameInDb = "sortOrder")
    private int sortOrder;

    /*
     *标题
     */
    @Property(nameInDb = "title")
    private String title;
    /**
     * 唯一的时间
     */
    @Property(nameInDb = "uniqueTime")
    private String uniqueTime;

    @Property(nameInDb = "todoId")
    private Long todoId;

    @Property(nameInDb = "ItemOtherFunction")
    public String itemOtherFunction;

    @Property(nameInDb = "ItemOtherFunction1")
    public String itemOtherFunction1;

    @Property(nameInDb = "ItemOtherFunction2")
    public String itemOtherFunction2;

    @Property(nameInDb = "ItemOtherIntFunction")
    public int itemOtherIntFunction;

    @Property(nameInDb = "ItemOtherIntFunction1")
    public int itemOtherIntFunction1;

    @Property(nameInDb = "ItemOtherIntFunction2")
    public int itemOtherIntFunction2;

    @Property(nameInDb = "itemOtherLongFunction")
    public Long itemOtherLongFunction;

    @Property(nameInDb = "itemOtherLongFunction1")
    public Long itemOtherLongFunction1;

    @Property(nameInDb = "itemCompleteTime")
    public String itemCompleteTime;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public boolean getMHasReminder() {
        return this.mHasReminder;
    }

    public void setMHasReminder(boolean mHasReminder) {
        this.mHasReminder = mHasReminder;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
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

    public Long getTodoId() {
        return this.todoId;
    }

    public void setTodoId(Long todoId) {
        this.todoId = todoId;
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

    public String getItemCompleteTime() {
        return this.itemCompleteTime;
    }

    public void setItemCompleteTime(String itemCompleteTime) {
        this.itemCompleteTime = itemCompleteTime;
    }

    @Generated(hash = 1705182051)
    public TodoItemBean(Long id, boolean isDone, boolean mHasReminder, int sortOrder,
            String title, String uniqueTime, String itemCompleteTime, Long todoId,
            String itemOtherFunction, String itemOtherFunction1,
            String itemOtherFunction2, int itemOtherIntFunction,
            int itemOtherIntFunction1, int itemOtherIntFunction2,
            Long itemOtherLongFunction, Long itemOtherLongFunction1) {
        this.id = id;
        this.isDone = isDone;
        this.mHasReminder = mHasReminder;
        this.sortOrder = sortOrder;
        this.title = title;
        this.uniqueTime = uniqueTime;
        this.itemCompleteTime = itemCompleteTime;
        this.todoId = todoId;
        this.itemOtherFunction = itemOtherFunction;
        this.itemOtherFunction1 = itemOtherFunction1;
        this.itemOtherFunction2 = itemOtherFunction2;
        this.itemOtherIntFunction = itemOtherIntFunction;
        this.itemOtherIntFunction1 = itemOtherIntFunction1;
        this.itemOtherIntFunction2 = itemOtherIntFunction2;
        this.itemOtherLongFunction = itemOtherLongFunction;
        this.itemOtherLongFunction1 = itemOtherLongFunction1;
    }

    @Generated(hash = 981306273)
    public TodoItemBean() {
    }
}
