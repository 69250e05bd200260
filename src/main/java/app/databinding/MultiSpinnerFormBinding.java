/*
 * Holds typed references to a form with three row layouts, a searchable spinner, a multi-select
 * spinner and two plain spinners. Five views come from constructor arguments. The two plain
 * spinners are instead found by id under the root during construction, and they are null when the
 * root holds no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.utils.ui.MultiSelectSpinner;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class MultiSpinnerFormBinding extends ViewDataBinding {
    // views
    public final android.widget.Spinner detailFirst;
    public final android.widget.Spinner spinnerPowerCutHours;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutTop;
    public final MultiSelectSpinner multiSelectSpinner;
    public final SearchableSpinner searchSpinner;

    protected MultiSpinnerFormBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layoutTop, android.widget.LinearLayout layoutMiddle, android.widget.LinearLayout layoutBottom, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinner, com.selrerel.abt.utils.ui.MultiSelectSpinner multiSelectSpinner) {
        super(bindingComponent, root, localFieldCount);
        // Looked up before the argument fields are set; a view under this id of another type makes
        // the assignment throw ClassCastException.
        this.detailFirst = root.findViewById(in.newtel.abt.onthego.R.id.detailFirst);
        this.spinnerPowerCutHours = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPowerCutHours);

        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.searchSpinner = searchSpinner;
        this.multiSelectSpinner = multiSelectSpinner;
    }
}
