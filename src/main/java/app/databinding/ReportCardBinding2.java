/*
 * Exposes one card layout's views under two sets of names. Sixteen fields take the constructor
 * arguments directly, and ten more are set to the same objects so other code can read them by
 * different names. Both names in a pair hold one view, so a change made through either shows
 * through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportCardBinding2 extends ViewDataBinding {
  /**
   * Typed ImageView, so it offers no Button methods.
   */
  public final ImageView button7;

  public final Button button8;

  public final Button button82;

  public final Button button83;

  public final CardView card;

  public final ConstraintLayout constraintLayout2;

  public final TextInputEditText etPolitics11;

  public final TextInputEditText etPolitics22;

  public final TextInputEditText etPolitics5;

  public final ImageView imageView9;

  public final ImageView imageView91;

  public final LinearLayout linearLayout;

  public final Spinner spinner;

  public final TextInputLayout textInputLayout9;

  public final TextView textView8;

  public final TextView textView9;
  // The names StockInInventoryFragment reads these views by.
  public final Button secondButton;
  /**
   * Like the fields above, these are final, so each must be assigned exactly once in the
   * constructor, or the class does not compile.
   */
  public final Button thirdButton;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final TextView label1;
  public final TextInputEditText barcodeInput;
  public final TextInputEditText textInput2;
  public final TextInputEditText textInput3;
  public final TextInputLayout layout;
  public final ConstraintLayout rootLayout;

  /**
   * Takes sixteen views; the alias fields have no parameters of their own and are set from these.
   */
  protected ReportCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button7, Button button8, Button button82, Button button83, CardView card,
      ConstraintLayout constraintLayout2, TextInputEditText etPolitics11,
      TextInputEditText etPolitics22, TextInputEditText etPolitics5, ImageView imageView9,
      ImageView imageView91, LinearLayout linearLayout, Spinner spinner,
      TextInputLayout textInputLayout9, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.button82 = button82;
    this.button83 = button83;
    this.card = card;
    this.constraintLayout2 = constraintLayout2;
    this.etPolitics11 = etPolitics11;
    this.etPolitics22 = etPolitics22;
    this.etPolitics5 = etPolitics5;
    this.imageView9 = imageView9;
    this.imageView91 = imageView91;
    this.linearLayout = linearLayout;
    this.spinner = spinner;
    this.textInputLayout9 = textInputLayout9;
    this.textView8 = textView8;
    this.textView9 = textView9;
    // The aliases are set after the originals but read the parameters directly, so their order
    // here does not matter. For example, secondButton and button82 both hold the button82
    // argument, while button7 and button8 get no alias.
    this.secondButton = button82;
    this.thirdButton = button83;
    this.imageView1 = imageView9;
    this.imageView2 = imageView91;
    this.label1 = textView8;
    this.barcodeInput = etPolitics11;
    this.textInput2 = etPolitics22;
    this.textInput3 = etPolitics5;
    this.layout = textInputLayout9;
    this.rootLayout = constraintLayout2;
  }
}
