package com.zenviria.lifelist.newui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.dao.TodoItemBeanDaoUtils;
import com.zenviria.lifelist.databinding.AddTextLifeListLayoutBinding;
import com.zenviria.lifelist.ui.fragment.data.RefreshHomeDataBean;
import com.zenviria.lifelist.ui.fragment.data.SharePNGFragment;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.ui.fragment.main.adddata.DataAdapter;
import com.zenviria.lifelist.ui.fragment.main.adddata.ItemMoveCallback;
import com.zenviria.lifelist.utils.NoteBookUtils;
import com.zenviria.lifelist.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办清单编辑：标题、条目（勾选、修改、删除、复制、拖动排序）、颜色、特别关注、分享、删除清单。
 * 新清单（id 为 0）在第一次需要保存时才写入数据库。
 */
public class NewAddLifeListActivity extends AppCompatActivity {

    private AddTextLifeListLayoutBinding binding;
    private ToDoItem mToDoItem;
    /**
     * Null while the list is not in the database. getTodoBean creates and inserts it on first
     * need, and it stays set afterwards.
     */
    private TodoBean mTodoBean;
    private DataAdapter mAdapter;
    /**
     * Set by adapter callbacks, added items, title changes, colour and the important toggle.
     * saveList writes the bean only when this is true, then clears it.
     */
    private boolean mDataChange = false;
    /**
     * Set once the delete dialog has removed the list, so that finish skips saveList and does not
     * insert the list again.
     */
    private boolean mDeleted = false;
    /**
     * Records whether the list was missing on open. It is sent as needScrollToPosition on every
     * refresh event this screen posts from saveList.
     */
    private boolean mIsNew;
    private int mSelectedColor;
    /**
     * Working copy of the title. saveList replaces it only with a non-empty edit-text value that
     * differs from it.
     */
    private String mTitleName;
    /**
     * Kept from onCreateOptionsMenu so the important toggle can swap its icon later.
     */
    private MenuItem teBie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddTextLifeListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mToDoItem = (ToDoItem) getIntent().getSerializableExtra("ToDoItem");
        // An id of 0 marks a list that was never saved, so no query runs and mTodoBean stays null.
        if (mToDoItem.getID() != 0) {
            mTodoBean = TodoBeanDaoUtils.queryTodoWithItemsById(mToDoItem.getID());
        }
        // Also true when the id is non-zero but the query finds no list. Such a list is then
        // treated exactly like a new one.
        mIsNew = mTodoBean == null;
        mSelectedColor = mToDoItem.getmColor();
        mTitleName = mToDoItem.getmTitleName();
        binding.userToDoDescription.setText(mTitleName);
        binding.userToDoDescription.setTextColor(mSelectedColor);

        setSupportActionBar(binding.mToolBarAddListAddTextLifeListLayout);
        setTitle(getString(R.string.beiwangluxiangqing));
        binding.mToolBarAddListAddTextLifeListLayout.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        binding.mToolBarAddListAddTextLifeListLayout.setNavigationOnClickListener(v -> finish());
        binding.finishActivity.setOnClickListener(v -> finish());

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DataAdapter(this);
        // Any msg callback from the adapter only marks the list as changed. onDataChange shows the
        // empty placeholder when the item count drops to 0 and hides it otherwise.
        mAdapter.setOnClickListener(new DataAdapter.OnItemClickListener() {
            @Override
            public void msg(String msg) {
                mDataChange = true;
            }

            @Override
            public void onDataChange() {
                binding.daibanisNullLayout.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.mRecyclerView.setAdapter(mAdapter);
        // Drag reordering goes through ItemMoveCallback on the same adapter instance.
        new ItemTouchHelper(new ItemMoveCallback(mAdapter)).attachToRecyclerView(binding.mRecyclerView);
        mAdapter.setAllTextColor(mSelectedColor);
        List<TodoItemBean> items = mTodoBean != null ? mTodoBean.getTodoItemBeans() : new ArrayList<>();
        mAdapter.setNewData(items, binding.userToDoDescription);

        binding.mSureCardView.setOnClickListener(v -> addItem(binding.etShowMsg));
        binding.btnQuickAdd.setOnClickListener(v -> addItem(binding.etQuickAdd));
    }

    /**
     * Shared by the main input box and the quick-add box. Empty input only shows a toast and
     * changes nothing.
     */
    private void addItem(EditText editText) {
        String msg = editText.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            ToastNativeLayoutUtils.INSTANCE.toast(this, R.string.meiyoushururenheneirong);
            return;
        }
        TodoItemBean itemBean = new TodoItemBean();
        itemBean.setIsDone(false);
        itemBean.setTitle(msg);
        itemBean.setUniqueTime(mToDoItem.getmUniqueTime());
        // getTodoBean runs first, so a brand-new list is inserted and has an id before the item is
        // linked to it.
        TodoBeanDaoUtils.insertWithItemByID(getTodoBean().getId(), itemBean);
        mAdapter.addData(itemBean);
        // 与拖动排序相同的写法：列表位置靠前的 sortOrder 大
        List<TodoItemBean> data = mAdapter.getData();
        // Every item is renumbered and written back, not only the new one. With three items the
        // loop gives sortOrders 3, 2 and 1 from top to bottom.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSortOrder(data.size() - i);
            TodoItemBeanDaoUtils.update(data.get(i));
        }
        editText.getText().clear();
        mDataChange = true;
    }

