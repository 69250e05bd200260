/*
 * Shows an outlet address, read from the fragment arguments, in a titled alert dialog with a
 * single OK button.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The outlet's full address (argument "outletAddress") in a dialog, opened from the retailer task
 * details screen.
 */
public class DialogUtils extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments and a missing key both give an empty message rather than a null one.
        String address = getArguments() == null ? "" : getArguments().getString("outletAddress", "");
        return new AlertDialog.Builder(requireContext())
                .setTitle("Outlet Address")
                .setMessage(address)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
