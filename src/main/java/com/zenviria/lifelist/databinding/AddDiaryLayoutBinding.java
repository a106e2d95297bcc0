/*
 * Wraps one inflated add_diary_layout tree in an object whose final fields point at its toolbar,
 * editor, scroll areas, text settings group and the many image views, so callers reach each view
 * without repeated lookups. Creation always ends in bind: both inflate overloads build the tree
 * from R.layout.add_diary_layout and hand its root to bind, which resolves every child id in a
 * fixed order and passes the results to the private constructor. If any id is absent, bind throws
 * instead of returning a half-filled object, so every public field is non-null once an instance
 * exists. The tree's root must be a RelativeLayout.
 */
package com.zenviria.lifelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenviria.lifelist.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class AddDiaryLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is private and is read through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field instead of looking it
     * up, so it has no entry among the missing-id checks.
     */
    @NonNull
    public final RelativeLayout addDiaryLayoutContainer;

    @NonNull
    public final ImageView addText;

    @NonNull
    public final LinearLayout cLayout;

    @NonNull
    public final ImageView diaryBgPick;

    /**
     * Bound to R.id.diary_content_scroll; the underscores in the id become camel case in the field
     * name.
     */
    @NonNull
    public final NestedScrollView diaryContentScroll;

    @NonNull
    public final ImageView fenggexian;

    @NonNull
    public final ImageView imagePick;

    /**
     * Bound to R.id.linearLayout_HorizontalScrollView.
     */
    @NonNull
    public final HorizontalScrollView linearLayoutHorizontalScrollView;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Bound to R.id.mToolBarAddList_add_diary_layout; this is the androidx appcompat Toolbar, not
     * the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar mToolBarAddListAddDiaryLayout;

    /**
     * Bound to R.id.mood_spinner.
     */
    @NonNull
    public final Spinner moodSpinner;

    @NonNull
    public final ImageView recordVoice;

    @NonNull
    public final ImageView rijituya;

    @NonNull
    public final ImageView signPick;

    @NonNull
    public final ImageView takeCamera;

    /**
     * Bound to R.id.text_config_layout; the five text_config_layout_* fields that follow come from
     * ids sharing that prefix.
     */
    @NonNull
    public final RelativeLayout textConfigLayout;

    @NonNull
    public final ImageView textConfigLayoutClose;

    @NonNull
    public final TextView textConfigLayoutTextSize;

    @NonNull
    public final TextView textConfigLayoutTextSizeAdd;

    @NonNull
    public final LinearLayout textConfigLayoutTextSizeLayout;

    @NonNull
    public final TextView textConfigLayoutTextSizeReduce;

    /**
     * Bound to R.id.userToDoDescription_add_diary_layout; a Material TextInputEditText, which is
     * an EditText subclass.
     */
    @NonNull
    public final TextInputEditText userToDoDescriptionAddDiaryLayout;

    @NonNull
    public final ImageView videoPick;

    @NonNull
    public final ImageView wenzijiachu;

    @NonNull
    public final ImageView wenzijiachuqingxie;

    @NonNull
    public final ImageView wenzijuzhong;

    @NonNull
    public final ImageView wenzikaoyou;

    @NonNull
    public final ImageView wenzikaozuo;

    @NonNull
    public final ImageView wenzikongge;

    @NonNull
    public final ImageView wenziqingxie;

    @NonNull
    public final ImageView wenzishezhi;

    @NonNull
    public final ImageView wenzishibie;

    @NonNull
    public final ImageView wenzixiamianjiaxian;

    @NonNull
    public final ImageView wenzizhonghuaxian;

    @NonNull
    public final ImageView yuyinshibie;

    /**
     * Private, so bind is the only way to create an instance and every argument has already passed
     * its null check; arguments follow the field order, with the root first and its container
     * alias second.
     */
    private AddDiaryLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout addDiaryLayoutContainer, @NonNull ImageView addText,
        @NonNull LinearLayout cLayout, @NonNull ImageView diaryBgPick,
        @NonNull NestedScrollView diaryContentScroll, @NonNull ImageView fenggexian,
        @NonNull ImageView imagePick, @NonNull HorizontalScrollView linearLayoutHorizontalScrollView,
        @NonNull RecyclerView mRecyclerView, @NonNull Toolbar mToolBarAddListAddDiaryLayout,
        @NonNull Spinner moodSpinner, @NonNull ImageView recordVoice, @NonNull ImageView rijituya,
        @NonNull ImageView signPick, @NonNull ImageView takeCamera,
        @NonNull RelativeLayout textConfigLayout, @NonNull ImageView textConfigLayoutClose,
        @NonNull TextView textConfigLayoutTextSize, @NonNull TextView textConfigLayoutTextSizeAdd,
        @NonNull LinearLayout textConfigLayoutTextSizeLayout,
        @NonNull TextView textConfigLayoutTextSizeReduce,
        @NonNull TextInputEditText userToDoDescriptionAddDiaryLayout,
        @NonNull ImageView videoPick, @NonNull ImageView wenzijiachu,
        @NonNull ImageView wenzijiachuqingxie, @NonNull ImageView wenzijuzhong,
        @NonNull ImageView wenzikaoyou, @NonNull ImageView wenzikaozuo,
        @NonNull ImageView wenzikongge, @NonNull ImageView wenziqingxie,
        @NonNull ImageView wenzishezhi, @NonNull ImageView wenzishibie,
        @NonNull ImageView wenzixiamianjiaxian, @NonNull ImageView wenzizhonghuaxian,
        @NonNull ImageView yuyinshibie) {
        // Each assignment stores the reference as given, so holding the binding keeps every view
        // in the tree reachable.
        this.rootView = rootView;
        this.addDiaryLayoutContainer = addDiaryLayoutContainer;
        this.addText = addText;
        this.cLayout = cLayout;
        this.diaryBgPick = diaryBgPick;
        this.diaryContentScroll = diaryContentScroll;
        this.fenggexian = fenggexian;
        this.imagePick = imagePick;
        this.linearLayoutHorizontalScrollView = linearLayoutHorizontalScrollView;
        this.mRecyclerView = mRecyclerView;
        this.mToolBarAddListAddDiaryLayout = mToolBarAddListAddDiaryLayout;
        this.moodSpinner = moodSpinner;
        this.recordVoice = recordVoice;
        this.rijituya = rijituya;
        this.signPick = signPick;
        this.takeCamera = takeCamera;
        this.textConfigLayout = textConfigLayout;
        this.textConfigLayoutClose = textConfigLayoutClose;
        this.textConfigLayoutTextSize = textConfigLayoutTextSize;
        this.textConfigLayoutTextSizeAdd = textConfigLayoutTextSizeAdd;
        this.textConfigLayoutTextSizeLayout = textConfigLayoutTextSizeLayout;
        this.textConfigLayoutTextSizeReduce = textConfigLayoutTextSizeReduce;
        this.userToDoDescriptionAddDiaryLayout = userToDoDescriptionAddDiaryLayout;
        this.videoPick = videoPick;
        this.wenzijiachu = wenzijiachu;
        this.wenzijiachuqingxie = wenzijiachuqingxie;
        this.wenzijuzhong = wenzijuzhong;
        this.wenzikaoyou = wenzikaoyou;
        this.wenzikaozuo = wenzikaozuo;
        this.wenzikongge = wenzikongge;
        this.wenziqingxie = wenziqingxie;
        this.wenzishezhi = wenzishezhi;
        this.wenzishibie = wenzishibie;
        this.wenzixiamianjiaxian = wenzixiamianjiaxian;
        this.wenzizhonghuaxian = wenzizhonghuaxian;
        this.yuyinshibie = yuyinshibie;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's
     * RelativeLayout API without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the layout parameters on the XML root, so the caller
     * must supply them when adding the root somewhere.
     */
    @NonNull
    public static AddDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to LayoutInflater only so the root gets LayoutParams from it; attaching
     * is done here by addView, not by the inflater.
     */
    @NonNull
    public static AddDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned View is the layout's
        // root rather than parent.
        View root = inflater.inflate(R.layout.add_diary_layout, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView, so
        // parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree goes through the same checks as a root inflated anywhere else.
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order and stops at the first one not found; for example, if only
     * R.id.mood_spinner is absent, every lookup before it succeeds, id is left holding
     * R.id.mood_spinner, the later lookups never run, and the exception names that id. Accepts any
     * root that holds every required id, however it was inflated.
     */
    @NonNull
    public static AddDiaryLayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root itself becomes the container field; this cast throws ClassCastException,
            // not the missing-view error, when the root is not a RelativeLayout.
            RelativeLayout addDiaryLayoutContainer = (RelativeLayout) rootView;

            // id is set before each lookup, never after, so the value still held when a break
            // happens is the id that failed.
            id = R.id.addText;
            // findChildViewById returns null when no view under rootView has the id; assigning the
            // result to the declared local type casts it, so a view of the wrong class throws
            // ClassCastException here.
            ImageView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.cLayout;
            LinearLayout cLayout = ViewBindings.findChildViewById(rootView, id);
            if (cLayout == null) {
                break missingId;
            }

            id = R.id.diaryBgPick;
            ImageView diaryBgPick = ViewBindings.findChildViewById(rootView, id);
            if (diaryBgPick == null) {
                break missingId;
            }

            id = R.id.diary_content_scroll;
            NestedScrollView diaryContentScroll = ViewBindings.findChildViewById(rootView, id);
            if (diaryContentScroll == null) {
                break missingId;
            }

            id = R.id.fenggexian;
            ImageView fenggexian = ViewBindings.findChildViewById(rootView, id);
            if (fenggexian == null) {
                break missingId;
            }

            id = R.id.imagePick;
            ImageView imagePick = ViewBindings.findChildViewById(rootView, id);
            if (imagePick == null) {
                break missingId;
            }

            id = R.id.linearLayout_HorizontalScrollView;
            HorizontalScrollView linearLayoutHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mToolBarAddList_add_diary_layout;
            Toolbar mToolBarAddListAddDiaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (mToolBarAddListAddDiaryLayout == null) {
                break missingId;
            }

            id = R.id.mood_spinner;
            Spinner moodSpinner = ViewBindings.findChildViewById(rootView, id);
            if (moodSpinner == null) {
                break missingId;
            }

            id = R.id.recordVoice;
            ImageView recordVoice = ViewBindings.findChildViewById(rootView, id);
            if (recordVoice == null) {
                break missingId;
            }

            id = R.id.rijituya;
            ImageView rijituya = ViewBindings.findChildViewById(rootView, id);
            if (rijituya == null) {
                break missingId;
            }

            id = R.id.signPick;
            ImageView signPick = ViewBindings.findChildViewById(rootView, id);
            if (signPick == null) {
                break missingId;
            }

            id = R.id.takeCamera;
            ImageView takeCamera = ViewBindings.findChildViewById(rootView, id);
            if (takeCamera == null) {
                break missingId;
            }

            // The text settings views are each looked up by their own id from rootView, not
            // through textConfigLayout.
            id = R.id.text_config_layout;
            RelativeLayout textConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayout == null) {
                break missingId;
            }

            id = R.id.text_config_layout_close;
            ImageView textConfigLayoutClose = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayoutClose == null) {
                break missingId;
            }

            id = R.id.text_config_layout_text_size;
            TextView textConfigLayoutTextSize = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayoutTextSize == null) {
                break missingId;
            }

            id = R.id.text_config_layout_text_size_add;
            TextView textConfigLayoutTextSizeAdd = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayoutTextSizeAdd == null) {
                break missingId;
            }

            id = R.id.text_config_layout_text_size_layout;
            LinearLayout textConfigLayoutTextSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayoutTextSizeLayout == null) {
                break missingId;
            }

            id = R.id.text_config_layout_text_size_reduce;
            TextView textConfigLayoutTextSizeReduce = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayoutTextSizeReduce == null) {
                break missingId;
            }

            id = R.id.userToDoDescription_add_diary_layout;
            TextInputEditText userToDoDescriptionAddDiaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (userToDoDescriptionAddDiaryLayout == null) {
                break missingId;
            }

            id = R.id.videoPick;
            ImageView videoPick = ViewBindings.findChildViewById(rootView, id);
            if (videoPick == null) {
                break missingId;
            }

            id = R.id.wenzijiachu;
            ImageView wenzijiachu = ViewBindings.findChildViewById(rootView, id);
            if (wenzijiachu == null) {
                break missingId;
            }

            id = R.id.wenzijiachuqingxie;
            ImageView wenzijiachuqingxie = ViewBindings.findChildViewById(rootView, id);
            if (wenzijiachuqingxie == null) {
                break missingId;
            }

            id = R.id.wenzijuzhong;
            ImageView wenzijuzhong = ViewBindings.findChildViewById(rootView, id);
            if (wenzijuzhong == null) {
                break missingId;
            }

            id = R.id.wenzikaoyou;
            ImageView wenzikaoyou = ViewBindings.findChildViewById(rootView, id);
            if (wenzikaoyou == null) {
                break missingId;
            }

            id = R.id.wenzikaozuo;
            ImageView wenzikaozuo = ViewBindings.findChildViewById(rootView, id);
            if (wenzikaozuo == null) {
                break missingId;
            }

            id = R.id.wenzikongge;
            ImageView wenzikongge = ViewBindings.findChildViewById(rootView, id);
            if (wenzikongge == null) {
                break missingId;
            }

            id = R.id.wenziqingxie;
            ImageView wenziqingxie = ViewBindings.findChildViewById(rootView, id);
            if (wenziqingxie == null) {
                break missingId;
            }

            id = R.id.wenzishezhi;
            ImageView wenzishezhi = ViewBindings.findChildViewById(rootView, id);
            if (wenzishezhi == null) {
                break missingId;
            }

            id = R.id.wenzishibie;
            ImageView wenzishibie = ViewBindings.findChildViewById(rootView, id);
            if (wenzishibie == null) {
                break missingId;
            }

            id = R.id.wenzixiamianjiaxian;
            ImageView wenzixiamianjiaxian = ViewBindings.findChildViewById(rootView, id);
            if (wenzixiamianjiaxian == null) {
                break missingId;
            }

            id = R.id.wenzizhonghuaxian;
            ImageView wenzizhonghuaxian = ViewBindings.findChildViewById(rootView, id);
            if (wenzizhonghuaxian == null) {
                break missingId;
            }

            // Last check; reaching the return means every lookup found a view.
            id = R.id.yuyinshibie;
            ImageView yuyinshibie = ViewBindings.findChildViewById(rootView, id);
            if (yuyinshibie == null) {
                break missingId;
            }

            // Second cast of the same root, so rootView and addDiaryLayoutContainer end up as one
            // object.
            return new AddDiaryLayoutBinding((RelativeLayout) rootView, addDiaryLayoutContainer,
                addText, cLayout, diaryBgPick, diaryContentScroll, fenggexian, imagePick,
                linearLayoutHorizontalScrollView, mRecyclerView, mToolBarAddListAddDiaryLayout,
                moodSpinner, recordVoice, rijituya, signPick, takeCamera, textConfigLayout,
                textConfigLayoutClose, textConfigLayoutTextSize, textConfigLayoutTextSizeAdd,
                textConfigLayoutTextSizeLayout, textConfigLayoutTextSizeReduce,
                userToDoDescriptionAddDiaryLayout, videoPick, wenzijiachu, wenzijiachuqingxie,
                wenzijuzhong, wenzikaoyou, wenzikaozuo, wenzikongge, wenziqingxie, wenzishezhi,
                wenzishibie, wenzixiamianjiaxian, wenzizhonghuaxian, yuyinshibie);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try; the layout and this binding have to
        // change together whenever an id is added, renamed or removed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
