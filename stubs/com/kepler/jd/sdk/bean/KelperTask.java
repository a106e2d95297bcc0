// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: only the members this
// app calls. It signs nobody in and opens no JD page.
package com.kepler.jd.sdk.bean;

/**
 * A running open request. The stand-in finishes each request at once, so cancelling only marks it.
 */
public class KelperTask {
    private boolean mCancel;

    public void setCancel(boolean cancel) {
        mCancel = cancel;
    }
}
