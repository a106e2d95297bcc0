/*
 * Holds one tile for the add-notebook picker: an id, the image resource shown by
 * AddChooseNoteBookAdapter, and the isChoose selection flag. The two-argument constructor leaves
 * isChoose false.
 */
package com.zenviria.lifelist.ui.adapter;

public class AddChooseNoteBookBean {

    public int id;
    public int srcID;

    boolean isChoose;

    public AddChooseNoteBookBean(int id, int srcID) {
        this.id = id;
        this.srcID = srcID;
        this.isChoose = isChoose;
    }
    public AddChooseNoteBookBean(int id, int srcID,boolean isChoose) {
        this.id = id;
        this.srcID = srcID;
        this.isChoose = isChoose;
    }

}
