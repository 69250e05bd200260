/*
 * Each call builds a new year-month-day SimpleDateFormat in the default locale, so no formatter
 * instance is shared between callers.
 */
package com.selrerel.abt.schedule_tasks.fragments

import java.text.SimpleDateFormat
import java.util.Locale

private object DateFormatLambda : kotlin.jvm.functions.Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
