package com.zenviria.lifelist.upload;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDao;
import com.zenviria.lifelist.dao.GreenDaoHelper;
import com.zenviria.lifelist.dao.HabitBean;
import com.zenviria.lifelist.dao.HabitBeanDao;
import com.zenviria.lifelist.dao.HabitRecordBean;
import com.zenviria.lifelist.dao.SqlEnu;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.upload.download.DownloadFileUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.StringUtils;
import com.qiniu.android.utils.UrlSafeBase64;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class QiNiuBackupManager {
    private static final String TAG = "";
    public static String accessKeyNew;
    public static SecretKeySpec secretKeyNew;
    /**
     * The field is static but set by init, and uploadJsonAndShowQr uses it directly, so an upload
     * works only after init has run; putIntoTheChildThreadOperation makes sure it has.
     */
    private static UploadManager uploadManager;
    /**
     * The field is volatile so that the unlocked checks in init and ensureInitialized see the
     * write made inside the synchronized block.
     */
    private volatile boolean initialized = false;
    private Context context;

    private QiNiuBackupManager() {
    }

    /**
     * The first check skips locking once setup is done. The second check, inside the lock, stops
     * two threads from each building an UploadManager. Only the first caller's context is kept, as
     * its application context, so no activity is held.
     */
    public void init(Context context) {
        if (initialized) return;
        synchronized (this) {
            if (initialized) return;
            this.context = context.getApplicationContext();
            Configuration config = new Configuration.Builder()
                    .zone(FixedZone.zone2)
                    .build();
            uploadManager = new UploadManager(config);
            initialized = true;
        }
    }

    private void ensureInitialized(Context context) {
        if (!initialized) {
            init(context);
        }
    }

    public static QiNiuBackupManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE on the first getInstance call, and class initialization is
     * thread-safe, so no locking is needed here.
     */
    private static class Holder {
        private static final QiNiuBackupManager INSTANCE = new QiNiuBackupManager();
    }

    public void exportDatabaseToJson(Context context, String fileName, Callback callback) {
        ensureInitialized(context);
        putIntoTheChildThreadOperation(context, fileName, callback);
    }

    public interface Callback {
        void onSuccess(String key, long sizeInBytes);

        void onFail();
    }

    /**
     * This method is static and repeats the init check, so it can be called directly as well as
     * through exportDatabaseToJson. Diaries are ordered by OrderIndex descending and habits by
     * SortOrder ascending; records are unordered. A database or file error, or a token failure,
     * always ends in callback.onFail, and most of these paths also show a toast.
     */
    public static void putIntoTheChildThreadOperation(Context context, String fileName, Callback callback) {
        getInstance().ensureInitialized(context);
        Observable.fromCallable(() -> {
                    try {
                        List<DiaryBean> list = SqlEnu.Local.cn().getDiaryBeanDao().queryBuilder().orderDesc(DiaryBeanDao.Properties.OrderIndex).list();
                        List<TodoBean> todoBeans = TodoBeanDaoUtils.queryAllTodoWithItems();

                        List<HabitBean> habitBeans = GreenDaoHelper.getDaoSession().getHabitBeanDao().queryBuilder().orderAsc(HabitBeanDao.Properties.SortOrder).list();
                        List<HabitRecordBean> habitRecordBeans = GreenDaoHelper.getDaoSession().getHabitRecordBeanDao().queryBuilder().list();
                        BackupData backupData = new BackupData(list, todoBeans, habitBeans, habitRecordBeans);

                        String json = new GsonBuilder().setPrettyPrinting().create().toJson(backupData);
                        // mkdirs creates any missing parent folders of the download path before
                        // the file is written.
                        File dir = new File(DownloadFileUtils.getDownloadPath(context), "");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The user's name is used as it stands for the local file, and FileWriter
                        // replaces any existing file with that name.
                        File file = new File(dir, fileName);
                        FileWriter writer = new FileWriter(file);
                        writer.write(json);
                        writer.close();
                        return file;
                    } catch (IOException e) {
                        LogUtils.Sming("", "", e);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    LogUtils.Sming("" + String.valueOf(file));
                    if (file != null) {
                        // The token is built on the main thread; QiniuTokenUtils returns an empty
                        // token when signing throws, and that case reports failure instead of
                        // uploading.
                        String token = QiniuTokenUtils.createUploadToken();
                        if (TextUtils.isEmpty(token)) {
                            ToastNativeLayoutUtils.INSTANCE.toast(context, context.getString(R.string.tokenchuangjianshibai));
                            callback.onFail();
                        } else {
                            uploadJsonAndShowQr(file, fileName, token, callback);
                        }
                    } else {
                        callback.onFail();
                        ToastNativeLayoutUtils.INSTANCE.toast(context, context.getString(R.string.daochuwenjianshibai));
                    }
                }, e -> {
                    LogUtils.Sming("");
                    callback.onFail();
                    ToastNativeLayoutUtils.INSTANCE.toast(context, context.getString(R.string.daochuwenjianshibai));
                });
    }

    /**
     * The storage key comes from getNetFileName, not the local name. On success the callback
     * receives the key echoed by the upload response and the local file's length in bytes. The
     * final null means no extra upload options.
     */
    public static void uploadJsonAndShowQr(File file, String fileName, String token, Callback callback) {
        String fileNameFinal = getNetFileName(fileName);

        uploadManager.put(file, fileNameFinal, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    long size = file.length();
                    callback.onSuccess(key, size);
                } else {
                    callback.onFail();
                }
            }
        }, null);
    }

    /**
     * The key is built as backup/, then the formatted current time, then _,
     * Build.BRAND_Build.MODEL, _ and the user's name. For example, brand X, model Y and name abc
     * give backup/<time>_X_Y_abc, so the same name from another device or at another time gets its
     * own key.
     */
    private static String getNetFileName(String fileName) {
        String dateStr = new SimpleDateFormat("", Locale.getDefault()).format(new Date());
        String sbf = Build.BRAND + "_" + Build.MODEL;
        return "backup/" + dateStr + "_" + sbf + "_" + fileName;
    }

    /**
     * Defaults to a 120-second lifetime.
     */
    public static String privateDownloadUrl(String baseUrl) {
        return privateDownloadUrl(baseUrl, 120L);
    }

    public static String privateDownloadUrl(String baseUrl, long expiresInSeconds) {
        // The deadline is in Unix seconds; at 1,000,000 s a lifetime of 120 gives 1,000,120.
        long expireAt = System.currentTimeMillis() / 1000 + expiresInSeconds;
        return privateDownloadUrlWithDeadline(baseUrl, expireAt);
    }

    /**
     * This must be called before sign or the private URL helpers, since createMac initializes with
     * secretKeyNew; the keys are static, so the last call wins for every caller.
     */
    public static void create(String accessKey, String secretKey) {
        byte[] skBytes = StringUtils.utf8Bytes(secretKey);
        SecretKeySpec secretKeySpec = new SecretKeySpec(skBytes, "HmacSHA1");
        accessKeyNew = accessKey;
        secretKeyNew = secretKeySpec;
    }

    public static String privateDownloadUrlWithDeadline(String baseUrl, long deadline) {
        StringBuilder file = new StringBuilder();
        file.append(baseUrl);
        // Checks whether a question mark appears after the first character of baseUrl; a mark at
        // index 0 counts as absent.
        if (baseUrl.indexOf("?") > 0) {
            file.append("");
        } else {
            file.append("");
        }
        file.append(deadline);
        // The signature covers the URL up to and including the deadline, and the token is appended
        // afterwards, so nothing before the token may change once it is signed.
        String token = sign(StringUtils.utf8Bytes(file.toString()));
        file.append("&token=").append(token);
        return file.toString();
    }

    /**
     * Instance convenience overload; it encodes the text as UTF-8 and uses the static signer.
     */
    public String sign(String data) {
        return sign(StringUtils.utf8Bytes(data));
    }

    @Deprecated
    public static String sign(byte[] data) {
        Mac mac = createMac();
        if (mac == null) {
            return "";
        }
        String encodedSign = UrlSafeBase64.encodeToString(mac.doFinal(data));
        return accessKeyNew + ':' + encodedSign;
    }

    /**
     * Returns null on any GeneralSecurityException, including the InvalidKeyException that
     * Mac.init throws when create hasn't set secretKeyNew.
     */
    private static Mac createMac() {
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKeyNew);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return mac;
    }

}
