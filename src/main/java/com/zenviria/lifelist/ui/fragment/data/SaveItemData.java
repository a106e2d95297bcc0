/*
 * A Serializable holder, marked deprecated, for a title, a time string, a list of ItemData and a
 * public color.
 */
package com.zenviria.lifelist.ui.fragment.data;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class SaveItemData implements Serializable {
    /**
     * Fixed at 1, so serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String time;
    private ArrayList<ItemData> arrayList;
    public int mColor;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Replaces the whole ItemData list despite its name.
     */
    public void setItemTitle(ArrayList<ItemData> arrayList) {
        this.arrayList = arrayList;

    }

    public ArrayList<ItemData> getArrayList() {
        return arrayList;
    }

    /**
     * mColor is not included in this text.
     */
    @Override
    public String toString() {
        return "SaveItemData{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", arrayList=" + arrayList +
                '}';
    }




     public String getTitle () {
        return title;
    }

      public String getTime () {
        return time;
    }



}
