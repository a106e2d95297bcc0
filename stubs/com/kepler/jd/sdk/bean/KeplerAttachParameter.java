// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: only the members this
// app calls. It signs nobody in and opens no JD page.
package com.kepler.jd.sdk.bean;

/**
 * Extra parameters of an open request; the app sets none.
 */
public class KeplerAttachParameter {
}
