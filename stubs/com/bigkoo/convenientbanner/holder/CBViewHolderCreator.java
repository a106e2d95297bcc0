// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: only the
// members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Makes the holder for a page inflated from {@link #getLayoutId()}.
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
