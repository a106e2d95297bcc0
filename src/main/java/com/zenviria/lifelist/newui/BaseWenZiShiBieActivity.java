/*
 * Base activity for screens that turn speech or images into text. It builds a speech recognizer
 * that reports back to this activity and an ML Kit text recognizer, and it closes both in
 * onDestroy. startSpeechRecognition clears the stored text and opens the recognition dialog.
 * Partial results are shown after the confirmed text, final results are appended to it, and volume
 * levels drive the dialog's wave view. Each update is dropped when the dialog has no view to show
 * it.
 */
package com.zenviria.lifelist.newui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.banya.speechrecognition.MyRecognizer;
import com.banya.speechrecognition.SDKAnimationView;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.zenviria.lifelist.newui.riji.PermissionDialogUtils;

/**
 * 听声成字与见图识字的页面基类：持有语音识别器和文字识别器，把识别出的文字和音量送进正在显示的
 * 语音识别弹窗（PermissionDialogUtils.showStartSpeechRecognitionDialog）。
 */
public abstract class BaseWenZiShiBieActivity extends AppCompatActivity implements MyRecognizer.IRecogListener {

    protected MyRecognizer myRecognizer;

    protected TextRecognizer recognizer;

    /**
     * 本次识别已确定的文字
     */
    private final StringBuilder finalText = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is both the context and the listener, so recognizer callbacks arrive in the
        // onAsr methods below.
        myRecognizer = new MyRecognizer(this, this);
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    /**
     * 打开语音识别弹窗并开始识别，说完后文字交给 tipCallback
     */
    protected void startSpeechRecognition(PermissionDialogUtils.TipCallback tipCallback) {
        // Cleared at the start of each session so text from the previous session is not shown in
        // front of the new one.
        finalText.setLength(0);
        PermissionDialogUtils.showStartSpeechRecognitionDialog(this, myRecognizer, tipCallback);
    }

    @Override
    public void onAsrPartialResult(String text) {
        // Partial text is never stored. If "Buy milk" is confirmed and the partial is " and", the
        // dialog shows "Buy milk and", and the next partial replaces " and".
        showRecognitionText(finalText + text);
    }

    @Override
    public void onAsrFinalResult(String text) {
        finalText.append(text);
        showRecognitionText(finalText.toString());
    }

    @Override
    public void onAsrVolume(int volumePercent) {
        SDKAnimationView voiceWaveView = PermissionDialogUtils.getVoiceWaveView();
        if (voiceWaveView != null) {
            voiceWaveView.setCurrentDBLevelMeter(volumePercent);
        }
    }

    private void showRecognitionText(String text) {
        // 弹窗关闭后引用为 null，迟到的结果丢弃
        TextView recognitionText = PermissionDialogUtils.getRecognitionText();
        if (recognitionText != null) {
            recognitionText.setText(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRecognizer.release();
        recognizer.close();
    }
}
