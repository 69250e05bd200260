/*
 * Two Fragment extensions for the client forms: one starts the camera and leaves the picture to
 * the fragment's onActivityResult, the other shows a titled progress dialog.
 */
package com.selrerel.abt.client_outlet

import android.app.ProgressDialog
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

/** Asks the camera for a picture; the result comes back to the fragment under [requestCode]. */
fun Fragment.openImageIntent(requestCode: Int) {
    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
}

/** Shows [dialog] (a new one when null) with [title] and [message]; the fragment's own progress dialog field is not set here, so a new one can be cancelled by the user. */
fun Fragment.showProgressDialog(dialog: ProgressDialog?, title: String, message: String) {
    // Passing null yields a dialog this call never returns, so the caller has no reference with
    // which to dismiss it later.
    val progress = dialog ?: ProgressDialog(requireContext())
    progress.setTitle(title)
    progress.setMessage(message)
    progress.setCancelable(dialog == null)
    progress.show()
}
