package com.zenviria.lifelist.ui.fragment.handle_write;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.zenviria.base.BaseFragment;
import com.zenviria.base.weight.MultipleStatusView;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.databinding.HandleWriteShowLayoutBinding;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;

/**
 * 手写备忘录的查看页（旧版列表页用的 fragment 形式）：图片、标题、时间
 */
public class HandleWriteShowFragment extends BaseFragment {

    private HandleWriteShowLayoutBinding binding;

    public static HandleWriteShowFragment newInstance(ToDoItem toDoItem) {
        Bundle args = new Bundle();
        // The key must match the one showData reads back.
        args.putSerializable("ToDoItem", toDoItem);
        HandleWriteShowFragment fragment = new HandleWriteShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HandleWriteShowLayoutBinding.inflate(inflater, container, false);
        binding.mToolBarAddList.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        // pop comes from BaseFragment and runs when the back icon is tapped.
        binding.mToolBarAddList.setNavigationOnClickListener(v -> pop());
        binding.shuaxing.setOnClickListener(v -> showData());
        showData();
        return binding.getRoot();
    }

    private void showData() {
        // requireArguments throws when no arguments are set, so the fragment must be created
        // through newInstance.
        ToDoItem toDoItem = (ToDoItem) requireArguments().getSerializable("ToDoItem");
        // decodeFile returns null for a path it cannot decode, which leaves the image view empty.
        binding.mImageView.setImageBitmap(BitmapFactory.decodeFile(toDoItem.getImageUrl()));
        binding.title.setText(toDoItem.getmTitleName());
        // The item's unique time string is what appears as the time.
        binding.time.setText(toDoItem.getmUniqueTime());
    }

    @Override
    public MultipleStatusView getMultipleStatusView() {
        return null;
    }

    @Override
    public LifecycleObserver getPresenter() {
        return null;
    }
}
