// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry serves: only
// the members this app calls.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
