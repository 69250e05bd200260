/*
 * Holds typed references to a form of RelativeLayout sections with titles, spinners, a searchable
 * spinner, an icon and a remarks EditText. It keeps two sets of fields, one with general names and
 * one with plan, manager, route and remark names, and the constructor fills both from its twenty
 * arguments. The subclass passing the arguments decides which views the named set holds.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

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

  @NonNull
  public final android.widget.TextView planDateText;

  @NonNull
  public final android.widget.Spinner planTypeSpinner;

  @NonNull
  public final android.widget.ImageView planTypeHint;

  @NonNull
  public final android.widget.RelativeLayout managerLayout;

  @NonNull
  public final android.widget.Spinner managerSpinner;

  @NonNull
  public final android.widget.RelativeLayout routeLayout;

  @NonNull
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner routeSpinner;

  @NonNull
  public final android.widget.EditText remarkInput;

  @NonNull
  public final android.widget.TextView approvalRemarksText;

    /**
     * The eleven general views come first, from linearLayout to searchSpinner, then the nine named
     * views; swapping two arguments of the same type would compile but store the wrong views.
     */
    protected SpinnerFormBinding6(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout linearLayout, android.widget.RelativeLayout layoutLeft, android.widget.RelativeLayout layoutCenter, android.widget.RelativeLayout layoutRight, android.widget.TextView textTitle, android.widget.Spinner spinnerFirst, android.widget.TextView textSecond, android.widget.Spinner spinnerSecond, android.widget.ImageView imageIcon, android.widget.EditText editRemarks, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinner, android.widget.TextView planDateText, android.widget.Spinner planTypeSpinner, android.widget.ImageView planTypeHint, android.widget.RelativeLayout managerLayout, android.widget.Spinner managerSpinner, android.widget.RelativeLayout routeLayout, com.toptoche.searchablespinnerlibrary.SearchableSpinner routeSpinner, android.widget.EditText remarkInput, android.widget.TextView approvalRemarksText) {
        super(bindingComponent, root, localFieldCount);
        // The named fields are assigned before the general ones; since each line is an independent
        // assignment of a final field, the order has no effect.
        this.planDateText = planDateText;
        this.planTypeSpinner = planTypeSpinner;
        this.planTypeHint = planTypeHint;
        this.managerLayout = managerLayout;
        this.managerSpinner = managerSpinner;
        this.routeLayout = routeLayout;
        this.routeSpinner = routeSpinner;
        this.remarkInput = remarkInput;
        this.approvalRemarksText = approvalRemarksText;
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
