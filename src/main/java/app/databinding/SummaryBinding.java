package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds final references to the five views of its layout. They are assigned once, in constructor
 * order, and never reassigned.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout constraintLayout;

  public final TextInputEditText editText;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, TextInputEditText editText,
      LinearLayout linearLayout, RecyclerView recyclerView) {
    // Passes the root view and the local field count up to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }
}
