/*
 * Exposes the views of a long form as typed fields: seven text fields with seven TextInputLayouts,
 * ten image views, five relative layouts, a chip group, a plain and a SearchableSpinner, and a
 * text view. It also holds a RecyclerView, a submit button, an extended floating action button, a
 * NestedScrollView and a CoordinatorLayout. Five more fields hold objects of other binding types,
 * passed in alongside the views. The abstract class has no factory; a subclass calls the protected
 * constructor, which gives the root to ViewDataBinding and then stores each argument in its final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ScrollableFormBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final TextInputEditText inputField2;

  @NonNull
  public final TextInputEditText inputField3;

  @NonNull
  public final TextInputEditText inputField4;

  @NonNull
  public final TextInputEditText inputField5;

  @NonNull
  public final TextInputEditText inputField6;

  @NonNull
  public final TextInputEditText inputField7;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each of these five section slots is declared with a type different from the others.
   * DetailFormBinding4 is a separate type, not the DetailFormBinding declared in this package.
   */
  @NonNull
  public final BaseExpenseFormBinding sectionBinding1;

  @NonNull
  public final ExpenseFormBinding8 sectionBinding2;

  @NonNull
  public final ChecklistFormBinding sectionBinding3;

  @NonNull
  public final FormWithSpinnersBinding sectionBinding4;

  @NonNull
  public final DetailFormBinding4 sectionBinding5;

  /**
   * All ten image views are AppCompatImageView and arrive as ten consecutive same-typed
   * parameters, so their order at the call site alone decides which is imageView1 and which is
   * imageView10.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The five RelativeLayout fields are stored as given; nothing in this class positions or reads
   * them.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * spinner is a plain Spinner and searchSpinner a SearchableSpinner. They are separate fields and
   * separate, adjacent constructor arguments.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SearchableSpinner searchSpinner;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextView textView;

  /**
   * Arguments run in the same order as the fields are declared, from extendedFab to textView, so a
   * view added to the layout needs a field, a parameter and an assignment placed consistently.
   * Groups of same-typed slots compile even if shuffled: seven text fields, ten image views, five
   * relative layouts and seven input layouts. Their order therefore matters beyond what type
   * checking catches.
   */
  protected ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton extendedFab, Button submitButton,
      CoordinatorLayout coordinatorLayout, TextInputEditText inputField1,
      TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4,
      TextInputEditText inputField5, TextInputEditText inputField6, TextInputEditText inputField7,
      NestedScrollView scrollView, BaseExpenseFormBinding sectionBinding1,
      ExpenseFormBinding8 sectionBinding2, ChecklistFormBinding sectionBinding3,
      FormWithSpinnersBinding sectionBinding4, DetailFormBinding4 sectionBinding5,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
      AppCompatImageView imageView7, AppCompatImageView imageView8, AppCompatImageView imageView9,
      AppCompatImageView imageView10, RecyclerView recyclerView, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, ChipGroup chipGroup, Spinner spinner,
      SearchableSpinner searchSpinner, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
      TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
      TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextView textView) {
    // This runs before any field is stored, as Java requires. The assignments after it only copy
    // references and never touch the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedFab = extendedFab;
    this.submitButton = submitButton;
    this.coordinatorLayout = coordinatorLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.scrollView = scrollView;
    this.sectionBinding1 = sectionBinding1;
    this.sectionBinding2 = sectionBinding2;
    this.sectionBinding3 = sectionBinding3;
    this.sectionBinding4 = sectionBinding4;
    this.sectionBinding5 = sectionBinding5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.recyclerView = recyclerView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.chipGroup = chipGroup;
    this.spinner = spinner;
    this.searchSpinner = searchSpinner;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.textView = textView;
  }
}
