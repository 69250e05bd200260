/*
 * Keeps typed references to the views of a layout built around a CoordinatorLayout with a floating
 * action button, a submit and a cancel button, and a text field with its TextInputLayout. It also
 * holds a plain EditText, an image view, two row layouts and a RecyclerView. A subclass supplies
 * the views through the protected constructor, which passes the root and binding settings to
 * ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FabEditBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The two Button parameters sit next to each other, so passing cancel where submit belongs still
   * compiles but wires each field to the other button. inputField1 is a TextInputEditText while
   * editText is a plain EditText, so the types keep those two apart.
   */
  protected FabEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, Button submitButton, Button cancelButton,
      CoordinatorLayout coordinatorLayout, TextInputEditText inputField1, ImageView imageView,
      LinearLayout rowLayout1, LinearLayout rowLayout2, RecyclerView recyclerView,
      EditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.coordinatorLayout = coordinatorLayout;
    this.inputField1 = inputField1;
    this.imageView = imageView;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }
}
