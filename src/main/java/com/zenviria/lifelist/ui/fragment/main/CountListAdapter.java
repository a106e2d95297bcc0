/*
 * Adapts a list of CountList records into rows of item_count_list. On bind, each row gets only its
 * progress bar color and a click handler that reports the item's type name to the listener set
 * through setOnClickListener. The adapter keeps one list and changes it in place through
 * setNewData and clear, and each call is followed by a full redraw.
 */
package com.zenviria.lifelist.ui.fragment.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.CountList;
import com.zenviria.lifelist.ui.view.ZProgressBar;

import java.util.ArrayList;
import java.util.List;

public class CountListAdapter extends RecyclerView.Adapter<CountListAdapter.ViewHolder> {

    /**
     * Never null after construction, since the constructor puts an empty list in place of a null
     * argument, so getItemCount returns 0 for a missing list rather than throwing.
     */
    private List<CountList> items;
    private Activity mActivity;

    /**
     * The given list is stored by reference, not copied, so later clear and setNewData calls
     * change that same list object.
     */
    public CountListAdapter(Activity mActivity, List<CountList> items) {
        this.mActivity = mActivity;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    /**
     * Empties and refills the held list instead of replacing it, then redraws every row; a null
     * argument makes addAll throw after the list has already been cleared.
     */
    public void setNewData(List<CountList> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is captured as final so the click handler built below reports the type name of
        // the item bound at this moment, even after the holder is reused.
        final CountList item = items.get(position);
        try {
            holder.pbr_percent.setProgressColor(item.getColor());
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click happens, not at bind time, so a
                    // listener set after binding still gets clicks; with none set the click is
                    // ignored.
                    if (mClickListener != null) {
                        mClickListener.onClick(item.getTypeName());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    OnAdapterClickListener mClickListener;

    public void setOnClickListener(OnAdapterClickListener itemListener) {
        mClickListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        this.notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTipName;

        /**
         * Looks up every child view once, when the holder is created, so binding only touches the
         * cached references.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pbr_percent = itemView.findViewById(R.id.pbr_percent);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_type_name = itemView.findViewById(R.id.txt_type_name);
            txt_total_money = itemView.findViewById(R.id.txt_total_money);
            txt_percent = itemView.findViewById(R.id.txt_percent);
            mLayout = itemView.findViewById(R.id.mLayout);
        }

        ImageView img_icon;
        TextView txt_type_name;
        TextView txt_total_money;
        TextView txt_percent;
        ZProgressBar pbr_percent;
        View mLayout;
    }

    /**
     * Callback that receives the type name of the clicked row.
     */
    public interface OnAdapterClickListener {
        void onClick(String typeName);
    }

}
