/*
 * Shows an explanation banner over a picker fragment while a permission request runs, and removes
 * it once the request ends. onPermissionDescription adds a tagged TextView to the fragment's root
 * view, and onDismiss later finds the view by that same tag and detaches it. The tag is the only
 * link between the two calls. When the root view is not a ViewGroup nothing is added, and
 * onDismiss then finds nothing to remove.
 */
package com.zenviria.lifelist.newui.riji.wenzishibie;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.zenviria.lifelist.R;

import java.util.Arrays;

/**
 * 系统申请权限时，在相册页顶部说明为什么需要这些权限；申请结束后移除说明。
 */
public class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

    /**
     * Both callbacks read this tag: one to mark the banner, the other to find it again.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
        // requireView throws if the fragment has no view yet, so this callback must come after the
        // fragment's view is created.
        View rootView = fragment.requireView();
        if (rootView instanceof ViewGroup) {
            TextView tipView = new TextView(fragment.getContext());
            tipView.setTag(TAG_EXPLAIN_VIEW);
            tipView.setTextSize(14);
            tipView.setTextColor(Color.WHITE);
            // #CC000000 is black with alpha 0xCC, roughly 80% opaque, so the page still shows
            // faintly behind the text.
            tipView.setBackgroundColor(Color.parseColor("#CC000000"));
            tipView.setGravity(Gravity.CENTER_VERTICAL);
            // Converts 10dp to pixels: on a density of 3.0 this gives 30 px of padding on each
            // side.
            int padding = (int) (10 * fragment.getResources().getDisplayMetrics().density);
            tipView.setPadding(padding, padding, padding, padding);
            // Arrays.toString puts the requested permissions into one bracketed, comma-separated
            // string such as "[p1, p2]"; an empty array gives "[]".
            tipView.setText(fragment.getString(R.string.quanxianshuoming_all_tip,
                    Arrays.toString(permissionArray), fragment.getString(R.string.xiangcequanxian_why)));
            ((ViewGroup) rootView).addView(tipView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onDismiss(Fragment fragment) {
        // findViewWithTag returns null when no banner was added, for example when the root was not
        // a ViewGroup, and the check below then does nothing.
        View tipView = fragment.requireView().findViewWithTag(TAG_EXPLAIN_VIEW);
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
    }
}
