/*
 * Renders a read-only list of to-do items for a shareable image, where each row shows the item's
 * title and a checkbox that mirrors its done state. The constructor keeps the given list, or an
 * empty one when it is null. onCreateViewHolder inflates a row and caches its views in ViewHolder,
 * and onBindViewHolder fills them from the item at that position. Nothing in these rows changes
 * item data.
 */
package com.zenviria.lifelist.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoItemBean;

import java.util.ArrayList;
import java.util.List;

public class SharePNGAdapter extends RecyclerView.Adapter<SharePNGAdapter.ViewHolder> {
    FragmentActivity mFragmentActivity;

    private List<TodoItemBean> items;

    /**
     * A null list becomes an empty ArrayList, so getItemCount and onBindViewHolder never
     * dereference null. A non-null list is kept by reference, so later changes to it appear only
     * after the caller notifies the adapter.
     */
    public SharePNGAdapter(FragmentActivity mFragmentActivity, List<TodoItemBean> items) {
        this.mFragmentActivity = mFragmentActivity;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_png_in_class_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TodoItemBean bean = items.get(position);
        try {
            holder.mTVMultiSpecification.setText(String.format("%s", bean.getTitle()));
        } catch (Exception e) {
        }

        // Done and not-done rows get the same colour and background and differ only in the
        // checkbox and strike-through. Both branches still set every attribute because a recycled
        // holder keeps whatever the previous row left on it.
        if (bean.getIsDone()) {
            holder.cbBought.setChecked(true);
            holder.mTVMultiSpecification.setTextColor(ContextCompat.getColor(mFragmentActivity, R.color.clr_000000));
            holder.mTVMultiSpecification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mView.setBackgroundResource(R.drawable.ic_status_black_background_share_png);
        } else {
            holder.cbBought.setChecked(false);
            holder.mTVMultiSpecification.setTextColor(ContextCompat.getColor(mFragmentActivity, R.color.clr_000000));
            // Zero replaces every paint flag at once, removing the strike-through left by a done
            // item that was earlier bound to this holder.
            holder.mTVMultiSpecification.getPaint().setFlags(0);
            holder.mView.setBackgroundResource(R.drawable.ic_status_black_background_share_png);
        }
        // Clicks on the checkbox have no effect, so the image shows each item's state without
        // letting it be toggled.
        holder.cbBought.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTVMultiSpecification;
        LinearLayout mView;
        private CheckBox cbBought;

        public ViewHolder(View view) {
            super(view);
            mTVMultiSpecification = view.findViewById(R.id.mTVMultiSpecification);
            mView = view.findViewById(R.id.mView);
            cbBought = view.findViewById(R.id.cbBought);
        }
    }

}
