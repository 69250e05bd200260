/*
 * Holds final references to the views of one form: two buttons, nine edit texts, two images, two
 * LinearLayouts, a container, a RecyclerView, four input layouts and the binding of an included
 * layout. The constructor calls the superclass and then copies each of its 22 view arguments into
 * the field of the same name; nothing else runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhotoFormBinding extends ViewDataBinding {
  public final Button Send;

  public final Button button9;

  public final ConstraintLayout constraintLayout;

  public final TextInputEditText etComment;

  public final TextInputEditText etPolitics;

  /**
   * etPolitics123 is a field of its own, unrelated to etPolitics2 or etPolitics3. With nine
   * TextInputEditText parameters in a row, argument order is the only thing that ties each field
   * to its view.
   */
  public final TextInputEditText etPolitics123;

  public final TextInputEditText etPolitics2;

  public final TextInputEditText etPolitics3;

  public final TextInputEditText etPolitics4;

  public final TextInputEditText etPolitics5;

  public final TextInputEditText etPolitics6;

  public final TextInputEditText etPolitics7;

  public final ImageView imageView;

  public final ImageView imageView3;

  /**
   * This is the binding of an included layout, of type CardFormBinding2. Its views are reached as
   * include.x, and it is stored as passed, with no null check.
   */
  public final CardFormBinding2 include;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout3;

  public final RecyclerView recyclerView;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  /**
   * The TextInputLayout names skip 3, so only textInputLayout, textInputLayout2, textInputLayout4
   * and textInputLayout5 exist.
   */
  public final TextInputLayout textInputLayout4;

  public final TextInputLayout textInputLayout5;

  protected PhotoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button Send, Button button9, ConstraintLayout constraintLayout, TextInputEditText etComment,
      TextInputEditText etPolitics, TextInputEditText etPolitics123, TextInputEditText etPolitics2,
      TextInputEditText etPolitics3, TextInputEditText etPolitics4, TextInputEditText etPolitics5,
      TextInputEditText etPolitics6, TextInputEditText etPolitics7, ImageView imageView,
      ImageView imageView3, CardFormBinding2 include, LinearLayout linearLayout10,
      LinearLayout linearLayout3, RecyclerView recyclerView, TextInputLayout textInputLayout,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout5) {
    // The superclass comes first, as Java requires; the assignments after it only copy references
    // and could run in any order.
    super(_bindingComponent, _root, _localFieldCount);
    this.Send = Send;
    this.button9 = button9;
    this.constraintLayout = constraintLayout;
    this.etComment = etComment;
    this.etPolitics = etPolitics;
    this.etPolitics123 = etPolitics123;
    this.etPolitics2 = etPolitics2;
    this.etPolitics3 = etPolitics3;
    this.etPolitics4 = etPolitics4;
    this.etPolitics5 = etPolitics5;
    this.etPolitics6 = etPolitics6;
    this.etPolitics7 = etPolitics7;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.include = include;
    this.linearLayout10 = linearLayout10;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
  }
}
