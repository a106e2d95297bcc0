/*
 * Shows a search screen for diary entries. Each text change in the input box runs a query on an IO
 * thread and shows the matches in a single-column list, or shows a tip view when there are no
 * matches or the query fails. Tapping a result opens DiaryDetailsActivity with the entry's id
 * under the "diaryId" extra. The list and tip start hidden, and only the subscribe callbacks in
 * findUnit toggle them, on the main thread.
 */
package com.zenviria.lifelist.newui.riji;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.utils.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RiJiSearchActivity extends AppCompatActivity {

    private EditText mEditText;
    private View back_button;
    private RecyclerView mRecyclerView;
    private DiaryItemAdapter mBasicListAdapter;
    /**
     * Cleared at the start of each findUnit call and emitted as the result for an empty query, so
     * clearing the box hides the list and shows the tip.
     */
    private List<DiaryBean> newItemData;
    private View mDeleteEditText;
    private View tipLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_riji_layout);
        newItemData= new ArrayList<>();
        mEditText = findViewById(R.id.mEditText);
        back_button = findViewById(R.id.back_button);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mDeleteEditText = findViewById(R.id.mDeleteEditText);
        tipLayout = findViewById(R.id.tipLayout);
        mEditText.requestFocus();
        mEditText.requestFocus();
        // Posted with a 200 ms delay through the view's message queue, so the keyboard request
        // runs after onCreate has returned.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.openKeyBoard(mEditText);
            }
        }, 200);

        // Neither result view is visible until the first text change triggers findUnit.
        tipLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        mDeleteEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged, so findUnit runs with an empty query and
                // the tip replaces the list.
                mEditText.setText("");
            }
        });

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.lib_res_anim_list_fall_down);

        mRecyclerView.setLayoutAnimation(controller);
        // A span count of 1 makes the grid a plain vertical list.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mBasicListAdapter = new DiaryItemAdapter(this);
        mRecyclerView.setAdapter(mBasicListAdapter);
        mBasicListAdapter.setOnClickListener(new DiaryItemAdapter.OnClickListener() {
            @Override
            public void onClick(DiaryBean planBean) {
                Intent intent = new Intent(RiJiSearchActivity.this, DiaryDetailsActivity.class);
                intent.putExtra("diaryId", planBean.getId());
                startActivity(intent);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, deletions included, starts a new search with the whole current
                // text.
                findUnit(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Lets the dispatcher handle back first, then sets no enter animation and a
        // slide-out-bottom exit animation.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Builds a deferred lookup: an empty query emits the cleared newItemData, and any other text
     * queries the diary DAO. The callable runs on Schedulers.io() and the result is handled on the
     * main thread. An empty result or an error hides the list and shows tipLayout, while a
     * non-empty result does the reverse and replaces the adapter's data.
     */
    private void findUnit(CharSequence s) {

        newItemData.clear();
        Observable<List<DiaryBean>>  observable= Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(s)) {
                return newItemData;
            } else {
                // The query result is returned as is, and the success branch shows the emitted list.
                return DiaryBeanDaoUtils.findAllDataByOrderIndexAndSearchText(s.toString());
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> {
                    LogUtils.Sming("结果是：" + strings.size());
                    if (strings.isEmpty()) {
                        mRecyclerView.setVisibility(View.GONE);
                        tipLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        tipLayout.setVisibility(View.GONE);
                        // Hands the adapter the list emitted for this query.
                        mBasicListAdapter.setNewData(strings);
                    }
                }, throwable -> {
                    // Errors are only logged and shown to the user the same way as no match.
                    LogUtils.Sming("出错了：" + throwable.getMessage());
                    mRecyclerView.setVisibility(View.GONE);
                    tipLayout.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard tied to the input box as the activity is destroyed.
        KeyboardUtils.closeKeyBoardNow(mEditText);
    }
}
