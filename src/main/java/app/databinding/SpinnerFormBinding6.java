package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract base that exposes the spinner form's views as public final fields. Subclasses supply
 * the views.
 */
public abstract class SpinnerFormBinding6 extends ViewDataBinding {
    // views
    public final EditText editRemarks;
    public final ImageView imageIcon;
    public final LinearLayout linearLayout;
    public final RelativeLayout layoutCenter;
    public final RelativeLayout layoutLeft;
    public final RelativeLayout layoutRight;
    public final SearchableSpinner searchSpinner;
    public final Spinner spinnerFirst;
    public final Spinner spinnerSecond;
    public final TextView textSecond;
    public final TextView textTitle;

    /**
     * The parameter order fixes how subclasses must pass their views from the bindings array.
     * Reordering it breaks every subclass call.
     */
    protected SpinnerFormBinding6(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout linearLayout, android.widget.RelativeLayout layoutLeft, android.widget.RelativeLayout layoutCenter, android.widget.RelativeLayout layoutRight, android.widget.TextView textTitle, android.widget.Spinner spinnerFirst, android.widget.TextView textSecond, android.widget.Spinner spinnerSecond, android.widget.ImageView imageIcon, android.widget.EditText editRemarks, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinner) {
        // localFieldCount tells the base class how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.layoutLeft = layoutLeft;
        this.layoutCenter = layoutCenter;
        this.layoutRight = layoutRight;
        this.textTitle = textTitle;
        this.spinnerFirst = spinnerFirst;
        this.textSecond = textSecond;
        this.spinnerSecond = spinnerSecond;
        this.imageIcon = imageIcon;
        this.editRemarks = editRemarks;
        this.searchSpinner = searchSpinner;
    }
}
