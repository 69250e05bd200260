/*
 * Holds a typed reference to each view of the equipment form so that screen code can reach them
 * without looking up views by id. The views are three buttons, fifteen text inputs with fifteen
 * wrapping layouts, seven spinners, seven rows, a photo view, a header and a nested form binding.
 * The static inflate methods build the view tree from the fragment_add_equipment layout and return
 * the binding. The constructor only receives views that were already found and stores them, after
 * it passes the root and the field count to ViewDataBinding. Every field is final and set once, so
 * an instance stays tied to the single tree it was made for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The class is abstract, so callers never construct it directly. inflate returns whatever
 * ViewDataBinding.inflateInternal creates for the layout, cast to this type.
 */
public abstract class AddEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final TextInputEditText input12;

  @NonNull
  public final TextInputEditText input13;

  @NonNull
  public final TextInputEditText input14;

  @NonNull
  public final TextInputEditText input15;

  @NonNull
  public final ImageView photoView;

  /**
   * This is a binding, not a view. Views of the included form are reached through its own fields,
   * for example includeAddNewOutlet.someField, and not through this class.
   */
  @NonNull
  public final DynamicFormBinding includeAddNewOutlet;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  /**
   * Six spinners are SearchableSpinner while spinner7 is a plain Spinner. Code that treats all
   * seven alike may only use the methods of Spinner.
   */
  @NonNull
  public final SearchableSpinner spinner1;

  @NonNull
  public final SearchableSpinner spinner2;

  @NonNull
  public final SearchableSpinner spinner3;

  @NonNull
  public final SearchableSpinner spinner4;

  @NonNull
  public final SearchableSpinner spinner5;

  @NonNull
  public final SearchableSpinner spinner6;

  @NonNull
  public final Spinner spinner7;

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

  @NonNull
  public final TextInputLayout layout7;

  @NonNull
  public final TextInputLayout layout8;

  @NonNull
  public final TextInputLayout layout9;

  @NonNull
  public final TextInputLayout layout10;

  @NonNull
  public final TextInputLayout layout11;

  @NonNull
  public final TextInputLayout layout12;

  @NonNull
  public final TextInputLayout layout13;

  @NonNull
  public final TextInputLayout layout14;

  @NonNull
  public final TextInputLayout layout15;

  protected AddEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout,
      TextInputEditText input1, TextInputEditText input2, TextInputEditText input3,
      TextInputEditText input4, TextInputEditText input5, TextInputEditText input6,
      TextInputEditText input7, TextInputEditText input8, TextInputEditText input9,
      TextInputEditText input10, TextInputEditText input11, TextInputEditText input12,
      TextInputEditText input13, TextInputEditText input14, TextInputEditText input15,
      ImageView photoView, DynamicFormBinding includeAddNewOutlet, LinearLayoutCompat headerLayout,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4,
      LinearLayout row5, LinearLayout row6, LinearLayout row7, SearchableSpinner spinner1,
      SearchableSpinner spinner2, SearchableSpinner spinner3, SearchableSpinner spinner4,
      SearchableSpinner spinner5, SearchableSpinner spinner6, Spinner spinner7,
      TextInputLayout layout1, TextInputLayout layout2, TextInputLayout layout3,
      TextInputLayout layout4, TextInputLayout layout5, TextInputLayout layout6,
      TextInputLayout layout7, TextInputLayout layout8, TextInputLayout layout9,
      TextInputLayout layout10, TextInputLayout layout11, TextInputLayout layout12,
      TextInputLayout layout13, TextInputLayout layout14, TextInputLayout layout15) {
    // Java requires this call to run first. It hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding, which keeps the root for getRoot().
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
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.photoView = photoView;
    this.includeAddNewOutlet = includeAddNewOutlet;
    this.headerLayout = headerLayout;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.layout15 = layout15;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil.getDefaultComponent(), which may
   * be null when no default was set. For example, passing a parent and false builds the tree with
   * that parent's layout params but leaves attaching it to the caller.
   */
  @NonNull
  public static AddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null. The cast holds only if inflateInternal produces a binding
   * of this type for this layout resource. Otherwise it throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static AddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddEquipmentBinding)ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_add_equipment, root, attachToRoot, component);
  }
}
