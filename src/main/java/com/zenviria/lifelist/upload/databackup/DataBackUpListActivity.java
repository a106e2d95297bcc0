/*
 * Shows the stored backup records and lets the user create or delete them. onCreate sets up the
 * toolbar, the list and the adapter's click listener. refreshList then loads every record from
 * DataBackupBeanDaoUtils and shows either the list or the empty view. A new backup starts from the
 * add menu item through showOldPhoneDialog, which checks a name and hands it to QiNiuBackupManager
 * to export and upload. On success the returned hash and size are stored as a new record before
 * the list is reloaded, and deleting goes through a confirmation dialog, removes the record by id
 * and reloads the same way.
 */
package com.zenviria.lifelist.upload.databackup;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DataBackupBean;
import com.zenviria.lifelist.dao.DataBackupBeanDaoUtils;
import com.zenviria.lifelist.ui.adapter.DataBackUpHistoryAdapter;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.upload.QiNiuBackupManager;
import com.zenviria.lifelist.utils.DialogUtils;
import com.zenviria.lifelist.utils.JsonUtils;

import java.util.List;

public class DataBackUpListActivity extends AppCompatActivity {

    /**
     * These views and the adapter are assigned in onCreate and read by refreshList, so they must
     * be set before the first refresh runs.
     */
    private LinearLayout llEmptyView;
    private RecyclerView recyclerView;
    private DataBackUpHistoryAdapter mBasicListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_back_up_list_layout);
        Toolbar mToolBarChannelInfoMenu = findViewById(R.id.shujuqianyi_setting_layout_ToolBar);
        mToolBarChannelInfoMenu.setTitle(getString(R.string.shujubeifen));
        // 添加返回按钮
        mToolBarChannelInfoMenu.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        // Registering the toolbar as the action bar is what makes the items inflated in
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(mToolBarChannelInfoMenu);
        mToolBarChannelInfoMenu.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(); // 结束当前Activity
            }
        });

        TextView kaishibeifen = findViewById(R.id.data_back_up_list_layout_kaishibeifen);

        llEmptyView = findViewById(R.id.llEmptyView);
        recyclerView = findViewById(R.id.data_back_up_list_layout_RecyclerView);


        //点击创建
        kaishibeifen.setVisibility(View.GONE);
        // The button is hidden just above, so this listener only fires if the view is shown again;
        // the add menu item is the visible route to the same dialog.
        kaishibeifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOldPhoneDialog();
            }
        });

        //设置展开动画
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.lib_res_anim_list_fall_down);
        recyclerView.setLayoutAnimation(layoutAnimationController);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mBasicListAdapter = new DataBackUpHistoryAdapter(this);
        // This first refresh must come after the views and the adapter above are assigned; the
        // listener attached afterwards still applies because refreshList reuses this same adapter
        // object.
        refreshList();
        mBasicListAdapter.setOnClickListener(new DataBackUpHistoryAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(DataBackupBean bean) {
                DialogUtils.showDeleteDataBackDialog(DataBackUpListActivity.this, new DialogUtils.DataBackDialogCallback() {
                    @Override
                    public void onDelete() {
                        // The record is removed by id only after the user confirms, and the list
                        // is reloaded from the database rather than edited in place.
                        DataBackupBeanDaoUtils.deleteById(bean.getId());
                        refreshList();
                    }
                });
            }

            @Override
            public void onItemClick(DataBackupBean bean) {
                // The detail dialog gets the tapped record; its delete callback is empty, so this
                // path leaves the list unchanged.
                DialogUtils.showDataBackDetailDialog(DataBackUpListActivity.this, bean, new DialogUtils.DataBackDialogCallback() {
                    @Override
                    public void onDelete() {
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 使用 Inflater 加载菜单布局
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_data_back_list_title, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The help item shows a tip dialog, the add item opens the same name dialog as the hidden
        // button, and any other item, such as the navigation button, falls through to the default
        // handling.
        if (itemId == R.id.helpDataBuck) {
            DialogUtils.showDataBackUpTipDialog(this);
            return true;

        } else if (itemId == R.id.addDataBuck) {
            showOldPhoneDialog();
            return true;

        } else {
            return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Builds and shows the name dialog for a new backup; the listeners below capture the dialog
     * and its edit text, and the dialog closes through the close button, a touch outside, back, or
     * the end of the export.
     */
    private void showOldPhoneDialog() {
        BaseDialog oldPhoneDialog = new BaseDialog(DataBackUpListActivity.this).setCustomerContent(R.layout.shujuchuanshu_old_dialog_layout);

        View queding = oldPhoneDialog.findViewById(R.id.queding);
        View mIvCloseDialog = oldPhoneDialog.findViewById(R.id.mIvCloseDialog);
        EditText newTodoDateEditText = oldPhoneDialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_newTodoDateEditText);
        TextView mTitle = oldPhoneDialog.findViewById(R.id.mTitle);
        LinearLayout weizhi = oldPhoneDialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_weizhi);
        LinearLayout shujuchuanshu_old_dialog_layout_image_layout = oldPhoneDialog.findViewById(R.id.shujuchuanshu_old_dialog_layout_image_layout);

        mTitle.setText(getString(R.string.shujubeifen));

        oldPhoneDialog.setCanceledOnTouchOutside(true);
        oldPhoneDialog.setCancelable(true);

        oldPhoneDialog.show();

        //只允许输入英文字母和数字
        newTodoDateEditText.setFilters(new InputFilter[]{new InputFilter() {
            // Called for each edit with the inserted range from start to end of source, keeping
            // only ASCII letters and digits. Returning null accepts the text unchanged, while a
            // returned string replaces the inserted range, so pasting "ab-1" inserts "ab1" and
            // typing "-" alone inserts nothing.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder filtered = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (String.valueOf(c).matches("[a-zA-Z0-9]")) {
                        filtered.append(c);
                    }
                }
                // When no character was dropped the lengths match, and null keeps the original
                // span untouched.
                if (filtered.length() == end - start) {
                    return null; // No changes
                } else {
                    return filtered.toString();
                }
            }
        }});


        mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oldPhoneDialog.dismiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //请输入一个标识符号
                String name = newTodoDateEditText.getText().toString();
                LogUtils.Sming(" newTodoDateEditText name " + name);
                // An empty name is rejected first. The length check then counts characters, so 12
                // passes and 13 is refused, and the filter above means any name that gets through
                // holds only letters and digits.
                if (TextUtils.isEmpty(name)) {
                    ToastNativeLayoutUtils.INSTANCE.toast(DataBackUpListActivity.this, getString(R.string.meiyoushurubiaoshifuhao));
                    return;
                }

                //请输入一个小于12位数的标识符号
                if (name.length() > 12) {
                    ToastNativeLayoutUtils.INSTANCE.toast(DataBackUpListActivity.this, getString(R.string.biaoshifuhaoguochang));
                    return;
                }
                // The keyboard is hidden only after the name has passed both checks, just before
                // the export starts.
                InputMethodManager imm = (InputMethodManager) newTodoDateEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(newTodoDateEditText.getWindowToken(), 0);
                //导出数据并上传备份
                QiNiuBackupManager.getInstance().exportDatabaseToJson(DataBackUpListActivity.this, name, new QiNiuBackupManager.Callback() {
                    // A failed export only closes the dialog; no record is written and the list
                    // stays as it was.
                    @Override
                    public void onFail() {
                        oldPhoneDialog.dismiss();
                    }

                    // The hash and size from the upload are stored under the chosen name, then
                    // refreshList rereads all records so the new one shows before the dialog
                    // closes.
                    @Override
                    public void onSuccess(String hash, long size) {
                        //添加一条记录
                        DataBackupBeanDaoUtils.insert(name, hash, size);
                        //完成之后dismiss
                        refreshList();
                        oldPhoneDialog.dismiss();
                    }
                });

            }

        });
    }


    private void refreshList() {
        // Every record is reloaded on each call rather than tracking single changes; the order
        // returned by queryAllByID is the order shown.
        List<DataBackupBean> dataBackupBeans = DataBackupBeanDaoUtils.queryAllByID();
        LogUtils.Sming(" refreshList      " + JsonUtils.toJson(dataBackupBeans));
        mBasicListAdapter.setDataBackupBeans(dataBackupBeans);
        // Setting the adapter again after replacing its data makes the RecyclerView rebuild its
        // items from the new list.
        recyclerView.setAdapter(mBasicListAdapter);

        // Exactly one of the empty view and the list is visible: an empty result shows
        // llEmptyView, and anything else shows the list.
        if (dataBackupBeans.isEmpty()) {
            llEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
