/*
 * Lists strings in a RecyclerView, and each row shows the one label given to the constructor
 * beside a single entry of the data.
 */
package com.zenviria.lifelist.ui.fragment.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<String> mData;
    private String mName;

    public TextAdapter(Context context, String name, List<String> data) {
        this.mContext = context;
        this.mName = name;
        // Copies the input, so later changes to the caller's list are not shown; null or empty
        // input gives zero rows.
        mData = new ArrayList<>();
        if (null != data && !data.isEmpty()) {
            mData.addAll(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder holder1 = (MyViewHolder) holder;
        String name = mData.get(position);
        holder1.mRole.setText(mName);
        holder1.mTvPeopleName.setText(name);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Empties the copied list and redraws, leaving zero rows.
     */
    public void setNullData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mRole;
        private TextView mTvPeopleName;

        MyViewHolder(View itemView) {
            super(itemView);
            mRole = itemView.findViewById(R.id.mRole);
            mTvPeopleName = itemView.findViewById(R.id.mTvPeopleName);
        }
    }
}
