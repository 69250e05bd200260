/*
 * Shows a two-item list. Picking the first item launches the camera preview capture and passes the
 * resulting bitmap to the target fragment, while picking Cancel just lets the list close the
 * dialog.
 */
package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

/**
 * Asks where the photo comes from and takes it with the device camera; the captured picture goes to
 * the target fragment (UserInformation360Fragment) through CameraSourceDialogListener.
 */
class CameraSourceDialogFragment : DialogFragment() {

    /**
     * The bitmap is nullable because the capture contract gives null when the user backs out of
     * the camera.
     */
    interface CameraSourceDialogListener {
        fun onImageCaptured(bitmap: Bitmap?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle("Take Photo")
            .setItems(arrayOf<CharSequence>("Camera", "Cancel")) { _, item ->
                if (item == 0) {
                    // Registered on the activity, so the picture still arrives once this dialog has gone.
                    val listener = targetFragment as? CameraSourceDialogListener
                    // The registry key is fixed. If the target fragment does not implement the
                    // listener, the picture is dropped without notice.
                    requireActivity().activityResultRegistry
                        .register("cameraSource", ActivityResultContracts.TakePicturePreview()) { listener?.onImageCaptured(it) }
                        .launch(null)
                }
            }
            .create()
}
