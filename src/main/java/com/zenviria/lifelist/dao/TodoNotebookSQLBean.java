/*
 * Holds one notebook list entry: a nullable Long id plus an image type, text fields and two int
 * type codes, all read and written through plain getters and setters with no checks.
 */
package com.zenviria.lifelist.dao;

/**
 * 记事本列表
 */
public class TodoNotebookSQLBean {
    /**
     * Long rather than long, so an entry can exist without an id; the no-arg constructor leaves it
     * null.
     */
    private Long id;//标题Id

    private int imageType;//图片类型
    private String title;//标题
    private String describe;//标题描述
    private String function_title;//功能标题
    private String function_subTitle;//按钮提示信息
    private int function_type;//功能类型
    private int function_type_other;//其他功能类型

    /**
     * Arguments are assigned in declaration order; swapping function_title and function_subTitle,
     * both Strings, would still compile but mix up the values.
     */
    public TodoNotebookSQLBean(Long id, int imageType, String title, String describe, String function_title, String function_subTitle, int function_type, int function_type_other) {
        this.id = id;
        this.imageType = imageType;
        this.title = title;
        this.describe = describe;
        this.function_title = function_title;
        this.function_subTitle = function_subTitle;
        this.function_type = function_type;
        this.function_type_other = function_type_other;
    }

    /**
     * Leaves the int fields at 0 and the references at null until setters fill them.
     */
    public TodoNotebookSQLBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getImageType() {
        return this.imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return this.describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFunction_title() {
        return this.function_title;
    }

    public void setFunction_title(String function_title) {
        this.function_title = function_title;
    }

    public String getFunction_subTitle() {
        return this.function_subTitle;
    }

    public void setFunction_subTitle(String function_subTitle) {
        this.function_subTitle = function_subTitle;
    }

    public int getFunction_type() {
        return this.function_type;
    }

    public void setFunction_type(int function_type) {
        this.function_type = function_type;
    }

    public int getFunction_type_other() {
        return this.function_type_other;
    }

    public void setFunction_type_other(int function_type_other) {
        this.function_type_other = function_type_other;
    }

}
