/*
 * Shows a list of image tiles in a RecyclerView with single selection. Tapping a tile clears
 * isChoose on every bean, marks the tapped one, redraws the whole list and passes the bean to the
 * listener. Selection state lives in the beans themselves, and the constructor keeps the caller's
 * list rather than copying it, so the caller sees the isChoose changes.
 */
package com.zenviria.lifelist.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

public class AddChooseNoteBookAdapter extends RecyclerView.Adapter<AddChooseNoteBookAdapter.ViewHolder> {

    /**
     * A null list passed to the constructor becomes an empty one, so getItemCount returns 0 rather
     * than throwing.
     */
    private List<AddChooseNoteBookBean> items = new ArrayList<>();
    /**
     * Captured in onCreateViewHolder and used in onBindViewHolder to load the selected-background
     * drawable.
     */
    private Context context;

    public AddChooseNoteBookAdapter(List<AddChooseNoteBookBean> items) {
        if (items == null)
            this.items = new ArrayList<>();
        else
            this.items = items;
    }

    @Override
    public AddChooseNoteBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_note_book_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddChooseNoteBookBean addChooseNoteBookBean = items.get(position);

        holder.note_bg.setImageResource(addChooseNoteBookBean.srcID);
        holder.note_bg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing every flag before setting one keeps at most one tile selected.
                for (AddChooseNoteBookBean noteBookBean : items) {
                    noteBookBean.isChoose = false;
                }
                addChooseNoteBookBean.isChoose = true;
                // A full rebind is needed because the previously selected tile, anywhere in the
                // list, must lose its background.
                notifyDataSetChanged();
                // setOnClickListener must be called before any tile is tapped, since mListener is
                // used without a null check.
                mListener.onClick(addChooseNoteBookBean);
            }
        });
        // The background is set in both branches so a recycled view does not keep a previous
        // tile's highlight.
        if (addChooseNoteBookBean.isChoose) {
            holder.note_bg_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_status_black_background_note_choose_bg));
        } else {
            holder.note_bg_layout.setBackground(null);
        }
    }

    OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnClickListener {
        public void onClick(AddChooseNoteBookBean noteBookBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView note_bg;
        RelativeLayout note_bg_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            note_bg_layout = itemView.findViewById(R.id.note_bg_layout);
            note_bg = itemView.findViewById(R.id.note_bg);
        }
    }


}
