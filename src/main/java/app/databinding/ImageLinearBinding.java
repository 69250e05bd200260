/*
 * Keeps references to two ImageViews, three LinearLayouts, four TextViews, a RelativeLayout and a
 * ConstraintLayout root, handed to the constructor and fixed as public final fields. Callers read
 * the views directly; nothing here sets content, listeners or visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Eleven view arguments follow the base three; within each type group they come in numbered
   * order, and a swap between same-typed views compiles without warning.
   */
  protected ImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, RelativeLayout relativeLayout,
      ConstraintLayout rootLayout) {
    // The component, root view and field count go to ViewDataBinding unchanged; this class keeps
    // no field of its own for them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
  }
}
