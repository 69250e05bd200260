/*
 * Holds typed references for a screen with a RecyclerView, two ImageViews, a Button, a
 * ConstraintLayout and a LinearLayout, so callers can reach these views directly after binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

  public final Button button;
  public final ConstraintLayout rootLayout;
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final LinearLayout containerLayout;
  public final RecyclerView listView;

  /**
   * imageView1 and imageView2 share a type. Passing them in the wrong order compiles but silently
   * swaps the two fields.
   */
  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button button, ConstraintLayout rootLayout, ImageView imageView1, ImageView imageView2,
    LinearLayout containerLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.containerLayout = containerLayout;
    this.listView = listView;
  }
}
