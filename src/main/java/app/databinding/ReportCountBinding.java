/*
 * Binds the fragment_view_t23_report_count layout: a submit button, name and code inputs, two
 * input layouts, a container and a RecyclerView under a ConstraintLayout root. Instances come from
 * inflate. Its three-argument form adds DataBindingUtil's default component and passes it to the
 * four-argument form, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class ReportCountBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  /**
   * nameInput and codeInput are both TextInputEditText, so their constructor arguments can be
   * swapped without a compile error.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  /**
   * The first three arguments go to ViewDataBinding; the remaining eight fill the final fields of
   * the same names.
   */
  protected ReportCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText nameInput,
      TextInputEditText codeInput, LinearLayout containerLayout, RecyclerView recyclerView,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
  }

  public static ReportCountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ReportCountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the binding for the inflated tree; with attachToRoot true, the view
    // is also added to root.
    return ViewDataBinding.<ReportCountBinding>inflateInternal(inflater, R.layout.fragment_view_t23_report_count, root,
        attachToRoot, component);
  }
}
