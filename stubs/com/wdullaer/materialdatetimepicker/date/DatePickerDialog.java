// Stand-in for MaterialDateTimePicker 1.5.1 (com.wdullaer.materialdatetimepicker), which the
// registry serves only on the old support library: only the members this app calls.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

/**
 * A dialog fragment showing the platform date picker; the chosen date goes to the listener.
 */
@SuppressWarnings("deprecation")
public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener mCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;

    public DatePickerDialog() {
    }

    /**
     * The month counts from 0, as in Calendar.
     */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallBack = callBack;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (mCallBack != null) {
                    mCallBack.onDateSet(DatePickerDialog.this, year, month, dayOfMonth);
                }
            }
        }, mYear, mMonth, mDay);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }
}
