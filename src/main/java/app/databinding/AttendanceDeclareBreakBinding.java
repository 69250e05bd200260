/*
 * Holds typed references to the views of the break-declaration layout
 * (fragment_attendance_declare_break): three buttons, six text inputs with six wrapping layouts,
 * one searchable spinner, three rows, a photo view and a text label. The static inflate methods
 * build the tree and return the binding. The constructor passes root and field count to
 * ViewDataBinding, then stores each view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class AttendanceDeclareBreakBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Here the root is a LinearLayout, so code that sets layout params on its children must use
   * LinearLayout params, not ConstraintLayout ones.
   */
  @NonNull
  public final LinearLayout rootLayout;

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
  public final ImageView photoView;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final SearchableSpinner spinner1;

  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  @NonNull
  public final TextInputLayout layout3;

  @NonNull
  public final TextInputLayout layout4;

  @NonNull
  public final TextInputLayout layout5;

  @NonNull
  public final TextInputLayout layout6;

  /**
   * breakLabel is the last constructor parameter, after layout6, and it is the only TextView in
   * this binding.
   */
  @NonNull
  public final TextView breakLabel;

  /**
   * The arguments are positional and several share a type, so swapping two of them, say input1 and
   * input2, still compiles and silently binds the wrong views. No argument is checked for null.
   */
  protected AttendanceDeclareBreakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout rootLayout, TextInputEditText input1, TextInputEditText input2,
      TextInputEditText input3, TextInputEditText input4, TextInputEditText input5,
      TextInputEditText input6, ImageView photoView, LinearLayout row1, LinearLayout row2,
      LinearLayout row3, SearchableSpinner spinner1, TextInputLayout layout1,
      TextInputLayout layout2, TextInputLayout layout3, TextInputLayout layout4,
      TextInputLayout layout5, TextInputLayout layout6, TextView breakLabel) {
    // Must come before the field assignments. ViewDataBinding keeps the root and sizes its
    // tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.photoView = photoView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.spinner1 = spinner1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.breakLabel = breakLabel;
  }

  /**
   * Uses the default binding component. With attachToRoot true and a non-null root, the inflated
   * tree is added to root before it is returned.
   */
  @NonNull
  public static AttendanceDeclareBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal for this layout. A binding of another type for that
   * resource would make the cast throw ClassCastException.
   */
  @NonNull
  @Deprecated
  public static AttendanceDeclareBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AttendanceDeclareBreakBinding)ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_attendance_declare_break, root, attachToRoot, component);
  }
}
