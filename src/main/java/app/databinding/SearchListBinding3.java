/*
 * Holds typed references for a screen with two text inputs, their TextInputLayouts, a
 * RecyclerView, a submit Button and a ConstraintLayout. Each view is stored once in a final field
 * after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchListBinding3 extends ViewDataBinding {

  public final Button submitButton;
  public final ConstraintLayout rootLayout;
  public final TextInputEditText inputField1;
  public final TextInputEditText inputField2;
  public final RecyclerView listView;
  public final TextInputLayout layoutField1;
  public final TextInputLayout layoutField2;

  /**
   * inputField1 and inputField2 are a same-typed pair, and so are layoutField1 and layoutField2.
   * Reversing either pair compiles but swaps which view each field refers to.
   */
  protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
    Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField1,
    TextInputEditText inputField2, RecyclerView listView, TextInputLayout layoutField1,
    TextInputLayout layoutField2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.listView = listView;
    this.layoutField1 = layoutField1;
    this.layoutField2 = layoutField2;
  }
}
