/*
 * Serializable record for one item of a backed-up list: its title, its done state and the unique
 * time that ties it to its list.
 */
package com.zenviria.lifelist.ui.fragment.data;

import java.io.Serializable;

/**
 * One entry of a backed-up list (see SaveItemData), linked to its list by mUniqueTime.
 */
public class ItemData implements Serializable {
    /**
     * A fixed serialVersionUID keeps items that were already serialized readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    /**
     * Boxed Boolean, so the done state can be null when it was never set.
     */
    private Boolean isDone;
    private String mUniqueTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public String getMUniqueTime() {
        return mUniqueTime;
    }

    public void setMUniqueTime(String mUniqueTime) {
        this.mUniqueTime = mUniqueTime;
    }
}
