// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: only the members this
// app calls. It signs nobody in and opens no JD page.
package com.kepler.jd.Listener;

/**
 * Receives the state of an open request. Callers override one of the two forms; the two-argument
 * form passes on to the one-argument form unless overridden.
 */
public interface OpenAppAction {

    default void onStatus(int status) {
    }

    default void onStatus(int status, String url) {
        onStatus(status);
    }
}
