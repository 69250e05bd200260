/*
 * Holds final references to one layout's views, all copied from constructor arguments after the
 * superclass is built: a button, five edit texts, an image, a RecyclerView, two input layouts, a
 * container and the binding of an included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final Button button3;

  public final ConstraintLayout constraintLayout2;

  public final TextInputEditText etPolitics2;

  /**
   * etPolitics21 is a separate field from etPolitics2, tied to its view only by parameter
   * position.
   */
  public final TextInputEditText etPolitics21;

  public final TextInputEditText etPolitics3;

  public final TextInputEditText etPolitics4;

  public final TextInputEditText etPolitics6;

  public final ImageView imageView7;

  /**
   * Typed ItemFormBinding, not ItemFormBinding3; views in that included layout are reached through
   * include2.
   */
  public final ItemFormBinding include2;

  public final RecyclerView recyclerView2;

  public final TextInputLayout textInputLayout2;

  public final TextInputLayout textInputLayout7;

  /**
   * The five TextInputEditText parameters in a row are matched by position, so swapping two of
   * them still compiles.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, ConstraintLayout constraintLayout2, TextInputEditText etPolitics2,
      TextInputEditText etPolitics21, TextInputEditText etPolitics3, TextInputEditText etPolitics4,
      TextInputEditText etPolitics6, ImageView imageView7, ItemFormBinding include2,
      RecyclerView recyclerView2, TextInputLayout textInputLayout2, TextInputLayout textInputLayout7) {
    // Must come first; ViewDataBinding keeps _root so that getRoot() returns it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.constraintLayout2 = constraintLayout2;
    this.etPolitics2 = etPolitics2;
    this.etPolitics21 = etPolitics21;
    this.etPolitics3 = etPolitics3;
    this.etPolitics4 = etPolitics4;
    this.etPolitics6 = etPolitics6;
    this.imageView7 = imageView7;
    this.include2 = include2;
    this.recyclerView2 = recyclerView2;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout7 = textInputLayout7;
  }
}
