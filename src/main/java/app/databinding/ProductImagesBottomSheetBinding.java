/*
 * Holds the views of the fragment_product_images_bottom_sheet_dialog layout (a LinearLayout, a
 * ViewPager2 and a TextView) and inflates that layout. inflate adds the default binding component
 * and delegates to inflateWithComponent, which calls ViewDataBinding.inflateInternal with that
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import in.newtel.abt.onthego.R;

public abstract class ProductImagesBottomSheetBinding extends ViewDataBinding {

    public final LinearLayout layout;
    /**
     * Only the reference is held; no adapter is attached here, so the pager shows no pages until a
     * caller sets one.
     */
    public final ViewPager2 pager;
    public final TextView textView;

    protected ProductImagesBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                              LinearLayout layout, ViewPager2 pager, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.pager = pager;
        this.textView = textView;
    }

    /**
     * With attachToParent true and a non-null container, the inflated root is added to container;
     * with false, container only supplies layout parameters.
     */
    public static ProductImagesBottomSheetBinding inflate(LayoutInflater inflater,
                                                          ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductImagesBottomSheetBinding inflateWithComponent(LayoutInflater inflater,
                                                                       ViewGroup container, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_images_bottom_sheet_dialog, container, attachToParent, component);
    }
}
