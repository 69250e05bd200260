/*
 * Builds the binding for a view whose layout id has a case in this helper's range. For ids 63, 70,
 * 73 and 93 it compares the view's tag with the one expected string. When they differ it throws an
 * IllegalArgumentException naming the layout; otherwise it constructs that layout's Impl binding.
 * Every other id returns null.
 */
package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.DynamicLayoutAddAudioBindingImpl;
import databinding.DynamicLayoutGalleryVideoBindingImpl;
import databinding.DynamicReportsChipRowBindingImpl;
import databinding.FragmentAddOutletBindingImpl;

/**
 * Maps numeric layout ids to generated binding classes, checking each view's layout tag before
 * building anything, so a view is never bound by a class built for a different layout. Each case
 * pairs one id with one tag string and one binding class. Changing any of the three alone breaks
 * that pairing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51..100 after checking the view's layout tag.
    private final ViewDataBinding getViewDataBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The ids handled here run 51 to 100 with no gaps. Any id outside that range reaches the
        // default branch and yields null rather than an exception. A caller must therefore treat
        // null as "not handled here" and not as a failed tag check.
        switch (layoutId) {
            // Each case rejects a wrong tag before constructing anything, so no binding object is
            // ever created for a mismatched view.
            case 63:
                if (!"layout/dynamic_layout_add_audio_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_audio is invalid. Received: " + tag);
                }
                return new DynamicLayoutAddAudioBindingImpl(component, view);
            // Only four ids in 51 to 100 have cases. The rest of that range, like ids outside it,
            // returns null from the default.
            case 70:
                if (!"layout/dynamic_layout_gallery_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_gallery_video is invalid. Received: "
                            + tag);
                }
                return new DynamicLayoutGalleryVideoBindingImpl(component, view);
            // For example, id 73 with tag layout/dynamic_reports_chip_row_0 yields a
            // DynamicReportsChipRowBindingImpl. The same id with tag layout/fragment_add_outlet_0
            // throws, even though that tag is valid for id 93.
            case 73:
                if (!"layout/dynamic_reports_chip_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_reports_chip_row is invalid. Received: " + tag);
                }
                return new DynamicReportsChipRowBindingImpl(component, view);
            case 93:
                if (!"layout/fragment_add_outlet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_outlet is invalid. Received: " + tag);
                }
                return new FragmentAddOutletBindingImpl(component, view);
            // Returning null here, rather than throwing, leaves ids outside 51 to 100 for other
            // lookups to handle. A null result does not mean the tag was wrong.
            default:
                return null;
        }
    }
}
