/*
 * Each setter only stores its value. Name, type and the NOT NULL flag also have getters, and these
 * three are what a reader of a table's column list can get back from an instance.
 */
package com.zenviria.lifelist.dbupdate;

/**
 * 表的一列，即 PRAGMA table_info 的一行（由 TableInfoUtils 填充）
 */
public class TableInfo {
    private int cid;
    private String name;
    /** Declared type as written in CREATE TABLE, e.g. "INTEGER" or "TEXT". */
    private String type;
    private boolean notnull;
    private String defaultValue;
    private boolean pk;

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNotnull() {
        return notnull;
    }

    public void setNotnull(boolean notnull) {
        this.notnull = notnull;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setPk(boolean pk) {
        this.pk = pk;
    }
}
