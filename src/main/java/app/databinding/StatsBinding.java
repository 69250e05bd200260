/*
 * Holds final references to a LinearLayout and four TextViews. The constructor forwards the
 * binding component, root view and field count to ViewDataBinding and then stores each view. The
 * class offers no inflate method, and being abstract with a protected constructor, it is created
 * only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
