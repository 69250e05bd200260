/*
 * Holds nine final view references for one layout, set once by the constructor: two buttons, two
 * edit texts with their two input layouts, a RecyclerView, a SearchableSpinner and a container.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ItemFormBinding3 extends ViewDataBinding {
  public final Button button;

  public final Button button2;

  public final ConstraintLayout constraintLayout2;

  public final TextInputEditText editText;

  public final TextInputEditText editText2;

  public final RecyclerView recyclerView;

  public final SearchableSpinner spinner;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  /**
   * Arguments are matched by position. button and button2, editText and editText2, and the two
   * TextInputLayouts share types, so a swapped pair compiles and binds names to the wrong views.
   */
  protected ItemFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, ConstraintLayout constraintLayout2,
      TextInputEditText editText, TextInputEditText editText2, RecyclerView recyclerView,
      SearchableSpinner spinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
    // The superclass comes first, as Java requires; it keeps _root for getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.editText2 = editText2;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }
}
