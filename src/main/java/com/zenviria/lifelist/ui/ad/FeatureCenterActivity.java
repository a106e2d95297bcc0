/*
 * Builds a hub whose buttons either start other activities or flip stored preference flags. Each
 * view is looked up by id and wired only if it is present. The two toggles, toggleCardStyle and
 * toggleAdGexinghua, read a "yes"/"no" string through SPUtils, write the opposite value and
 * confirm with a toast. The style toggle also posts an EventRefreshStyle on the default EventBus.
 * The rewarded-ad button is shown only when AdInitUtils allows ads, and on first use a tip dialog
 * comes before the reward screen.
 */
package com.zenviria.lifelist.ui.ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ad.AdInitUtils;
import com.zenviria.lifelist.ad.MediationRewardActivity;
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshStyle;
import com.zenviria.lifelist.newui.TeBieCareActivity;
import com.zenviria.lifelist.newui.TongJiDaiBanActivity;
import com.zenviria.lifelist.newui.setting.StyleSettingActivity;
import com.zenviria.lifelist.newui.setting.TabShunxuActivity;
import com.zenviria.lifelist.upload.ShuJuQianYiActivity;
import com.zenviria.lifelist.upload.databackup.DataBackUpListActivity;
import com.zenviria.lifelist.utils.DialogUtils;
import com.zenviria.lifelist.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能中心页面。
 * 汇总各功能入口（风格切换、广告设置、各子功能跳转等）。
 */
public class FeatureCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_center);

        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }

        // 数据备份
        View btnDataBackup = findViewById(R.id.btnDataBackup);
        if (btnDataBackup != null) {
            btnDataBackup.setOnClickListener(v -> {
                // Inside a lambda, this is the activity itself, so it serves as the Intent context
                // here and in the other button handlers.
                Intent intent = new Intent(this, DataBackUpListActivity.class);
                startActivity(intent);
            });
        }

        // 数据迁移
        View btnDataMigration = findViewById(R.id.btnDataMigration);
        if (btnDataMigration != null) {
            btnDataMigration.setOnClickListener(v -> {
                Intent intent = new Intent(this, ShuJuQianYiActivity.class);
                startActivity(intent);
            });
        }

        // Special Care（特别关心）
        View btnTeBie = findViewById(R.id.btnTeBie);
        if (btnTeBie != null) {
            btnTeBie.setOnClickListener(v -> {
                Intent intent = new Intent(this, TeBieCareActivity.class);
                startActivity(intent);
            });
        }

        // 统计数据（代办统计）
        View btnTongji = findViewById(R.id.btnTongji);
        if (btnTongji != null) {
            btnTongji.setOnClickListener(v -> {
                Intent intent = new Intent(this, TongJiDaiBanActivity.class);
                startActivity(intent);
            });
        }

        // 风格切换
        View btnCardStyle = findViewById(R.id.btnCardStyle);
        if (btnCardStyle != null) {
            btnCardStyle.setOnClickListener(v -> toggleCardStyle());
        }

        // 页面顺序
        View btnTabOrder = findViewById(R.id.btnTabOrder);
        if (btnTabOrder != null) {
            btnTabOrder.setOnClickListener(v -> {
                Intent intent = new Intent(this, TabShunxuActivity.class);
                startActivity(intent);
            });
        }

        // 风格设置
        View btnStyleSetting = findViewById(R.id.btnStyleSetting);
        if (btnStyleSetting != null) {
            btnStyleSetting.setOnClickListener(v -> {
                Intent intent = new Intent(this, StyleSettingActivity.class);
                startActivity(intent);
            });
        }

        // 看广告领积分（仅在可展示广告时显示）
        View btnWatchAD = findViewById(R.id.btnWatchAD);
        if (btnWatchAD != null) {
            // Checked once at creation; the visibility set here stays until the activity is
            // created again.
            boolean canShowAd = AdInitUtils.isCanShowAd("");
            // GONE also removes the button's space from the layout, and no click listener is
            // attached in that case.
            btnWatchAD.setVisibility(canShowAd ? View.VISIBLE : View.GONE);
            if (canShowAd) {
                btnWatchAD.setOnClickListener(v -> {
                    // A missing key defaults to "yes", so the very first tap shows the dialog.
                    String state = SPUtils.getString(SPUtils.sp_file_name, "jingdongad_3", "yes");
                    if ("yes".equals(state)) {
                        // The reward screen opens, and the flag is cleared, only when the dialog
                        // invokes this callback; otherwise the flag stays "yes" and the dialog
                        // appears again on the next tap.
                        DialogUtils.showADTipDialog(this, view -> {
                            Intent intent = new Intent(this, MediationRewardActivity.class);
                            startActivity(intent);
                            // Once "no" is saved, later taps go straight to the reward screen. The
                            // second reward button in JDMallActivity uses the same key and dialog,
                            // so accepting on either screen skips the dialog on both.
                            SPUtils.saveValue(SPUtils.sp_file_name, "jingdongad_3", "no");
                        });
                    } else {
                        Intent intent = new Intent(this, MediationRewardActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        // 广告设置（个性化广告开关）
        View btnAdSetting = findViewById(R.id.btnAdSetting);
        if (btnAdSetting != null) {
            btnAdSetting.setOnClickListener(v -> toggleAdGexinghua());
        }

        // 编辑首页
        View btnEditHomePage = findViewById(R.id.btnEditHomePage);
        if (btnEditHomePage != null) {
            btnEditHomePage.setOnClickListener(v -> {
                Intent intent = new Intent(this, EditHomePageActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * 切换卡片风格：新风格 ↔ 旧风格。
     */
    private void toggleCardStyle() {
        // An absent value counts as "no", so the first tap switches to "yes"; any stored value
        // other than "no" is treated as on and switches back to "no".
        String currentStyle = SPUtils.getString(SPUtils.sp_file_name, SPUtils.kapian_style, "no");
        if (currentStyle.equals("no")) {
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.kapian_style, "yes");
            ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.xindekapainfenge_show));
        } else {
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.kapian_style, "no");
            ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.olddekapainfenge_show));
        }
        // Posted in both branches, after the new value has been saved.
        EventBus.getDefault().post(new EventRefreshStyle());
    }

    /**
     * 切换广告个性化开关。
     * 点击时读取 SP 中的当前状态，然后切换为另一个状态。
     */
    private void toggleAdGexinghua() {
        // Reads the flag with "no" as the default. AdInitUtils.updateData gets "1" when turning on
        // and "0" when turning off, and that call comes before the flag is saved.
        String str = SPUtils.getString(SPUtils.sp_file_name, SPUtils.gexinghua_data, "no");
        if (str.equals("no")) {
            // 当前关闭 → 打开
            AdInitUtils.updateData("1");
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.gexinghua_data, "yes");
            ToastNativeLayoutUtils.INSTANCE.toast(this,getString(R.string.dakaigexinghuachengg));
        } else {
            // 当前打开 → 关闭
            AdInitUtils.updateData("0");
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.gexinghua_data, "no");
            ToastNativeLayoutUtils.INSTANCE.toast(this,getString(R.string.guanbigexinghuachengg));
        }
    }
}
