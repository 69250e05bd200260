package materialdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in name for Material's MaterialAlertDialogBuilder (served, material 1.2.1): the same
 * builder under the package some screens import, with the short names they call for its methods
 * (a create, d setCancelable, j setMessage, k setNegativeButton, p / q setPositiveButton,
 * t setTitle, u setView, v show).
 */
public class MaterialAlertDialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {

    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    public AlertDialog a() {
        return create();
    }

    public MaterialAlertDialogBuilder d(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public MaterialAlertDialogBuilder j(CharSequence message) {
        setMessage(message);
        return this;
    }

    public MaterialAlertDialogBuilder k(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public MaterialAlertDialogBuilder p(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public MaterialAlertDialogBuilder q(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public MaterialAlertDialogBuilder t(CharSequence title) {
        setTitle(title);
        return this;
    }

    public MaterialAlertDialogBuilder u(View view) {
        setView(view);
        return this;
    }

    public AlertDialog v() {
        return show();
    }
}
