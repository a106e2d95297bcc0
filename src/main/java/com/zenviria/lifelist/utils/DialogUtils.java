/*
 * Builds and shows the app's modal dialogs on top of BaseDialog. Each static method inflates a
 * layout into a new dialog, looks up its views, fills in texts and wires click listeners. Most
 * dialogs only dismiss themselves or pass a tap to a listener or callback from the caller, so the
 * caller decides what confirming does. showDataBackDetailDialog and showResultDialog go further:
 * they sign a download URL through QiNiuBackupManager, fetch a file with DownloadFileUtils, and
 * update the dialog from the download callbacks on the UI thread after a one-second delay. No
 * state is kept between calls, because every dialog's views and listeners live only in lambda
 * captures.
 */
package com.zenviria.lifelist.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DataBackupBean;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.upload.BackupData;
import com.zenviria.lifelist.upload.QiNiuBackupManager;
import com.zenviria.lifelist.upload.QiniuTokenUtils;
import com.zenviria.lifelist.upload.databackup.DataBackUpListActivity;
import com.zenviria.lifelist.upload.download.DownloadFileUtils;
import com.zenviria.lifelist.upload.qrcode.scaner.RxQRCode;

import java.io.File;

/**
 * Holds only static dialog builders, so no instance is ever needed.
 */
public class DialogUtils {
    /**
     * Reports how showResultDialog's download ended. onSuccess waits until the user taps the
     * confirm card, while onFail is called as soon as the failure is shown.
     */
    public interface ResultDialogCallback {
        /**
         * 下载文件成功的回调
         *
         * @param file
         * @param baseDialog
         */
        void onSuccess(File file, BaseDialog baseDialog);

        /**
         * Called once per failed download, either from the download callback or when starting the
         * download throws.
         */
        void onFail();

    }

