/*
 * Shows a two-column grid of ten fixed shopping entries. Each entry is an ADItemBean built from
 * hard-coded text and a URL constant on AD. A tap opens the entry's URL through
 * KeplerApiManagerUtils. The list, adapter and click callback are all set up once in onCreate.
 */
package com.zenviria.lifelist.ui.ad;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AD;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.adapter.JDADAdapter;
import com.zenviria.lifelist.utils.KeplerApiManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class JDGouWuNewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jingdong_gouwu_ad_layout);
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }

        RecyclerView recyclerView = findViewById(R.id.rv_ad_list);
        // The layout animation is set before the adapter is attached, so it can play when the grid
        // first lays out its items.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                this, R.anim.lib_res_anim_list_fall_down);
        recyclerView.setLayoutAnimation(controller);
        // Two columns, vertical scrolling, no reversed order; the ten entries fill five rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        List<ADItemBean> adItemBeans = new ArrayList<>();

        // Insertion order is display order. The grid fills row by row, so the url1 and url2
        // entries share the first row.
        ADItemBean mADItemBean = new ADItemBean("低价货盘","全品类低价货盘", AD.url1);
        adItemBeans.add(mADItemBean);

         mADItemBean = new ADItemBean("福利积分","福利积分，会场全商品可用", AD.url2);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("优惠雷达","精准展示用户商品的优惠信息", AD.url3);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("幸运转盘","一天最多领取10次大额优惠券，可抵扣使用", AD.url4);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("限时优惠","有30元会场通用优惠券，每日可领一次", AD.url5);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("精选商品","千人千面精选商品页", AD.url6);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("京东秒杀","秒杀爆品限时抢", AD.url7);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("万人团","万人团全网最低价疯抢", AD.url8);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("自营热卖","自营品质保证", AD.url9);
        adItemBeans.add(mADItemBean);

        mADItemBean = new ADItemBean("实时热销","最火的热销单品", AD.url10);
        adItemBeans.add(mADItemBean);

        JDADAdapter adapter = new JDADAdapter(this, adItemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(url -> {
            // 点击条目跳转对应的京东 URL 页面
            KeplerApiManagerUtils.openJDUrlPage(url,JDGouWuNewActivity.this);
        });
    }
}
