package dialog;

import android.content.Context;

/**
 * Stand-in name for Material's MaterialAlertDialogBuilder (served, material 1.2.1): the same
 * builder under the name some screens use.
 */
public class MaterialAlertDialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {

    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
