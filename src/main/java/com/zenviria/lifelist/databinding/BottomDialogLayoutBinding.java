/*
 * Binds the bottom_dialog_layout tree, rooted at a LinearLayout, to the Button quexiao and the two
 * TextViews textShare and textSharePic. inflate builds the tree and calls bind, which finds the
 * three views by id. It returns the binding only when all three exist, and otherwise throws with
 * the name of the first missing id.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenviria.lifelist.R;

public final class BottomDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button quexiao;

    @NonNull
    public final TextView textShare;

    @NonNull
    public final TextView textSharePic;

    private BottomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button quexiao,
            @NonNull TextView textShare, @NonNull TextView textSharePic) {
        this.rootView = rootView;
        this.quexiao = quexiao;
        this.textShare = textShare;
        this.textSharePic = textSharePic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails at addView, so a parent is required
     * in that case.
     */
    @NonNull
    public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order quexiao, textShare, textSharePic decides which id the error names when
        // more than one is absent.
        missingId: {
            id = R.id.quexiao;
            Button quexiao = ViewBindings.findChildViewById(rootView, id);
            if (quexiao == null) {
                break missingId;
            }

            id = R.id.textShare;
            TextView textShare = ViewBindings.findChildViewById(rootView, id);
            if (textShare == null) {
                break missingId;
            }

            id = R.id.textSharePic;
            TextView textSharePic = ViewBindings.findChildViewById(rootView, id);
            if (textSharePic == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new BottomDialogLayoutBinding((LinearLayout) rootView, quexiao, textShare, textSharePic);
        }
        // id still holds the failed lookup's id, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
