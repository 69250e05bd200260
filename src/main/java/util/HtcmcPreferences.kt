package util

import android.content.Context

/** The screens' short call for a string the app saved (AppUtils.getHtcmcString). */
fun Context?.getHtcmcString(key: String): String? = AppUtils.getHtcmcString(this, key)
