/*
 * Holds the views of a layout with a searchable spinner, a text input, a button, a container and a
 * RecyclerView. The class is abstract, so a concrete subclass passes every view into the protected
 * constructor, which sets each final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class RecyclerListBinding7 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchableSpinner searchableSpinner;

  @NonNull
  public final TextInputLayout textInputLayout;

  protected RecyclerListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, TextInputEditText editText,
      LinearLayout linearLayout, RecyclerView recyclerView, SearchableSpinner searchableSpinner,
      TextInputLayout textInputLayout) {
    // The superclass keeps the root and sizes its observer slots from _localFieldCount before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.searchableSpinner = searchableSpinner;
    this.textInputLayout = textInputLayout;
  }
}
