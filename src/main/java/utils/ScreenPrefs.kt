/*
 * Wraps AppUtils' preference reads so that a missing value becomes a default and callers always
 * get a non-null result.
 */
package utils

import android.content.Context
import android.widget.EditText
import util.AppUtils

/** The screens' short calls for the main preferences (util.AppUtils) and the date picker (aj.ViewUtils). */
fun getSharedPrefStringData(context: Context?, key: String): String = AppUtils.getSharedPrefStringData(context, key) ?: ""

/**
 * A null from AppUtils becomes 0, just as the string read turns null into an empty string.
 */
fun getSharedPrefIntData(context: Context?, key: String): Int = AppUtils.getSharedPrefIntData(context, key) ?: 0

fun showDatePicker(editText: EditText, context: Context?) = aj.ViewUtils.showDatePicker(editText, context)
