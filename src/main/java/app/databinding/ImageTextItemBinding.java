/*
 * Holds references to an icon ImageView and a label TextView. A subclass passes both views to the
 * protected constructor, which forwards the remaining arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textLabel;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageIcon
        , TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }

}
