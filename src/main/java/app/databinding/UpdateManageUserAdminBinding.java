/*
 * Exposes the views of the screen inflated from fragment_update_manage_user_admin. These are
 * eleven numbered text inputs, eleven numbered TextInputLayout containers, a
 * MaterialButtonToggleGroup, two MaterialButtons, a plain Button, an extended floating action
 * button and the root ConstraintLayout. inflate returns the concrete subclass, and each final
 * field then points at the view its constructor received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class UpdateManageUserAdminBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing in this class links input1 to inputLayout1 or any other pair, so the shared number is
   * only a naming match.
   */
  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputEditText input3;

  @NonNull
  public final TextInputEditText input4;

  @NonNull
  public final TextInputEditText input5;

  @NonNull
  public final TextInputEditText input6;

  @NonNull
  public final TextInputEditText input7;

  @NonNull
  public final TextInputEditText input8;

  @NonNull
  public final TextInputEditText input9;

  @NonNull
  public final TextInputEditText input10;

  @NonNull
  public final TextInputEditText input11;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputLayout inputLayout11;

  /**
   * A MaterialButtonToggleGroup tracks which of its child MaterialButtons are checked and can be
   * set to single selection. This class does not fix whether firstButton and secondButton are
   * among its children.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * ExtendedFloatingActionButton can show an icon with a label or shrink to the icon alone through
   * extend() and shrink().
   */
  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Twenty-eight views arrive by position, and twenty-two of them share just two types. Swapping
   * two arguments compiles silently and binds fields to the wrong views.
   */
  protected UpdateManageUserAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, MaterialButton firstButton,
      MaterialButton secondButton, ConstraintLayout rootLayout, TextInputEditText input1,
      TextInputEditText input2, TextInputEditText input3, TextInputEditText input4,
      TextInputEditText input5, TextInputEditText input6, TextInputEditText input7,
      TextInputEditText input8, TextInputEditText input9, TextInputEditText input10,
      TextInputEditText input11, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
      TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
      TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8,
      TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11,
      MaterialButtonToggleGroup toggleGroup, ExtendedFloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.rootLayout = rootLayout;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.toggleGroup = toggleGroup;
    this.fab = fab;
  }

  @NonNull
  public static UpdateManageUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless registered, and forwards to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateManageUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass bound to fragment_update_manage_user_admin. attachToRoot true adds the
    // view to root, and false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_manage_user_admin,
        root, attachToRoot, component);
  }
}
