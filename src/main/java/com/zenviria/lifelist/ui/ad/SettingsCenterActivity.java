package com.zenviria.lifelist.ui.ad;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.ui.about.RecoverActivity;
import com.zenviria.lifelist.ui.fragment.data.FileUtils;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.ui.view.UIUtils;
import com.zenviria.lifelist.utils.PopWindowTip;
import com.zenviria.lifelist.utils.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingsCenterActivity extends AppCompatActivity {
    /**
     * Read by the export and restore handlers right after checkPermissions. It is written by
     * checkPermissions and by onRequestPermissionsResult for request code 1001.
     */
    private boolean permissionState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_center);

        // Each lookup is null-checked, so a layout without a given view simply skips wiring that
        // button instead of crashing.
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }

        // Export runs the permission check first, and exports only when permissionState is true.
        View btnDaoChuData = findViewById(R.id.btnDaoChuData);
        if (btnDaoChuData != null) {
            btnDaoChuData.setOnClickListener(v -> {
                checkPermissions();
                if (permissionState) {
                    createNewFile(this);
                }
            });
        }

        View btnShowAllDate = findViewById(R.id.btnShowAllDate);
        if (btnShowAllDate != null) {
            btnShowAllDate.setOnClickListener(v -> showAllDate(this));
        }

        View btnHuifu = findViewById(R.id.btnHuifu);
        if (btnHuifu != null) {
            btnHuifu.setOnClickListener(v -> {
                checkPermissions();
                if (permissionState) {
                    Intent intent = new Intent(this, RecoverActivity.class);
                    // Restore is launched for a result under request code 109, and only after
                    // permissionState has been set.
                    startActivityForResult(intent, 109);
                }
            });
        }

        View btnDeleteData = findViewById(R.id.btnDeleteData);
        if (btnDeleteData != null) {
            btnDeleteData.setOnClickListener(v -> showFirstDatalog());
        }

        View btnToggleDone = findViewById(R.id.btnToggleDone);
        if (btnToggleDone != null) {
            btnToggleDone.setOnClickListener(v -> toggleShowOnlyNoDoneData());
        }

        // 生活倒数入口 - 通过 SP 控制是否显示
        View btnLifeCountdown = findViewById(R.id.btnLifeCountdown);
        // The default is an empty string, so the entry stays hidden until a value containing the
        // character 6 has been stored under tab_visibility_hidden.
        boolean isCountdownVisible = SPUtils.getString(SPUtils.sp_file_name, "tab_visibility_hidden", "").contains("6");
        if (btnLifeCountdown != null) {
            if (isCountdownVisible) {
                btnLifeCountdown.setVisibility(View.VISIBLE);
                btnLifeCountdown.setOnClickListener(v -> {
                    Intent intent = new Intent(this, HiddenTabActivity.class);
                    // Passes the same code "6" that made the entry visible.
                    intent.putExtra("extra_tab_code", "6");
                    startActivity(intent);
                });
            } else {
                btnLifeCountdown.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets permissionState to true unconditionally, so the export and restore handlers that call
     * it proceed straight to their action.
     */
    private void checkPermissions() {
        permissionState = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to EasyPermissions first and then handles code 1001 itself; any other request
        // code leaves permissionState unchanged.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            case 1001:
                // An empty grantResults array counts as denied: permissionState becomes false and
                // the toast is shown.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionState = true;
                } else {
                    permissionState = false;
                    ToastNativeLayoutUtils.INSTANCE.toast(this, R.string.xuyaoquanxiancaikeyifangweno);
                }
                break;
        }
    }

    /**
     * Loads everything first. An empty or null result stops here with a toast, before any popup
     * is built. The Me tab's 生成备份文件 row runs this too.
     */
    public static void createNewFile(Activity activity) {
        // This snapshot is captured by the popup below and serialized on confirm, so edits made
        // while the popup is open are not in the backup.
        List<TodoBean> todoBeans = TodoBeanDaoUtils.queryAllTodoWithItems();
        final boolean b = checkPwdData(activity, todoBeans);
        LogUtils.Sming(" checkPermissions b  " + b);
        if (!b) return;
        // Backups live under the app-specific downloads directory in a "backup" subfolder, where
        // RecoverActivity looks for them; FileUtils.saveData creates the folder.
        File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "backup");
        // A name looks like lifeList_2024.01.31#13.05.09.json, and the one-second resolution means
        // two exports in the same second produce the same name.
        String fileName = "lifeList_" + new SimpleDateFormat("yyyy.MM.dd#HH.mm.ss").format(Calendar.getInstance().getTime().getTime()) + ".json";
        // Every way out of the popup (cancel, dismiss, confirm) resets the background dim to 1f,
        // so the screen does not stay darkened.
        PopWindowTip popWindowTip = new PopWindowTip(activity) {
            @Override
            protected void clickCancel() {
                UIUtils.darkenBackgroud(activity, 1f);
            }

            @Override
            protected void dismissTodo() {
                UIUtils.darkenBackgroud(activity, 1f);
            }

            @Override
            public void clickConfirm() {
                // The file is only written here on confirm, before dismiss and the brightness
                // reset; cancelling writes nothing.
                generateBackup(activity, dir, fileName, todoBeans);
                dismiss();
                UIUtils.darkenBackgroud(activity, 1f);
            }
        };
        // The tip string is formatted with the full target path, so the user sees where the file
        // will be written before confirming.
        popWindowTip.setTitleAndContent(activity.getString(R.string.generate_backup), activity.getString(R.string.generate_backup_tip, dir.getAbsolutePath() + "/" + fileName), activity.getString(R.string.kasihibeifeng));
    }

    /**
     * Drops every bean with type 1, serializes the rest with Gson as a JSON array, and writes it
     * through FileUtils.saveData; the toast reports success with the path, or failure. For
     * example, three beans where one has type 1 give an array of two. The emptiness check ran
     * before this filter, so a list holding only type-1 beans still writes a file containing [].
     */
    private static void generateBackup(Activity activity, File dir, String fileName, List<TodoBean> todoBeanList) {
        List<TodoBean> todoBeans = new ArrayList<>();
        for (TodoBean todoBean : todoBeanList) {
            if (todoBean.getType() == 1) {
                // type 为 1 的数据不备份
            } else {
                todoBeans.add(todoBean);
            }
        }
        Gson gson = new Gson();
        String jsonstr = gson.toJson(todoBeans);
        LogUtils.Sming("generateBackup：" + jsonstr);

        LogUtils.Sming("generateBackup：dir  " + dir + "  fileName  +" + fileName);
        boolean b = FileUtils.saveData(activity, dir.getAbsolutePath(), fileName, jsonstr);
        if (b) {
            ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.beifengchenggong) + activity.getString(R.string.wenjianchunfangmulu) + dir.getAbsolutePath() + "/" + fileName);
        } else {
            ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.chunrushibai));
        }
    }

    /**
     * Only checks for null or empty and does not inspect the contents; createNewFile stops when
     * this returns false.
     */
    public static boolean checkPwdData(Activity activity, List<TodoBean> todoBeans) {
        if (todoBeans == null || todoBeans.isEmpty()) {
            ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.meiyoushujukeyidaochu));
            return false;
        }
        return true;
    }

    /**
     * Also the Me tab's 显示所有的时间 row.
     */
    public static void showAllDate(Activity activity) {
        List<TodoBean> todoBeans = TodoBeanDaoUtils.queryAllTodoWithItems();
        // Each list with a type other than 1 adds a block like "<biaoti>:Trip\n1:Tickets
        // <completion time>\n2:Pack <weiwancheng>\n\n". Done items show getItemCompleteTime and
        // undone items show the weiwancheng string.
        StringBuffer stringBuffer = new StringBuffer();
        for (TodoBean todoBean : todoBeans) {
            if (todoBean.getType() == 1) {
                continue;
            }
            StringBuffer temp = new StringBuffer();
            temp.append(activity.getString(R.string.biaoti)).append(":").append(todoBean.getMTitleName()).append("\n");
            if (todoBean.getTodoItemBeans() != null) {
                // Numbering comes from the item's index plus one and counts every item, done or
                // not, so the numbers match positions in the list.
                for (int i = 0; i < todoBean.getTodoItemBeans().size(); i++) {
                    TodoItemBean todoItemBean = (TodoItemBean) todoBean.getTodoItemBeans().get(i);
                    if (todoItemBean.getIsDone()) {
                        temp.append((i + 1)).append(":")
                                .append(todoItemBean.getTitle())
                                .append(" ")
                                .append(todoItemBean.getItemCompleteTime())
                                .append("\n");
                    } else {
                        temp.append((i + 1)).append(":")
                                .append(todoItemBean.getTitle())
                                .append(" ")
                                .append(activity.getString(R.string.weiwancheng))
                                .append("\n");
                    }
                }
            }
            // The extra newline leaves a blank line between list blocks.
            stringBuffer.append(temp.append("\n"));
        }

        BaseDialog dialog = new BaseDialog(activity).setCustomerContent(R.layout.show_all_list_layout);
        TextView tvshare = dialog.getContainerView().findViewById(R.id.tv_goto_door);
        View ivCloseDialog = dialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        TextView mTitle = dialog.getContainerView().findViewById(R.id.mTitle);
        TextView mContent = dialog.getContainerView().findViewById(R.id.alltext);

        View tv_finish_exit = dialog.getContainerView().findViewById(R.id.tv_finish_exit);
        View fuzhi = dialog.getContainerView().findViewById(R.id.fuzhi);
        mTitle.setText(activity.getString(R.string.quanbudaiban));
        // Because the dialog cannot be cancelled by back or an outside touch, it closes only
        // through the close icon, the finish button, share or copy.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        mContent.setText(stringBuffer);
        ivCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tv_finish_exit.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvshare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Share sends the same assembled text as plain text through a chooser, then closes the
            // dialog.
            intent.putExtra(Intent.EXTRA_TEXT, stringBuffer.toString());
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.fenxiangdao)));
            dialog.dismiss();
        });
        fuzhi.setOnClickListener(v -> {
            dialog.dismiss();
            // 定义一个新的复制对象，以"text"为标签，内容为要复制的内容
            ClipData clipData = ClipData.newPlainText("text", stringBuffer);

// 获取系统的剪切板服务，并将事先定义好的复制对象写入
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(clipData);
            }
            ToastNativeLayoutUtils.INSTANCE.toast(activity, activity.getString(R.string.fuzhichenggong));

        });

    }

    /**
     * Asks for confirmation before erasing everything; tv_goto_door confirms and tv_finish_exit
     * backs out.
     */
    private void showFirstDatalog() {
        BaseDialog dialog = new BaseDialog(this).setCustomerContent(R.layout.show_tip_layout);
        TextView tvshare = dialog.getContainerView().findViewById(R.id.tv_goto_door);
        View ivCloseDialog = dialog.getContainerView().findViewById(R.id.mIvCloseDialog);
        View tv_finish_exit = dialog.getContainerView().findViewById(R.id.tv_finish_exit);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // With the close icon hidden and the dialog not cancelable, tv_finish_exit is the visible
        // way to back out.
        ivCloseDialog.setVisibility(View.GONE);
        dialog.show();
        ivCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tv_finish_exit.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvshare.setOnClickListener(v -> {
            dialog.dismiss();
            // clearData runs before the event is posted, so subscribers notified by
            // EventAllDeleteData see the data already cleared.
            MyApplication.Companion.getInstance().clearData();
            EventBus.getDefault().post(new EventAllDeleteData());
            ToastNativeLayoutUtils.INSTANCE.toast(this, R.string.qingchuchenggong);
        });


    }

    // 只显示没有完成的带办数据
    private void toggleShowOnlyNoDoneData() {
        // The flag is stored as the string "yes" or "no", defaulting to "no", and each call flips
        // it. On a fresh install the first call reads "no", stores "yes" and shows the
        // yingchang_wanchengde_success toast.
        String string = SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no");
        boolean equals = string.equals("no");
        if (equals) {
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_success_data, "yes");
            ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.yingchang_wanchengde_success));
        } else {
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_success_data, "no");
            ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.yingchang_wanchengde_displayed_success));
        }
        // Posts the same EventAllDeleteData event as the clear-data path, so its subscribers are
        // notified after the flag changes.
        EventBus.getDefault().post(new EventAllDeleteData());
    }
}
