/*
 * Binds three text views, a header, a body and a caption. The constructor forwards the component,
 * root and local field count to ViewDataBinding and stores each view in a final field that never
 * changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionedTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  protected CaptionedTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView headerText, @NonNull TextView bodyText,
      @NonNull TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }
}
