package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form binding that combines text fields, a single plain Spinner, a RecyclerView list and a card.
 * All references are final and NonNull.
 */
public abstract class FormWithListBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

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
  public final LinearLayout row1;

  /**
   * This is only the list view. Its adapter and items are not set here, so it shows nothing until
   * code elsewhere attaches them.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Spinner spinner1;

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
  public final MaterialCardView cardView;

  /**
   * The order of the inputs and layouts is significant. Swapping two TextInputEditText or
   * TextInputLayout arguments compiles but misbinds the fields.
   */
  protected FormWithListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ConstraintLayout rootLayout,
      TextInputEditText input1, TextInputEditText input2, TextInputEditText input3,
      TextInputEditText input4, TextInputEditText input5, TextInputEditText input6,
      TextInputEditText input7, TextInputEditText input8, TextInputEditText input9,
      TextInputEditText input10, LinearLayout row1, RecyclerView itemList, Spinner spinner1,
      TextInputLayout layout1, TextInputLayout layout2, TextInputLayout layout3,
      TextInputLayout layout4, TextInputLayout layout5, TextInputLayout layout6,
      TextInputLayout layout7, TextInputLayout layout8, TextInputLayout layout9,
      TextInputLayout layout10, MaterialCardView cardView) {
    // The superclass is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.row1 = row1;
    this.itemList = itemList;
    this.spinner1 = spinner1;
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
    this.cardView = cardView;
  }
}
