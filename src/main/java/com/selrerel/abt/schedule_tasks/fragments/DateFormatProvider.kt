/*
 * Returns a new year-month-day SimpleDateFormat in the default locale on every call.
 */
package com.selrerel.abt.schedule_tasks.fragments

import java.text.SimpleDateFormat
import java.util.Locale

internal object DateFormatProvider : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
