/*
 * Holds references for a scrolling expense form inside a CoordinatorLayout. It covers six text
 * inputs and six input layouts, plain and searchable spinners, a chip group, two RecyclerViews, an
 * extended floating action button, a title and five included layouts exposed as their own binding
 * types. Two final fields, button1 and complaintNumberLayout, are found by id from the root view
 * in the constructor; all others come from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
  /**
   * button1 is looked up by the id buttonSubmitExpenses, not by an id matching its name, so a
   * search for an id under the field's name will not find it.
   */
  public final android.widget.Button button1;
  /**
   * Both lookup fields are final yet are not constructor parameters; findViewById leaves them null
   * when the inflated layout lacks the id.
   */
  public final android.widget.LinearLayout complaintNumberLayout;

  public final ExtendedFloatingActionButton extendedFab;

  /**
   * A plain Button set from an argument, whereas button1 comes from an id lookup.
   */
  public final Button button;

  public final CoordinatorLayout coordinatorLayout;

  public final TextInputEditText editText1;

  public final TextInputEditText editText2;

  public final TextInputEditText editText3;

  public final TextInputEditText editText4;

  public final TextInputEditText editText5;

  public final TextInputEditText editText6;

  public final NestedScrollView scrollView;

  /**
   * Each include field is the binding of an included layout, typed by its own binding class, so
   * the views inside it are reached through that object.
   */
  public final BaseExpenseFormBinding accommodationInclude;

  public final ExpenseFormBinding8 cabInclude;

  public final ChecklistFormBinding detailInclude;

  public final FormWithSpinnersBinding tadaInclude;

  public final DetailFormBinding4 footerInclude;

  public final LinearLayout containerLayout1;

  public final LinearLayout containerLayout2;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final ChipGroup chipGroup;

  /**
   * The two searchable spinners sit between spinner2 and spinner3 in the argument list, so callers
   * must follow parameter order, not field grouping.
   */
  public final Spinner spinner1;

  public final Spinner spinner2;

  public final SearchableSpinner searchableSpinner1;

  public final SearchableSpinner searchableSpinner2;

  public final Spinner spinner3;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextView titleText;

  /**
   * Takes the three ViewDataBinding arguments and then thirty-two views; button1 and
   * complaintNumberLayout are not among them.
   */
  protected ScrollFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton extendedFab, Button button, CoordinatorLayout coordinatorLayout,
      TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3,
      TextInputEditText editText4, TextInputEditText editText5, TextInputEditText editText6,
      NestedScrollView scrollView, BaseExpenseFormBinding accommodationInclude,
      ExpenseFormBinding8 cabInclude, ChecklistFormBinding detailInclude,
      FormWithSpinnersBinding tadaInclude, DetailFormBinding4 footerInclude,
      LinearLayout containerLayout1, LinearLayout containerLayout2, RecyclerView recyclerView1,
      RecyclerView recyclerView2, ChipGroup chipGroup, Spinner spinner1, Spinner spinner2,
      SearchableSpinner searchableSpinner1, SearchableSpinner searchableSpinner2, Spinner spinner3,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views the expense screens read under these names (found by id).
    this.button1 = _root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitExpenses);
    // These lookups run after super so _root is usable; findViewById infers the field's type, so a
    // view of another type under either id throws ClassCastException during construction.
    this.complaintNumberLayout = _root.findViewById(in.newtel.abt.onthego.R.id.complaintNumberLayout);
    // From here each final field takes the constructor argument of the same name, unchecked, so a
    // null argument stays null.
    this.extendedFab = extendedFab;
    this.button = button;
    this.coordinatorLayout = coordinatorLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.scrollView = scrollView;
    this.accommodationInclude = accommodationInclude;
    this.cabInclude = cabInclude;
    this.detailInclude = detailInclude;
    this.tadaInclude = tadaInclude;
    this.footerInclude = footerInclude;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.chipGroup = chipGroup;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.searchableSpinner1 = searchableSpinner1;
    this.searchableSpinner2 = searchableSpinner2;
    this.spinner3 = spinner3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    // This is the last assignment; the constructor attaches no listeners or adapters, so callers
    // do that after construction.
    this.titleText = titleText;
  }
}
