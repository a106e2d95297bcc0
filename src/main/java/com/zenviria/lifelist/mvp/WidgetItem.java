/*
 * Holds one widget's id and title and converts them to and from a JSONObject under the keys in
 * WIDGETID and GETMTITLENAME. The output of toJSON can therefore be read back by the JSONObject
 * constructor.
 */
package com.zenviria.lifelist.mvp;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetItem implements Serializable {
    private static final String WIDGETID="mWidgetId";
    private static final String GETMTITLENAME="getmTitleName";
    public int mWidgetId;
    public String getmTitleName;

    public WidgetItem(int widgetId,String titleName) {
        this.mWidgetId=widgetId;
        this.getmTitleName=titleName;
    }

    /**
     * Throws JSONException if either key is missing or the id value cannot be read as an int, so
     * no half-filled item is built.
     */
    public WidgetItem(JSONObject jsonObject) throws JSONException {
        this.mWidgetId=jsonObject.getInt(WIDGETID);
        this.getmTitleName=jsonObject.getString(GETMTITLENAME);
    }
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(WIDGETID,mWidgetId);
        jsonObject.put(GETMTITLENAME,getmTitleName);
        return jsonObject;
    }
    @Override
    public String toString() {
        return "WidgetItem{" +
                "mWidgetId=" + mWidgetId +
                ", getmTitleName='" + getmTitleName + '\'' +
                '}';
    }
}
