package app.base;

/**
 * The name some dialogs use for base.BaseDialogFragment: every method is its.
 */
public class BaseDialogFragment extends base.BaseDialogFragment {
}
