/*
 * Holds typed references to a scrolling form's views: three buttons, seven rows, three searchable
 * spinners, a nested form binding, a NestedScrollView and a title label. The constructor passes
 * root and field count to ViewDataBinding and stores each view once in a final field. It also
 * aliases spinner3 as routesSpinner.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ScrollableFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final SearchableSpinner spinner1;

  @NonNull
  public final SearchableSpinner spinner2;

  @NonNull
  public final SearchableSpinner spinner3;

  /**
   * A nested binding, so views of the included form are reached through outletForm's own fields.
   */
  @NonNull
  public final DynamicFormBinding outletForm;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  /**
   * Scrolling the form, for example to bring a field with an error into view, goes through this
   * reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final TextView titleLabel;

  /** The screen reads spinner3, its routes list, under this name: one view. */
  @NonNull
  public final SearchableSpinner routesSpinner;

  /**
   * routesSpinner has no parameter of its own. It is filled from the spinner3 argument at the end
   * of the constructor.
   */
  protected ScrollableFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, LinearLayout row1,
      SearchableSpinner spinner1, SearchableSpinner spinner2, SearchableSpinner spinner3,
      DynamicFormBinding outletForm, LinearLayout row2, LinearLayout row3, LinearLayout row4,
      LinearLayout row5, LinearLayout row6, NestedScrollView scrollView, LinearLayout row7,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.row1 = row1;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.outletForm = outletForm;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.scrollView = scrollView;
    this.row7 = row7;
    this.titleLabel = titleLabel;
    // Both fields are final, so they keep pointing at the same SearchableSpinner for the binding's
    // whole life.
    this.routesSpinner = spinner3;
  }
}
