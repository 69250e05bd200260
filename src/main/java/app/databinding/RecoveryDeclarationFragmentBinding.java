/*
 * Binds the views of R.layout.fragment_recovery_decla_comp (a submit button, three text inputs, a
 * spinner and a ConstraintLayout root) and offers static inflate methods. The three-argument
 * inflate fills in the default binding component and hands off to the four-argument one. That one
 * inflates the layout through ViewDataBinding.inflateInternal and returns the binding it produces.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public abstract class RecoveryDeclarationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final Spinner spinner1;

  protected RecoveryDeclarationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, ConstraintLayout rootLayout,
      TextInputEditText textInput1, TextInputEditText textInput2, TextInputEditText textInput3,
      Spinner spinner1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.spinner1 = spinner1;
  }

  /**
   * Prefer this form over the deprecated overload; it supplies
   * DataBindingUtil.getDefaultComponent(), so callers need no component of their own.
   */
  @NonNull
  public static RecoveryDeclarationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoveryDeclarationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recovery_decla_comp, root, attachToRoot, component);
  }
}
