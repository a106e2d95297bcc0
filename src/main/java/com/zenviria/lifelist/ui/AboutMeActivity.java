/*
 * Builds the about screen: each row opens another screen, a store page, a chat-group card or a
 * suggestion dialog, and the version label is filled from a fixed string. Store and group links go
 * out as ACTION_VIEW intents, and when no app can handle one a short toast is shown instead of a
 * crash. The suggestion dialog loads a bundled HTML page and can be closed only through its own
 * buttons.
 */
package com.zenviria.lifelist.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;

public class AboutMeActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_app);

    View ivBack = findViewById(R.id.iv_back);
    // These two views are null-checked, but the rows below are dereferenced straight from
    // findViewById, so activity_about_app must contain every one of those ids or onCreate throws.
    if (ivBack != null) {
      ivBack.setOnClickListener(v -> finish());
    }

    TextView tvAppVersion = findViewById(R.id.tv_app_version);
    if (tvAppVersion != null) {
      tvAppVersion.setText("Version 2026.06.06");
    }

    // About me
    findViewById(R.id.rl_about_me).setOnClickListener(
        v -> startActivity(new Intent(this, AboutDeveloperActivity.class)));

    // Rate the app
    findViewById(R.id.rl_rate).setOnClickListener(v -> {
      try {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The market: scheme resolves only when a store app is installed; without one
        // startActivity throws ActivityNotFoundException, which the generic Exception catch below
        // turns into a toast.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      } catch (Exception e) {
        Toast.makeText(this, R.string.about_page_rate_failed, Toast.LENGTH_SHORT).show();
        e.printStackTrace();
      }
    });

    // User agreement
    findViewById(R.id.tv_user_agreement).setOnClickListener(
        v -> startActivity(new Intent(this, UserXIEYIActivity.class)));

    // Privacy Policy
    findViewById(R.id.tv_privacy_policy)
        .setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));

    // QQ group
    findViewById(R.id.rl_qq_group).setOnClickListener(v -> {
      try {
        String url =
            "mqqapi://card/show_pslcard?card_type=group&source=qrcode&qzone=1&uin=000000000";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
      } catch (ActivityNotFoundException ae) {
        Toast.makeText(this, "未安装QQ客户端", Toast.LENGTH_SHORT).show();
      }
    });

    // Feature suggestions
    findViewById(R.id.rl_ideas).setOnClickListener(v -> showIdeasDialog());
  }

  private void showIdeasDialog() {
    BaseDialog dialog = new BaseDialog(this).setCustomerContent(R.layout.show_ideas_layout);
    TextView tv_finish_exit = dialog.findViewById(R.id.yijingzhidaole);
    View iv_closeDialog = dialog.findViewById(R.id.mIvCloseDialog);
    View tv_finish_exit1 = dialog.findViewById(R.id.tv_finish_exit);
    WebView mWebView = dialog.findViewById(R.id.webview);
    mWebView.loadUrl("file:///android_asset/ideas.html");
    // Both cancel paths are turned off, so the dialog closes only through the three views wired
    // below.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    dialog.show();
    iv_closeDialog.setOnClickListener(v -> dialog.dismiss());
    tv_finish_exit1.setOnClickListener(v -> dialog.dismiss());
    // This view copies a fixed id to the clipboard as plain text, confirms with a toast and then
    // dismisses the dialog.
    tv_finish_exit.setOnClickListener(v -> {
      ClipboardManager clipMgr = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = ClipData.newPlainText("wechat", "example_wechat_id");
      clipMgr.setPrimaryClip(clipData);
      ToastNativeLayoutUtils.INSTANCE.toast(this, R.string.wechat_success);
      dialog.dismiss();
    });
  }
}
