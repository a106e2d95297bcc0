// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
// members this app calls.
package me.yokeyword.fragmentation;

/**
 * A fragment that can be started, shown and hidden by {@link SupportFragment}.
 */
public interface ISupportFragment {

    /**
     * Returns true when the fragment has handled the back press itself.
     */
    boolean onBackPressedSupport();
}
