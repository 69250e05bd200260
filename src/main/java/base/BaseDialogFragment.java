package base;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's pick-from-a-list dialogs: a DialogFragment, as fragments.BaseFragment is
 * the screens' base.
 */
public class BaseDialogFragment extends DialogFragment {
}
