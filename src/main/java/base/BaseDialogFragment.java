package base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's pick-from-a-list dialogs: a DialogFragment with the short names the
 * dialogs call for its methods (as fragments.BaseFragment gives them to screens).
 */
public class BaseDialogFragment extends DialogFragment {

    public final FragmentActivity R() { return getActivity(); }

    public final FragmentActivity Z1() { return requireActivity(); }

    public final Context X() { return getContext(); }

    public final Context a2() { return requireContext(); }

    public final Bundle V() { return getArguments(); }

    public final String z0(int resId) { return getString(resId); }

    public final void y2() { dismiss(); }
}
