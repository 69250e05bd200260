/*
 * Holds a camera screen's views: a SurfaceView preview, title and subtitle text, a logo, an action
 * button and a bottom bar inside a ConstraintLayout root. The constructor passes the component,
 * root and field count to ViewDataBinding and stores every view once in final fields.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * A SurfaceView's drawing surface exists only between its holder's surfaceCreated and
   * surfaceDestroyed callbacks, so holding this reference does not mean a preview target is ready.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected CameraScanBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView logoView, @NonNull Button actionButton,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout bottomBar,
      @NonNull SurfaceView cameraPreview, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.cameraPreview = cameraPreview;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
