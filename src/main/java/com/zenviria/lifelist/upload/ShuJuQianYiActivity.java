/*
 * Screen for moving data between phones. The old-phone button opens a dialog that takes a short
 * label, exports and uploads a backup, and then shows the result as a QR code. The new-phone
 * button opens the code scanner if camera permission is held, and otherwise explains and asks for
 * it. On success the dialog records the backup through DataBackupBeanDaoUtils and swaps its input
 * area for the QR image. The value stored and encoded is the first callback argument, which
 * QiNiuBackupManager fills with the uploaded file's storage key.
 */
package com.zenviria.lifelist.upload;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DataBackupBeanDaoUtils;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.upload.qrcode.scaner.RxQRCode;

import pub.devrel.easypermissions.EasyPermissions;

public class ShuJuQianYiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shujuqianyi_setting_layout);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.shujuqianyi_setting_layout_ToolBar);
        toolbar.setTitle(getString(R.string.shujuqianyi));
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        setSupportActionBar(toolbar);
        // The toolbar's back arrow just closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.shujuqianyi_setting_layout_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("");
        TextView woshijiushouji = (TextView) findViewById(R.id.woshijiushouji);
        TextView woshixinshouji = (TextView) findViewById(R.id.woshixinshouji);
        woshijiushouji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOldPhoneDialog();
            }
        });
        woshixinshouji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScanner();
            }
        });

    }

    /**
     * With camera permission the scanner opens at once. Without it, a dialog explains why, and
     * only its confirm view asks for the permission; nothing here opens the scanner after the
     * permission is granted.
     */
    private void startScanner() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            startActivity(new Intent(ShuJuQianYiActivity.this, ScanerCodeActivity.class));
        } else {
            BaseDialog dialog = new BaseDialog(this).setCustomerContent(R.layout.need_rermissions_layout);
            final View conmfin = dialog.findViewById(R.id.tv_goto_door);
            final View mIvCloseDialog = dialog.findViewById(R.id.mIvCloseDialog);
            final TextView tv_finish_exit = (TextView) dialog.findViewById(R.id.tv_finish_exit);
            final TextView shuoming = (TextView) dialog.findViewById(R.id.quanxianshuoming_tips);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            shuoming.setText(R.string.shaomiaoerweima_tip);
            // The exit text and the close icon both only dismiss the dialog without asking for
            // anything.
            tv_finish_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            conmfin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //camera
                    EasyPermissions.requestPermissions(ShuJuQianYiActivity.this, getString(R.string.permissions_msg), 1001, Manifest.permission.CAMERA);
                }
            });
        }
    }

    private void showOldPhoneDialog() {
        BaseDialog dialog = new BaseDialog(this).setCustomerContent(R.layout.shujuchuanshu_old_dialog_layout);
        final View conmfin = dialog.findViewById(R.id.queding);
        final View mIvCloseDialog = dialog.findViewById(R.id.mIvCloseDialog);
        final EditText newTodoDateEditText = (EditText) dialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_newTodoDateEditText);
        final ImageView imageView = (ImageView) dialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_image);
        final View oldView = dialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_weizhi);
        final View shujuchuanshu_old_dialog_layout_image_layout = dialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_image_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // Each char of newly typed or pasted text is tested on its own against the pattern. If
        // every char passes, null is returned so the input is kept unchanged. Otherwise only the
        // passing chars replace the inserted range; for example, three chars pasted with two
        // passing insert just those two.
        newTodoDateEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder filteredStringBuilder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);
                    if (String.valueOf(currentChar).matches("")) {
                        filteredStringBuilder.append(currentChar);
                    }
                }
                if (filteredStringBuilder.length() == end - start) {
                    return null;
                } else {
                    String filtered = filteredStringBuilder.toString();
                    return filtered;
                }
            }
        }});
        mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        conmfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label must be non-empty and at most 12 chars long: 12 chars pass and 13 are
                // rejected with a toast. In both rejected cases the dialog stays open for another
                // try.
                String name = newTodoDateEditText.getText().toString();
                LogUtils.Sming(" newTodoDateEditText name " + name);
                if (TextUtils.isEmpty(name)) {
                    ToastNativeLayoutUtils.INSTANCE.toast(ShuJuQianYiActivity.this, getString(R.string.meiyoushurubiaoshifuhao));
                    return;
                }
                if (name.length() > 12) {
                    ToastNativeLayoutUtils.INSTANCE.toast(ShuJuQianYiActivity.this, getString(R.string.biaoshifuhaoguochang));
                    return;
                }
                // Hides the keyboard, then starts the export; the dialog stays open while the
                // export and upload run.
                InputMethodManager imm = (InputMethodManager) newTodoDateEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(newTodoDateEditText.getWindowToken(), 0);
                QiNiuBackupManager.getInstance().exportDatabaseToJson(ShuJuQianYiActivity.this, name, new QiNiuBackupManager.Callback() {
                    @Override
                    public void onSuccess(String url, long size) {
                        DataBackupBeanDaoUtils.insert(name, url, size);
                        oldView.setVisibility(View.GONE);
                        shujuchuanshu_old_dialog_layout_image_layout.setVisibility(View.VISIBLE);
                        conmfin.setVisibility(View.GONE);
                        RxQRCode.INSTANCE.builder(url).backColor(0xFFFFFFFF).codeColor(0xFF000000)
                                .codeSide(1080).codeBorder(1).into(imageView);
                    }

                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
