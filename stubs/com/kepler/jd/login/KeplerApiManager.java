// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: only the members this
// app calls. It signs nobody in and opens no JD page.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import org.json.JSONException;

/**
 * Initialisation always fails, and every open request reports at once that the JD app is not
 * installed, using the status value each caller reads as "not installed".
 */
public class KeplerApiManager {

    /**
     * The status the onStatus(int) callers (KeplerApiManagerUtils, OldADActivity) read as "JD app
     * not installed".
     */
    private static final int STATUS_NO_JD_APP = 4;

    /**
     * The status the onStatus(int, String) caller of openAppWebViewPage (NewJDADLayout) reads as
     * "JD app not installed".
     */
    private static final int STATUS_NO_JD_APP_WEB_VIEW = 3;

    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static void asyncInitSdk(Application application, String appKey, String secretKey,
                                    String extra, AsyncInitListener listener) {
        listener.onFailure();
    }

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                                    OpenAppAction action, int timeout) throws JSONException {
        action.onStatus(STATUS_NO_JD_APP, url);
        return new KelperTask();
    }

    public KelperTask openSearchPage(String keyword, KeplerAttachParameter parameter, Context context,
                                     OpenAppAction action, int timeout) throws JSONException {
        action.onStatus(STATUS_NO_JD_APP, null);
        return new KelperTask();
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                         OpenAppAction action) {
        action.onStatus(STATUS_NO_JD_APP_WEB_VIEW, url);
        return new KelperTask();
    }
}