    /**
     * Shows the ad tip layout with the R.string.ad_tips_jd message. Only the confirm card reaches
     * the caller's listener.
     */
    public static void showJDongTipDialog(final FragmentActivity activity, View.OnClickListener onSureClick) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.ad_tip_layout);

        View viewById = baseDialog.findViewById(R.id.mTitle);
        TextView msg1 = (TextView) baseDialog.getContainerView().findViewById(R.id.ad_tip_tv);
        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        CardView CardViewLatter = (CardView) baseDialog.getContainerView().findViewById(R.id.buzaitixing);
        // Touch outside and back can both close the dialog, so onSureClick may never run.
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();
        msg1.setText(activity.getString(R.string.ad_tips_jd));


        // The second card and the close icon both just dismiss and never notify the caller.
        CardViewLatter.setOnClickListener(v -> {
            baseDialog.dismiss();
        });


        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        // Vibration and dismissal happen before onSureClick, so the listener must not expect the
        // dialog to still be showing.
        tvSureButton.setOnClickListener(v -> {
            VibratorUtils.startVibrator(activity);
            baseDialog.dismiss();
            onSureClick.onClick(v);
        });

    }

    /**
     * Same ad tip dialog, with the title chosen by feature: 1 and 2 each set their own string, and
     * any other value keeps the layout's default title.
     */
    public static void showWenZiADTipDialog(final FragmentActivity activity, int feature, View.OnClickListener onSureClick) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.ad_tip_layout);

        // The cast needs mTitle to be a TextView in ad_tip_layout; otherwise it throws
        // ClassCastException.
        TextView viewById = (TextView) baseDialog.findViewById(R.id.mTitle);
        if (feature == 1) {
            viewById.setText(activity.getString(R.string.tingshengchengzi));
        }
        if (feature == 2) {
            viewById.setText(activity.getString(R.string.jiantushizhi));

        }
        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        TextView msg1 = (TextView) baseDialog.getContainerView().findViewById(R.id.ad_tip_tv);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        CardView CardViewLatter = (CardView) baseDialog.getContainerView().findViewById(R.id.buzaitixing);
        // Unlike showADTipDialog, the message is replaced here, before show is called.
        msg1.setText(activity.getString(R.string.wenzi_shibie_ad_tips));
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();


        CardViewLatter.setOnClickListener(v -> {
            baseDialog.dismiss();
        });


        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        tvSureButton.setOnClickListener(v -> {
            VibratorUtils.startVibrator(activity);
            baseDialog.dismiss();
            onSureClick.onClick(v);
        });

    }


    /**
     * Plain variant that sets no text, so the layout's default title and message appear.
     */
    public static void showADTipDialog(final FragmentActivity activity, View.OnClickListener onSureClick) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.ad_tip_layout);

        View viewById = baseDialog.findViewById(R.id.mTitle);
        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        CardView CardViewLatter = (CardView) baseDialog.getContainerView().findViewById(R.id.buzaitixing);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();


        CardViewLatter.setOnClickListener(v -> {
            baseDialog.dismiss();
        });


        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        // Same order as the other tip dialogs: vibrate, dismiss, then forward the click.
        tvSureButton.setOnClickListener(v -> {
            VibratorUtils.startVibrator(activity);
            baseDialog.dismiss();
            onSureClick.onClick(v);
        });

    }

    /**
     * Confirmation over tebei_sure_layout, where the second card stores a preference instead of
     * closing the dialog.
     */
    public static void showRemindTipDialog(final FragmentActivity activity, View.OnClickListener onSureClick) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.tebei_sure_layout);

        View viewById = baseDialog.findViewById(R.id.mTitle);
        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        CardView CardViewLatter = (CardView) baseDialog.getContainerView().findViewById(R.id.buzaitixing);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();


        CardViewLatter.setOnClickListener(v -> {
            // Saves "2" under SPUtils.buzaitip and shows a toast, but leaves the dialog open, so
            // the user still has to close it or confirm.
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.buzaitip, "2");
            ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.buzaitixing_des));
        });


        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        // Confirming vibrates and dismisses before the caller's listener runs.
        tvSureButton.setOnClickListener(v -> {

            VibratorUtils.startVibrator(activity);
            baseDialog.dismiss();


            onSureClick.onClick(v);
        });

    }

    /**
     * Delete confirmation. Unlike the tip dialogs above, onSureClick runs before dismiss.
     */
    public static void deleteTipDialog(final FragmentActivity activity, View.OnClickListener onSureClick) {

        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.sure_layout);
        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        TextView tvtip = (TextView) baseDialog.getContainerView().findViewById(R.id.sure_layout_tip);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();
        // sure_layout is shared with other dialogs, so the tip text is set per use.
        tvtip.setText(activity.getString(R.string.quedingyaoshanchu));
        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        tvSureButton.setOnClickListener(v -> {
            onSureClick.onClick(v);
            baseDialog.dismiss();
        });

    }


    /**
     * Exit confirmation that back and touch outside cannot dismiss, so the user must pick one of
     * its three controls.
     */
    public static void showFinishTipDialog(final FragmentActivity activity, View.OnClickListener onSureClick) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.sure_layout);
        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        View viewById = baseDialog.getContainerView().findViewById(R.id.guanbitanchuang);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        TextView tvtip = (TextView) baseDialog.getContainerView().findViewById(R.id.sure_layout_tip);
        TextView tvbuzaijilu = (TextView) baseDialog.getContainerView().findViewById(R.id.guanbitanchuang_button_tip);
        TextView quedingtuichu = (TextView) baseDialog.getContainerView().findViewById(R.id.quedingtuichu);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        // Relabels the shared sure_layout for this case: quedingtuichu gets jixubianji_riji and
        // the guanbitanchuang tip gets quedingtuichu.
        quedingtuichu.setText(activity.getString(R.string.jixubianji_riji));
        tvbuzaijilu.setText(activity.getString(R.string.quedingtuichu));
        tvtip.setText(activity.getString(R.string.rijihaimeiyoubaocun));
        // Both controls are made visible explicitly, whatever their default state in the layout.
        btnCancel.setVisibility(View.VISIBLE);
        viewById.setVisibility(View.VISIBLE);
        // Only the guanbitanchuang view reaches onSureClick; the confirm card and the close icon
        // just dismiss.
        viewById.setOnClickListener(v -> {
            onSureClick.onClick(v);
            baseDialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        tvSureButton.setOnClickListener(v -> {
            baseDialog.dismiss();
        });

    }

    /**
     * Confirms removing a backup record. Confirming calls onDelete first and then dismisses.
     */
    public static void showDeleteDataBackDialog(final DataBackUpListActivity activity, DataBackDialogCallback dataBackDialogCallback) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.sure_layout);
        View btnCancel = baseDialog.findViewById(R.id.mIvCloseDialog);
        View tvSureButton = baseDialog.findViewById(R.id.mSureCardView);
        TextView tvtip = (TextView) baseDialog.getContainerView().findViewById(R.id.sure_layout_tip);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();
        tvtip.setText(activity.getString(R.string.niquedingshanshuzhegebeifenjilv));
        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        // onDelete takes no arguments, so the caller must already know which record this dialog
        // refers to.
        tvSureButton.setOnClickListener(v -> {
            dataBackDialogCallback.onDelete();
            baseDialog.dismiss();
        });

    }

    /**
     * Detail dialog for one backup with two paths. "This phone" downloads the backup and restores
     * it here, and "new phone" shows a QR code of its download path.
     */
    public static void showDataBackDetailDialog(final DataBackUpListActivity dataBackUpListActivity, DataBackupBean dataBackupBean, DataBackDialogCallback dataBackDialogCallback) {
        final BaseDialog baseDialog = new BaseDialog(dataBackUpListActivity)
                .setCustomerContent(R.layout.data_back_up_dialog_layout);
        View queding = baseDialog.findViewById(R.id.queding);
        View btnCancel = baseDialog.findViewById(R.id.mIvCloseDialog);

        Button data_back_up_dialog_layout_button_this_phone = (Button) baseDialog.findViewById(R.id.data_back_up_dialog_layout_button_this_phone);
        RelativeLayout data_back_up_dialog_layout_button_this_phone_tip_layout = (RelativeLayout) baseDialog.findViewById(R.id.data_back_up_dialog_layout_button_this_phone_tip_layout);

        Button data_back_up_dialog_layout_button_this_phone_sure = (Button) baseDialog.findViewById(R.id.data_back_up_dialog_layout_button_this_phone_sure);
        ProgressBar mProgressBar = (ProgressBar) baseDialog.findViewById(R.id.mProgressBar);
        // The progress bar stays hidden until a download starts.
        mProgressBar.setVisibility(View.GONE);
        Button data_back_up_dialog_layout_button_new_phone = (Button) baseDialog.findViewById(R.id.data_back_up_dialog_layout_button_new_phone);
        // The first tap only swaps both choice buttons for the confirmation layout; nothing is
        // downloaded until its sure button is tapped.
        data_back_up_dialog_layout_button_this_phone.setOnClickListener(v -> {
            data_back_up_dialog_layout_button_this_phone_tip_layout.setVisibility(View.VISIBLE);
            data_back_up_dialog_layout_button_new_phone.setVisibility(View.GONE);
            data_back_up_dialog_layout_button_this_phone.setVisibility(View.GONE);
        });
        data_back_up_dialog_layout_button_this_phone_sure.setOnClickListener(v -> {
            mProgressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout, and an invisible view gets no
            // clicks, so a second download cannot start while one is running.
            data_back_up_dialog_layout_button_this_phone_sure.setVisibility(View.INVISIBLE);
            //下载数据

            String temporaryDownloadUrl = dataBackupBean.getDownloadUrl();
            // Called before privateDownloadUrl so the manager is set up with the key pair when the
            // URL is signed.
            QiNiuBackupManager.create(QiniuTokenUtils.ACCESS_KEY, QiniuTokenUtils.SECRET_KEY);

            // The bean holds only the path part, which is appended to MY_URL; for example, the
            // path "a.json" becomes MY_URL followed by "a.json".
            String publicDownloadUrl = QiniuTokenUtils.MY_URL + temporaryDownloadUrl;
            //私有空间的下载路径
            String privateDownloadUrl = QiNiuBackupManager.privateDownloadUrl(publicDownloadUrl);


            try {
                // The local file name is the current epoch second; for example, 12345678 ms gives
                // "12345.json".
                DownloadFileUtils.downloadWithSimplePath(dataBackUpListActivity, privateDownloadUrl, (System.currentTimeMillis() / 1000) + ".json", new DownloadFileUtils.DownloadCallback() {
                    @Override
                    public void onFail() {
                        // runOnUiThread keeps the view updates on the main thread whatever thread
                        // the callback uses, and postDelayed holds the result back for 1000 ms
                        // before the UI changes.
                        dataBackUpListActivity.runOnUiThread(() -> {
                            data_back_up_dialog_layout_button_this_phone_sure.postDelayed(() -> {

                                // Hides the progress bar and shows the sure button again so the
                                // user can retry.
                                mProgressBar.setVisibility(View.GONE);
                                data_back_up_dialog_layout_button_this_phone_sure.setVisibility(View.VISIBLE);
                                ToastNativeLayoutUtils.INSTANCE.toast(dataBackUpListActivity, dataBackUpListActivity.getString(R.string.xaizaishibai));
                            }, 1000);
                        });
                    }

                    @Override
                    public void onSuccess(File file) {
                        dataBackUpListActivity.runOnUiThread(() -> {

                            data_back_up_dialog_layout_button_this_phone_sure.postDelayed(() -> {
                                // 恢复数据文件
                                BackupData.recoverData(dataBackUpListActivity, file, new BackupData.BackupCallback() {

                                    @Override
                                    public void onSuccess() {

                                        mProgressBar.setVisibility(View.GONE);
                                        if (baseDialog != null) {
                                            baseDialog.dismiss();
                                        }

                                    }
                                });
                            }, 1000);
                        });
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while the download is being started and applies the
                // same delayed reset and failure toast as onFail.
                dataBackUpListActivity.runOnUiThread(() -> {

                    data_back_up_dialog_layout_button_this_phone_sure.postDelayed(() -> {
                        mProgressBar.setVisibility(View.GONE);
                        data_back_up_dialog_layout_button_this_phone_sure.setVisibility(View.VISIBLE);
                        ToastNativeLayoutUtils.INSTANCE.toast(dataBackUpListActivity, dataBackUpListActivity.getString(R.string.xaizaishibai));

                    }, 1000);
                });
            }


        });


        View shujuchuanshu_old_dialog_layout_image_layout = baseDialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_image_layout);
        ImageView shujuchuanshu_old_dialog_layout_image = (ImageView) baseDialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_image);
        // Hides both choices and draws a QR code of the bean's unsigned path into the image view.
        data_back_up_dialog_layout_button_new_phone.setOnClickListener(v -> {

            shujuchuanshu_old_dialog_layout_image_layout.setVisibility(View.VISIBLE);
            data_back_up_dialog_layout_button_this_phone.setVisibility(View.GONE);
            data_back_up_dialog_layout_button_new_phone.setVisibility(View.GONE);

            // Black modules on white, side 1080 and border 1. The code encodes the relative path,
            // not the signed URL.
            RxQRCode.INSTANCE.builder(dataBackupBean.getDownloadUrl())
                    .backColor(Color.WHITE)
                    .codeColor(Color.BLACK)
                    .codeSide(1080)
                    .codeBorder(1).into(shujuchuanshu_old_dialog_layout_image);
        });

        // The dialog is shown after the choice listeners are set. The close icon and queding both
        // only dismiss, even while a download is running.
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();
        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });
        queding.setOnClickListener(v -> {
            baseDialog.dismiss();
        });

    }


    /**
     * Information-only tip that reuses ad_tip_layout. The second card is hidden, the confirm text
     * becomes zhidaole, and both remaining controls just dismiss.
     */
    public static void showDataBackUpTipDialog(final DataBackUpListActivity activity) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.ad_tip_layout);

        View btnCancel = baseDialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        CardView tvSureButton = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        CardView CardViewLatter = (CardView) baseDialog.getContainerView().findViewById(R.id.buzaitixing);
        TextView tvSureButtontvSureButton = (TextView) baseDialog.getContainerView().findViewById(R.id.tvSureButton);
        TextView msg1 = (TextView) baseDialog.getContainerView().findViewById(R.id.ad_tip_tv);
        CardViewLatter.setVisibility(View.GONE);
        tvSureButtontvSureButton.setText(activity.getString(R.string.zhidaole));
        msg1.setText(activity.getString(R.string.data_back_tip));
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();

        btnCancel.setOnClickListener(v -> {
            baseDialog.dismiss();
        });


        tvSureButton.setOnClickListener(v -> {
            baseDialog.dismiss();
        });

    }

    /**
     * Downloads the file at publicDownloadUrl, a path relative to MY_URL, behind a progress
     * dialog, then waits for the user to acknowledge the result.
     */
    public static void showResultDialog(final FragmentActivity activity, String publicDownloadUrl, ResultDialogCallback resultDialogCallback) {
        final BaseDialog baseDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.get_result_for_net_sure_layout);
        CardView mSureCardView = (CardView) baseDialog.getContainerView().findViewById(R.id.mSureCardView);
        ProgressBar mProgressBar = (ProgressBar) baseDialog.getContainerView().findViewById(R.id.mProgressBar);
        TextView tv = (TextView) baseDialog.getContainerView().findViewById(R.id.sure_layout_tip);
        mProgressBar.setVisibility(View.VISIBLE);
        // The confirm card stays hidden until a result arrives, so the user cannot acknowledge too
        // early.
        mSureCardView.setVisibility(View.GONE);
        // Back can cancel but touch outside cannot. Cancelling with back calls neither callback
        // method.
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(true);
        baseDialog.show();
        // 下载数据文件

        QiNiuBackupManager.create(QiniuTokenUtils.ACCESS_KEY, QiniuTokenUtils.SECRET_KEY);

        // Same URL building as the backup detail dialog: MY_URL plus the relative path, then
        // signed.
        String trueDownloadUrl = QiniuTokenUtils.MY_URL + publicDownloadUrl;
        //私有空间的下载路径
        String privateDownloadUrl = QiNiuBackupManager.privateDownloadUrl(trueDownloadUrl);

        // 带签名的下载地址含有访问令牌，只记录未签名的地址
        LogUtils.Sming("  上传成功！最后的下载地址  " + trueDownloadUrl);
        LogUtils.Sming("  上传成功！最后的下载地址  " + (System.currentTimeMillis() / 1000) + ".json");


        try {
            // The file is again named after the current epoch second, with a .json extension.
            DownloadFileUtils.downloadWithSimplePath(activity, privateDownloadUrl, (System.currentTimeMillis() / 1000) + ".json", new DownloadFileUtils.DownloadCallback() {
                @Override
                public void onFail() {
                    activity.runOnUiThread(() -> {
                        // onFail is reported first; then the dialog turns into a failure message
                        // whose card only dismisses.
                        mSureCardView.postDelayed(() -> {
                            resultDialogCallback.onFail();
                            mProgressBar.setVisibility(View.GONE);
                            mSureCardView.setVisibility(View.VISIBLE);
                            tv.setText(activity.getString(R.string.xaizaishibai));
                            mSureCardView.setOnClickListener(v -> {

                                baseDialog.dismiss();
                            });

                        }, 1000);
                    });
                }

                @Override
                public void onSuccess(File file) {
                    activity.runOnUiThread(() -> {

                        // Waits 1000 ms before showing success, as the failure path does.
                        mSureCardView.postDelayed(() -> {
                            mProgressBar.setVisibility(View.GONE);
                            mSureCardView.setVisibility(View.VISIBLE);
                            tv.setText(activity.getString(R.string.xiazaichengogng_qingdianjianniuqueding));
                            // The file and the dialog reach the caller only when the card is
                            // tapped, and the dialog is dismissed right after onSuccess returns.
                            mSureCardView.setOnClickListener(v -> {
                                resultDialogCallback.onSuccess(file, baseDialog);
                                baseDialog.dismiss();
                            });
                        }, 1000);
                    });
                }
            });


        } catch (Exception e) {
            // Failure at start: this runs on the calling thread without the one-second delay, and
            // onFail is called before the card gets its dismiss listener.
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
            mSureCardView.setVisibility(View.VISIBLE);
            tv.setText(activity.getString(R.string.xaizaishibai));
            resultDialogCallback.onFail();
            mSureCardView.setOnClickListener(v -> {

                baseDialog.dismiss();
            });
            LogUtils.Sming(" 失败   " + e.toString());
        }

    }

    /**
     * Lets the backup list act on a confirmed delete.
     */
    public interface DataBackDialogCallback {
        void onDelete();
    }

    /**
     * Shows a detail text with an optional time. The text can be copied with a long press or with
     * the copy button.
     */
    public static void showDaiBanItemDetailDialog(final Context context, String detail, String timeDate) {
        final BaseDialog baseDialog = new BaseDialog(context)
                .setCustomerContent(R.layout.show_detail_layout);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        TextView tvDetail = (TextView) baseDialog.findViewById(R.id.show_detail_layout_et_show_msg);
        TextView tvcomTime = (TextView) baseDialog.findViewById(R.id.tv_item_complete_time);
        // Lets the text scroll inside its view when it is longer than the view can show.
        tvDetail.setMovementMethod(new ScrollingMovementMethod());
        ImageView imageView = (ImageView) baseDialog.findViewById(R.id.mIvCloseDialog);
        View mSureCardView = baseDialog.findViewById(R.id.mSureCardView);
        View btn_copy_detail = baseDialog.findViewById(R.id.btn_copy_detail);
        tvDetail.setText(detail);
        // A null or empty timeDate hides the time row altogether.
        if (TextUtils.isEmpty(timeDate)) {
            tvcomTime.setVisibility(View.GONE);
        } else {
            tvcomTime.setVisibility(View.VISIBLE);
            tvcomTime.setText(timeDate);

        }
        // Returning true consumes the long press. The false paths, with no context or no
        // clipboard, leave the press to default handling.
        tvDetail.setOnLongClickListener(v -> {
            if (context == null) {
                return false;
            }

            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null) {
                return false;
            }
            // Copies the view's current text under a fixed clip label.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("detail msg", tvDetail.getText()));
            Context viewContext = v.getContext();
            ToastNativeLayoutUtils.INSTANCE.toast(viewContext, viewContext.getString(R.string.daibanxiangqingyijingfuzhi));
            return true;
        });


        imageView.setOnClickListener(v -> baseDialog.dismiss());
        // Same copy path as the long press, but it returns nothing and the dialog stays open.
        btn_copy_detail.setOnClickListener(v -> {
            if (context == null) {
                return;
            }

            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager == null) {
                return;
            }
            clipboardManager.setPrimaryClip(ClipData.newPlainText("detail msg", tvDetail.getText()));
            ToastNativeLayoutUtils.INSTANCE.toast(v.getContext(), v.getContext().getString(R.string.daibanxiangqingyijingfuzhi));
        });
        mSureCardView.setOnClickListener(v -> baseDialog.dismiss());
        // Shown last, after every listener is set.
        baseDialog.show();
    }
}
