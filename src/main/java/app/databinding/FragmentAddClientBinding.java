/*
 * Holds typed references to the views of the fragment_add_client layout and builds them through
 * static inflate methods. A caller uses inflate, the concrete subclass for the layout passes each
 * view to the protected constructor, and the final fields are then fixed. The views include
 * buttons, nineteen text inputs with their layouts, plain and searchable spinners, images,
 * containers and outletItem, a nested binding. The class holds references only and contains no
 * form logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class FragmentAddClientBinding extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * Outer container of the form. Only a reference is held, and this class does no layout work.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Nineteen edit texts in string order: editText1, editText10 to 19, then editText2 to 9. The
   * constructor uses the same order.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText10;

  @NonNull
  public final TextInputEditText editText11;

  @NonNull
  public final TextInputEditText editText12;

  @NonNull
  public final TextInputEditText editText13;

  @NonNull
  public final TextInputEditText editText14;

  @NonNull
  public final TextInputEditText editText15;

  @NonNull
  public final TextInputEditText editText16;

  @NonNull
  public final TextInputEditText editText17;

  @NonNull
  public final TextInputEditText editText18;

  @NonNull
  public final TextInputEditText editText19;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputEditText editText7;

  @NonNull
  public final TextInputEditText editText8;

  @NonNull
  public final TextInputEditText editText9;

  /**
   * Two images. Whatever they show is set by the holder of the binding, not here.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * A binding object for a nested layout rather than a view. It arrives already constructed, so
   * its own final fields are set by the time this constructor stores it.
   */
  @NonNull
  public final LargeFormBinding4 outletItem;

  /**
   * linearLayout1 to linearLayout14 are in string order here. linearLayout15 to 18 are declared
   * separately near the end of the class.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Spinner and SearchableSpinner fields are interleaved. The parameter list repeats this order,
   * so keep both in step when adding one.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final SearchableSpinner searchableSpinner2;

  @NonNull
  public final SearchableSpinner searchableSpinner3;

  @NonNull
  public final SearchableSpinner searchableSpinner4;

  @NonNull
  public final SearchableSpinner searchableSpinner5;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final SearchableSpinner searchableSpinner6;

  /**
   * Nineteen TextInputLayout fields, also in string order. Which edit text each one wraps is fixed
   * by the layout resource, not by this class.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout12;

  @NonNull
  public final TextInputLayout textInputLayout13;

  @NonNull
  public final TextInputLayout textInputLayout14;

  @NonNull
  public final TextInputLayout textInputLayout15;

  @NonNull
  public final TextInputLayout textInputLayout16;

  @NonNull
  public final TextInputLayout textInputLayout17;

  @NonNull
  public final TextInputLayout textInputLayout18;

  @NonNull
  public final TextInputLayout textInputLayout19;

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

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  /**
   * Five TextView fields numbered 1 to 5, so string order and numeric order agree.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * This field and linearLayout15 to 18 come after the sorted blocks. Their parameters are
   * likewise the last five arguments of the constructor.
   */
  @NonNull
  public final TextInputEditText edContactPersonNumber;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  /**
   * Arguments are matched to fields only by position. Counting from 1, button1, button2 and
   * constraintLayout are 4 to 6. editText1 is 7 and editText10 is 8, not editText2. outletItem
   * follows imageView2. Swapping two same-typed arguments compiles without any warning.
   */
  protected FragmentAddClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, ConstraintLayout constraintLayout, TextInputEditText editText1,
      TextInputEditText editText10, TextInputEditText editText11, TextInputEditText editText12,
      TextInputEditText editText13, TextInputEditText editText14, TextInputEditText editText15,
      TextInputEditText editText16, TextInputEditText editText17, TextInputEditText editText18,
      TextInputEditText editText19, TextInputEditText editText2, TextInputEditText editText3,
      TextInputEditText editText4, TextInputEditText editText5, TextInputEditText editText6,
      TextInputEditText editText7, TextInputEditText editText8, TextInputEditText editText9,
      ImageView imageView1, ImageView imageView2, LargeFormBinding4 outletItem,
      LinearLayout linearLayout1, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, Spinner spinner1,
      SearchableSpinner searchableSpinner1, Spinner spinner2, SearchableSpinner searchableSpinner2,
      SearchableSpinner searchableSpinner3, SearchableSpinner searchableSpinner4,
      SearchableSpinner searchableSpinner5, Spinner spinner3, Spinner spinner4, Spinner spinner5,
      SearchableSpinner searchableSpinner6, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout10, TextInputLayout textInputLayout11,
      TextInputLayout textInputLayout12, TextInputLayout textInputLayout13,
      TextInputLayout textInputLayout14, TextInputLayout textInputLayout15,
      TextInputLayout textInputLayout16, TextInputLayout textInputLayout17,
      TextInputLayout textInputLayout18, TextInputLayout textInputLayout19,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
      TextInputLayout textInputLayout4, TextInputLayout textInputLayout5,
      TextInputLayout textInputLayout6, TextInputLayout textInputLayout7,
      TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextInputEditText edContactPersonNumber, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17, LinearLayout linearLayout18) {
    // Called first, as Java requires. The superclass keeps _root and sizes its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.constraintLayout = constraintLayout;
    this.editText1 = editText1;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText19 = editText19;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    // Stored like any view reference. Its inner views are reached as outletItem's own fields.
    this.outletItem = outletItem;
    this.linearLayout1 = linearLayout1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.spinner1 = spinner1;
    this.searchableSpinner1 = searchableSpinner1;
    this.spinner2 = spinner2;
    this.searchableSpinner2 = searchableSpinner2;
    this.searchableSpinner3 = searchableSpinner3;
    this.searchableSpinner4 = searchableSpinner4;
    this.searchableSpinner5 = searchableSpinner5;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.searchableSpinner6 = searchableSpinner6;
    // TextInputLayout assignments run in the same string order as the parameters, textInputLayout1
    // then textInputLayout10 to 19.
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout13 = textInputLayout13;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout19 = textInputLayout19;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    // The trailing five assignments mirror the trailing five parameters.
    this.edContactPersonNumber = edContactPersonNumber;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
  }

  @NonNull
  public static FragmentAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_client with the given parent and attach flag and returns its binding
    // already typed. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAddClientBinding>inflateInternal(inflater, R.layout.fragment_add_client, root, attachToRoot, component);
  }
}
