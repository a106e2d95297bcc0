/*
 * Shows a fixed promotional page in a JavaScript-enabled WebView and hands link taps inside it to
 * KeplerApiManagerUtils instead of letting the WebView follow them. The inner client keeps the
 * task returned by the last openJDUrlPage call in mKelperTask and marks the previous one cancelled
 * before starting another, so only the newest task is held. Two overloads handle taps: the
 * request-based one used on newer platforms and the string one used on older ones, and they behave
 * differently.
 */
package com.zenviria.lifelist.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.kepler.jd.sdk.bean.KelperTask;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.KeplerApiManagerUtils;

public class JDADNewActivity extends AppCompatActivity {

    /**
     * Task from the most recent openJDUrlPage call; null until the first link tap.
     */
    KelperTask mKelperTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tehuibaoping_layout);
        WebView wv_prorocol = findViewById(R.id.wv_prorocol);

        // 启用JavaScript（如果需要）
        WebSettings webSettings = wv_prorocol.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wv_prorocol.setWebViewClient(new MyWebViewClient());
        // 加载网页
        wv_prorocol.loadUrl("https://jingfen.jd.com/item?u_act_p=union-activity&union_page_id=269993&utm_campaign=t_UNION_ID");
        Toolbar mToolBar = findViewById(R.id.mToolBar);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 获取当前时间戳
            long clickTime = System.currentTimeMillis();
            LogUtils.Sming("URL Click Time", "URL clicked at: " + clickTime);
            try {
                // The earlier task is marked cancelled before the field is overwritten, so only
                // the newest task is kept.
                if (mKelperTask!=null){
                    mKelperTask.setCancel(true);
                }
                // The fixed page address is opened whatever link was tapped; request.getUrl() is
                // only logged.
                String url = "https://jingfen.jd.com/item?u_act_p=union-activity&union_page_id=269993&utm_campaign=t_UNION_ID";
                mKelperTask = KeplerApiManagerUtils.openJDUrlPage(url,JDADNewActivity.this);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.Sming("URL printStackTrace "+e.toString());
            }
            // 可选：在控制台输出日志
            LogUtils.Sming("URL", "URL: " + request.getUrl().toString());

            // 返回true表示WebView不处理该URL
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 获取当前时间戳
            long clickTime = System.currentTimeMillis();
            LogUtils.Sming("URL Click Time", "URL clicked at: " + clickTime);

            // 可选：在控制台输出日志
            LogUtils.Sming("URL", "URL: " + url);

            // Unlike the request overload, this one reloads the tapped address in the same
            // WebView; returning true after loadUrl keeps the default handling from loading it a
            // second time.
            view.loadUrl(url);
            return true;
        }
    }
}
