/*
 * Renders a timeline of data-backup records in a RecyclerView. setDataBackupBeans copies the given
 * beans into the adapter's own list and refreshes every row. Each bound row shows the backup time,
 * a styled marker-symbol line, the download address and, when present, a size value.
 * getItemViewType asks TimelineView for a type from the row's position and the item count, and
 * that type is passed to each ViewHolder so its timeline marker can draw the matching line. Taps
 * on a row or on its delete icon go to the single OnClickListener registered with
 * setOnClickListener.
 */
package com.zenviria.lifelist.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DataBackupBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataBackUpHistoryAdapter extends RecyclerView.Adapter<DataBackUpHistoryAdapter.ViewHolder> {

    OnClickListener mListener;
    private Context context;
    /**
     * Owned by the adapter: setDataBackupBeans copies elements into it rather than keeping the
     * caller's list, so later changes to that list do not reach the rows.
     */
    private List<DataBackupBean> items = new ArrayList<>();

    public interface OnClickListener {
        void onDeleteClick(DataBackupBean bean);

        void onItemClick(DataBackupBean bean);
    }

    public DataBackUpHistoryAdapter(Context context) {
        this.context = context;
    }

    private static final int TYPE_HEADER = 0;  // 头部
    private static final int TYPE_ITEM = 1;    // 普通项

    /**
     * Holders are created per view type, so initLine runs once per holder with the timeline type
     * of the position it was first made for, and RecyclerView reuses a holder only for positions
     * of that same type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TimelineView mTimelineView;
        TextView mTitleTipTextView;
        TextView tvDownloadUrl;
        TextView tv_time;
        ImageView mDelete;
        TextView mfileSize;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            mTimelineView = (TimelineView) itemView.findViewById(R.id.time_marker);
            mTimelineView.initLine(viewType);
            mTitleTipTextView = itemView.findViewById(R.id.mTitleTipTextView);
            tv_time = itemView.findViewById(R.id.tv_time);
            mDelete = itemView.findViewById(R.id.mDelete);
            mfileSize = itemView.findViewById(R.id.mfileSize);
            tvDownloadUrl = itemView.findViewById(R.id.tvDownloadUrl);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView;
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_history_layout, parent, false);
        return new ViewHolder(inflatedView, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DataBackupBean mItemBean = items.get(position);
        String markerSymbol = mItemBean.getMarkerSymbol();
        holder.tv_time.setText(MyApplication.instance.getString(R.string.beifenshijian, mItemBean.getUniqueTime()));
        String mStr = MyApplication.instance.getString(R.string.biaoshifu);
        // Removes the %1$s placeholder from the format string so only its fixed text remains; the
        // marker symbol is appended on its own so it can carry a separate style.
        String strbiaoshifu = mStr.replace("%1$s", "");

        // 创建 SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 添加普通文字
        builder.append(strbiaoshifu);
        // start and end bracket the marker symbol: with a 6-character prefix and a 2-character
        // symbol, the prefix spans cover [0,6) and the highlight spans cover [6,8).
        int start = builder.length();

        // 添加高亮文字
        builder.append(markerSymbol);
        int end = builder.length();

        // 设置普通文字样式
        builder.setSpan(
                new ForegroundColorSpan(Color.GRAY), // 普通文字颜色
                0, // 起点
                start, // 终点（普通文字结束位置）
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 样式应用范围
        );
        builder.setSpan(
                new AbsoluteSizeSpan(14, true), // 设置普通文字字号（例如 14sp）
                0, // 起点
                start, // 终点（普通文字结束位置）
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 样式应用范围
        );
        // 设置高亮文字样式
        builder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF4081")), // 高亮文字颜色
                start, // 起点（高亮文字开始位置）
                end, // 终点（高亮文字结束位置）
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 样式应用范围
        );
        builder.setSpan(
                new AbsoluteSizeSpan(16, true), // 设置高亮文字字号（16sp）
                start, // 起点（高亮文字开始位置）
                end, // 终点（高亮文字结束位置）
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 样式应用范围
        );

        // 设置 SpannableStringBuilder 到 TextView
        holder.mTitleTipTextView.setText(builder);
        holder.tvDownloadUrl.setText(MyApplication.instance.getString(R.string.xiazaibiaojifuhao, mItemBean.getDownloadUrl()));
        // Hidden first because holders are recycled; without this, a row with no size value would
        // keep the previous row's size text.
        holder.mfileSize.setVisibility(View.GONE);
        Long itemOtherLongFunction = mItemBean.getItemOtherLongFunction();
        if (itemOtherLongFunction != null) {
            holder.mfileSize.setVisibility(View.VISIBLE);
            // Divides by 1024 and keeps two decimals, so 1536 gives 1.50; String.format uses the
            // default locale, so the decimal separator may be a comma.
            double kb = itemOtherLongFunction.longValue() / 1024.0;
            String format = String.format("%.2f", kb);
            String string = MyApplication.instance.getString(R.string.wenjiandaxiao, format);
            holder.mfileSize.setText(string);
        }
        // Both click handlers call mListener directly, so setOnClickListener has to be called
        // before rows can be tapped.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDeleteClick(mItemBean);
            }
        });

        // 点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(mItemBean);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces every row; notifyDataSetChanged also recomputes view types, which matters because
     * each row's timeline type depends on the total count.
     */
    public void setDataBackupBeans(List<DataBackupBean> dataBackupBeans) {
        items.clear();
        items.addAll(dataBackupBeans);
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener mListener) {
        this.mListener = mListener;
    }

    private String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Date date = new Date(milliSeconds);
        return formatter.format(date);
    }

    /**
     * Splits a count of seconds into minutes and remaining seconds, so 125 gives 2 and 5 and is
     * formatted as 02:05.
     */
    private String formatTime(int time) {
        int minutleft = time / 60;
        int secleft = time - minutleft * 60;
        String formattedTime = formatTimeNumberwithLeadingZero(minutleft) + ":" + formatTimeNumberwithLeadingZero(secleft);
        return formattedTime;
    }

    /**
     * Values 0 to 9 get one leading zero; values above 9 use %2d, which adds no padding to two or
     * more digits.
     */
    private String formatTimeNumberwithLeadingZero(int time) {
        if (time > 9) {
            return String.format("%2d", time);
        } else {
            return String.format("0%1d", time);
        }
    }

    /**
     * Pads to three digits: 7 gives 007, 42 gives 042, and values above 99 are printed unchanged.
     */
    private String formatTimeNumberwithLeadingZero_3(int time) {
        if (time > 99) {
            return String.format("%3d", time);
        }else if (time > 9) {
            return String.format("0%2d", time);
        }else {
            return String.format("00%1d", time);
        }
    }
}
