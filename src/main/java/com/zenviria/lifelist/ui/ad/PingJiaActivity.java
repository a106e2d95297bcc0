/*
 * Shows a toolbar whose navigation button closes the screen, and a looping banner of ten local
 * images. It reuses the reward-video layout and the same holder and indicator setup as the other
 * banner screen. Unlike that screen, it sets no item click handler and does not start automatic
 * turning.
 */
package com.zenviria.lifelist.ui.ad;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

public class PingJiaActivity extends AppCompatActivity {
    private ViewGroup your_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain R.id.mToolBar and R.id.convenientBanner, because findViewById
        // returns null for a missing ID and the calls below would then throw.
        setContentView(R.layout.activity_reward_video);

        Toolbar mToolBar = findViewById(R.id.mToolBar);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        com.bigkoo.convenientbanner.ConvenientBanner convenientBanner = (com.bigkoo.convenientbanner.ConvenientBanner) findViewById(R.id.convenientBanner);
        //本地图片例子
        List<Integer> images = new ArrayList<>();
        // The order of these entries is the page order, so ten entries give ten pages and ten
        // indicator dots.
        images.add(R.mipmap.pingjia1);
        images.add(R.mipmap.pingjia2);
        images.add(R.mipmap.pingjia3);
        images.add(R.mipmap.pingjia4);
        images.add(R.mipmap.pingjia5);
        images.add(R.mipmap.pingjia6);
        images.add(R.mipmap.pingjia7);
        images.add(R.mipmap.pingjia8);
        images.add(R.mipmap.pingjia9);
        images.add(R.mipmap.pingjia10);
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
                .setPageIndicatorAlign(com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // With looping on, moving past the tenth page returns to the first.
        convenientBanner.setCanLoop(true);
    }

}
