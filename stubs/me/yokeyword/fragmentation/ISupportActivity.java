// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
// members this app calls.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity that is handed the animations for its fragment transitions; the stand-in
 * SupportFragment starts and pops fragments without animation.
 */
public interface ISupportActivity {

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);
}
