/*
 * Scans a QR code with the legacy Camera API. Once the preview surface exists, the camera streams
 * frames into onPreviewFrame, which tries a zxing decode on each one. The first success stops the
 * camera and passes the decoded text to DialogUtils.showResultDialog. The file that dialog returns
 * goes to BackupData.recoverData, which finishes the activity when recovery is done. hasSurface
 * tells onResume whether to open the camera at once or wait for surfaceCreated, and onPause
 * releases the camera.
 */
package com.zenviria.lifelist.upload;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.databinding.ActivityScanerCodeBinding;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.utils.DialogUtils;

import java.io.File;

/**
 * 新手机扫描旧手机上的二维码：相机预览的每一帧交给 zxing 解码，解出的下载地址交给 DialogUtils.showResultDialog 下载并恢复。
 */
public class ScanerCodeActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ActivityScanerCodeBinding binding;
    private Camera camera;
    private boolean hasSurface;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanerCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = binding.capturePreview.getHolder();
        // A surface that survived the pause is used at once; otherwise the camera opens from
        // surfaceCreated.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.Sming(" 打开相机失败 " + e);
            // Releases a camera that opened but then failed, so a later attempt can open it again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release, so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Uses the whole frame with no crop and no mirroring. Only the luminance plane, the first
        // width x height bytes, is read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            // 这一帧里没有二维码，继续扫描
            return;
        } finally {
            // Resets the reader after every attempt, whether it succeeded or failed, so no state
            // carries from one frame to the next.
            reader.reset();
        }
        // Stopping the camera first means no later frame can decode again and open a second
        // dialog.
        closeCamera();
        DialogUtils.showResultDialog(this, result.getText(), new DialogUtils.ResultDialogCallback() {
            @Override
            public void onSuccess(File file, BaseDialog baseDialog) {
                BackupData.recoverData(ScanerCodeActivity.this, file, () -> finish());
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for a new surface instead of using this destroyed
        // one.
        hasSurface = false;
    }
}