    /**
     * 新清单在这里写入，放在当前笔记本的最前面
     */
    private TodoBean getTodoBean() {
        if (mTodoBean == null) {
            int order = 0;
            // order ends as the highest orderID among type-0 lists, or 0 when there are none. If
            // the highest is 7, the new list gets orderID 8.
            for (TodoBean bean : TodoBeanDaoUtils.queryByType(0)) {
                order = Math.max(order, bean.getOrderID());
            }
            mTodoBean = new TodoBean();
            mTodoBean.setMColor(mSelectedColor);
            mTodoBean.setMTitleName(mTitleName);
            mTodoBean.setMUniqueTime(mToDoItem.getmUniqueTime());
            mTodoBean.setMTodoIdentifier(String.valueOf(mToDoItem.getmTodoIdentifier()));
            mTodoBean.setIsImportant(mToDoItem.isImportant());
            mTodoBean.setType(ToDoItem.ItemType_WORD);
            mTodoBean.setNotebookTypeId((int) NoteBookUtils.getNoteBookId());
            mTodoBean.setNotebookName(NoteBookUtils.getNoteBookName());
            mTodoBean.setOrderID(order + 1);
            mTodoBean.setId(TodoBeanDaoUtils.insert(mTodoBean));
            mToDoItem.id = mTodoBean.getId();
        }
        return mTodoBean;
    }

    @Override
    public void finish() {
        // Runs for every exit that goes through finish, including the toolbar arrow and the finish
        // button.
        if (!mDeleted) {
            saveList();
        }
        super.finish();
    }

