/*
 * Lets any view show a hint by passing itself to AppUtils' snackbar.
 */
package utils

import android.view.View
import util.AppUtils

/** A short hint under a screen's view, shown as the app's bold snackbar (ExpenseDashboardFragment's insight rows). */
fun View.showHint(message: String) {
    AppUtils.showBoldSnackbarShort(this, message)
}
