// Stand-in for the banya speech recognition SDK (com.banya.speechrecognition), which no registry
// serves: only the members this app calls.
package com.banya.speechrecognition;

import java.util.HashMap;
import java.util.Map;

public final class AuthUtil {

    private AuthUtil() {
    }

    /**
     * A new, empty parameter map for {@link MyRecognizer#start}; the stand-in holds no credentials.
     */
    public static Map<String, Object> getParam() {
        return new HashMap<>();
    }
}
