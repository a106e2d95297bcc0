/*
 * Shows a list of recommended colors, each row displaying its name in its own color, and reports
 * the color int of a tapped row to an OnColorClickListener. The data is copied into the adapter's
 * own list at construction and never changed afterwards.
 */
package com.zenviria.lifelist.newui.riji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendedColorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DiaryEditActivity mContext;

    private final OnColorClickListener onColorClickListener;

    private ArrayList<RecommendedColorsBean> mData;

    /**
     * A null or empty list gives an adapter with no rows. Later changes to the caller's list do
     * not show here.
     */
    public RecommendedColorsAdapter(DiaryEditActivity mContext, List<RecommendedColorsBean> data, OnColorClickListener onColorClickListener) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();

        if (data != null && !data.isEmpty()) {
            this.mData.addAll(data);
        }
        this.onColorClickListener = onColorClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_recommend_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates MyViewHolder. The click
        // listener is replaced on every bind, so a recycled row reports the color of the bean it
        // now shows.
        MyViewHolder holder1 = (MyViewHolder) holder;
        RecommendedColorsBean bean = mData.get(position);
        holder1.mBtnWAndBlack.setText(bean.name);
        holder1.mBtnWAndBlack.setTextColor(bean.mColor);
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onColorClickListener.onClick(bean.mColor);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    interface OnColorClickListener {
        void onClick(int color);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mBtnWAndBlack;

        MyViewHolder(View view) {
            super(view);
            mBtnWAndBlack = view.findViewById(R.id.mBtnWAndBlack);
        }
    }
}
