/*
 * Searches to-do lists as the user types and shows matches in a single-column list. Each text
 * change starts a background query over all lists and their items through RxJava. The result is
 * applied on the main thread only if the field still holds the text that started the query, so a
 * slower earlier query cannot overwrite newer results. Tapping a list opens it in the list editor;
 * tapping an item shows its detail dialog.
 */
package com.zenviria.lifelist.newui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.databinding.ActivitySearchBinding;
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapterForNewBean;
import com.zenviria.lifelist.ui.view.SafeStaggeredGridLayoutManager;
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils;
import com.zenviria.lifelist.utils.DialogUtils;
import com.zenviria.lifelist.utils.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办搜索：清单标题或其中条目的标题含有输入的文字即列出；每次输入变化重新查询。
 */
public class SearchActivity extends AppCompatActivity {

    private ActivitySearchBinding binding;
    private HomePageAdapterForNewBean mBasicListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mEditText.requestFocus();
        // Opens the keyboard 200 ms after the focus request above.
        binding.mEditText.postDelayed(() -> KeyboardUtils.openKeyBoard(binding.mEditText), 200);

        // Both the result list and the no-result tip stay hidden until the first query returns.
        binding.tipLayout.setVisibility(View.GONE);
        binding.mRecyclerView.setVisibility(View.GONE);
        // Clearing the field fires onTextChanged, which runs an empty query; that query returns no
        // matches, so the tip is shown.
        binding.mDeleteEditText.setOnClickListener(v -> binding.mEditText.setText(""));
        binding.backButton.setOnClickListener(v -> finish());

        // A single column makes the staggered grid behave as a vertical list.
        binding.mRecyclerView.setLayoutManager(new SafeStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBasicListAdapter = new HomePageAdapterForNewBean(this);
        binding.mRecyclerView.setAdapter(mBasicListAdapter);
        mBasicListAdapter.setOnClickListener(new HomePageAdapterForNewBean.OnClickListener() {
            @Override
            public void onClick(TodoBean centerListBean) {
                Intent intent = new Intent(SearchActivity.this, NewAddLifeListActivity.class);
                intent.putExtra("ToDoItem", ChangeAllDataStructureUtils.getToDoItemByTodoBean(centerListBean));
                startActivity(intent);
            }

            @Override
            public void onItemClick(TodoItemBean todoItemBean, TextView mTvSubtitle) {
                DialogUtils.showDaiBanItemDetailDialog(SearchActivity.this, todoItemBean.getTitle(), todoItemBean.getItemCompleteTime());
            }
        });

        binding.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change of text, including deletions, starts a new full query.
                findUnit(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void findUnit(String s) {
        Observable.fromCallable(() -> {
            List<TodoBean> result = new ArrayList<>();
            // Empty text matches nothing; without this check, contains("") would be true for every
            // list.
            if (TextUtils.isEmpty(s)) {
                return result;
            }
            for (TodoBean bean : TodoBeanDaoUtils.queryAllTodoWithItems()) {
                // Matching is a case-sensitive substring test, and a null title counts as no
                // match. For example, "mil" matches a list titled "Buy milk" but not one titled
                // "Milk".
                boolean found = bean.getMTitleName() != null && bean.getMTitleName().contains(s);
                // A list also matches when any of its item titles contains the text. Once found is
                // true, the || keeps it true for the remaining items.
                for (TodoItemBean item : bean.getTodoItemBeans()) {
                    found = found || (item.getTitle() != null && item.getTitle().contains(s));
                }
                if (found) {
                    result.add(bean);
                }
            }
            return result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // 只显示最后一次输入的结果
                    if (!s.equals(String.valueOf(binding.mEditText.getText()))) {
                        return;
                    }
                    if (list.isEmpty()) {
                        binding.mRecyclerView.setVisibility(View.GONE);
                        binding.tipLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.mRecyclerView.setVisibility(View.VISIBLE);
                        binding.tipLayout.setVisibility(View.GONE);
                        mBasicListAdapter.setNewData(list);
                    }
                }, throwable -> {
                    // A failed query shows the tip, the same as finding nothing.
                    LogUtils.Sming("出错了：" + throwable.getMessage());
                    binding.mRecyclerView.setVisibility(View.GONE);
                    binding.tipLayout.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the keyboard that onCreate opened.
        KeyboardUtils.closeKeyBoardNow(binding.mEditText);
    }
}
