/*
 * Builds and wires the app's modal dialogs on top of BaseDialog: permission explanations that hand
 * off to EasyPermissions, an ML Kit text-recognition dialog, a 20-second recognition dialog that
 * starts and stops MyRecognizer, a recording dialog whose work is done through
 * RecordVoiceCallback, and a free-text tip dialog. Each dialog-building method inflates its
 * layout, looks up views, shows the dialog, then attaches click listeners that either dismiss it
 * or pass a result back through TipCallback. The recognition dialog keeps its wave view, result
 * TextView and countdown timer in static fields, so only one such dialog can be tracked at a time,
 * and outside code reaches those views through the static getters. The recording dialog likewise
 * keeps its recording flag in a static field.
 */
package com.zenviria.lifelist.newui.riji;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.banya.speechrecognition.AuthUtil;
import com.banya.speechrecognition.ColorFilterGenerator;
import com.banya.speechrecognition.MyRecognizer;
import com.banya.speechrecognition.SDKAnimationView;
import com.banya.speechrecognition.SDKProgressBar;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.newui.BaseWenZiShiBieActivity;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionDialogUtils {

    /**
     * Shows a cancelable explanation dialog listing readPermissionArray and the why text, and asks
     * the system for the permissions only when tv_goto_door is clicked. The finish and close
     * views, the back key and outside touches just dismiss it. Arrays.toString formats the list
     * with brackets, so {"a", "b"} becomes "[a, b]". That formatted list and why feed both the
     * dialog tip and the rationale passed to EasyPermissions.
     */
    public static void getWenZiShiBiePermission(FragmentActivity activity, String[] readPermissionArray, String why) {

        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.need_rermissions_layout);
        View gotoDoorView = dialog.findViewById(R.id.tv_goto_door);
        View closeView = dialog.findViewById(R.id.mIvCloseDialog);
        TextView finishView = (TextView) dialog.findViewById(R.id.tv_finish_exit);
        TextView tipsTextView = (TextView) dialog.findViewById(R.id.quanxianshuoming_tips);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        tipsTextView.setText(activity.getString(R.string.quanxianshuoming_all_tip, Arrays.toString(readPermissionArray), why));
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        gotoDoorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The result of request code 100 arrives in the activity's permission result
                // callback. getPermission uses the same code, so a handler cannot tell the two
                // requests apart by code alone.
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.permissions_msg_new, Arrays.toString(readPermissionArray), why), 100, readPermissionArray);
            }
        });
    }

    /**
     * Same flow as getWenZiShiBiePermission for a single permission, but the two strings play
     * different roles. readMediaImages1 is the text shown in the tip and in the rationale, while
     * readMediaImages is the only permission actually requested.
     */
    public static void getPermission(FragmentActivity activity, String readMediaImages, String readMediaImages1, String why) {

        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.need_rermissions_layout);
        View gotoDoorView = dialog.findViewById(R.id.tv_goto_door);
        View closeView = dialog.findViewById(R.id.mIvCloseDialog);
        TextView finishView = (TextView) dialog.findViewById(R.id.tv_finish_exit);
        TextView tipsTextView = (TextView) dialog.findViewById(R.id.quanxianshuoming_tips);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        tipsTextView.setText(activity.getString(R.string.quanxianshuoming_all_tip, readMediaImages1, why));
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        gotoDoorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.permissions_msg_new, readMediaImages1, why), 100, readMediaImages);
            }
        });
    }

    /**
     * Hands text from a dialog back to the caller. Every call comes from a button click listener,
     * so it runs on the main thread, and the dialog is dismissed right after the call returns.
     */
    public interface TipCallback {
        void onTip(String tip);
    }

    /**
     * 展示文字识别dialog
     */
    public static void showWenZiShiBieDialog(AppCompatActivity activity, TextRecognizer recognizer, String sandboxPath, TipCallback tipCallback) {


        // Shows the image at sandboxPath and runs recognizer on it only when kaishi_shibie_button
        // is pressed. The result fills shibie_de_wenzi_jieguo and reaches tipCallback only when
        // tv_goto_door_diary_tip_layout is pressed with non-empty text. The dialog cannot be
        // cancelled by back or an outside touch, so it closes only through the finish, close or
        // goto views.
        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.wenzishibie_diary_tip_layout);

        View gotoDoorView = dialog.findViewById(R.id.tv_goto_door_diary_tip_layout);
        View closeView = dialog.findViewById(R.id.mIvCloseDialog);
        TextView finishView = (TextView) dialog.findViewById(R.id.tv_finish_exit);
        ImageView mImageView = dialog.findViewById(R.id.wenzishibie_diary_tip_layout_img);
        Button kaishi_shibie_button = dialog.findViewById(R.id.kaishi_shibie_button);
        ProgressBar kaishi_shibie_progressBar = dialog.findViewById(R.id.kaishi_shibie_progressBar);
        TextView shibie_de_wenzi_jieguo = dialog.findViewById(R.id.shibie_de_wenzi_jieguo);
        // ScrollingMovementMethod lets long recognized text scroll inside the TextView.
        shibie_de_wenzi_jieguo.setMovementMethod(new ScrollingMovementMethod());
        // Glide loads the file path asynchronously into the preview. The same path is read again
        // by InputImage when recognition starts.
        Glide.with(activity).load(sandboxPath).into(mImageView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        kaishi_shibie_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.Sming(" 开始识别文字 ");
                // Nothing here shows the button again, so recognition can be started only once per
                // dialog.
                kaishi_shibie_button.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
                kaishi_shibie_progressBar.setVisibility(View.VISIBLE);
                InputImage image = null;
                try {
                    // InputImage.fromFilePath reads the file synchronously and throws if it cannot
                    // be opened, which lands in the catch block below. Errors during recognition
                    // itself arrive later through the failure listener instead.
                    Uri uri = Uri.fromFile(new File(sandboxPath));
                    image = InputImage.fromFilePath(activity, uri);
                    // process runs asynchronously and returns a Task. Listeners added without an
                    // executor run on the main thread, so they can update views directly.
                    recognizer.process(image)
                            .addOnSuccessListener(new OnSuccessListener<Text>() {
                                @Override
                                public void onSuccess(Text visionText) {
                                    // getText joins all recognized blocks. An image with no text
                                    // gives an empty string, which the goto check later rejects.
                                    String resultText = visionText.getText();
                                    // The progress bar is hidden here and in the failure
                                    // listener, which shows the error text as a hint.
                                    kaishi_shibie_progressBar.setVisibility(View.GONE);
                                    shibie_de_wenzi_jieguo.setVisibility(View.VISIBLE);
                                    shibie_de_wenzi_jieguo.setText(resultText);
                                    LogUtils.Sming("  识别之后的文字： " + resultText);
                                    for (Text.TextBlock block : visionText.getTextBlocks()) {
                                        block.getText();
                                        block.getCornerPoints();
                                        block.getBoundingBox();
                                        for (Text.Line line : block.getLines()) {
                                            line.getText();
                                            line.getCornerPoints();
                                            line.getBoundingBox();
                                            for (Text.Element element : line.getElements()) {
                                                element.getText();
                                                element.getCornerPoints();
                                                element.getBoundingBox();
                                                for (Text.Symbol symbol : element.getSymbols()) {
                                                    symbol.getText();
                                                    symbol.getCornerPoints();
                                                    symbol.getBoundingBox();
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                            .addOnFailureListener(
                                    new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            LogUtils.Sming("识别文字出错了  ****   " + e.getMessage());
                                            kaishi_shibie_progressBar.setVisibility(View.GONE);
                                            shibie_de_wenzi_jieguo.setVisibility(View.VISIBLE);
                                            shibie_de_wenzi_jieguo.setHint("识别文字出错了  ****   " + e.getMessage());
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.Sming("识别文字出错了  ****   " + e.getMessage());
                    shibie_de_wenzi_jieguo.setVisibility(View.VISIBLE);
                    shibie_de_wenzi_jieguo.setHint("识别文字出错了  ****   " + e.getMessage());
                }
            }
        });

        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        gotoDoorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads back whatever the TextView holds, so the callback gets exactly the
                // recognized text shown to the user.
                String str = shibie_de_wenzi_jieguo.getText().toString();
                // A failed run shows its error message only as a hint, so the empty text
                // fails this check and nothing is returned.
                if (TextUtils.isEmpty(str)) {
                    ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.meiyoushibiedaowenzi));
                    // Returning here keeps the dialog open, so the user can still close it or
                    // leave without a result.
                    return;
                }
                tipCallback.onTip(str);
                dialog.dismiss();
            }
        });
    }


    /**
     * recognition_text and mVoiceWaveView point into the currently open recognition dialog. They
     * are null before the first dialog and are cleared again when it closes through the finish or
     * goto view, so callers of the getters must check for null.
     */
    private static TextView recognition_text;
    private static SDKAnimationView mVoiceWaveView;

    public static SDKAnimationView getVoiceWaveView(){
        return mVoiceWaveView;
    }

    public static TextView getRecognitionText(){
        return recognition_text;
    }
    /**
     * Holds the running 20-second countdown and is set to null once it finishes or is cancelled.
     * Every path that nulls it also stops myRecognizer, so a non-null value means this dialog has
     * not yet stopped the recognizer.
     */
    private static CountDownTimer start;

    /**
     * Starts myRecognizer as soon as the dialog shows and ends listening after 20 seconds or when
     * button_speak_over is pressed, whichever comes first. Both of those paths stop the
     * recognizer, swap the wave view and loading tip for speech_bottom_layout, and clear start.
     * The finish and goto views stop the recognizer only if start is still set, so it is not
     * stopped twice.
     */
    public static void showStartSpeechRecognitionDialog(BaseWenZiShiBieActivity activity, MyRecognizer myRecognizer, TipCallback tipCallback) {


        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.speech_recognition_diary_tip_layout);

        View gotoDoorView = dialog.findViewById(R.id.tv_goto_door_diary_tip_layout);
        TextView finishView = (TextView) dialog.findViewById(R.id.tv_finish_exit);

        // Assigning the statics here replaces any views left from a previous dialog.
        mVoiceWaveView = (SDKAnimationView) dialog.findViewById(R.id.mSDKAnimationView);
        recognition_text = dialog.findViewById(R.id.recognition_text);
        recognition_text.setMovementMethod(new ScrollingMovementMethod());

        SDKProgressBar mSDKProgressBar = (SDKProgressBar) dialog.findViewById(R.id.mSDKProgressBar);

        View speech_bottom_layout = dialog.findViewById(R.id.speech_bottom_layout);
        View tip_loader_tv = dialog.findViewById(R.id.tip_loader_tv);
        // speech_bottom_layout stays hidden until listening ends, either by timeout or by
        // button_speak_over.
        speech_bottom_layout.setVisibility(View.GONE);
        Button button_speak_over = dialog.findViewById(R.id.button_speak_over);

        //  20 秒之后自动停止
         start = new CountDownTimer(20000, 1000) {
            // Called about once per second. Integer division truncates, so 14,600 ms left shows as
            // 14s.
            @Override
            public void onTick(long millisUntilFinished) {
                //  弄一个倒计时
                  button_speak_over.setText(activity.getString(R.string.shuowanle,millisUntilFinished / 1000 + "s"));
            }
            // Runs the same stop sequence as button_speak_over. start is nulled so later clicks do
            // not cancel a finished timer or stop the recognizer again.
            @Override
            public void onFinish() {

                button_speak_over.setVisibility(View.GONE);
                myRecognizer.stop();
                start = null;
                mVoiceWaveView.resetAnimation();
                mVoiceWaveView.startRecognizingAnimation();
                speech_bottom_layout.setVisibility(View.VISIBLE);
                mVoiceWaveView.setVisibility(View.GONE);
                tip_loader_tv.setVisibility(View.GONE);
            }
        }.start();

        // Ends listening early by stopping the recognizer, then cancels the timer so onFinish
        // cannot run the stop sequence a second time.
        button_speak_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myRecognizer.stop();
                mVoiceWaveView.resetAnimation();
                mVoiceWaveView.startRecognizingAnimation();
                button_speak_over.setVisibility(View.GONE);
                speech_bottom_layout.setVisibility(View.VISIBLE);
                mVoiceWaveView.setVisibility(View.GONE);
                tip_loader_tv.setVisibility(View.GONE);
                if (start != null) {
                    start.cancel();
                    start = null;
                }
            }
        });

        // All three channels and the first adjustColor argument are zero. The resulting filter
        // object is shared by mSDKProgressBar and mVoiceWaveView.
        int r = 0;
        int g = 0;
        int b = 0;
        ColorMatrix cMatrix = new ColorMatrix();
        ColorFilterGenerator.adjustColor(cMatrix, 0, r, g, b);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cMatrix);
        mSDKProgressBar.setHsvFilter(colorMatrixColorFilter);
        // mSDKProgressBar gets the filter but is hidden, and nothing in this method shows it
        // again.
        mSDKProgressBar.setVisibility(View.GONE);
        mVoiceWaveView.setHsvFilter(colorMatrixColorFilter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // 此处 开始正常识别流程
        System.out.println(" Sming  启动识别  startRecognition ");
        mVoiceWaveView.startInitializingAnimation();
        // Adds two options to the parameter map from AuthUtil.getParam before passing it to
        // myRecognizer.start. Because the Map is a raw type, its keys and values are not
        // type-checked.
        Map  map = AuthUtil.getParam();
        map.put("accept-audio-volume",true);
        map.put("enable.long.speech",true);
        LogUtils.Sming(" map " + map.toString());
        // The countdown was started before the dialog was shown, so the 20 seconds already include
        // the recognizer's start-up.
        myRecognizer.start(map);
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without a result still clears the static views, so the getters return
                // null after this.
                mVoiceWaveView = null;
                recognition_text = null;
                if (start != null) {
                    start.cancel();
                    myRecognizer.stop();
                    start = null;
                }
                dialog.dismiss();
            }
        });
        // 语音输出完毕
        gotoDoorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (start != null) {
                    start.cancel();
                    myRecognizer.stop();
                    start = null;
                }
                // Unlike the text-recognition dialog, an empty result does not return early here.
                // The toast is shown, the empty string still reaches tipCallback, and the dialog
                // closes.
                if (TextUtils.isEmpty(recognition_text.getText().toString())) {
                    ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.meiyoushibiedaowenzi));
                }
                tipCallback.onTip(recognition_text.getText().toString());
                dialog.dismiss();
                // The static views are cleared only after onTip, so tipCallback can still reach
                // them through the getters.
                mVoiceWaveView = null;
                recognition_text = null;
            }
        });

    }

    /**
     * Lets the caller do the actual recording and playback while the dialog only tracks state.
     * onRecordVoice and onStopRecordVoice alternate as luzhong toggles, and onPlay follows bofang.
     * onSure is asked on confirm, where a true return triggers the no-content toast, and onDelete
     * runs on discard.
     */
    public interface RecordVoiceCallback {
        void onRecordVoice();

        void onStopRecordVoice();

        void onPlay();

        /**
         * @return 是否没有语音内容
         */
        boolean onSure();

        void onDelete();
    }

    /**
     * Shared across all record dialogs and not reset when a dialog opens; discarding during
     * recording stops the recording and clears it.
     */
    private static boolean mIsRecording = false;

    /**
     * Shows a non-cancelable dialog whose luzhong button toggles recording. Its bofang button
     * plays the recording back and is enabled only after a recording has been stopped. mHandler
     * drives the once-a-second duration display. Every path that clears mIsRecording also calls
     * removeCallbacksAndMessages(null), which drops everything pending on that handler, so
     * anything else posted to the same handler is dropped too.
     */
    public static void showRecordVoiceDialog(DiaryEditActivity activity, Handler mHandler, RecordVoiceCallback recordVoiceCallback) {


        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.record_voice_layout);
        TextView queding_luzhi = dialog.findViewById(R.id.queding_luzhi);
        queding_luzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.Sming(" mIsRecording + " + mIsRecording);
                // Confirming while recording is refused, so the recording is always stopped
                // through luzhong first, which also stops the duration ticks.
                if (mIsRecording) {
                    ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.zhengzailuzhizhong));
                    return;
                }
                // A true return from onSure only adds a toast; the dialog is dismissed either way.
                if (recordVoiceCallback.onSure()) {
                    ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.meiyouluzhineirong));
                }
                dialog.dismiss();
            }
        });

        TextView fangqi_luzhi = dialog.findViewById(R.id.fangqi_luzhi);
        fangqi_luzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discarding mid-recording stops the recording and the duration ticks first, so in
                // that case onStopRecordVoice always comes before onDelete.
                if (mIsRecording) {
                    recordVoiceCallback.onStopRecordVoice();
                    mIsRecording = false;
                    mHandler.removeCallbacksAndMessages(null);
                }
                recordVoiceCallback.onDelete();
                dialog.dismiss();
            }
        });

        TextView duration_text_view = dialog.findViewById(R.id.duration_text_view);
        Button luzhong = dialog.findViewById(R.id.luzhong);
        Button bofang = dialog.findViewById(R.id.bofang);
        // Playback starts disabled because nothing has been recorded in this dialog yet.
        bofang.setEnabled(false);
        bofang.setBackground(activity.getDrawable(R.drawable.bg_button_can_not_press));
        luzhong.setEnabled(true);
        luzhong.setBackground(activity.getDrawable(R.drawable.bg_button_can_press));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // 开始录制
        luzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping switches the label to the re-record string and enables bofang. Starting
                // again disables bofang and calls onRecordVoice, so each press alternates the two
                // callbacks.
                if (mIsRecording) {
                    luzhong.setText(activity.getString(R.string.chongxingluzhi));
                    recordVoiceCallback.onStopRecordVoice();
                    bofang.setEnabled(true);
                    bofang.setBackground(activity.getDrawable(R.drawable.bg_button_can_press));
                    mIsRecording = false;
                    mHandler.removeCallbacksAndMessages(null); // 停止录制后停止
                } else {
                    bofang.setEnabled(false);
                    bofang.setBackground(activity.getDrawable(R.drawable.bg_button_can_not_press));
                    luzhong.setText(activity.getString(R.string.tingzhi));
                    recordVoiceCallback.onRecordVoice();
                    mIsRecording = true;
                    // The start time is captured per recording, so a re-record restarts the
                    // display from zero. Each tick computes elapsed time from this value rather
                    // than counting ticks, so late ticks do not add up error.
                    final long mStartTimeMillis = System.currentTimeMillis(); // 记录录制开始
                    mHandler.postDelayed(new Runnable() {

                        public void run() {
                            long millis = System.currentTimeMillis() - mStartTimeMillis;
                            duration_text_view.setText(getDurationString(millis));
                            // The runnable reposts itself, so it keeps ticking until
                            // removeCallbacksAndMessages clears it. The first update appears one
                            // second after recording starts.
                            mHandler.postDelayed(this, 1000);
                        }
                    }, 1000);

                }
            }
        });

        // 播放
        bofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordVoiceCallback.onPlay();
                // This replaces the duration display. It comes back only when a new recording
                // starts ticking.
                duration_text_view.setText(activity.getString(R.string.bofangzhong));
            }
        });
    }

    /**
     * 毫秒化分秒
     *
     * @param millis 毫秒
     * @return 分秒
     */
    private static String getDurationString(long millis) {
        // Minutes come from whole-minute truncation and seconds are the remainder. For example,
        // 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes of 100 or more
        // widen past two digits, as in "100:00".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    /**
     * 日记添加弹出框
     */
    public static void showTipDialog(DiaryEditActivity activity, TipCallback tipCallback) {

        // Non-cancelable, so the only exits are the three views. Finish sends an empty string,
        // close sends nothing, and goto sends the EditText text, which can itself be empty.
        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.diary_tip_layout);
        View gotoDoorView = dialog.findViewById(R.id.tv_goto_door_diary_tip_layout);
        View closeView = dialog.findViewById(R.id.mIvCloseDialog);
        TextView finishView = (TextView) dialog.findViewById(R.id.tv_finish_exit);
        EditText mEditText = dialog.findViewById(R.id.editTextText);
        // Focus is requested before show, so the field is active as soon as the dialog appears.
        mEditText.requestFocus();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tipCallback.onTip("");
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        gotoDoorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipCallback.onTip(mEditText.getText().toString());
                dialog.dismiss();
            }
        });
    }
}
