/*
 * Shows a looping image banner with page dots and a toolbar, and sends clicks on the banner or on
 * a separate layout region to the Kepler SDK's web-view service with a fixed link. The SDK reports
 * progress through a status callback. Each report is posted to a Handler created in onCreate, so
 * the handling runs on the UI thread, and statuses 4 and 5 end the activity after a toast.
 */
package com.zenviria.lifelist.ui.ad;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class OldADActivity extends AppCompatActivity {
    /**
     * Link that both click handlers pass to initJD; because it is public and static, all instances
     * share it.
     */
    public static String jdShouYue = "https://union-click.jd.com/jdc?e=618|pc|&p=JF8BAKwJK1olXDYDZBoCUBVIMzZNXhpXVhgcEhgbFxBCHD1WR0UbDVNsCgtRDXtHZxIAewN8FWRBJigbdQtEQB9oeCJTUQoyV19eAEgeAGkLE2sVXAcCUF5bDU0SM18IHmteMwcyVl9cDUgRA2gPG2sVWgMEUlleDUMRAGcIK1wVVDZZATBbABxHU2taEl0WCgFVZG5tC3sQA2ZFWglYbTYCVG5dOBRTXjI4GVoUWQ8y";
    /**
     * Created in onCreate before any click listener can fire, so initJD's callback always has a
     * handler to post to.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_layout);
        View rl = findViewById(R.id.rlGotoJDADLayout);
        ConvenientBanner convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);

        // Adding the same drawable four times gives four banner pages. With looping on and turning
        // every 2 * 1000 = 2000 ms, the banner cycles through them continuously.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.dakaixiangce);
        images.add(R.mipmap.dakaixiangce);
        images.add(R.mipmap.dakaixiangce);
        images.add(R.mipmap.dakaixiangce);
        // The holder creator inflates item_image_layout for each page and wraps it in a
        // LocalImageHolderView. The two indicator drawables are the unselected and selected dot.
        convenientBanner.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public LocalImageHolderView createHolder(View itemView) {
                                return new LocalImageHolderView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_image_layout;
                            }
                        }, images)
                .setPageIndicator(new int[]{
                        R.drawable.ic_page_indicator,
                        R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setCanLoop(true);

        Toolbar mToolBar = findViewById(R.id.mToolBar);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A no-argument Handler uses the looper of the calling thread, which here is the UI thread
        // running onCreate.
        mHandler = new Handler();
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initJD(jdShouYue);
            }
        });

        convenientBanner.startTurning(2 * 1000);

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                initJD(jdShouYue);
            }
        });
    }
    /**
     * Opens the link through the SDK with this activity as context and a 2 * 1000 = 2000 ms
     * timeout argument; the outcome comes back later through onStatus.
     */
    private void initJD(String url) {
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status) {
                // Re-posting to mHandler makes the toast and finish run on the UI thread,
                // whichever thread the SDK calls from.
                mHandler.post(new Runnable() {
                    public void run() {
                        // Only status 1 prints the first message and every other value prints the
                        // second; after that, every status is printed raw.
                        if (status == 1) {
                            System.out.println("alice 正在启动");

                        } else {
                            System.out.println("alice 正在启动完成");
                        }
                        System.out.println("alice 正在启动完成 === status" + status);
                        // Statuses 4 and 5 both close the screen through doFinish, status 3 only
                        // logs, and any other status leaves the activity open. For example, status
                        // 4 logs the current thread name, which after the post is the UI thread.
                        if (status == 4) { //没安装京东
                            String name = Thread.currentThread().getName();
                            System.out.println("alice 未安装京东 name =" + name);
                            doFinish();
                        } else if (status == 5) {
                            System.out.println("alice OpenAppAction_result_BlackUrl");

                            doFinish();
                        } else if (status == 3) {
                            System.out.println("alice OpenAppAction_result_APP");

                        }
                    }

                });
            }

        };
        try {
            KeplerApiManager.getWebViewService().openJDUrlPage(url, keplerAttachParameter, this, openAppAction, 2 * 1000);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so a failure here crashes the app
            // rather than being reported through onStatus.
            throw new RuntimeException(e);
        }
    }

    /**
     * The toast is shown before finish so that it stays visible as the activity closes.
     */
    private void doFinish() {
        ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.xiexienidezhichi));
        finish();
    }
}
