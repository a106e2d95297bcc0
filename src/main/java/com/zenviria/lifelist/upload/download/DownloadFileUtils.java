/*
 * Downloads a URL with OkHttp into an app-owned folder named lifelistjson and reports the outcome
 * through DownloadCallback. getDownloadPath picks the folder, preferring app-specific external
 * storage and falling back to internal storage, and creates it when absent. downloadWithSimplePath
 * builds the target file there, enqueues the request and returns that file at once while the copy
 * finishes later on OkHttp's worker thread.
 */
package com.zenviria.lifelist.upload.download;

import android.content.Context;
import android.os.Environment;

import com.zenviria.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtils {

    /**
     * Both branches append the separator, so callers may add a file name straight to the returned
     * path.
     */
    public static String getDownloadPath(Context context) {
        // 使用应用专属的外部存储目录
        File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is not available, which is when the
        // internal files directory is used instead.
        if (downloadsDir != null) {
            File saveDir = new File(downloadsDir, "lifelistjson");
            if (!saveDir.exists()) {
                saveDir.mkdirs(); // 创建目录
            }
            return saveDir.getAbsolutePath() + File.separator; // 确保路径字符串以 "/" 结尾
        } else {
            // 内部存储作为fallback
            File internalDir = new File(context.getFilesDir(), "lifelistjson");
            if (!internalDir.exists()) {
                internalDir.mkdirs(); // 创建目录
            }
            return internalDir.getAbsolutePath() + File.separator; // 确保路径字符串以 "/" 结尾
        }
    }

    /**
     * 异步下载文件，立即返回目标文件对象，结果通过回调通知
     */
    public static File downloadWithSimplePath(Context context, String url, String fileName, DownloadCallback callback) {
        // fileName is resolved inside the download folder, and a file already there with that name
        // is overwritten once the body is written.
        File downloadedFile = new File(getDownloadPath(context), fileName);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Copies the response body straight to the file only for a successful HTTP status;
                // any other status is reported as a failure.
                if (!response.isSuccessful()) {
                    response.close();
                    LogUtils.Sming("Download", "失败: " + response.code());
                    callback.onFail();
                    return;
                }
                // The body is streamed in 2048-byte chunks instead of being read whole;
                // try-with-resources closes both streams, and the finally block closes the
                // response on success and on error.
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream outputStream = new FileOutputStream(downloadedFile)) {
                    byte[] buffer = new byte[2048];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                } catch (IOException e) {
                    LogUtils.Sming("Download", "失败: " + e.getMessage());
                    callback.onFail();
                    return;
                } finally {
                    response.close();
                }
                LogUtils.Sming("Download 成功保存到：" + downloadedFile.getAbsolutePath());
                callback.onSuccess(downloadedFile);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.Sming("Download", "失败: " + e.getMessage());
                callback.onFail();
            }
        });

        return downloadedFile; // 注意：此时文件可能尚未下载完成
    }

    // 提供下载完成或失败的回调
    public interface DownloadCallback {
        /**
         * These are called from OkHttp's callback thread, so a caller that updates views must
         * switch to the main thread itself.
         */
        void onSuccess(File file);

        void onFail();
    }
}
