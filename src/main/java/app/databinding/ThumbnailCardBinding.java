/*
 * Binds a card with a thumbnail image and a caption: a MaterialCardView, a RelativeLayout, an
 * ImageView and a TextView. The constructor gives the component, root and local field count to
 * ViewDataBinding and then stores the four views in final fields, so the references cannot be
 * repointed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView captionText;

  protected ThumbnailCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialCardView cardView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView thumbnail,
      @NonNull TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.captionText = captionText;
  }
}
