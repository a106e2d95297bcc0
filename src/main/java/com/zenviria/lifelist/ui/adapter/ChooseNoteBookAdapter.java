/*
 * Shows notebook tiles in three forms chosen by the bean's type. The add tile shows only its name
 * and an add icon. The all and other tiles show an image, a count and a name, and highlight the
 * selected one. Tapping the add tile only forwards it to the listener. Tapping any other tile
 * gives single selection: all choose flags are cleared, the tapped one is set, the list is redrawn
 * and the listener is called. A long press forwards any tile to onLongClick. setNewData replaces
 * the contents of the same backing list in place.
 */
package com.zenviria.lifelist.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseNoteBookAdapter extends RecyclerView.Adapter<ChooseNoteBookAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list by reference and turns null into an empty list;
     * setNewData later clears and refills that same object.
     */
    private List<ChooseNoteBookBean> items = new ArrayList<>();
    private Context context;

    public ChooseNoteBookAdapter(List<ChooseNoteBookBean> items) {
        if (items == null)
            this.items = new ArrayList<>();
        else
            this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_book_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseNoteBookBean chooseNoteBookBean = items.get(position);
        int type = chooseNoteBookBean.type;
        // The add tile hides the count with INVISIBLE, so it keeps its space, but removes the
        // image with GONE.
        if (type == ChooseNoteBookBean.addType) {
            holder.note_name.setText(chooseNoteBookBean.name);
            holder.note_count.setVisibility(View.INVISIBLE);
            holder.add_note_bg_icon.setVisibility(View.VISIBLE);
            holder.note_bg.setVisibility(View.GONE);
        } else if (type == ChooseNoteBookBean.allType) {
            holder.note_count.setVisibility(View.VISIBLE);
            holder.add_note_bg_icon.setVisibility(View.GONE);
            holder.note_bg.setVisibility(View.VISIBLE);
            if (chooseNoteBookBean.choose) {
                holder.note_bg_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_status_black_background_note_choose_bg));
            } else {
                holder.note_bg_layout.setBackground(null);
            }
            // The count is turned into a string and formatted into the shuliang resource.
            holder.note_count.setText(context.getString(R.string.shuliang, chooseNoteBookBean.count + ""));
            holder.note_name.setText(chooseNoteBookBean.name);
            holder.note_bg.setImageResource(chooseNoteBookBean.srcID);
        } else {
            holder.note_count.setVisibility(View.VISIBLE);
            holder.add_note_bg_icon.setVisibility(View.GONE);
            holder.note_bg.setVisibility(View.VISIBLE);
            holder.note_bg.setImageResource(chooseNoteBookBean.srcID);
            holder.note_count.setText(context.getString(R.string.shuliang, chooseNoteBookBean.count + ""));
            holder.note_name.setText(chooseNoteBookBean.name);
            if (chooseNoteBookBean.choose) {
                holder.note_bg_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_status_black_background_note_choose_bg));
            } else {
                holder.note_bg_layout.setBackground(null);
            }
        }

        // The listener captures this bind's type and bean, so a tap always acts on the tile that
        // was bound here.
        holder.note_bg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == ChooseNoteBookBean.addType) {
                    mListener.onClick(chooseNoteBookBean);
                } else {
                    // Clearing every flag first keeps exactly one non-add tile selected after a
                    // tap; the add tile never changes selection.
                    for (ChooseNoteBookBean noteBookBean : items) {
                        noteBookBean.choose = false;
                    }
                    chooseNoteBookBean.choose = true;
                    notifyDataSetChanged();
                    mListener.onClick(chooseNoteBookBean);
                }

            }
        });

        holder.note_bg_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.onLongClick(chooseNoteBookBean);
                // Returning true consumes the long press, so the click does not also fire on
                // release.
                return true;
            }
        });

    }

    OnClickListener mListener;

    /**
     * Must be set before the first tap or long press, since both handlers call mListener without a
     * null check.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }


    /**
     * Clears before copying, so pass a list other than the one given to the constructor; that
     * shared list would otherwise be emptied first and nothing would be added back.
     */
    public void setNewData(ArrayList<ChooseNoteBookBean> noteSourceData){
        items.clear();
        items.addAll(noteSourceData);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * onClick receives taps on every tile type, and onLongClick receives long presses.
     */
    public interface OnClickListener {
        public void onClick(ChooseNoteBookBean addChooseNoteBookBean);

        public void onLongClick(ChooseNoteBookBean addChooseNoteBookBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView add_note_bg_icon;
        LinearLayout note_bg_layout;
        TextView note_name;
        TextView note_count;
        ImageView note_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            note_bg_layout = itemView.findViewById(R.id.note_bg_layout);
            add_note_bg_icon = itemView.findViewById(R.id.add_note_bg_icon);
            note_name = itemView.findViewById(R.id.note_name);
            note_count = itemView.findViewById(R.id.note_count);
            note_bg = itemView.findViewById(R.id.note_bg);
        }
    }


}
