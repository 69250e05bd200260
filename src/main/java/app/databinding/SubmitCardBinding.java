/*
 * Holds typed references to a card's button, root ConstraintLayout, image, two text views and a
 * linear layout. A subclass supplies all six through the protected constructor, which first sets
 * up ViewDataBinding and then stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class SubmitCardBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textViewTwo;

  protected SubmitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, ImageView imageView, TextView textViewOne,
      LinearLayout layout, TextView textViewTwo) {
    // Fields are assigned only after super returns and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.layout = layout;
    this.textViewTwo = textViewTwo;
  }
}
