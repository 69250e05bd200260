/*
 * Both methods take the same path: loadImage only forwards to setImageUrl. setImageUrl reads the
 * field's current value and hands it to Glide for this view.
 */
package app.adapters;

import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;

/**
 * The adapters the data bindings call to show an image whose path or URL a model holds: Glide loads it into
 * the view (no image clears the view).
 */
public class ImageViewBindingAdapter {
    public static void loadImage(ImageView view, ObservableField<String> image) {
        setImageUrl(view, image);
    }

    public static void setImageUrl(ImageView view, ObservableField<String> image) {
        // A null field is loaded like a field holding null. Glide ties the load to the view's
        // context.
        Glide.with(view.getContext()).load(image == null ? null : image.get()).into(view);
    }
}
