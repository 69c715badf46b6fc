package com.renbevel.rcdealer.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.renbevel.rcdealer.listeners.OnDateSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers and a date picker dialog for the date-range screens. Dates are text in the form
 * dd-MM-yyyy, the form the server reads.
 */
public class DateAndTimePicker {

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    private final Context context;
    private OnDateSelectListener onDateSelectListener;

    public DateAndTimePicker(Context context) {
        this.context = context;
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public String getCurrentDate() {
        return format(Calendar.getInstance());
    }

    /**
     * The date that lies the given number of days (negative: back) from the given date.
     */
    public String incrementDateByDay(int days, String date) {
        Calendar calendar = parse(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar);
    }

    public void datePicker() {
        datePicker(getCurrentDate());
    }

    /**
     * Opens the picker at the given date; the picked date goes to the OnDateSelectListener.
     */
    public void datePicker(String date) {
        Calendar calendar = parse(date);
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelected(format(picked));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * Text that is not a date gives today.
     */
    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            Mylogger.getInstance().printLog("DateAndTimePicker", "parse : " + e.getMessage());
        }
        return calendar;
    }
}
