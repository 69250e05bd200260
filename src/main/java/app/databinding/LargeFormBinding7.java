/*
 * Holds typed references to the views of a long form: twenty-five text inputs, twenty-five
 * TextInputLayouts, seven image views, ten rows, one RecyclerView and five plain spinners. It has
 * no button, root-layout or inflate member. The protected constructor passes root and field count
 * to ViewDataBinding and then fills each final field once, in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LargeFormBinding7 extends ViewDataBinding {
  /**
   * Inputs and layouts share numeric suffixes 1 to 25. Code that loops over them by number must
   * name each field, because there is no array.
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
  public final TextInputEditText input12;

  @NonNull
  public final TextInputEditText input13;

  @NonNull
  public final TextInputEditText input14;

  @NonNull
  public final TextInputEditText input15;

  @NonNull
  public final TextInputEditText input16;

  @NonNull
  public final TextInputEditText input17;

  @NonNull
  public final TextInputEditText input18;

  @NonNull
  public final TextInputEditText input19;

  @NonNull
  public final TextInputEditText input20;

  @NonNull
  public final TextInputEditText input21;

  @NonNull
  public final TextInputEditText input22;

  @NonNull
  public final TextInputEditText input23;

  @NonNull
  public final TextInputEditText input24;

  @NonNull
  public final TextInputEditText input25;

  /**
   * Seven image views with no matching input fields, so their count does not follow the
   * twenty-five inputs.
   */
  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final ImageView photo4;

  @NonNull
  public final ImageView photo5;

  @NonNull
  public final ImageView photo6;

  @NonNull
  public final ImageView photo7;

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

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final LinearLayout row10;

  /**
   * The only list view in this binding. It shows nothing until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * All five spinners here are plain Spinner, unlike the SearchableSpinner fields used by other
   * bindings in this package.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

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

  @NonNull
  public final TextInputLayout layout16;

  @NonNull
  public final TextInputLayout layout17;

  @NonNull
  public final TextInputLayout layout18;

  @NonNull
  public final TextInputLayout layout19;

  @NonNull
  public final TextInputLayout layout20;

  @NonNull
  public final TextInputLayout layout21;

  @NonNull
  public final TextInputLayout layout22;

  @NonNull
  public final TextInputLayout layout23;

  @NonNull
  public final TextInputLayout layout24;

  @NonNull
  public final TextInputLayout layout25;

  /**
   * Seventy-three view arguments follow the three base arguments, grouped by type in the same
   * order as the fields. Because most groups repeat one type, passing, say, layout3 in layout4's
   * slot compiles and binds the wrong view. No argument is null-checked.
   */
  protected LargeFormBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input1, TextInputEditText input2, TextInputEditText input3,
      TextInputEditText input4, TextInputEditText input5, TextInputEditText input6,
      TextInputEditText input7, TextInputEditText input8, TextInputEditText input9,
      TextInputEditText input10, TextInputEditText input11, TextInputEditText input12,
      TextInputEditText input13, TextInputEditText input14, TextInputEditText input15,
      TextInputEditText input16, TextInputEditText input17, TextInputEditText input18,
      TextInputEditText input19, TextInputEditText input20, TextInputEditText input21,
      TextInputEditText input22, TextInputEditText input23, TextInputEditText input24,
      TextInputEditText input25, ImageView photo1, ImageView photo2, ImageView photo3,
      ImageView photo4, ImageView photo5, ImageView photo6, ImageView photo7, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5,
      LinearLayout row6, LinearLayout row7, LinearLayout row8, LinearLayout row9,
      LinearLayout row10, RecyclerView itemList, Spinner spinner1, Spinner spinner2,
      Spinner spinner3, Spinner spinner4, Spinner spinner5, TextInputLayout layout1,
      TextInputLayout layout2, TextInputLayout layout3, TextInputLayout layout4,
      TextInputLayout layout5, TextInputLayout layout6, TextInputLayout layout7,
      TextInputLayout layout8, TextInputLayout layout9, TextInputLayout layout10,
      TextInputLayout layout11, TextInputLayout layout12, TextInputLayout layout13,
      TextInputLayout layout14, TextInputLayout layout15, TextInputLayout layout16,
      TextInputLayout layout17, TextInputLayout layout18, TextInputLayout layout19,
      TextInputLayout layout20, TextInputLayout layout21, TextInputLayout layout22,
      TextInputLayout layout23, TextInputLayout layout24, TextInputLayout layout25) {
    // Must precede the assignments. ViewDataBinding records the root and sizes its observed-field
    // tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;
    this.input20 = input20;
    this.input21 = input21;
    this.input22 = input22;
    this.input23 = input23;
    this.input24 = input24;
    this.input25 = input25;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.photo7 = photo7;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.row10 = row10;
    this.itemList = itemList;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    // The layout fields are assigned after every other group, matching their place at the end of
    // the parameter list.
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
    this.layout16 = layout16;
    this.layout17 = layout17;
    this.layout18 = layout18;
    this.layout19 = layout19;
    this.layout20 = layout20;
    this.layout21 = layout21;
    this.layout22 = layout22;
    this.layout23 = layout23;
    this.layout24 = layout24;
    this.layout25 = layout25;
  }
}
