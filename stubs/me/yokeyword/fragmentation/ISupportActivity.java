// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
// members this app calls.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity that keeps the animations used when its fragments are started and popped.
 */
public interface ISupportActivity {

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);
}
