/*
 * Binds a list of ItemSrcBean entries to RecyclerView rows, each showing an icon looked up by name
 * and a label drawn in a font loaded from the app assets. The adapter inflates one row layout per
 * holder and fills it on bind. A tap on the row's layout is forwarded, with that row's bean, to
 * the single listener registered through setOnClickListener.
 */
package com.zenviria.lifelist.ui.fragment.main;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemSrcAdapter extends RecyclerView.Adapter<ItemSrcAdapter.ViewHolder> {
    private Activity mActivity;
    private List<ItemSrcBean> items;
    private OnClickListener mListener;

    /**
     * A null list becomes an empty one, so binding and counting need no null checks. A non-null
     * list is kept as the same reference, so the caller's later changes show after a notify call.
     */
    public ItemSrcAdapter(Activity mActivity, List<ItemSrcBean> items) {
        this.mActivity = mActivity;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still using
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_src_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ItemSrcBean bean = items.get(position);
        // Any exception from the font, icon or text step is swallowed. The steps run in order, so
        // a failure at the icon leaves the name showing whatever a previous bind of this recycled
        // holder set.
        try {
            Typeface iconfont = Typeface.createFromAsset(mActivity.getAssets(), "abc.ttf");
            holder.mTipName.setTypeface(iconfont);
            holder.mTipSrc.setImageResource(UiUtils.getImageResIdByName(bean.getIcon()));
            holder.mTipName.setText(String.format("%s", bean.getName()));
        } catch (Exception e) {
            // a missing font or icon leaves the item with its defaults
        }
        // The listener is read at click time rather than bind time, so one set after rows are
        // bound still gets clicks; with none set, taps do nothing.
        holder.mTipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(bean);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    public interface OnClickListener {
        void onClick(ItemSrcBean bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mTipSrc;
        View mTipLayout;
        TextView mTipName;

        public ViewHolder(View view) {
            super(view);

            // Views are looked up once per holder and reused on every later bind of the recycled
            // row.
            mTipSrc = (ImageView) view.findViewById(R.id.mTipSrc);
            mTipLayout = view.findViewById(R.id.mTipLayout);
            mTipName = (TextView) view.findViewById(R.id.mTipName);
        }
    }
}
