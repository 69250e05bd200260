/*
 * A top-level function, so Kotlin callers need no class name; the message passes through
 * unchanged.
 */
package aj

import android.view.View
import util.AppUtils

/** The screens' short call for the app's bold snackbar (util.AppUtils.showBoldSnackbarShort). */
fun showSnackbar(view: View, message: String?) {
    AppUtils.showBoldSnackbarShort(view, message)
}
