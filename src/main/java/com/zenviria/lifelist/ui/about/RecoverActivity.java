/*
 * Shows the JSON backups in the app's external Downloads/backup folder as a swipeable list and
 * acts on the one the user taps. initData scans the folder, counts each file's items and fills
 * recordList, which RecordAdapter displays, while updateUI shows ll_empty when the list is empty.
 * A row tap stores the file's path and index, reads its text into content and opens a menu dialog
 * whose rows restore, share, rename, delete or show that text. A restore sets isNeedRefresh, posts
 * EventAllDeleteData and, on success, finishes with RESULT_OK.
 */
package com.zenviria.lifelist.ui.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DaoSession;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.ui.fragment.data.FileUtils;
import com.zenviria.lifelist.ui.fragment.data.SaveItemData;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.ui.view.UIUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the JSON backups found in the app's backup folder and lets the user restore, share,
 * rename, delete or view each one. Tapping a row stores its path and index in op_filepath and
 * position, which the dialog actions then use.
 */
public class RecoverActivity extends AppCompatActivity {

    LinearLayout ll_empty;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    List<Record> recordList = new ArrayList<>();
    private RecordAdapter mAdapter;
    SwipeMenuCreator mSwipeMenuCreator;
    SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private Toolbar toolbar;
    Context context;
    private AlertDialog dialog;
    /**
     * Empty until a row is tapped; every dialog action reads the tapped file's path from here.
     */
    String op_filepath = "";
    private AlertDialog dialog_rename;
    private EditText et_filename;
    private AlertDialog dialog_pwd;
    private String content;


    DaoSession daoSession;

