/*
 * Shows a dialog listing the denied permissions and a reason. The positive button opens this app's
 * detail page in system settings and reports true at once, without waiting for the user to return.
 * The negative button reports false. The dialog is not cancelable, so it can only be closed with
 * one of the two buttons.
 */
package com.zenviria.lifelist.newui.riji.wenzishibie;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.zenviria.lifelist.R;

import java.util.Arrays;

/**
 * 权限被拒绝：提示去系统设置里打开，去设置回调 true，取消回调 false。
 */
public class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {

    @Override
    public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
        // Arrays.toString gives bracketed text such as [android.permission.CAMERA] as the
        // message's first argument.
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.getString(R.string.permissions_msg_new,
                        Arrays.toString(permissionArray), fragment.getString(R.string.xiangcequanxian_why)))
                .setPositiveButton(R.string.qushezhi, (dialog, which) -> {
                    // A package URI with the app's own name opens the settings page for this app
                    // rather than the general settings list.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    fragment.startActivityForResult(intent, requestCode);
                    call.onCall(true);
                })
                .setNegativeButton(R.string.quexiao, (dialog, which) -> call.onCall(false))
                .setCancelable(false)
                .show();
    }
}
