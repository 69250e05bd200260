/*
 * Binds title, subtitle and footer TextViews. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores each view in a final field, matching the three
 * same-typed parameters to fields by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected TitledTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
