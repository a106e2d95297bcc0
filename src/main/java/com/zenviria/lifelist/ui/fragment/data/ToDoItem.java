/*
 * Holds one list entry as a Serializable bean. Colour, title, unique time, identifier and
 * importance are the part that round-trips through JSON, via the JSONObject constructor and
 * toJSON. The other fields (type, image URL, notebook, expand and new-data flags, order, id and
 * the two child lists) are plain get/set state filled by other code and are never written to JSON.
 * Only the three-argument constructor assigns a random identifier; the no-argument one leaves it
 * null until setTodoIdentifier runs.
 */
package com.zenviria.lifelist.ui.fragment.data;

import android.text.TextUtils;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.TodoItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ToDoItem implements Serializable {

    public static final int ItemType_IMAGE = 1;
    public static final int ItemType_WORD = 0;

    /**
     * These keys name the fields in stored JSON, and changing any of them stops existing files
     * from loading through the JSON constructor.
     */
    private static final String COLOR = "color";
    private static final String TITLENAME = "titleName";
    private static final String UNIQUETIME = "uniqueTime";
    private static final String TODOIDENTIFIER = "todoidentifier";
    private static final String IS_IMPORTANT = "important";

    private boolean isImportant = false;

    public int mColor;
    public String mTitleName;
    public String mUniqueTime;

    // 排序的绝对Id
    private int orderID;
    public UUID mTodoIdentifier;

    public int getOrderID() {
        return orderID;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public int getmColor() {
        return mColor;
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
    }

    public String getmTitleName() {
        return mTitleName;
    }

    public void setmTitleName(String mTitleName) {
        this.mTitleName = mTitleName;
    }

    public String getmUniqueTime() {
        return mUniqueTime;
    }

    public UUID getmTodoIdentifier() {
        return mTodoIdentifier;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setIsImportant(boolean is) {
        this.isImportant = is;
    }


    /**
     * Leaves mTodoIdentifier null, so setTodoIdentifier must run before toJSON, which calls
     * toString on it.
     */
    public ToDoItem() {
        this.todoItemBeans = new ArrayList<>();
    }

    public ToDoItem(int mColor, String mTitleName, String mUniqueTime) {
        this.mColor = mColor;
        this.mTitleName = mTitleName;
        this.mUniqueTime = mUniqueTime;
        this.mTodoIdentifier = UUID.randomUUID();
        this.todoItemBeans = new ArrayList<>();
    }

    public ToDoItem(JSONObject jsonObject) throws JSONException {

        mColor = jsonObject.getInt(COLOR);
        mTitleName = jsonObject.getString(TITLENAME);
        mUniqueTime = jsonObject.getString(UNIQUETIME);
        try {
            isImportant = jsonObject.getBoolean(IS_IMPORTANT);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.Sming("  Exception ToDoItem " + e.toString());
            isImportant = false;

        }
        mTodoIdentifier = UUID.fromString(jsonObject.getString(TODOIDENTIFIER));
        this.todoItemBeans = new ArrayList<>();
    }

    /**
     * Writes exactly the five keys the JSON constructor reads, so a round trip keeps only those
     * fields; the identifier must be non-null.
     */
    public JSONObject toJSON() throws JSONException {

        JSONObject json = new JSONObject();
        json.put(COLOR, mColor);
        json.put(TITLENAME, mTitleName);
        json.put(UNIQUETIME, mUniqueTime);
        json.put(TODOIDENTIFIER, mTodoIdentifier.toString());
        json.put(IS_IMPORTANT, isImportant);
        return json;
    }

    @Override
    public String toString() {
        return "ToDoItem{" +
                "mColor=" + mColor +
                ", mTitleName='" + mTitleName + '\'' +
                ", mUniqueTime='" + mUniqueTime + '\'' +
                ", mTodoIdentifier=" + mTodoIdentifier +
                ", isImportant=" + isImportant +
                '}';
    }


    public void setUniqueTime(String uniqueTime) {
        mUniqueTime = uniqueTime;
    }

    /**
     * A null or "" value gives a fresh random UUID, so a blank stored identifier becomes a new
     * identity. A non-empty but malformed string throws IllegalArgumentException.
     */
    public void setTodoIdentifier(String todoIdentifier) {

        if (TextUtils.isEmpty(todoIdentifier)) {
            mTodoIdentifier = UUID.randomUUID();
        } else {
            mTodoIdentifier = UUID.fromString(todoIdentifier);
        }

    }

    /**
     * Compared with ItemType_IMAGE and ItemType_WORD; when never set it stays 0, which equals
     * ItemType_WORD.
     */
    private int type;

    public void setItemType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return type;
    }

    private String imageUrl;

    public void setImageUrl(String imgUrl) {
        this.imageUrl = imgUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    private List<LifeListItemBean> lifeListItemBeans;

    public void setLifeListItemBeans(List<LifeListItemBean> lifeListItemBeans) {
        this.lifeListItemBeans = lifeListItemBeans;
    }

    public List<LifeListItemBean> getLifeListItemBeans() {
        return lifeListItemBeans;
    }

    private int notebookTypeId;

    private String notebookName;

    public void setNotebookTypeId(int notebookTypeId) {
        this.notebookTypeId = notebookTypeId;
    }

    public void setNotebookName(String notebookName) {
        this.notebookName = notebookName;
    }

    public int getNotebookTypeId() {
        return notebookTypeId;
    }

    public String getNotebookName() {
        return notebookName;
    }

    private boolean isExpand;

    public void setIsExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpand() {
        return isExpand;
    }


    private boolean isNewData;

    public void setIsNewData(boolean isNewData) {
        this.isNewData = isNewData;
    }

    public boolean isNewData() {
        return isNewData;
    }


    /**
     * Database id that updateToNewFile uses to look up the row; it is 0 when never assigned.
     */
    public long id;

    public long getID() {
        return id;
    }


    /**
     * Each constructor starts this as an empty list, but the setter accepts any list, including
     * null.
     */
    private List<TodoItemBean> todoItemBeans;

    public void setTodoItemBeanLists(List<TodoItemBean> todoItemBeans){

        this.todoItemBeans = todoItemBeans;
    }

    public List<TodoItemBean> getTodoItemBeanLists() {
        return todoItemBeans;
    }
}
