/*
 * Binds diary entries into cards that switch between a list layout and a grid layout, according to
 * a mode flag read from SPUtils on every bind. Drag reordering is supported through
 * ItemTouchHelperClass. Each bind picks the card background from the entry's stored image, then
 * its stored color, then a default border, and adds a red stroke for entries whose getOrderBoolean
 * is true. It also fills in the text, image and dates, plus a mood label in list mode. onItemMoved
 * reorders the list in place and sets the moved flag, which callers read with getItemMoved and
 * clear with setItemMoved.
 */
package com.zenviria.lifelist.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.newui.riji.DiaryUtils;
import com.zenviria.lifelist.ui.view.ItemTouchHelperClass;
import com.zenviria.lifelist.utils.SPUtils;
import com.zenviria.lifelist.utils.TimeConverter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RiJiHomeAdapter extends RecyclerView.Adapter<RiJiHomeAdapter.VH> implements ItemTouchHelperClass.ItemTouchHelperAdapter {
    private final FragmentActivity activity;
    private final LayoutInflater inflater;
    private OnClickListener clickListener;
    private List<DiaryBean> data;

    //判断是否移动过，移动过则为true，没有则为false
    private boolean moved = false;

    /**
     * Pixel sizes computed once in the constructor from dp values and the screen density.
     */
    private final int dp4;
    private final int dp6;
    private final int dp8;
    private final int dp52;
    private final int dp72;

    public interface OnClickListener {
        void onClick(DiaryBean bean);
    }

    public RiJiHomeAdapter(FragmentActivity activity) {
        this.activity = activity;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
        // 预计算 dp→px
        float density = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 4 dp is 10.5
        // and becomes 11 px.
        dp4 = (int)(4 * density + 0.5f);
        dp6 = (int)(6 * density + 0.5f);
        dp8 = (int)(8 * density + 0.5f);
        dp52 = (int)(52 * density + 0.5f);
        dp72 = (int)(72 * density + 0.5f);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public boolean getItemMoved() {
        return moved;
    }

    public void setItemMoved(boolean itemMoved) {
        moved = itemMoved;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.new_diary_adapter_item_layout, parent, false);
        return new VH(v, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final DiaryBean bean = data.get(position);
        /* ---------- 样式分支 ---------- */
        String modeFlag = SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_riji, "2");
        // Any value other than "1", including the default "2", selects grid mode; because the flag
        // is reread on each bind, a change takes effect on the next refresh.
        boolean listMode = modeFlag.equals("1");
        if (listMode) {
            // 列表模式：卡片式，顶部信息行+分隔线
            holder.time_marker.setVisibility(View.GONE);
            holder.accentBar.setVisibility(View.GONE);
            holder.topInfoRow.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.VISIBLE);
            holder.timeRowGrid.setVisibility(View.GONE);
            // This background is always replaced by one of the three background steps further
            // down, each of which sets its own.
            holder.bg.setBackgroundResource(R.drawable.bg_riji_diary_card_accent);
            ViewGroup.LayoutParams lpImg = holder.firstImage.getLayoutParams();
            lpImg.width = dp72; lpImg.height = dp72;
            holder.firstImage.setLayoutParams(lpImg);
        } else {
            // 网格模式：底部时间行
            holder.time_marker.setVisibility(View.GONE);
            holder.accentBar.setVisibility(View.GONE);
            holder.topInfoRow.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
            holder.timeRowGrid.setVisibility(View.VISIBLE);
            holder.bg.setBackgroundResource(R.drawable.bg_riji_diary_card);
            ViewGroup.LayoutParams lpImg = holder.firstImage.getLayoutParams();
            lpImg.width = dp52; lpImg.height = dp52;
            holder.firstImage.setLayoutParams(lpImg);
        }
        // 首图
        if (!TextUtils.isEmpty(bean.getFirstImageUrl())) {
            holder.firstImageLayout.setVisibility(View.VISIBLE);
            // When the activity is finishing, Glide is skipped and the image view keeps whatever
            // the recycled holder last showed.
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity)
                        .load(bean.getFirstImageUrl())
                        .placeholder(R.mipmap.new_bg_logo)
                        .error(R.mipmap.new_bg_logo)
                        .into(holder.firstImage);
            }
        } else {
            holder.firstImageLayout.setVisibility(View.GONE);
        }
        // 背景渲染：优先图片背景 → 颜色背景 → 默认背景

        boolean mostImportant = bean.getOrderBoolean();
        // At density 3 the corner radius is 30 px and the highlight stroke is 6 px; the int cast
        // truncates, so density 2.625 gives a 5 px stroke.
        float density = activity.getResources().getDisplayMetrics().density;
        float cornerRadiusPx = 10 * density;
        int strokeWidthPx = (int) (2 * density);
        boolean bgApplied = false;

        // 1. 优先图片背景（从 otherFunction2 读取路径）
        String otherBgImage = bean.getOtherFunction2();
        if (!TextUtils.isEmpty(otherBgImage)) {
            File file = new File(otherBgImage);
            if (file.exists()) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 4 decodes a quarter of the width and height, which is one
                    // sixteenth of the pixels.
                    options.inSampleSize = 4; // 缩小解码倍数，降低内存开销
                    Bitmap bitmap = BitmapFactory.decodeFile(otherBgImage, options);
                    if (bitmap != null) {
                        Drawable imgDrawable = DiaryUtils.createCenterCropBgDrawable(bitmap, 150);
                        if (mostImportant) {
                            GradientDrawable orangeStroke = new GradientDrawable();
                            orangeStroke.setColor(0x00000000); // TRANSPARENT int
                            orangeStroke.setCornerRadius(cornerRadiusPx);
                            orangeStroke.setStroke(strokeWidthPx, 0xFFFF3B30);
                            // The stroke layer sits above the image so the red border stays
                            // visible over the picture.
                            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{imgDrawable, orangeStroke});
                            holder.bg.setBackground(layerDrawable);
                        } else {
                            holder.bg.setBackground(imgDrawable);
                        }
                        // Clipping to the rounded outline makes the bitmap follow the 10 dp
                        // corners; the color and default paths turn clipping off again so a
                        // recycled holder does not keep it.
                        holder.bg.setClipToOutline(true);
                        holder.bg.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadiusPx);
                            }
                        });
                        // If decoding returns null or throws, bgApplied stays false and the color
                        // step runs instead.
                        bgApplied = true;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // 2. 颜色背景（从 otherFunction1 读取颜色值）
        if (!bgApplied) {
            String otherNumBgColor = bean.getOtherFunction1();
            if (!TextUtils.isEmpty(otherNumBgColor)) {
                try {
                    // The color is stored as a decimal int, so "-16776961" is 0xFF0000FF, opaque
                    // blue. -1 counts as no color, so opaque white (also -1) falls through to the
                    // default background. Non-numeric text is caught below and falls through the
                    // same way.
                    int colorInt = Integer.parseInt(otherNumBgColor);
                    if (colorInt != -1) {
                        GradientDrawable colorSolid = new GradientDrawable();
                        colorSolid.setColor(colorInt);
                        colorSolid.setCornerRadius(cornerRadiusPx);
                        if (mostImportant) {
                            colorSolid.setStroke(strokeWidthPx, 0xFFFF3B30);
                        } else {
                            // Entries with getOrderBoolean false get a thin stroke one density
                            // unit wide, in black with alpha 0x20.
                            colorSolid.setStroke((int) density, 0x20000000);
                        }
                        holder.bg.setBackground(colorSolid);
                        holder.bg.setClipToOutline(false);
                        bgApplied = true;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // 3. 默认背景（普通日记 / 重要日记红描边）
        if (!bgApplied) {
            holder.bg.setClipToOutline(false);
            if (mostImportant) {
                holder.bg.setBackgroundResource(R.drawable.lib_res_shape_rectangle_border_red);
            } else {
                holder.bg.setBackgroundResource(R.drawable.lib_res_shape_rectangle_border_green_alpha_30_solid_white_corner_10);
            }
        }

        // Null text becomes empty so the recycled TextView is always overwritten.
        holder.firstText.setText(bean.getFirstText() != null ? bean.getFirstText().trim() : "");

        // 标题
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.titleTip.setVisibility(View.VISIBLE);
            holder.titleTip.setText(bean.getTitle());
        } else {
            holder.titleTip.setVisibility(View.GONE);
        }

        Date date = new Date(bean.getCreationDate());
        // The pattern keeps milliseconds; the formatted string is then passed through
        // TimeConverter.convertTime before display.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String creationDateStr = simpleDateFormat.format(date);
        creationDateStr = TimeConverter.convertTime(creationDateStr);
        String weekDay = DiaryUtils.getDate(activity, date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 日期牌：月日 + 日期描述
        String dateBadge = String.format(Locale.getDefault(), "%02d月%02d日 %s",
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                weekDay);
        holder.dateBadge.setText(dateBadge);
        holder.time.setText(creationDateStr);
        // 网格模式底部：时间 + 日期描述
        holder.timeGrid.setText(creationDateStr + "  " + weekDay);

        // 心情 Emoji + 文字（带空格分隔）
        int mood = bean.getMood();
        // Mood indexes the two parallel 15-entry arrays below. Negative values, values of 15 or
        // more, and grid mode all hide the label.
        if (listMode && mood >= 0) {
            String[] emojiArr = {"😌", "😊", "😢", "😔", "😰", "😤", "😄", "🥰", "💔", "🤔", "😴", "🎉", "🥺", "😎", "🌈"};
            String[] moodNames = {activity.getString(R.string.pingjinde), activity.getString(R.string.kaixin), activity.getString(R.string.nanguo), activity.getString(R.string.mimang), activity.getString(R.string.jiaolu), activity.getString(R.string.xingfeng), activity.getString(R.string.xiyue), activity.getString(R.string.huanlian), activity.getString(R.string.beishang), activity.getString(R.string.ganwu), activity.getString(R.string.pibei), activity.getString(R.string.jidong), activity.getString(R.string.weiqu), activity.getString(R.string.zixin), activity.getString(R.string.xiwang)};
            if (mood < 15) {
                holder.moodText.setText(emojiArr[mood] + " " + moodNames[mood]);
                holder.moodText.setVisibility(View.VISIBLE);
            } else {
                holder.moodText.setVisibility(View.GONE);
            }
        } else {
            holder.moodText.setVisibility(View.GONE);
        }

        // 间距：列表模式左右更宽
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (modeFlag.equals("1")) {
            params.setMargins(dp8, dp6, dp8, dp6);
        } else {
            params.setMargins(dp4, dp6, dp4, dp6);
        }
        holder.itemView.setLayoutParams(params);

        holder.bg.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // 越界时忽略
        if (data == null || fromPosition < 0 || toPosition < 0 || fromPosition >= data.size() || toPosition >= data.size()) {
            return;
        }
        // Adjacent swaps shift every item between the two positions by one. Moving from 1 to 4 in
        // [A,B,C,D,E] swaps 1-2, 2-3 and 3-4, giving [A,C,D,E,B], which matches what
        // notifyItemMoved reports.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Set after every accepted move and never cleared here; callers reset it through
        // setItemMoved.
        moved = true;
    }

    @Override
    public void onItemRemoved(int position) {
    }

    public void setNewData(List<DiaryBean> list) {
        // Keeps the given list itself, which onItemMoved then reorders in place; a null list shows
        // no rows, since getItemCount returns 0 for it.
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The timeline type depends on both position and total count, so holders are created per
        // type and initLine on the hidden marker runs once per holder.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    /**
     * Looks up once, at creation, every view that the bind step toggles or fills.
     */
    static class VH extends RecyclerView.ViewHolder {
        LinearLayout bg;
        View accentBar;
        View topInfoRow;
        View dividerLine;
        TextView dateBadge;
        TextView moodText;
        TextView titleTip;
        LinearLayout textLayout;
        TextView time;
        TextView timeGrid;
        View timeRowGrid;
        TextView firstText;
        ImageView firstImage;
        LinearLayout firstImageLayout;
        TimelineView time_marker;

        VH(View v, int viewType) {
            super(v);
            bg = v.findViewById(R.id.diary_adapter_item_layout_bg);
            accentBar = v.findViewById(R.id.accent_bar);
            topInfoRow = v.findViewById(R.id.top_info_row);
            dividerLine = v.findViewById(R.id.divider_line);
            dateBadge = v.findViewById(R.id.tv_date_badge);
            moodText = v.findViewById(R.id.tv_mood);
            titleTip = v.findViewById(R.id.mTitleTipTextView);
            textLayout = v.findViewById(R.id.text_layout_margin_setting);
            time = v.findViewById(R.id.tv_time);
            timeGrid = v.findViewById(R.id.tv_time_grid);
            timeRowGrid = v.findViewById(R.id.time_row_grid);
            firstText = v.findViewById(R.id.diary_adapter_item_layout_first_text);
            firstImage = v.findViewById(R.id.diary_adapter_item_layout_first_image);
            firstImageLayout = v.findViewById(R.id.diary_adapter_item_layout_first_image_layout);
            time_marker = v.findViewById(R.id.time_marker);
            time_marker.initLine(viewType);
        }
    }


}
