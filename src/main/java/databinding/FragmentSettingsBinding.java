/*
 * Binds the settings screen's theme choice, a RadioGroup and three RadioButtons, each looked up
 * once in the private constructor that inflate calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_settings (the theme settings screen), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentSettingsBinding {
    private final LinearLayout rootView;
    public final RadioGroup themeRadioGroup;
    public final RadioButton rbLight;
    public final RadioButton rbDark;
    public final RadioButton rbGeoLocationTime;

    private FragmentSettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The group's checked id can be compared with R.id.rbLight, R.id.rbDark or
        // R.id.rbGeoLocationTime, while the button fields let the caller check or read one button
        // directly.
        themeRadioGroup = rootView.findViewById(R.id.themeRadioGroup);
        rbLight = rootView.findViewById(R.id.rbLight);
        rbDark = rootView.findViewById(R.id.rbDark);
        rbGeoLocationTime = rootView.findViewById(R.id.rbGeoLocationTime);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast sees the layout's root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a LinearLayout root element, or it throws ClassCastException.
        return new FragmentSettingsBinding((LinearLayout) root);
    }
}
