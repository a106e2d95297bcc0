/*
 * Reads a birth date that another screen saved in preferences and closes at once if no valid date
 * is stored. From that date it derives age, days lived, life progress and related figures through
 * LifeNodeCalculator. These are shown alongside a grid of 78 year cells, ten per row. The share
 * button draws the content container into a PNG, writes it to Pictures/LifeList through MediaStore
 * and offers it to a share chooser.
 */
package com.zenviria.lifelist.newui.countdown;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.databinding.ActivityLifeGridBinding;
import com.zenviria.lifelist.databinding.ItemLifeGridCellBinding;
import com.zenviria.lifelist.utils.SPUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 人生格子：按 78 岁（LifeNodeCalculator 的 28470 天）画出一生的年份格子，已过的年份涂满。
 * 生日与性别读倒数日页保存的 countdown_birth_date / countdown_gender。
 */
public class LifeGridActivity extends AppCompatActivity {

    private static final String KEY_BIRTH_DATE = "countdown_birth_date";
    private static final int LIFE_YEARS = 78;

    private ActivityLifeGridBinding binding;

    /**
     * Adds NEW_TASK when the context is not an Activity, because starting an activity from such a
     * context requires that flag.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LifeGridActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLifeGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnShare.setOnClickListener(v -> shareAsImage());

        // The empty default means an unset date fails the check below.
        String birthStr = SPUtils.getString(SPUtils.sp_file_name, KEY_BIRTH_DATE, "");
        Date birth = null;
        try {
            if (!TextUtils.isEmpty(birthStr)) {
                // Parsed as yyyy-MM-dd. A malformed string throws, the exception is swallowed, and
                // birth stays null.
                birth = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthStr);
            }
        } catch (Exception ignored) {
        }
        if (birth == null) {
            // Without a birth date none of the figures can be computed, so the screen closes and
            // the return skips the rest of onCreate.
            finish();
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(birth);
        // Calendar months are 0-based, so 1 is added to pass a 1–12 month; March comes out as 2
        // and is passed as 3.
        showLife(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), birthStr);
    }

    private void showLife(int y, int m, int d, String birthStr) {
        int age = LifeNodeCalculator.calculateAge(y, m, d);
        int daysAlive = LifeNodeCalculator.calculateDaysAlive(y, m, d);
        double progress = LifeNodeCalculator.calculateLifeProgress(y, m, d);
        // Uses locale-aware grouping; for example, 10000 prints as 10,000 in an English locale.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());

        binding.tvAge.setText(getString(R.string.life_grid_age, age));
        binding.tvBirthSignature.setText(getString(R.string.life_grid_birth, birthStr));
        // The heartbeat figure below casts to long before multiplying. 30000 days × 24 × 60 × 72
        // is 3,110,400,000, which is past the int limit of 2,147,483,647.
        binding.tvDaysAlive.setText(getString(R.string.life_grid_days_alive, nf.format(daysAlive)));
        // 按每分钟 72 次心跳估算
        binding.tvHeartbeats.setText(getString(R.string.life_grid_heartbeats,
                nf.format((long) daysAlive * 24 * 60 * 72)));
        // Days left are counted out of 28470 and clamped at 0 for anyone past that. The weekend
        // figure is one per seven days left, so 7000 days left gives 1000.
        int daysLeft = Math.max(0, 28470 - daysAlive);
        binding.tvWeekends.setText(getString(R.string.life_grid_weekends, nf.format(daysLeft / 7)));
        binding.tvNextBirthday.setText(getString(R.string.life_grid_next_birthday,
                LifeNodeCalculator.getNextBirthdayDays(y, m, d)));
        binding.tvYearsLived.setText(getString(R.string.life_grid_years_lived, age));
        // Years left are clamped at 0 once age reaches 78.
        binding.tvYearsLeft.setText(getString(R.string.life_grid_years_left, Math.max(0, LIFE_YEARS - age)));
        // %.1f%% prints one decimal and a literal percent sign, so 42.37 shows as 42.4%.
        binding.tvProgressPercent.setText(String.format(Locale.getDefault(), "%.1f%%", progress));
        binding.tvProgressHint.setText(getString(R.string.life_grid_progress_hint, LIFE_YEARS));
        binding.pbLife.setMax(1000);
        // progress is a percentage. Scaling by 10 against a max of 1000 keeps one decimal, so
        // 42.37 becomes 423; negative values are clamped to 0.
        binding.pbLife.setProgress((int) Math.max(0, progress * 10));

        // 人生四季：每 20 年一季
        String[] emojis = {"🌱", "☀️", "🍂", "❄️"};
        // Both arrays are indexed by the same season value, so each needs at least four entries.
        String[] names = getResources().getStringArray(R.array.life_grid_season_names);
        String[] descs = getResources().getStringArray(R.array.life_grid_season_descs);
        // The index is age / 20 clamped to 0–3. Age 19 gives 0, age 45 gives 2, and any age from
        // 60 up gives 3.
        int season = Math.max(0, Math.min(3, age / 20));
        binding.tvSeasonEmoji.setText(emojis[season]);
        binding.tvSeasonName.setText(names[season]);
        binding.tvSeasonDesc.setText(descs[season]);
        binding.tvBottomQuote.setText(getString(R.string.life_grid_quote));

        // Ten cells per row, so 78 cells fill seven full rows and put 8 in the last.
        binding.rvLifeGrid.setLayoutManager(new GridLayoutManager(this, 10));
        binding.rvLifeGrid.setAdapter(new CellAdapter(age));
    }

    private void shareAsImage() {
        View content = binding.shareContent;
        // Before layout the view has zero size and createBitmap would throw, so the click does
        // nothing.
        if (content.getWidth() == 0 || content.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first so transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        try {
            android.content.ContentValues cv = new android.content.ContentValues();
            cv.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME,
                    "life_grid_" + System.currentTimeMillis() + ".png");
            cv.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
            // The file goes under Pictures/LifeList in shared storage.
            cv.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/LifeList");
            Uri uri = getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            // If the insert fails, the share stops without any message.
            if (uri == null) return;
            java.io.OutputStream os = getContentResolver().openOutputStream(uri);
            if (os != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.close();
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.countdown_share_image_title)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 每格一年：已过的年份、今年、未来的年份三种颜色 */
    private static class CellAdapter extends RecyclerView.Adapter<CellAdapter.ViewHolder> {
        /**
         * Completed years at bind time. Cells whose index is below this are past years, and the
         * cell at index age is the current year; with age 30, cells labelled 1–30 are past and 31
         * is current.
         */
        private final int age;

        CellAdapter(int age) {
            this.age = age;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemLifeGridCellBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Labels are 1-based, so position 0 shows 1, the first year of life.
            holder.cell.tvCell.setText(String.valueOf(position + 1));
            if (position < age) {
                holder.cell.tvCell.setBackgroundColor(0xFF00796B);
                holder.cell.tvCell.setTextColor(0xFFFFFFFF);
            } else if (position == age) {
                holder.cell.tvCell.setBackgroundColor(0xFFFF9800);
                holder.cell.tvCell.setTextColor(0xFFFFFFFF);
            } else {
                holder.cell.tvCell.setBackgroundColor(0xFFE2E8F0);
                holder.cell.tvCell.setTextColor(0xFF94A3B8);
            }
        }

        @Override
        public int getItemCount() {
            // The count stays at 78 whatever the age; at 78 or older every cell is past and none
            // is current.
            return LIFE_YEARS;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemLifeGridCellBinding cell;

            ViewHolder(ItemLifeGridCellBinding cell) {
                super(cell.getRoot());
                this.cell = cell;
            }
        }
    }
}
