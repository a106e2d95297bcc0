package com.zenviria.lifelist;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiniu.android.storage.UploadManager;
import com.zenviria.lifelist.dao.SqlEnu;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the tests: Robolectric makes a new MyApplication (and database file) for each test, but
 * SqlEnu keeps its session in static fields across tests; they are cleared so it opens this test's
 * database. Taps go through what a 360dp screen shows (robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MyApplication app;

    @Before
    public void resetSqlEnu() throws Exception {
        for (String name : new String[]{"helper_local", "mDaoSession_local"}) {
            Field field = SqlEnu.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // the real upload SDK looks up its servers' names once, in the background, when the consent
        // starts it; tests make no look-ups outside this machine
        Field prefetch = UploadManager.class.getDeclaredField("atomicLocalPrefetch");
        prefetch.setAccessible(true);
        ((AtomicBoolean) prefetch.get(null)).set(true);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view as a finger does: a touch on its centre, so it must be shown and not covered. */
    protected static void tap(View view) {
        Rect shown = new Rect();
        assertTrue("not on the screen: " + view, view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() > 0 && shown.height() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Taps the text that the screen shows. */
    protected static void tap(View root, CharSequence text) {
        View view = shownText(root, text.toString());
        assertTrue("no text shown: " + text, view != null);
        tap(view);
    }

    protected static View shownText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
