/*
 * Splash-screen overlay that shows one ad image and title with a three-second skip countdown, then
 * moves the splash activity on to MainActivity. The constructors only inflate the views; setTipMsg
 * must be called to bind the ad, wire the clicks and start the countdown. When the countdown ends
 * it calls doFinish, unless the ad was tapped; that tap sets mGotoJD and opens the ad URL through
 * the Kepler web view service. Tapping the countdown text calls doFinish at once.
 */
package com.zenviria.lifelist.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.zenviria.lifelist.MainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.mvp.NetBean;
import com.zenviria.lifelist.ui.SplashActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class NewJDADLayout extends FrameLayout {

    private TextView mAdTime, mAdTitle;
    private ImageView mAdIamge;
    private SplashActivity mSplashActivity;
    private Context mContext;
    private View mGotoJDAD;
    private Handler mHandler;
    /**
     * Set to true by an ad tap; after that, the end of the countdown no longer leaves the splash
     * screen.
     */
    public boolean mGotoJD = false;
    public NewJDADLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NewJDADLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewJDADLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        // A Handler built without a Looper argument posts to the thread that constructed this
        // view, and initJD's callback uses it to return to that thread.
        mHandler = new Handler();

        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes a
        // child of this FrameLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_ad_layout, this, false);
        mAdIamge = view.findViewById(R.id.iv_ad_src);
        mAdTitle = view.findViewById(R.id.tv_ad_title);
        mAdTime = view.findViewById(R.id.tv_time_real);
        mGotoJDAD = view.findViewById(R.id.rlGotoJDADLayout);

        addView(view);
    }

    private void initJD(String itemUrl) {
        System.out.println("tracer 正在启动" + itemUrl);

        // A default attach parameter is passed unchanged, and the callback only logs the status it
        // receives.
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {

            @Override
            public void onStatus(final int status, String url) {
                // Status handling is posted through mHandler so it runs on the thread that built
                // this view.
                mHandler.post(new Runnable() {

                    @Override

                    public void run() {

                        if (status == 1) {
                            System.out.println("tracer 正在启动");
                        } else {
                            System.out.println("tracer 正在启动完成");
                        }

                        if (status == 3) {
                            System.out.println("tracer 未安装京东");
                        } else if (status == 4) {
                            System.out.println("tracer OpenAppAction_result_BlackUrl");
                        } else if (status == 2) {
                            System.out.println("tracer OpenAppAction_result_ErrorScheme");
                        } else if (status == 0) {
                            System.out.println("tracer OpenAppAction_result_APP");
                        } else if (status == -1100) {
                            System.out.println("tracer OpenAppAction_result_NetError");
                        }


                    }

                });

            }

        };


        KeplerApiManager.getWebViewService().openAppWebViewPage(this.getContext(), itemUrl,

                keplerAttachParameter, openAppAction);

    }


    private void showWelcomeBg() {
        // take(allTime + 1) lets interval emit ticks 0 through 3, one second apart, with the first
        // at once. The map turns these into 3, 2, 1, 0, so the skip label counts down from 3 to 0
        // and completes about three seconds after subscribing.
        final long allTime = 3;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(allTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return allTime - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setVisibility(VISIBLE);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // This runs on the main thread because of observeOn, so the TextView can
                        // be updated here.
                        mAdTime.setText("跳过：" + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        //跳转主页
                        if (!mGotoJD) {

                            doFinish();
                        }
                    }
                });
    }

    private void doFinish() {
        // The null check plus clearing the reference makes repeat calls do nothing, such as a skip
        // tap followed by the end of the countdown, until setTipMsg sets a new activity.
        if (mSplashActivity != null) {
            mSplashActivity.startActivity(new Intent(mSplashActivity, MainActivity.class));
            //禁用启动的过渡动画
            mSplashActivity.overridePendingTransition(0, 0);
            mSplashActivity.finish();
            mSplashActivity = null;
        }
    }

    public void setTipMsg(SplashActivity splashActivity, NetBean bean) {
        mSplashActivity = splashActivity;
        // Glide first shows a half-size thumbnail of the same image while the full one loads.
        Glide.with(mContext).load(bean.getImage()).thumbnail(.5f).into(mAdIamge);
        mAdTitle.setText(bean.getTitle());
        mGotoJDAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the page opens, so the countdown does not move on to
                // MainActivity behind it.
                mGotoJD = true;
                initJD(bean.getJdadurl());
            }
        });
        mAdTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFinish();
            }
        });
        showWelcomeBg();
    }
}