    /**
     * 标题为空且没有条目的新清单不保存；有改动时写回清单并通知首页刷新
     */
    private void saveList() {
        String title = binding.userToDoDescription.getText().toString();
        // In this case nothing is written and no refresh event is posted either.
        if (mTodoBean == null && TextUtils.isEmpty(title) && mAdapter.getItemCount() == 0) {
            return;
        }
        // An emptied title keeps the previous mTitleName instead of saving a blank one.
        if (!TextUtils.isEmpty(title) && !title.equals(mTitleName)) {
            mTitleName = title;
            mDataChange = true;
        }
        if (mDataChange) {
            // For a new list that has a title but no items, getTodoBean inserts the list at this
            // point.
            TodoBean bean = getTodoBean();
            bean.setMTitleName(mTitleName);
            bean.setMColor(mSelectedColor);
            bean.setIsImportant(mToDoItem.isImportant());
            TodoBeanDaoUtils.update(bean);
            mDataChange = false;
        }
        // Posted whenever the early return did not happen, even if nothing was written.
        RefreshHomeDataBean refreshHomeDataBean = new RefreshHomeDataBean();
        refreshHomeDataBean.setNeedScrollToPosition(mIsNew);
        EventBus.getDefault().post(refreshHomeDataBean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_life_list, menu);
        teBie = menu.findItem(R.id.tebie);
        // Only the important state changes the icon here. Otherwise the menu resource's own icon
        // is kept.
        if (mToDoItem.isImportant()) {
            teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.mABoutMe) {
            //删除该清单
            final BaseDialog baseDialog = new BaseDialog(this).setCustomerContent(R.layout.sure_layout);
            baseDialog.setCanceledOnTouchOutside(true);
            baseDialog.setCancelable(true);
            baseDialog.findViewById(R.id.mIvCloseDialog).setOnClickListener(v -> baseDialog.dismiss());
            baseDialog.findViewById(R.id.mSureCardView).setOnClickListener(v -> {
                // A list that was never saved has nothing in storage to delete. mDeleted is still
                // set so that finish does not save it.
                if (mTodoBean != null) {
                    // The list's items are deleted one by one before the list row itself.
                    for (TodoItemBean bean : TodoItemBeanDaoUtils.queryByTodoId(mTodoBean.getId())) {
                        TodoItemBeanDaoUtils.delete(bean);
                    }
                    TodoBeanDaoUtils.deleteById(mTodoBean.getId());
                }
                mDeleted = true;
                EventBus.getDefault().post(new RefreshHomeDataBean());
                baseDialog.dismiss();
                finish();
            });
            baseDialog.show();
            return true;
        } else if (itemId == R.id.mColor) {
            // The picker always opens on the same fixed colour, not on the list's current colour.
            ColorPickerDialogBuilder.with(this)
                    .setTitle(getString(R.string.xuanzheyuanse))
                    .initialColor(Color.parseColor("#ff0000"))
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(16)
                    .setPositiveButton(getString(R.string.queding), (dialog, selectedColor, allColors) -> {
                        mSelectedColor = selectedColor;
                        binding.userToDoDescription.setTextColor(mSelectedColor);
                        mToDoItem.setmColor(mSelectedColor);
                        mDataChange = true;
                        mAdapter.setAllTextColor(mSelectedColor);
                        mAdapter.notifyDataSetChanged();
                    })
                    .setNegativeButton(R.string.quexiao, (dialog, which) -> {
                    })
                    .build()
                    .show();
            return true;
        } else if (itemId == R.id.tebie) {
            // Turning the flag off needs no confirmation. Only turning it on may show the dialog.
            if (mToDoItem.isImportant()) {
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_24);
                mToDoItem.setIsImportant(false);
                mDataChange = true;
                return true;
            }
            String value = SPUtils.getString(SPUtils.sp_file_name, SPUtils.buzaitip, "");
            // "2" is the value the buzaitixing button stores, so once it has been saved the dialog
            // is skipped and the flag is set directly.
            if (value.equals("2")) {
                mToDoItem.setIsImportant(true);
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
                mDataChange = true;
                return true;
            }
            //特别标注
            final BaseDialog baseDialog = new BaseDialog(this).setCustomerContent(R.layout.tebei_sure_layout);
            baseDialog.setCanceledOnTouchOutside(true);
            baseDialog.setCancelable(true);
            // Saving the preference neither closes the dialog nor sets the flag. The confirm
            // button still has to be pressed.
            baseDialog.findViewById(R.id.buzaitixing).setOnClickListener(v -> {
                SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.buzaitip, "2");
                ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.buzaitixing_des));
            });
            baseDialog.findViewById(R.id.mIvCloseDialog).setOnClickListener(v -> baseDialog.dismiss());
            baseDialog.findViewById(R.id.mSureCardView).setOnClickListener(v -> {
                mToDoItem.setIsImportant(true);
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
                mDataChange = true;
                baseDialog.dismiss();
            });
            baseDialog.show();
            return true;
        } else if (itemId == R.id.share) {
            showBottomSheetDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 底部弹窗分享选择：文字或图片
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.bottom_dialog_layout);
        dialog.show();
        // Builds a title line, then one numbered line per item with its title and a done or
        // not-done label, numbered from 1 in adapter order.
        dialog.findViewById(R.id.textShare).setOnClickListener(v -> {
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append(getString(R.string.biaoti)).append(":");
            String title = binding.userToDoDescription.getText().toString();
            // Falls back to mTitleName when the title box is empty.
            stringBuffer.append(TextUtils.isEmpty(title) ? mTitleName : title);
            stringBuffer.append("\n");
            List<TodoItemBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                stringBuffer.append(i + 1).append(":");
                stringBuffer.append(data.get(i).getTitle());
                stringBuffer.append(" ").append(getString(data.get(i).getIsDone() ? R.string.yiwancheng : R.string.weiwancheng));
                stringBuffer.append("\n");
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, stringBuffer.toString());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getString(R.string.fenxiangdao)));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.textSharePic).setOnClickListener(v -> {
            // 分享图片读取数据库中的清单，先保存当前改动
            saveList();
            // If saveList returned early for an empty new list, getTodoBean still inserts the list
            // here, so the fragment always receives a real id.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SharePNGFragment.newInstance(getTodoBean().getId(), mTitleName, mSelectedColor))
                    .addToBackStack(null)
                    .commit();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.quexiao).setOnClickListener(v -> dialog.dismiss());
    }
}
