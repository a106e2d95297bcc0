/*
 * Presents shopping and reward entry buttons, each wired only if its view exists. Four of the
 * buttons share one pattern: a preference flag under that button's own key, defaulting to "yes",
 * decides whether a tip dialog comes first. The dialog's callback starts the target activity and
 * saves "no", so later taps go straight there. The two reward buttons appear only when
 * AdInitUtils.isCanShowAd allows, and they use different dialogs and flags, so accepting one does
 * not silence the other.
 */
package com.zenviria.lifelist.ui.ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ad.AdInitUtils;
import com.zenviria.lifelist.ad.MediationRewardActivity;
import com.zenviria.lifelist.ui.JDADNewActivity;
import com.zenviria.lifelist.utils.DialogUtils;
import com.zenviria.lifelist.utils.KeplerApiManagerUtils;
import com.zenviria.lifelist.utils.SPUtils;

/**
 * 京东商城页面。
 * <p>
 * - DialogUtils 引导用户 → MediationRewardActivity（全屏视频广告）
 * - DialogUtils 引导用户 → JDGouWuNewActivity（商城 URL 跳转）
 */
public class JDMallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_mall);

        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }

        // 京东商城
        View btnJDShop = findViewById(R.id.btnJDShop);
        if (btnJDShop != null) {
            btnJDShop.setOnClickListener(v -> {
                // Key "jingdongad_4" belongs to this button alone, and with the default the first
                // tap goes through showJDongTipDialog.
                String state = SPUtils.getString(SPUtils.sp_file_name, "jingdongad_4", "yes");
                if ("yes".equals(state)) {
                    DialogUtils.showJDongTipDialog(this, view -> {
                        Intent intent = new Intent(this, JDGouWuNewActivity.class);
                        startActivity(intent);
                        // Saved after startActivity inside the callback, so the flag changes only
                        // when the dialog's callback runs.
                        SPUtils.saveValue(SPUtils.sp_file_name, "jingdongad_4", "no");
                    });
                } else {
                    Intent intent = new Intent(this, JDGouWuNewActivity.class);
                    startActivity(intent);
                }
            });
        }

        // 京东 AD 页面
        View btnJDAD = findViewById(R.id.btnJDAD);
        if (btnJDAD != null) {
            btnJDAD.setOnClickListener(v -> {
                // Same flow as the shop button but with its own key and JDADNewActivity as the
                // target, so each button shows its dialog once, independently.
                String state = SPUtils.getString(SPUtils.sp_file_name, "jingdongad_1", "yes");
                if ("yes".equals(state)) {
                    DialogUtils.showJDongTipDialog(this, view -> {
                        Intent intent = new Intent(this, JDADNewActivity.class);
                        startActivity(intent);
                        SPUtils.saveValue(SPUtils.sp_file_name, "jingdongad_1", "no");
                    });
                } else {
                    Intent intent = new Intent(this, JDADNewActivity.class);
                    startActivity(intent);
                }
            });
        }

        // 京东优惠券
        View btnJDYouhuiquan = findViewById(R.id.btnJDYouhuiquan);
        if (btnJDYouhuiquan != null) {
            btnJDYouhuiquan.setOnClickListener(v -> {
                // Opens directly, with no dialog and no flag.
                KeplerApiManagerUtils.openJDYouhuiquan(this);
            });
        }

        // 看广告领积分 → MediationRewardActivity
        View btnWatchAD = findViewById(R.id.btnWatchAD);
        if (btnWatchAD != null) {
            // Each reward button evaluates isCanShowAd separately at creation; when it returns
            // false the button is hidden and gets no listener.
            boolean canShowAd = AdInitUtils.isCanShowAd("");
            btnWatchAD.setVisibility(canShowAd ? View.VISIBLE : View.GONE);
            if (canShowAd) {
                btnWatchAD.setOnClickListener(v -> {
                    // Uses "jingdongad_2" with the shop-style dialog, unlike btnWatchAD2 below.
                    String state = SPUtils.getString(SPUtils.sp_file_name, "jingdongad_2", "yes");
                    if ("yes".equals(state)) {
                        DialogUtils.showJDongTipDialog(this, view -> {
                            Intent intent = new Intent(this, MediationRewardActivity.class);
                            startActivity(intent);
                            SPUtils.saveValue(SPUtils.sp_file_name, "jingdongad_2", "no");
                        });
                    } else {
                        Intent intent = new Intent(this, MediationRewardActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        // 看广告领积分（第二个入口，使用广告提示弹窗）
        View btnWatchAD2 = findViewById(R.id.btnWatchAD2);
        if (btnWatchAD2 != null) {
            boolean canShowAd = AdInitUtils.isCanShowAd("");
            btnWatchAD2.setVisibility(canShowAd ? View.VISIBLE : View.GONE);
            if (canShowAd) {
                btnWatchAD2.setOnClickListener(v -> {
                    // Shares "jingdongad_3" and showADTipDialog with the reward button in
                    // FeatureCenterActivity, so accepting the dialog on either screen skips it on
                    // both.
                    String state = SPUtils.getString(SPUtils.sp_file_name, "jingdongad_3", "yes");
                    if ("yes".equals(state)) {
                        DialogUtils.showADTipDialog(this, view -> {
                            Intent intent = new Intent(this, MediationRewardActivity.class);
                            startActivity(intent);
                            SPUtils.saveValue(SPUtils.sp_file_name, "jingdongad_3", "no");
                        });
                    } else {
                        Intent intent = new Intent(this, MediationRewardActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
