// Stand-in for MaterialDateTimePicker 1.5.1 (com.wdullaer.materialdatetimepicker), which the
// registry serves only on the old support library: only the members this app calls.
package com.wdullaer.materialdatetimepicker.time;

/**
 * The type of the first argument of {@link TimePickerDialog.OnTimeSetListener#onTimeSet}. The
 * stand-in shows the platform time picker, so it has no radial layout and passes null.
 */
public class RadialPickerLayout {

    private RadialPickerLayout() {
    }
}
