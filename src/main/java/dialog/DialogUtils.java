package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The outlet's full address (argument "outletAddress") in a dialog, opened from the retailer task
 * details screen. h2, M2 and A0 are the names the screen uses for setArguments, show and getTag.
 */
public class DialogUtils extends DialogFragment {

    public void h2(Bundle arguments) {
        setArguments(arguments);
    }

    public void M2(@NonNull FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public String A0() {
        return getTag();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String address = getArguments() == null ? "" : getArguments().getString("outletAddress", "");
        return new AlertDialog.Builder(requireContext())
                .setTitle("Outlet Address")
                .setMessage(address)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
