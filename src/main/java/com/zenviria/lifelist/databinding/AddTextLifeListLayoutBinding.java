/*
 * Binds the views of the add_text_life_list layout, whose root is a RelativeLayout, to sixteen
 * typed final fields so callers reach its child views without doing their own lookups. Either
 * inflate overload creates the view tree and passes it to bind, and bind can also wrap a tree that
 * already exists. bind looks up each required child by id in a fixed order and builds the object
 * only when every one is found. Otherwise it throws, naming the first id that was not found. Once
 * an instance is built, its fields and root never change.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenviria.lifelist.R;

public final class AddTextLifeListLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout;
     * bind casts the view it receives to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the descendant view that bind found under one id. All are non-null
     * on a built instance, because bind calls the constructor only after every lookup has
     * succeeded.
     */
    @NonNull
    public final TextView btnQuickAdd;

    @NonNull
    public final LinearLayout daibanisNullLayout;

    @NonNull
    public final EditText etQuickAdd;

    @NonNull
    public final EditText etShowMsg;

    @NonNull
    public final CardView finishActivity;

    @NonNull
    public final ImageView ivOcrInput;

    @NonNull
    public final ImageView ivVoiceInput;

    @NonNull
    public final RelativeLayout mAddTip;

    @NonNull
    public final FloatingActionButton mAddTipFloatingActionButton;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CardView mSureCardView;

    @NonNull
    public final Toolbar mToolBarAddListAddTextLifeListLayout;

    @NonNull
    public final LinearLayout quickAddLayout;

    @NonNull
    public final TextInputEditText userToDoDescription;

    @NonNull
    public final FloatingActionButton wenzhishibieFloatingActionButton;

    @NonNull
    public final FloatingActionButton yuyinshibieFloatingActionButton;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which means
     * every argument was already found in the given tree.
     */
    private AddTextLifeListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnQuickAdd,
            @NonNull LinearLayout daibanisNullLayout, @NonNull EditText etQuickAdd, @NonNull EditText etShowMsg,
            @NonNull CardView finishActivity, @NonNull ImageView ivOcrInput, @NonNull ImageView ivVoiceInput,
            @NonNull RelativeLayout mAddTip, @NonNull FloatingActionButton mAddTipFloatingActionButton,
            @NonNull RecyclerView mRecyclerView, @NonNull CardView mSureCardView,
            @NonNull Toolbar mToolBarAddListAddTextLifeListLayout, @NonNull LinearLayout quickAddLayout,
            @NonNull TextInputEditText userToDoDescription,
            @NonNull FloatingActionButton wenzhishibieFloatingActionButton,
            @NonNull FloatingActionButton yuyinshibieFloatingActionButton) {
        this.rootView = rootView;
        this.btnQuickAdd = btnQuickAdd;
        this.daibanisNullLayout = daibanisNullLayout;
        this.etQuickAdd = etQuickAdd;
        this.etShowMsg = etShowMsg;
        this.finishActivity = finishActivity;
        this.ivOcrInput = ivOcrInput;
        this.ivVoiceInput = ivVoiceInput;
        this.mAddTip = mAddTip;
        this.mAddTipFloatingActionButton = mAddTipFloatingActionButton;
        this.mRecyclerView = mRecyclerView;
        this.mSureCardView = mSureCardView;
        this.mToolBarAddListAddTextLifeListLayout = mToolBarAddListAddTextLifeListLayout;
        this.quickAddLayout = quickAddLayout;
        this.userToDoDescription = userToDoDescription;
        this.wenzhishibieFloatingActionButton = wenzhishibieFloatingActionButton;
        this.yuyinshibieFloatingActionButton = yuyinshibieFloatingActionButton;
    }

    /**
     * Returns the same root view that bind received; this, not a child field, is the view to add
     * to a window or parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
     * layout params from a parent and the caller must add it somewhere.
     */
    @NonNull
    public static AddTextLifeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is used
     * directly in addView.
     */
    @NonNull
    public static AddTextLifeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from the
        // parent's type. attachToRoot is false so that the addView below is the only place
        // attaching happens.
        View root = inflater.inflate(R.layout.add_text_life_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddTextLifeListLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step sets it before searching, so after a
        // break out of the labelled block it still names the view that was not found.
        int id;
        // The labelled block gives one exit for failures. The normal path ends at the return
        // inside it, so reaching the code after it means some lookup returned null.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. For example, if both
            // et_quick_add and iv_ocr_input are absent, the exception names only et_quick_add,
            // because the break skips the later searches.
            id = R.id.btn_quick_add;
            // findChildViewById searches the views below rootView, not rootView itself, so each of
            // these ids must belong to a descendant.
            TextView btnQuickAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnQuickAdd == null) {
                break missingId;
            }

            id = R.id.daibanis_null_layout;
            LinearLayout daibanisNullLayout = ViewBindings.findChildViewById(rootView, id);
            if (daibanisNullLayout == null) {
                break missingId;
            }

            id = R.id.et_quick_add;
            EditText etQuickAdd = ViewBindings.findChildViewById(rootView, id);
            if (etQuickAdd == null) {
                break missingId;
            }

            id = R.id.et_show_msg;
            EditText etShowMsg = ViewBindings.findChildViewById(rootView, id);
            if (etShowMsg == null) {
                break missingId;
            }

            id = R.id.finish_activity;
            CardView finishActivity = ViewBindings.findChildViewById(rootView, id);
            if (finishActivity == null) {
                break missingId;
            }

            id = R.id.iv_ocr_input;
            ImageView ivOcrInput = ViewBindings.findChildViewById(rootView, id);
            if (ivOcrInput == null) {
                break missingId;
            }

            id = R.id.iv_voice_input;
            ImageView ivVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceInput == null) {
                break missingId;
            }

            id = R.id.mAddTip;
            RelativeLayout mAddTip = ViewBindings.findChildViewById(rootView, id);
            if (mAddTip == null) {
                break missingId;
            }

            id = R.id.mAddTipFloatingActionButton;
            FloatingActionButton mAddTipFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (mAddTipFloatingActionButton == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSureCardView;
            CardView mSureCardView = ViewBindings.findChildViewById(rootView, id);
            if (mSureCardView == null) {
                break missingId;
            }

            id = R.id.mToolBarAddList_add_text_life_list_layout;
            Toolbar mToolBarAddListAddTextLifeListLayout = ViewBindings.findChildViewById(rootView, id);
            if (mToolBarAddListAddTextLifeListLayout == null) {
                break missingId;
            }

            id = R.id.quick_add_layout;
            LinearLayout quickAddLayout = ViewBindings.findChildViewById(rootView, id);
            if (quickAddLayout == null) {
                break missingId;
            }

            id = R.id.userToDoDescription;
            TextInputEditText userToDoDescription = ViewBindings.findChildViewById(rootView, id);
            if (userToDoDescription == null) {
                break missingId;
            }

            id = R.id.wenzhishibieFloatingActionButton;
            FloatingActionButton wenzhishibieFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (wenzhishibieFloatingActionButton == null) {
                break missingId;
            }

            id = R.id.yuyinshibieFloatingActionButton;
            FloatingActionButton yuyinshibieFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (yuyinshibieFloatingActionButton == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new AddTextLifeListLayoutBinding((RelativeLayout) rootView, btnQuickAdd, daibanisNullLayout,
                    etQuickAdd, etShowMsg, finishActivity, ivOcrInput, ivVoiceInput, mAddTip,
                    mAddTipFloatingActionButton, mRecyclerView, mSureCardView, mToolBarAddListAddTextLifeListLayout,
                    quickAddLayout, userToDoDescription, wenzhishibieFloatingActionButton,
                    yuyinshibieFloatingActionButton);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable. A local with the same name as the label is legal because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers relying on the @NonNull result never
        // get a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
