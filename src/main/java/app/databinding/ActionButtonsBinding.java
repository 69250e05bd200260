/*
 * Stores the four buttons and the ConstraintLayout root of a layout as final fields, for screens
 * to reach by name; the views come from a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final Button buttonFirst;

    public final Button buttonSecond;

    public final Button buttonThird;

    public final Button buttonFourth;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot) {
        // The base class must be built first; each of the five final fields is then set once, in
        // the order the subclass passes the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.layoutRoot = layoutRoot;
    }
}
