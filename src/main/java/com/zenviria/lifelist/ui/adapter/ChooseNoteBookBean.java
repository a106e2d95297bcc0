/*
 * Holds one notebook tile for ChooseNoteBookAdapter. type selects addType, allType or otherType
 * rendering, alongside name, count, the srcID image resource and the choose flag. id and imageType
 * are set through setters and are not read by the adapter.
 */
package com.zenviria.lifelist.ui.adapter;

public class ChooseNoteBookBean {

    // 添加
    public static final int addType = 1;
    public static final int allType = 2;
    public static final int otherType = 3;

    public int type;
    public String name;
    public int count;
    public int imageType;
    private long id;

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int srcID;

    public boolean choose;

    public ChooseNoteBookBean(int type, String name, int count, int srcID, boolean choose) {
        this.type = type;
        this.name = name;
        this.count = count;
        this.srcID = srcID;
        this.choose = choose;
    }


    /**
     * setID and setId both write the same long field; the int overload widens its argument.
     */
    public void setID(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
