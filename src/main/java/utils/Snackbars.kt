/*
 * Both forms reach AppUtils.showBoldSnackbarShort. The extension's JVM name stops it from clashing
 * with the top-level function, whose Java signature is the same.
 */
package utils

import android.view.View
import util.AppUtils

/** The screens' short call for the app's bold snackbar (util.AppUtils.showBoldSnackbarShort). */
fun showSnackbar(view: View, message: String?) {
    AppUtils.showBoldSnackbarShort(view, message)
}

/** The same snackbar, called on the view it shows on. */
@JvmName("showSnackbarOn")
fun View.showSnackbar(message: String) = showSnackbar(this, message)
