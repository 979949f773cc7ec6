// Stand-in for the Android-PickerView library, written for this project from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picks a date, and a time of day if the type array asks for hours or minutes. Without a custom
 * layout: a DatePickerDialog, then a TimePickerDialog if needed, then onTimeSelect. With a custom
 * layout: one dialog with date (and time) widgets above the inflated layout; the app's buttons call
 * returnData() and dismiss(). Seconds are always 0.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final int layoutRes;
    private final CustomListener customListener;
    private final Calendar date = Calendar.getInstance();
    private View clickedView;
    private Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          int layoutRes, CustomListener customListener) {
        this.context = context;
        this.listener = listener;
        this.type = type != null && type.length >= 6 ? type.clone()
                : new boolean[]{true, true, true, false, false, false};
        this.layoutRes = layoutRes;
        this.customListener = customListener;
    }

    public void setDate(Calendar calendar) {
        if (calendar != null) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickedView = v;
        dismiss();
        // Without a custom layout, platform date and then time dialogs are shown in turn, each
        // picking on its own button; the library shows wheels in one dialog.
        if (layoutRes != 0) {
            showCustom();
        } else {
            showDateDialog();
        }
    }

    /** Hands the date currently shown (or set) to onTimeSelect. */
    public void returnData() {
        if (datePicker != null) {
            date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            date.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            date.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        deliver();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        datePicker = null;
        timePicker = null;
    }

    private boolean wantsTime() {
        return type[3] || type[4];
    }

    private void deliver() {
        // No widget picks seconds here, so with type[5] set the seconds of setDate or of
        // construction time stay; the library shows a seconds wheel.
        if (!type[5]) {
            date.set(Calendar.SECOND, 0);
        }
        date.set(Calendar.MILLISECOND, 0);
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), clickedView);
        }
    }

    private void showDateDialog() {
        DatePickerDialog d = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                date.set(year, month, dayOfMonth);
                if (wantsTime()) {
                    showTimeDialog();
                } else {
                    dialog = null;
                    deliver();
                }
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog = d;
        d.show();
    }

    private void showTimeDialog() {
        TimePickerDialog d = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                dialog = null;
                deliver();
            }
        }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true);
        dialog = d;
        d.show();
    }

    private void showCustom() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        content.addView(datePicker);
        if (wantsTime()) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        // The library's custom layout is the whole picker, wheels included; here it only sits
        // below the platform date and time widgets.
        View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
        content.addView(custom);
        if (customListener != null) {
            customListener.customLayout(custom);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        Dialog d = new Dialog(context);
        d.setContentView(scroll);
        dialog = d;
        d.show();
    }
}
