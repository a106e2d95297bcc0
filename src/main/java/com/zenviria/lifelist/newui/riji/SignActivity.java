/*
 * Lets the user draw a signature and returns it to the calling activity as a Base64-encoded PNG
 * string under the "signature" extra with RESULT_OK. Saving crops the bitmap to its drawn area and
 * encodes it on an IO thread while a progress bar shows, then delivers the string on the main
 * thread. The subscription lives in a CompositeDisposable that is cleared in onDestroy. With
 * nothing drawn, saving just finishes without setting a result.
 */
package com.zenviria.lifelist.newui.riji;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class SignActivity extends AppCompatActivity {

    private SignatureView signatureView;
    private CompositeDisposable compositeDisposable;
    private ProgressBar mZProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);

        // 声明全屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        Toolbar toolbar = findViewById(R.id.activity_sign_toolbar);
        toolbar.setTitle(getString(R.string.shouxieqianmin));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        signatureView =  findViewById(R.id.signature_view);
        ImageButton saveSign = findViewById(R.id.saveSign);
        ImageButton clearSign = findViewById(R.id.clearSign);
        mZProgressBar = findViewById(R.id.mZProgressBar);
        saveSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!signatureView.isBitmapEmpty()) {

                    mZProgressBar.setVisibility(View.VISIBLE);
                    startRxjava();
                } else {
                    finish();
                }
            }
        });

        clearSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清空画布
                signatureView.clearCanvas();
            }
        });

        compositeDisposable = new CompositeDisposable();

    }

    private void startRxjava() {

        // Cropping and encoding both sit inside the callable, so they run on the IO thread rather
        // than in the click handler.
        Observable<String> observable = Observable.fromCallable(() -> {
            Bitmap signatureBitmap = TrimBitmap(signatureView.getSignatureBitmap(), 0);
            return BitMapToString(signatureBitmap);
        });

        compositeDisposable.add(
                observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mZProgressBar.setVisibility(View.GONE);
                    LogUtils.Sming("结果是：" + s);
                    Intent intent = new Intent();
                    intent.putExtra("signature", s);
                    setResult(RESULT_OK, intent);
                    finish();
                }, throwable -> {
                    LogUtils.Sming("出错了：" + throwable.getMessage());
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes a pending encode, so its callback cannot run after the activity is
        // destroyed.
        compositeDisposable.clear();
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line breaks
     * into the returned string.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //参数100表示不压缩；将压缩后的位图数据存放到字节输出流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        //将字节输出流转换为byte数组
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Crops bmp to the box of pixels that differ from bgColor. Four scans find, in turn, the first
     * such column from the left, the last from the right, the first row from the top and the last
     * from the bottom. For a 100×50 bitmap with ink in columns 10 to 60 and rows 5 to 30, this
     * gives left=10, right=60, top=5 and bottom=30, and the crop is 50×25 starting at (10, 5).
     */
    public static Bitmap TrimBitmap(Bitmap bmp, int bgColor) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int left = 0, top = 0, right = 0, bottom = 0;
        // The break only leaves the inner loop, so the condition left == 0 is what ends the scan
        // after the first inked column; the other three scans use the same pattern.
        for (int x = 0; x < imgWidth && left == 0; x++) {
            for (int y = 0; y < imgHeight; y++) {
                if (bmp.getPixel(x, y) != bgColor) {
                    left = x;
                    break;
                }
            }
        }
        for (int x = imgWidth - 1; x >= 0 && right == 0; x--) {
            for (int y = 0; y < imgHeight; y++) {
                if (bmp.getPixel(x, y) != bgColor) {
                    right = x;
                    break;
                }
            }
        }
        for (int y = 0; y < imgHeight && top == 0; y++) {
            for (int x = 0; x < imgWidth; x++) {
                if (bmp.getPixel(x, y) != bgColor) {
                    top = y;
                    break;
                }
            }
        }
        for (int y = imgHeight - 1; y >= 0 && bottom == 0; y--) {
            for (int x = 0; x < imgWidth; x++) {
                if (bmp.getPixel(x, y) != bgColor) {
                    bottom = y;
                    break;
                }
            }
        }
        return Bitmap.createBitmap(bmp, left, top, right - left, bottom - top);
    }
}
