package com.zenviria.lifelist.ui.about;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;

import java.util.List;

public class WidgetDataAdapter extends BaseQuickAdapter<ToDoItem, BaseViewHolder> {

    public WidgetDataAdapter(int layoutResId, List<ToDoItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDoItem item) {
        // A null or empty title falls back to the biaotiweinull string resource.
        if (TextUtils.isEmpty(item.getmTitleName())) {
            helper.setText(R.id.name, mContext.getString(R.string.biaotiweinull));
        } else {
            helper.setText(R.id.name, item.getmTitleName());
        }
    }

}
