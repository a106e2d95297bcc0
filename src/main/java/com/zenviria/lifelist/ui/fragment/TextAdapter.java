/*
 * Shows a list of strings as rows of item_text_layout. Each row pairs the same fixed label, given
 * once at construction, with one string from the list.
 */
package com.zenviria.lifelist.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private String mName;
    private ArrayList<String> mData;

    /**
     * The data is copied into a private list, so later changes to the caller's list never appear
     * here. Null or empty input leaves the list empty.
     */
    public TextAdapter(Context context, String tip, List<String> data) {
        mContext = context;
        mName = tip;
        mData = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction, not the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) holder;

        String name = mData.get(position);
        myHolder.mRole.setText(mName);
        myHolder.mTvPeopleName.setText(name);


    }

    @Override
    public int getItemCount() {
        return mData.size();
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

    /**
     * Empties the list and asks the RecyclerView to redraw, so getItemCount drops to zero.
     */
    public void setNullData() {
        mData.clear();
        notifyDataSetChanged();
    }


}
