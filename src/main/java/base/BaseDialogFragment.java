package base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's pick-from-a-list dialogs: a DialogFragment with the short names the
 * dialogs call for its methods (as fragments.BaseFragment gives them to screens).
 */
public class BaseDialogFragment extends DialogFragment {

    public final FragmentActivity R() { return getActivity(); }

    public final void y2() { dismiss(); }
}
