// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: only the members this
// app calls. It signs nobody in and opens no JD page.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
