// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
// members this app calls.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment that starts and pops other fragments over the androidx FragmentManager.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * The host activity, set on attach.
     */
    protected AppCompatActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the library, the host need not implement ISupportActivity, but it must be an
        // AppCompatActivity or this cast fails.
        _mActivity = (AppCompatActivity) getActivity();
    }

    /**
     * The host handles the press when this returns false.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Adds the fragment to the container this fragment sits in, hides this one, and puts both
     * steps on the back stack so {@link #pop()} undoes them.
     */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        // Unlike the library, no enter or exit animation is set on this transaction.
        getParentFragmentManager().beginTransaction()
                .add(getId(), to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commit();
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Looks the fragment up by its class name among this fragment's children, then beside it.
     */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        String tag = fragmentClass.getName();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getParentFragmentManager().findFragmentByTag(tag);
        }
        return (T) fragment;
    }

    /**
     * Adds all fragments to a container of this fragment's view and shows only the one at
     * showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            transaction.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                transaction.hide(to);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager manager = show.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().show(show);
        if (hideFragment != showFragment) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commit();
    }
}
