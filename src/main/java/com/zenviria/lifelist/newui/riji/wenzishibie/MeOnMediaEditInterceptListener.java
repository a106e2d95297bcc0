/*
 * Handles the picture library's edit request with an ACTION_EDIT intent for the media's path and
 * MIME type, granting read and write access. The intent is started for a result through the
 * fragment with the library's request code. If no app can handle the intent, only a log line is
 * written.
 */
package com.zenviria.lifelist.newui.riji.wenzishibie;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenviria.base.utils.LogUtils;

/**
 * 预览里的“编辑”：交给系统的图片编辑器（ACTION_EDIT），没有编辑器时不做处理。
 */
public class MeOnMediaEditInterceptListener implements com.luck.picture.lib.interfaces.OnMediaEditInterceptListener {

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(android.net.Uri.parse(currentLocalMedia.getAvailablePath()), currentLocalMedia.getMimeType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Checking resolveActivity first avoids the exception startActivityForResult throws when
        // no handler exists.
        if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            LogUtils.Sming(" 没有可用的图片编辑器 ");
        }
    }
}
