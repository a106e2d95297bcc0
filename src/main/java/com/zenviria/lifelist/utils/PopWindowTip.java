package com.zenviria.lifelist.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenviria.lifelist.databinding.PopTipBinding;
import com.zenviria.lifelist.ui.view.UIUtils;

/**
 * Bottom confirm popup (title, message, confirm and cancel). setTitleAndContent fills it, dims
 * the screen and shows it; subclasses restore the brightness in their callbacks.
 */
public abstract class PopWindowTip extends PopupWindow {

    private final Activity activity;
    private final PopTipBinding binding;

    public PopWindowTip(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = PopTipBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a set background together let a touch outside or Back
        // dismiss the popup. The ColorDrawable(0) is fully transparent.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Confirm does not dismiss; the subclass's clickConfirm must call dismiss() itself.
        binding.btnSubmit.setOnClickListener(v -> clickConfirm());
        binding.btnCancel.setOnClickListener(v -> {
            // Dismissing first means dismissTodo runs before clickCancel.
            dismiss();
            clickCancel();
        });
        // Runs on every dismissal (buttons, outside touch, Back), so restoring the brightness
        // belongs here.
        setOnDismissListener(this::dismissTodo);
    }

    public void setTitleAndContent(String title, String content, String confirm) {
        binding.popTitle.setText(title);
        binding.popMessage.setText(content);
        binding.btnSubmit.setText(confirm);
        // The texts are still updated, but no window is dimmed or shown over a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        UIUtils.darkenBackgroud(activity, 0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public abstract void clickConfirm();

    protected abstract void clickCancel();

    protected abstract void dismissTodo();
}
