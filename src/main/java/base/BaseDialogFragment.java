package base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's pick-from-a-list dialogs: a DialogFragment with the short name R() the
 * dialogs call for its getActivity() (as fragments.BaseFragment gives it to screens).
 */
public class BaseDialogFragment extends DialogFragment {

    public final FragmentActivity R() { return getActivity(); }
}
