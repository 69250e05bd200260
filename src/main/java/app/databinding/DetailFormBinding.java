/*
 * Holds direct, typed references to the views of one form layout, so callers reach them as fields
 * instead of looking them up by id. The class is abstract and has no inflate method, so an
 * instance comes from a concrete subclass that calls the protected constructor. That constructor
 * hands the root to ViewDataBinding and then stores each view once in a final field. The views are
 * eight text fields, each with a TextInputLayout field, plus a button, two spinners, three row
 * layouts, a RecyclerView and an image view.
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

/**
 * Because the class is abstract, the constructor below runs only through a subclass. Every field
 * is public and final, so the set of views is fixed once construction ends, though each view's own
 * state can still change.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final TextInputEditText inputField8;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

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
  public final TextInputLayout inputLayout8;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments are positional and many share a type: swapping inputField3 and inputField4 at the
   * call site still compiles but makes each field point at the other view. The order is button,
   * root layout, inputField1 to 8, rowLayout1 to 3, RecyclerView, spinner1 and 2, inputLayout1 to
   * 8, then the image view.
   */
  protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField1,
      TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4,
      TextInputEditText inputField5, TextInputEditText inputField6, TextInputEditText inputField7,
      TextInputEditText inputField8, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, RecyclerView recyclerView, Spinner spinner1, Spinner spinner2,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, ImageView imageView) {
    // Java requires this call first. The _root given here is what getRoot() later returns, and
    // _bindingComponent and _localFieldCount go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.imageView = imageView;
  }
}
