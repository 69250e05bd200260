/*
 * Writes the time picked in a time picker dialog into the fragment's bottom-sheet time field as
 * HH:mm:ss, with seconds always 00.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.app.TimePickerDialog
import android.widget.TimePicker

private class TimeSetListener(
    val fragment: AddPJPNewFragment,
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int,
    ) {
        var hrs = hourOfDay.toString()
        var mins = minute.toString()
        // Pads single digits to two, so 9 and 5 give 09:05:00.
        if (hrs.length == 1) {
            hrs = "0$hrs"
        }
        if (mins.length == 1) {
            mins = "0$mins"
        }
        fragment.bottomSheetBinding.edTime.setText("$hrs:$mins:00")
    }
}
