package com.renbevel.rcdealer.listeners;

/**
 * Receives the date picked in DateAndTimePicker, in its dd-MM-yyyy text form.
 */
public interface OnDateSelectListener {
    void onDateSelected(String selectedDate);
}
