/*
 * Inflates the location-map layout and keeps only its FrameLayout root, since no child view is
 * exposed as a field. The caller reaches anything inside through getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/location_activity_view (an activity's place on the map), written as the
 * build tools generate one: the screen reads only its root; the map is the layout's
 * SupportMapFragment, which the screen finds by its id.
 */
public final class LocationActivityViewBinding {
    private final FrameLayout rootView;

    /**
     * No lookups are done here, so adding a bound view means adding a field and a findViewById
     * call.
     */
    private LocationActivityViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LocationActivityViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false resolves layout_ attributes against it without attaching;
        // attaching happens only in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.location_activity_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LocationActivityViewBinding((FrameLayout) root);
    }
}