    /**
     * Index into recordList of the tapped row, used by the delete row of the menu dialog.
     */
    private int position;
    /**
     * Static, so it outlives this activity; cleared in each onCreate and set true at the end of
     * every coverImport call, whether the restore worked or not.
     */
    public static boolean isNeedRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorvey);
        context = this;
        // Cleared so a flag left by an earlier visit does not carry into this one.
        isNeedRefresh = false;
        // Order matters: initFBI finds the views initView needs, initView creates mAdapter that
        // initData notifies, and initEvent creates mLayoutListener before any tap can open
        // showDialog.
        initFBI();
        initView();
        initEvent();
        initData();
    }

    private View.OnClickListener mLayoutListener;

    private void initEvent() {
        mLayoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.layout1:
                        dialog.dismiss();
                        // The file content is parsed before this delete, so a backup that cannot
                        // be parsed leaves the old data in place.
                        List<TodoBean> parsedList = null;
                        try {
                            parsedList = new Gson().fromJson(content, new TypeToken<List<TodoBean>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (parsedList == null) {
                            ToastNativeLayoutUtils.INSTANCE.toast(context, getString(R.string.huifushibai));
                            break;
                        }
                        TodoBeanDaoUtils.deleteAllWordByNoteIDCascade();
                        coverImport();
                        break;
                    case R.id.layout2:
                        coverImport();
                        dialog.dismiss();
                        break;
                    case R.id.layout3:
                        dialog.dismiss();
                        LogUtils.Sming(" op_filepath " + op_filepath);
                        LogUtils.Sming(" op_filepath " + FileUtils.getFileName(op_filepath));
                        testApp();
                        break;
                    case R.id.layout4:
                        dialog.dismiss();
                        renameFile();
                        break;
                    case R.id.layout5:
                        dialog.dismiss();
                        try {
                            // Uses the index saved by the row tap; the row is removed only when
                            // the file delete reports true, while a false result or any exception
                            // only shows the failure toast.
                            boolean success = FileUtils.deleteFile(recordList.get(position).getLocation());
                            if (success) {
                                recordList.remove(position);
                                mAdapter.notifyDataSetChanged();
                            } else {

                                ToastNativeLayoutUtils.INSTANCE.toast(context, getString(R.string.shanchushibai));

                            }
                        } catch (Exception e) {
                            ToastNativeLayoutUtils.INSTANCE.toast(context, getString(R.string.shanchushibai));

                        }
                        // Shows the empty view once the last backup is gone.
                        updateUI();

                        break;
                }
            }
        };
    }

    private void testApp() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        try {
            String path = op_filepath;
            File file = new File(path);
            if (!file.exists()) {
                //创建输入流并指定读取文件
                FileInputStream is = new FileInputStream(new File(op_filepath));
                //创建输出流并指定保存路径
                FileOutputStream fos = new FileOutputStream(file);

                //需要流来完成保存
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = is.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }
                //关闭流
                is.close();
                fos.close();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            //设置文件的类型
            intent.setType("application/vnd.android.package-archive");
            //输入文件
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            //开启分享并显示分项列表
            startActivity(Intent.createChooser(intent, getString(R.string.fengxiangwenjian)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void renameFile() {

        showRenameDialog();
    }

    /**
     * Opens a dialog at 75% of the display width, for example 810 px on a 1080 px display, with
     * the field prefilled by the current file name and the cursor at its end.
     */
    private void showRenameDialog() {
        View permissionRequestView = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null);
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setView(permissionRequestView);
        dialog_rename = normalDialog.create();
        dialog_rename.show();
        dialog_rename.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_rename.getWindow().getAttributes();
        lp.width = (int) ((display.getWidth()) * 0.75); //设置宽度
        dialog_rename.getWindow().setAttributes(lp);
        et_filename = (EditText) permissionRequestView.findViewById(R.id.et_filename);
        et_filename.setText(FileUtils.getFileName(op_filepath));
        et_filename.setSelection(et_filename.getText().length());//将光标置于末尾
        InputMethodManager inputManager = (InputMethodManager) et_filename.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_filename, 0);
        // Asks again for the keyboard 150 ms later from the decor view's queue, this time after
        // requesting focus on the field.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputmanger != null) {
                    et_filename.requestFocus();
                    inputmanger.showSoftInput(et_filename, 0);
                }
            }
        }, 150); // 显示虚拟键盘
        Button btn_cancel = (Button) permissionRequestView.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) permissionRequestView.findViewById(R.id.btn_confirm);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_rename.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty check is made on the raw text, while the trimmed text is what is
                // passed as the new name.
                if (et_filename.getText().toString().isEmpty()) {
                    ToastNativeLayoutUtils.INSTANCE.toast(context, getString(R.string.qingshuruwenjianmingcheng));
                } else {
                    FileUtils.renameFile(op_filepath, et_filename.getText().toString().trim());
                    dialog_rename.dismiss();
                    ToastNativeLayoutUtils.INSTANCE.toast(context, getString(R.string.hahhahahha));
                    // Rescans the folder so the renamed file shows with its new path and name;
                    // initData already notifies the adapter and calls updateUI itself.
                    initData();
                    mAdapter.notifyDataSetChanged();
                    updateUI();

                }
            }
        });
    }

    /**
     * Returns true as soon as an item's unique time equals uniquetime; a null uniquetime or an
     * empty list gives false.
     */
    private boolean judgemToDoItemsArrayListHasToDoItem(ArrayList<ToDoItem> toDoItems, String uniquetime) {
        for (ToDoItem toDoItem : toDoItems) {
            if ((uniquetime != null) && (uniquetime.equals(toDoItem.getmUniqueTime()))) {

                return true;
            }
        }
        return false;
    }

    private void mergeImport() {
    }

    private void coverImport() {

        try {
            Gson gson = new Gson();
            List<TodoBean> importedTodos = gson.fromJson(content, new TypeToken<List<TodoBean>>() {
            }.getType());
            LogUtils.Sming(" coverImport  " + importedTodos);
            TodoBeanDaoUtils.insertTodoBeans(importedTodos);

            ToastNativeLayoutUtils.INSTANCE.toast(context, getString( R.string.huifuchengong));
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.Sming(" printStackTrace ");
            ToastNativeLayoutUtils.INSTANCE.toast(context, getString( R.string.huifushibai));
        }
        // Reached on both paths, since finish() only schedules the close, so the flag and the
        // event are set even after a failed restore.
        isNeedRefresh = true;

        EventBus.getDefault().post(new EventAllDeleteData());


    }

    private void showDialog() {
        // Read here so layout1 and layout2 parse the file that was just tapped.
        content = FileUtils.readString(op_filepath, "utf-8");
        View permissionRequestView = LayoutInflater.from(context).inflate(R.layout.pop_record, null);
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setView(permissionRequestView);
        dialog = normalDialog.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) ((display.getWidth()) * 0.75); //设置宽度
        dialog.getWindow().setAttributes(lp);
        // layout1 to layout5 share mLayoutListener; layout6 gets its own listener, which shows the
        // file's full text.
        LinearLayout layout1 = permissionRequestView.findViewById(R.id.layout1);
        LinearLayout layout2 = permissionRequestView.findViewById(R.id.layout2);
        LinearLayout layout3 = permissionRequestView.findViewById(R.id.layout3);
        LinearLayout layout4 = permissionRequestView.findViewById(R.id.layout4);
        LinearLayout layout5 = permissionRequestView.findViewById(R.id.layout5);
        LinearLayout layout6 = permissionRequestView.findViewById(R.id.layout6);
        layout1.setOnClickListener(mLayoutListener);
        layout2.setOnClickListener(mLayoutListener);
        layout3.setOnClickListener(mLayoutListener);
        layout4.setOnClickListener(mLayoutListener);
        layout5.setOnClickListener(mLayoutListener);
        layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Reads the file again before showing it, so the text dialog shows what is on disk
                // now.
                content = FileUtils.readString(op_filepath, "utf-8");
                showAllList();
            }
        });
    }

    /**
     * Shows content in a BaseDialog that neither back nor an outside touch can cancel, so only its
     * close, finish, share and copy controls dismiss it.
     */
    private void showAllList() {

        BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.setCustomerContent(R.layout.show_all_list_layout);
        TextView tv_goto_door = baseDialog.findViewById(R.id.tv_goto_door);
        View close = baseDialog.findViewById(R.id.mIvCloseDialog);
        TextView alltext = baseDialog.findViewById(R.id.alltext);
        View finish = baseDialog.findViewById(R.id.tv_finish_exit);
        View fuzhi = baseDialog.findViewById(R.id.fuzhi);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        alltext.setText(content);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
            }
        });

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
            }
        });
        // Sends the text as text/plain through a chooser, then closes the dialog.
        tv_goto_door.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建启动资源分享的Action：Intent.ACTION_SEND
                Intent intent = new Intent(Intent.ACTION_SEND);
                //指定To Do List内容
                intent.putExtra(Intent.EXTRA_TEXT, content);
                //设置传送数据的类型
                intent.setType("text/plain");
                //设置分享列表的标题，并且每次都显示分享列表
                startActivity(Intent.createChooser(intent, getString(R.string.fenxiangdao)));
                baseDialog.dismiss();
            }
        });

        // Puts the text on the system clipboard under the label "text" and confirms with a toast.
        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建ClipData对象
                ClipData clipData = ClipData.newPlainText("text", content);

                //获取系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);

                //设置系统剪贴板的内容
                clipboard.setPrimaryClip(clipData);
                ToastNativeLayoutUtils.INSTANCE.toast(RecoverActivity.this, getString(R.string.fuzhichenggong));
                baseDialog.dismiss();
            }
        });
    }


    /**
     * A null or empty recordList shows ll_empty; any row hides it.
     */
    private void updateUI() {
        if (recordList == null || recordList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds recordList from every .json file in the backup folder.
     */
    private void initData() {
        // Cleared first so repeated scans, such as the one after a rename, do not add duplicate
        // rows.
        recordList.clear();
        // The folder SettingsCenterActivity writes its backups to.
        List<String> backups_paths = FileUtils.getDataByType(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "backup").getAbsolutePath(), ".json");
        // Each file is read and parsed as a list of SaveItemData only to count its items; the
        // content is not kept here.
        for (int i = 0; i < backups_paths.size(); i++) {
            File file = new File(backups_paths.get(i));
            LogUtils.Sming(" backups_paths.get(i) " + backups_paths.get(i));
            String s = FileUtils.readString(backups_paths.get(i), "utf-8");
            LogUtils.Sming(" s  " + s);
            Gson gson = new Gson();
            List<SaveItemData> backupItems = null;
            try {
                backupItems = gson.fromJson(s, new TypeToken<List<SaveItemData>>() {
                }.getType());
            } catch (JsonParseException e) {
                // A file that is no JSON array is handled like one that parses to null, below.
            }
            LogUtils.Sming(" backupItems " + backupItems);
            // A file that parses to null, such as an empty file, is skipped and the scan goes on.
            if (backupItems == null) {
                continue;
            }
            LogUtils.Sming(" backupItems in  " + backupItems);

            Record record = new Record();

            record.setLocation(file.getAbsolutePath());
            record.setName(file.getName());
            record.setNumber(backupItems.size());
            // Inserting at index 0 reverses the order from getDataByType: paths a, b, c end up as
            // rows c, b, a.
            recordList.add(0, record);
            LogUtils.Sming(" backupItems " + backupItems.size());

        }

        // RecordAdapter was built with recordList, so it is notified after the rebuild.
        mAdapter.notifyDataSetChanged();
        updateUI();
    }

    /**
     * Parses json as a top-level array and converts each element to clazz with Gson; "[]" gives an
     * empty list, while a non-array top level makes getAsJsonArray throw.
     */
    public static <T> ArrayList<T> fromJsonArray(String json, Class<T> clazz) {
        Gson parseGson = new Gson();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        ArrayList<T> mList = new ArrayList<>();
        for (final JsonElement elem : array) {
            mList.add(parseGson.fromJson(elem, clazz));
        }
        return mList;
    }

    /**
     * Must run before initView, which uses toolbar, swipeMenuRecyclerView and ll_empty.
     */
    private void initFBI() {
        toolbar = findViewById(R.id.toolbar);
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        ll_empty = findViewById(R.id.ll_empty);

    }


    private void initView() {
        UIUtils.setToolbar(this, toolbar, getString(R.string.beifenwenjianhuifu));
        mAdapter = new RecordAdapter(R.layout.item_record, recordList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // 弹出菜单触发
        mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setWidth(200)
                    .setText(getString(R.string.shanchu))
                    .setTextSize(16)
                    .setTextColor(getResources().getColor(R.color.clr_ffffff))
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                    .setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            rightMenu.addMenuItem(deleteItem);
        };

        // 菜单点击触发事件
        mSwipeMenuItemClickListener = bridge -> {
            bridge.closeMenu();
            int direction = bridge.getDirection();
            int adapterPosition = bridge.getAdapterPosition();
            int menuPosition = bridge.getPosition();
            boolean success = FileUtils.deleteFile(recordList.get(adapterPosition).getLocation());
            if (success) {
                recordList.remove(adapterPosition);
                mAdapter.notifyDataSetChanged();
            } else {

                ToastNativeLayoutUtils.INSTANCE.toast(context, getString(R.string.shanchushibai));

            }
            updateUI();
        };
        // A row tap stores that row's path and index, then opens the action dialog that uses them.
        swipeMenuRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                op_filepath = recordList.get(position).getLocation();
                RecoverActivity.this.position = position;
                showDialog();

            }
        });
        // 设置布局管理器
        swipeMenuRecyclerView.setLayoutManager(mLayoutManager);
        swipeMenuRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // 设置菜单Item点击监听
        swipeMenuRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(mSwipeMenuItemClickListener);
        // 设置适配器
        swipeMenuRecyclerView.setAdapter(mAdapter);
        // Runs before initData fills the list, so the empty view shows until the first scan ends.
        updateUI();

    }
}
