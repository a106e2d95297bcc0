/*
 * Shows a page in a WebView under a toolbar whose back arrow closes the screen; it reuses
 * privacy_layout, so that layout must hold both the web view and the toolbar ids used here.
 */
package com.zenviria.lifelist.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenviria.lifelist.R;

public class AboutDeveloperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        WebView wv_prorocol = findViewById(R.id.wv_prorocol);
        WebSettings webSettings = wv_prorocol.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Plain http address (system property lifelist.developer_url can point it elsewhere);
        // JavaScript is on, so scripts from that page run inside this view.
        wv_prorocol.loadUrl(System.getProperty("lifelist.developer_url", "http://www.app-developer.example"));


        Toolbar mToolBar = findViewById(R.id.mToolBar);
        mToolBar.setTitle(getString(R.string.app_lib_developer));
        mToolBar.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        setSupportActionBar(mToolBar);
        // The listener is attached after setSupportActionBar because that call installs its own
        // navigation handler on the toolbar, which would replace a listener set earlier.
        mToolBar.setNavigationOnClickListener(v -> finish());
    }

}
