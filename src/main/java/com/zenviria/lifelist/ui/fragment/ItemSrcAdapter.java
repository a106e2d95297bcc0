/*
 * Binds a list of ItemSrcBean entries to rows of item_src_layout, each showing an icon and a name
 * in a font loaded from the app's assets. A click on a row's layout passes that row's bean to the
 * OnClickListener most recently set through setOnClickListener. If no listener is set, the click
 * does nothing.
 */
package com.zenviria.lifelist.ui.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemSrcAdapter extends RecyclerView.Adapter<ItemSrcAdapter.ViewHolder> {

    private Activity mActivity;
    private List<ItemSrcBean> items;

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept by reference, so
     * changes the caller makes to it show up here once the adapter is notified.
     */
    public ItemSrcAdapter(Activity mActivity, List<ItemSrcBean> items) {
        this.mActivity = mActivity;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ItemSrcAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_src_layout, parent, false);
        return new ItemSrcAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSrcAdapter.ViewHolder holder, int i) {
        final ItemSrcBean itemSrcBean = items.get(i);

        // Font, icon and label are set in one try block, and the click binding below is attached
        // whether or not this block throws.
        try {
            Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "abc.ttf");
            holder.mTipName.setTypeface(typeface);
            holder.mTipSrc.setImageResource(UiUtils.getImageResIdByName(itemSrcBean.getIcon()));
            // Formatting with %s turns a null name into the text "null" instead of failing.
            holder.mTipName.setText(String.format("%s", itemSrcBean.getName()));
        } catch (Exception e) {
        }
        holder.mTipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after rows were bound
                // still receives their clicks.
                if (mListener != null) {
                    mListener.onClick(itemSrcBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mTipSrc;
        View mTipLayout;
        TextView mTipName;

        public ViewHolder(View view) {
            super(view);
            mTipSrc = view.findViewById(R.id.mTipSrc);
            mTipLayout = view.findViewById(R.id.mTipLayout);
            mTipName = view.findViewById(R.id.mTipName);
        }
    }

    public interface OnClickListener {
        void onClick(ItemSrcBean itemSrcBean);
    }

    private OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

}
