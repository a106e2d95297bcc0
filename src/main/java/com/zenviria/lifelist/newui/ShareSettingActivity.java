/*
 * Lets the user choose whether shared or saved images carry a signature. The choice is stored as
 * the string yes or no under need_tag in the app preferences, and other code reads it through the
 * static isNeedTag.
 */
package com.zenviria.lifelist.newui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.databinding.ShareSettingLayoutBinding;
import com.zenviria.lifelist.utils.SPUtils;

/**
 * 分享设置：分享或保存的图片是否带落款（need_tag）。
 */
public class ShareSettingActivity extends AppCompatActivity {

    public static final String need_tag = "need_tag";

    /**
     * 默认带落款
     */
    public static boolean isNeedTag() {
        // Any stored value other than exactly "no" reads as true, including a missing key, which
        // falls back to "yes".
        return !"no".equals(SPUtils.getString(SPUtils.sp_file_name, need_tag, "yes"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSettingLayoutBinding binding = ShareSettingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mToolBarAddList.setTitle(getString(R.string.fenxiangshezhi));
        setSupportActionBar(binding.mToolBarAddList);
        binding.mToolBarAddList.setNavigationOnClickListener(v -> finish());
        binding.needTag.setText(getString(R.string.fenxiang_need_tag));
        binding.needTag.setChecked(isNeedTag());
        // Each toggle writes the new value immediately; nothing waits for a confirm step.
        binding.needTag.setOnCheckedChangeListener((buttonView, isChecked) ->
                SPUtils.saveValue(SPUtils.sp_file_name, need_tag, isChecked ? "yes" : "no"));
    }
}
