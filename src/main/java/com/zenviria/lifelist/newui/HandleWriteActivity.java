/*
 * Hosts the handwriting editor fragment for the item passed in the intent, and turns the
 * fragment's save and delete events into one refresh event on the app-wide bus. onCreate registers
 * with the bus scoped to this activity. onDestroy unregisters only after super.onDestroy, so a
 * save posted while the fragment is being torn down still arrives. The activity finishes itself
 * when the fragment back stack becomes empty.
 */
package com.zenviria.lifelist.newui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.lifelist.eventbusactivityscope.EventBusActivityScope;
import com.zenviria.lifelist.eventbusactivityscope.EventSaveData;
import com.zenviria.lifelist.eventbusactivityscope.EventTuYaRefreshData;
import com.zenviria.lifelist.ui.fragment.data.EventDeleteDataBean;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.fragment.handle_write.HandleWriteFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 涂鸦编辑页：承载 HandleWriteFragment（extra "ToDoItem"）。
 * 离开时 fragment 自动保存并发出 EventSaveData，删除时发出 EventDeleteDataBean；
 * 这里收到后发 EventTuYaRefreshData，让涂鸦列表刷新。
 */
public class HandleWriteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to the activity-scoped bus, where the fragment posts its save and delete
        // events.
        EventBusActivityScope.getDefault(this).register(this);
        if (savedInstanceState == null) {
            ToDoItem toDoItem = (ToDoItem) getIntent().getSerializableExtra("ToDoItem");
            // 放进返回栈，fragment 的 pop()（返回、删除）和返回键都会移除它
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, HandleWriteFragment.newInstance(toDoItem))
                    .addToBackStack(null)
                    .commit();
        }
        // The listener is set on every creation, including after recreation, because listeners are
        // not kept in saved state. An empty stack means the editor fragment was popped, so the
        // host has nothing left to show.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSaveData(EventSaveData event) {
        // Posted on the global bus rather than the scoped one, so screens outside this activity
        // can reload the list.
        EventBus.getDefault().post(new EventTuYaRefreshData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteData(EventDeleteDataBean event) {
        // A deletion triggers the same global refresh as a save.
        EventBus.getDefault().post(new EventTuYaRefreshData());
    }

    @Override
    protected void onDestroy() {
        // fragment 在 super.onDestroy() 里才可能自动保存，之后再取消订阅
        super.onDestroy();
        EventBusActivityScope.getDefault(this).unregister(this);
    }
}
