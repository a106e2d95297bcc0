/*
 * Creates a Kepler attach parameter and an open-app status listener inside a package-private
 * helper.
 */
package com.zenviria.lifelist.utils;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

class JDUtils {

    public static void test(Context context) {

        KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

        // onStatus ignores every status value it receives.
        OpenAppAction mOpenAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status) {

            }
        };
    }

}
