/*
 * Binds R.layout.fragment_update_quotation_report: two AppCompatButtons, seven TextInputEditText
 * inputs, seven TextInputLayouts, a RecyclerView and a ConstraintLayout root, all held as public
 * final fields. The constructor forwards the base arguments to ViewDataBinding and stores each
 * view. The static inflate methods create an instance: the short one adds the default component,
 * and the long one runs ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class UpdateQuotationReportBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatButton, a Button subclass, so these fields also fit code written against
   * plain Button.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Seven inputs and seven layouts share numbers, but nothing here links textInputN to
   * textInputLayoutN beyond that shared number.
   */
  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final TextInputEditText textInput5;

  @NonNull
  public final TextInputEditText textInput6;

  @NonNull
  public final TextInputEditText textInput7;

  /**
   * The RecyclerView sits between the inputs and the layouts in the argument list as well, so its
   * position must be kept when calling the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout7;

  /**
   * Eighteen view arguments follow the base three. The text inputs and the layouts each form a run
   * of seven same-typed values that the compiler cannot tell apart, so order alone assigns them.
   */
  protected UpdateQuotationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout rootLayout, TextInputEditText textInput1, TextInputEditText textInput2,
      TextInputEditText textInput3, TextInputEditText textInput4, TextInputEditText textInput5,
      TextInputEditText textInput6, TextInputEditText textInput7, RecyclerView recyclerView,
      TextInputLayout textInputLayout1, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout5, TextInputLayout textInputLayout6,
      TextInputLayout textInputLayout7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
    this.textInput6 = textInput6;
    this.textInput7 = textInput7;
    this.recyclerView = recyclerView;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument form, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static UpdateQuotationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but carries the work: inflateInternal inflates the fixed layout, attaches it to
   * root only when attachToRoot is true, and returns the binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static UpdateQuotationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_quotation_report, root, attachToRoot, component);
  }
}
