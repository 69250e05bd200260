/*
 * Binds a LinearLayout container and three TextViews with ordinal names. The constructor forwards
 * the component, root and local field count to ViewDataBinding and stores each view once; which
 * text shows what depends only on the order in which the subclass passes the three same-typed
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected TextRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
