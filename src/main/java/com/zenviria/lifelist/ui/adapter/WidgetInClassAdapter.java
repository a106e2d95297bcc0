/*
 * Shows life-list items as rows with a title, state-based styling and a hidden checkbox, and
 * passes taps on to a listener supplied by the host. The constructor stores the list (empty when
 * null) and a LifeListItemBeanDaoDt object, and onBindViewHolder styles each row from the item's
 * done flag and attaches three click handlers. A tap on the row calls the listener's onClick, and
 * a tap on the title calls onItemClick with the item and its TextView. A checkbox click flips the
 * done flag and saves it through the static LifeListItemBeanDaoDt.update.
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
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt;

import java.util.ArrayList;
import java.util.List;

public class WidgetInClassAdapter extends RecyclerView.Adapter<WidgetInClassAdapter.ViewHolder> {
    LifeListItemBeanDaoDt mItemBeanDt;
    FragmentActivity mFragmentActivity;

    private List<LifeListItemBean> items;

    public WidgetInClassAdapter(FragmentActivity mFragmentActivity, List<LifeListItemBean> items, LifeListItemBeanDaoDt mItemBeanDt) {
        this.mFragmentActivity = mFragmentActivity;
        this.mItemBeanDt = mItemBeanDt;
        // A null list becomes an empty ArrayList so count and bind never see null; otherwise the
        // caller's list is used directly.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.in_class_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final LifeListItemBean bean = items.get(position);
        try {
            holder.mTVMultiSpecification.setText(String.format("%s", bean.getTitle()));
        } catch (Exception e) {
        }

        // Done items get grey, struck-through text and the darker background; other items get the
        // bg_btn colour, no paint flags and the plain background.
        if (bean.getIsDone()) {
            holder.cbBought.setChecked(true);
            holder.mTVMultiSpecification.setTextColor(ContextCompat.getColor(mFragmentActivity, R.color.textGrayish));
            holder.mTVMultiSpecification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mView.setBackgroundResource(R.drawable.ic_status_black_hei_background);

        } else {
            holder.cbBought.setChecked(false);
            holder.mTVMultiSpecification.setTextColor(ContextCompat.getColor(mFragmentActivity, R.color.bg_btn));
            holder.mTVMultiSpecification.getPaint().setFlags(0);
            holder.mView.setBackgroundResource(R.drawable.ic_status_black_background);
        }
        // The checkbox is hidden on every bind, so rows show their state only through text colour,
        // strike-through and background.
        holder.cbBought.setVisibility(View.GONE);
        holder.cbBought.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when onClick runs, so isChecked gives
                // the new state. For example, clicking an unfinished item makes it checked, sets
                // isDone to true, saves the bean and then darkens the row.
                if (holder.cbBought.isChecked()) {
                    holder.cbBought.setChecked(true);
                    holder.mTVMultiSpecification.setTextColor(ContextCompat.getColor(mFragmentActivity, R.color.textGrayish));
                    holder.mTVMultiSpecification.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    bean.setIsDone(true);
                    LifeListItemBeanDaoDt.update(bean);
                    holder.mView.setBackgroundResource(R.drawable.ic_status_black_hei_background);

                } else {
                    holder.cbBought.setChecked(false);
                    holder.mTVMultiSpecification.setTextColor(ContextCompat.getColor(mFragmentActivity, R.color.bg_btn));
                    holder.mTVMultiSpecification.getPaint().setFlags(0);
                    bean.setIsDone(false);
                    LifeListItemBeanDaoDt.update(bean);
                    holder.mView.setBackgroundResource(R.drawable.ic_status_black_background);
                }
            }
        });
        // mListener is read at tap time rather than bind time, so a listener set after binding
        // still receives the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick();
            }
        });
        holder.mTVMultiSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(bean, holder.mTVMultiSpecification);
            }
        });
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

    /**
     * Host callback for row and title taps; it stays null until setOnClickListener is called.
     */
    OnClickListener mListener;

    public void setOnClickListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickListener {
        void onItemClick(LifeListItemBean bean, TextView textView);

        void onClick();
    }

}
