// Stand-in for the banya speech recognition SDK (com.banya.speechrecognition), which no registry
// serves: only the members this app calls.
package com.banya.speechrecognition;

import java.util.Map;

/**
 * A recogniser with no speech service behind it: it records and recognises nothing, so no
 * result ever arrives.
 */
public class MyRecognizer {

    public void start(Map<String, Object> params) {
    }

    public void stop() {
    }
}
