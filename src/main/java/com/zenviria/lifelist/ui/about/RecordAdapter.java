/*
 * Binds each Record to a row of the given layout, filling its name, location and count views; the
 * count is followed by a localized suffix string.
 */
package com.zenviria.lifelist.ui.about;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviria.lifelist.R;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

  public RecordAdapter(int layoutResId,
      @Nullable List<Record> data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, Record record) {
    helper.setText(R.id.name, record.getName());
    helper.setText(R.id.location, record.getLocation());
    // mContext comes from the BaseQuickAdapter base class; the number's string form is joined
    // directly to the suffix with no separator.
    helper.setText(R.id.number, record.getNumber()+ mContext.getString(R.string.duoshaotiaojilu));
  }
}
