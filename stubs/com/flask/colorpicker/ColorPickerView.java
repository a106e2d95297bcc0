// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry serves: only
// the members this app calls.
package com.flask.colorpicker;

/**
 * Holds the wheel type the builder is given; the stand-in dialog shows swatches, not a wheel.
 */
public class ColorPickerView {

    public enum WHEEL_TYPE {
        CIRCLE
    }
}
