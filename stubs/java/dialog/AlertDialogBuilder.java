package dialog;

import android.content.Context;

/**
 * Stand-in name for Material's MaterialAlertDialogBuilder (served, material 1.2.1): the same
 * builder under the name some screens use.
 */
public class AlertDialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
