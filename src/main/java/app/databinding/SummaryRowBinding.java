/*
 * Holds a row made of four text views and two LinearLayout containers. All six are set once by the
 * protected constructor, which a concrete subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The four TextView parameters share a type, so their order alone maps each argument to
   * textView1 through textView4.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
