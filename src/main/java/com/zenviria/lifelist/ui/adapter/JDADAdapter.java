/*
 * Shows a list of ad entries, each with two tip texts and a colored gradient bar. Tapping an entry
 * hands its url1 to a registered OnClickListener. The constructor keeps the caller's list itself,
 * or an empty list when given null. Each row's gradient is picked by cycling through a fixed set
 * of five drawables by position.
 */
package com.zenviria.lifelist.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.ad.ADItemBean;

import java.util.ArrayList;
import java.util.List;

public class JDADAdapter extends RecyclerView.Adapter<JDADAdapter.ViewHolder> {
    FragmentActivity mFragmentActivity;
    OnClickListener mListener;
    private List<ADItemBean> items;
    /**
     * Indexed by position modulo its length in onBindViewHolder, so adding or removing drawables
     * changes how the colors cycle.
     */
    private static final int[] GRADIENT_RES = {
            R.drawable.bg_jd_item_gradient_red,
            R.drawable.bg_jd_item_gradient_orange,
            R.drawable.bg_jd_item_gradient_green,
            R.drawable.bg_jd_item_gradient_blue,
            R.drawable.bg_jd_item_gradient_purple
    };

    public JDADAdapter(FragmentActivity fragmentActivity, List<ADItemBean> mdata) {
        mFragmentActivity = fragmentActivity;
        if (mdata == null) {
            items = new ArrayList<>();
        } else {
            // The list is held by reference, not copied, so the caller's edits show up after a
            // notify call and getItemCount follows its size.
            items = mdata;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView ad_tip_tv;
        TextView ad_tip_tv_tip;
        View gradientBar;
        View layout_all_ad;

        public ViewHolder(View itemView) {
            super(itemView);
            ad_tip_tv = itemView.findViewById(R.id.ad_tip_tv);
            ad_tip_tv_tip = itemView.findViewById(R.id.ad_tip_tv_tip);
            gradientBar = itemView.findViewById(R.id.gradientBar);
            layout_all_ad = itemView.findViewById(R.id.layout_all_ad);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_ad_item_layout, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ADItemBean mItemBean = items.get(position);
        holder.ad_tip_tv.setText(mItemBean.tip);
        holder.ad_tip_tv_tip.setText(mItemBean.tip2);
        // Row 7 gets index 7 % 5 = 2, the green gradient; rows 0 and 5 share the red one.
        int gradientRes = GRADIENT_RES[position % GRADIENT_RES.length];
        holder.gradientBar.setBackgroundResource(gradientRes);
        holder.layout_all_ad.setOnClickListener(v -> {
            // Clicks made before a listener is set are simply dropped.
            if (mListener != null) {
                mListener.onClick(mItemBean.url1);
            }
        });
    }

    public void setOnClickListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickListener {
        void onClick(String mUrl);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
