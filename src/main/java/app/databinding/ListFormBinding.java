/*
 * Gives typed access to the views of a form under a ConstraintLayout: seven text fields, a submit
 * and a cancel button, two image views, two row layouts, a RecyclerView and a spinner. The
 * protected constructor of this abstract class takes the views from a subclass, gives the root and
 * binding settings to ViewDataBinding, and stores each view in a final field.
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

public abstract class ListFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final TextInputEditText inputField3;

  @NonNull
  public final TextInputEditText inputField4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText inputField5;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextInputEditText inputField6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputEditText inputField7;

  /**
   * Parameters are not grouped by type: inputField1 comes before the buttons, and the other text
   * fields are spread among the layouts and the RecyclerView. Each argument must therefore match
   * its named slot, and because seven slots share the TextInputEditText type, a misplaced text
   * field still compiles.
   */
  protected ListFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField1, Button submitButton, Button cancelButton,
      ConstraintLayout rootLayout, TextInputEditText inputField2, ImageView imageView1,
      LinearLayout rowLayout1, LinearLayout rowLayout2, TextInputEditText inputField3,
      TextInputEditText inputField4, RecyclerView recyclerView, TextInputEditText inputField5,
      Spinner spinner1, TextInputEditText inputField6, ImageView imageView2,
      TextInputEditText inputField7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField1 = inputField1;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.inputField2 = inputField2;
    this.imageView1 = imageView1;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.recyclerView = recyclerView;
    this.inputField5 = inputField5;
    this.spinner1 = spinner1;
    this.inputField6 = inputField6;
    this.imageView2 = imageView2;
    this.inputField7 = inputField7;
  }
}
