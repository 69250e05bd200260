/*
 * Binds an inventory form: a submit button; title, description, amount and note inputs; a photo
 * ImageView; a type spinner with its input layout; a footer layout; an item list; and
 * photoSection, a FormSpinnerCardBinding object. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores each of the twelve references in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InventoryFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final ImageView photoView;

  /**
   * This field is typed as FormSpinnerCardBinding, a different class from SpinnerFormCardBinding
   * despite the similar name. The findViewById fields of SpinnerFormCardBinding are therefore not
   * reachable through it.
   */
  @NonNull
  public final FormSpinnerCardBinding photoSection;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * A plain Spinner selects position 0 as soon as an adapter with items is set. Reading the
   * selection therefore cannot tell an untouched spinner from a deliberately chosen first item.
   */
  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * The four TextInputEditText parameters share a type, so the order in which a subclass passes
   * them decides which field receives the title, description, amount and note inputs.
   */
  protected InventoryFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button submitButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText titleInput, @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputEditText amountInput, @NonNull TextInputEditText noteInput,
      @NonNull ImageView photoView, @NonNull FormSpinnerCardBinding photoSection,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView itemsList,
      @NonNull Spinner typeSpinner, @NonNull TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.photoView = photoView;
    this.photoSection = photoSection;
    this.footerLayout = footerLayout;
    this.itemsList = itemsList;
    this.typeSpinner = typeSpinner;
    this.typeLayout = typeLayout;
  }
}
