package com.zenviria.lifelist.ui.view;

import android.app.Activity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class UIUtils {

    /**
     * Sets the window's alpha behind a popup: 1f restores full brightness, lower values dim it.
     * A null activity (a detached fragment's) is ignored.
     */
    public static void darkenBackgroud(Activity activity, float bgAlpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Changes to this attributes object take effect only through setAttributes below.
        lp.alpha = bgAlpha;
        // Dim behind only while below 1f; at 1f the flag is cleared so the window is not left
        // dimmed.
        if (bgAlpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Makes the toolbar the action bar with the given title and a back arrow that finishes the
     * activity.
     */
    public static void setToolbar(final AppCompatActivity activity, Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This is set after setSupportActionBar so it replaces the navigation listener the action
        // bar installs.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }
}
