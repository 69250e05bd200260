/*
 * Holds the views of a list screen with a search box: a save button, the ConstraintLayout root, a
 * RecyclerView, a search input, an extra input and two date TextInputLayouts. The protected
 * constructor passes its first three arguments to ViewDataBinding and stores each view once in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecyclerFormBinding3 extends ViewDataBinding {

  public final Button saveButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextInputEditText searchInput;

  /**
   * startDateLayout and endDateLayout are kept only as TextInputLayouts. Their inner edit texts
   * have no fields of their own, so their text is read through each layout's getEditText().
   */
  public final TextInputLayout startDateLayout;

  public final TextInputLayout endDateLayout;

  public final TextInputEditText extraInput;

  protected RecyclerFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout rootLayout, RecyclerView recyclerView,
      TextInputEditText searchInput, TextInputLayout startDateLayout,
      TextInputLayout endDateLayout, TextInputEditText extraInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.extraInput = extraInput;
  }
}
