// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry serves: only
// the members this app calls.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

/**
 * Builds an AlertDialog with a strip showing the chosen colour above a grid of swatches: the
 * initial colour, then "density" hues around the colour circle, then white, grey and black.
 * Tapping a swatch chooses it; the positive button passes the chosen colour on.
 */
public class ColorPickerDialogBuilder {
    private static final int COLUMNS = 4;

    private final AlertDialog.Builder builder;
    private final Context context;
    private int initialColor = Color.WHITE;
    private int density = 8;
    private int selectedColor;
    private ColorPickerClickListener positiveListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /**
     * The wheel type is ignored in this stub, unlike the library, where it chooses how the colour
     * wheel is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /**
     * The number of hues offered.
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = Math.max(1, density);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        positiveListener = listener;
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveListener != null) {
                    // allColors holds only the chosen colour in this stub, unlike the library,
                    // which passes every colour of the picker's colour list.
                    positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                }
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog build() {
        selectedColor = initialColor;
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int margin = size / 8;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(margin * 3, margin * 3, margin * 3, margin * 3);
        final View preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        LinearLayout.LayoutParams previewParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
        previewParams.setMargins(margin, margin, margin, margin * 3);
        content.addView(preview, previewParams);

        int[] colors = new int[density + 4];
        colors[0] = initialColor;
        for (int i = 0; i < density; i++) {
            colors[i + 1] = Color.HSVToColor(new float[]{360f * i / density, 0.8f, 0.9f});
        }
        colors[density + 1] = Color.WHITE;
        colors[density + 2] = Color.GRAY;
        colors[density + 3] = Color.BLACK;

        LinearLayout row = null;
        for (int i = 0; i < colors.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                content.addView(row);
            }
            final int color = colors[i];
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    preview.setBackgroundColor(color);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
        builder.setView(content);
        return builder.create();
    }
}
