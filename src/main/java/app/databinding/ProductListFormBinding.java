package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base holder for a product list form with five text inputs, a spinner, a list and three layouts.
 */
abstract public class ProductListFormBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText editTextOne;

  @NonNull
  public final TextInputEditText editTextTwo;

  @NonNull
  public final TextInputEditText editTextThree;

  @NonNull
  public final TextInputEditText editTextFour;

  @NonNull
  public final TextInputEditText editTextFive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  @NonNull
  public final TextInputLayout inputLayoutFive;

  /**
   * Order matters for subclass super calls; runs of same-typed arguments compile even if swapped
   * and then bind the wrong views.
   */
  protected ProductListFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextInputEditText editTextOne, TextInputEditText editTextTwo,
      TextInputEditText editTextThree, TextInputEditText editTextFour,
      TextInputEditText editTextFive, ImageView imageView, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, RecyclerView recyclerView, Spinner spinner,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive) {
    // The local field count is passed to ViewDataBinding as is.
    super(_bindingComponent, _root, _localFieldCount);
    // All views are final and non-null, set once here.
    this.button = button;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.editTextFour = editTextFour;
    this.editTextFive = editTextFive;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
  }
}
