/*
 * Shows the bundled privacy page from the app's assets in a JavaScript-enabled WebView, with a
 * toolbar whose back arrow finishes the activity.
 */
package com.zenviria.lifelist.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenviria.lifelist.R;

public class PrivacyActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.privacy_layout);
    WebView wv_prorocol = findViewById(R.id.wv_prorocol);
    // 启用JavaScript（如果需要）
    WebSettings webSettings = wv_prorocol.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // 加载网页
    wv_prorocol.loadUrl("file:///android_asset/lifelist.html");
    // The toolbar is never made the support action bar here, so its title is whatever
    // privacy_layout sets and only this listener handles the arrow.
    Toolbar mToolBar = findViewById(R.id.mToolBar);
    mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }
}
