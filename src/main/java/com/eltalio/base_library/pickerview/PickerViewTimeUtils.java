package com.eltalio.base_library.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A year-month-day wheel picker shown inside a layout of the caller (not as a dialog); every
 * date scrolled to is reported at once.
 */
public class PickerViewTimeUtils {

    private static TimePickerView timePickerView;

    /**
     * Shows the picker in the given layout for a birth date between 1900 and today, starting at
     * 2000-01-01.
     */
    public static TimePickerView selectTimePickerViewNoDialog(Context context, LinearLayout layout, OnSelectTimeClickListener listener) {
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();
        selected.set(2000, Calendar.JANUARY, 1);
        timePickerView = new TimePickerBuilder(context, (date, v) -> report(date, listener))
                .setTimeSelectChangeListener(date -> report(date, listener))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(selected)
                .setDecorView(layout)
                .build();
        timePickerView.show();
        return timePickerView;
    }

    private static void report(Date date, OnSelectTimeClickListener listener) {
        if (listener != null) {
            listener.onDateTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
        }
    }

    /**
     * Closes the picker last shown.
     */
    public static void cancel() {
        if (timePickerView != null) {
            timePickerView.dismiss();
            timePickerView = null;
        }
    }
}
