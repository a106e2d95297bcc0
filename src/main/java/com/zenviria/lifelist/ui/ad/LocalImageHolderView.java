/*
 * Banner page holder that finds the image view in its item layout when created, then shows the
 * drawable resource ID it receives for each page in that view.
 */
package com.zenviria.lifelist.ui.ad;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zenviria.lifelist.R;

public class LocalImageHolderView extends Holder<Integer> {
    private ImageView imageView;

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_ad_src);
    }

    @Override
    public void updateUI(Integer data) {
        // data is a drawable resource ID, the kind the activities' Integer lists supply.
        imageView.setImageResource(data);
    }
}
