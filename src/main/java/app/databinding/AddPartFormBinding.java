/*
 * Holds direct references to the views of a form with name, code, quantity and price text inputs,
 * a searchable category spinner, an icon and a floating add button, so callers can reach each view
 * without searching the hierarchy. The protected constructor takes every view and the root, hands
 * the binding component, root and local field count to ViewDataBinding, and stores each view in a
 * final field. Because the class is abstract, an instance exists only through a subclass that
 * calls that constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class AddPartFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SearchableSpinner categorySpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  /**
   * The four TextInputEditText parameters share a type, as do the four TextInputLayout ones, so
   * views passed in the wrong order still compile and end up under the wrong field names.
   */
  protected AddPartFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView icon, @NonNull FloatingActionButton addButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText codeInput, @NonNull TextInputEditText quantityInput,
      @NonNull TextInputEditText priceInput, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull SearchableSpinner categorySpinner,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout codeLayout,
      @NonNull TextInputLayout quantityLayout, @NonNull TextInputLayout priceLayout) {
    // Java requires the super call first. Every field is final, so each must be assigned exactly
    // once below, and none can be repointed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.quantityInput = quantityInput;
    this.priceInput = priceInput;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.categorySpinner = categorySpinner;
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.quantityLayout = quantityLayout;
    this.priceLayout = priceLayout;
  }
}
