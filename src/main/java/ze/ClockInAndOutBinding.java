/*
 * Holds the message text and scan button of the clock-in screen. inflate builds the layout and
 * passes its LinearLayout root to the private constructor, which does two id lookups.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/clock_in_and_out (punch in / out by scanning an agent's code), written as
 * the build tools generate one: the views the screen reads, found by their ids.
 */
public final class ClockInAndOutBinding {
    private final LinearLayout rootView;
    /**
     * The root itself, the same object getRoot() returns.
     */
    public final LinearLayout rootLayout;
    public final TextView tvMessage;
    public final Button buttonScan;

    private ClockInAndOutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        tvMessage = rootView.findViewById(R.id.tvMessage);
        buttonScan = rootView.findViewById(R.id.buttonScan);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout root must be a LinearLayout or the cast throws, and parent must be non-null when
     * attachToParent is true.
     */
    public static ClockInAndOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clock_in_and_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClockInAndOutBinding((LinearLayout) root);
    }
}
