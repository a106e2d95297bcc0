/*
 * Gives FragmentAnimator a set of vertical enter, exit, pop-enter and pop-exit animation
 * resources, and stays Parcelable so it can be passed through a Parcel.
 */
package com.zenviria.lifelist.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenviria.lifelist.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class NewDefaultVerticalAnimator extends FragmentAnimator implements Parcelable {

    /**
     * Reading from and writing to a Parcel are both left to FragmentAnimator; only the no-argument
     * constructor picks the resource ids.
     */
    protected NewDefaultVerticalAnimator(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewDefaultVerticalAnimator> CREATOR = new Creator<NewDefaultVerticalAnimator>() {
        @Override
        public NewDefaultVerticalAnimator createFromParcel(Parcel in) {
            return new NewDefaultVerticalAnimator(in);
        }

        @Override
        public NewDefaultVerticalAnimator[] newArray(int size) {
            return new NewDefaultVerticalAnimator[size];
        }
    };

    public NewDefaultVerticalAnimator() {
        enter = R.anim.new_v_fragment_enter;
        exit = R.anim.new_v_fragment_exit;
        popEnter = R.anim.new_v_fragment_pop_enter;
        popExit = R.anim.new_v_fragment_pop_exit;
    }
}
