/*
 * Backs a RecyclerView of membership plans. The constructor copies the given plans into its own
 * list, each row shows the plan's name, price and duration, and tapping a row passes that plan to
 * the listener set through setOnPlanClickListener. No method changes the list after construction.
 */
package com.zenviria.lifelist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.model.VipPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 会员套餐列表（套餐选择对话框里的 RecyclerView）
 */
public class VipPlanAdapter extends RecyclerView.Adapter<VipPlanAdapter.PlanViewHolder> {

    /**
     * The adapter's own list, so later changes to the caller's list don't show here; a null
     * argument leaves it empty.
     */
    private final List<VipPlan> mData = new ArrayList<>();

    /**
     * May stay null, in which case taps are ignored.
     */
    private OnPlanClickListener onPlanClickListener;

    public VipPlanAdapter(List<VipPlan> plans) {
        if (plans != null) {
            mData.addAll(plans);
        }
    }

    public void setOnPlanClickListener(OnPlanClickListener onPlanClickListener) {
        this.onPlanClickListener = onPlanClickListener;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_plan, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        VipPlan plan = mData.get(position);
        holder.tvPlanName.setText(plan.getPlanName());
        // Two decimals with a yuan sign, in the default locale; for example, a price of 12.5 shows
        // as ¥12.50.
        holder.tvPlanPrice.setText(String.format(Locale.getDefault(), "¥%.2f", plan.getPrice()));
        // Duration in days; for example, 30 shows as 30天.
        holder.tvPlanDuration.setText(plan.getDurationDays() + "天");
        // 点击套餐直接回调选中项
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives taps.
            if (onPlanClickListener != null) {
                onPlanClickListener.onPlanClick(plan);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnPlanClickListener {
        void onPlanClick(VipPlan plan);
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPlanName;
        private final TextView tvPlanPrice;
        private final TextView tvPlanDuration;

        PlanViewHolder(View view) {
            super(view);
            tvPlanName = view.findViewById(R.id.tv_plan_name);
            tvPlanPrice = view.findViewById(R.id.tv_plan_price);
            tvPlanDuration = view.findViewById(R.id.tv_plan_duration);
        }
    }
}
