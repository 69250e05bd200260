package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for a layout with two lists.
 * Holds references to UI components defined inside the layout.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    // ------------------------------------------------------------------------
    // Layout Containers
    // ------------------------------------------------------------------------
    public final LinearLayout headerLayout;
    /**
     * The footer layout is passed after the icon image, so the two linear layouts are not adjacent
     * in the constructor.
     */
    public final LinearLayout footerLayout;

    // ------------------------------------------------------------------------
    // Text Fields
    // ------------------------------------------------------------------------
    public final EditText searchField;

    // ------------------------------------------------------------------------
    // Image/Icon Elements
    // ------------------------------------------------------------------------
    public final ImageView iconImage;

    // ------------------------------------------------------------------------
    // Text Elements
    // ------------------------------------------------------------------------
    public final TextView titleText;
    /**
     * Three text views in order title, subtitle, footer; the constructor takes them in the same
     * order as last arguments.
     */
    public final TextView subtitleText;
    public final TextView footerText;

    // ------------------------------------------------------------------------
    // RecyclerView Lists
    // ------------------------------------------------------------------------
    public final RecyclerView primaryList;
    /**
     * Two independent lists; each needs its own adapter and layout manager.
     */
    public final RecyclerView secondaryList;

    /**
     * Binding constructor used internally by Android Data Binding.
     *
     * @param bindingComponent Data binding component.
     * @param root The root view.
     * @param localFieldCount Number of local fields.
     * @param headerLayout The first linear layout.
     * @param iconImage The image view.
     * @param footerLayout The second linear layout.
     * @param primaryList The first RecyclerView.
     * @param secondaryList The second RecyclerView.
     * @param searchField EditText for input.
     * @param titleText The first TextView.
     * @param subtitleText The second TextView.
     * @param footerText The third TextView.
     */
    protected RecyclerListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,

            LinearLayout headerLayout,
            ImageView iconImage,
            LinearLayout footerLayout,

            RecyclerView primaryList,
            RecyclerView secondaryList,

            EditText searchField,

            TextView titleText,
            TextView subtitleText,
            TextView footerText
    ) {
        // Superclass setup comes first, as the language requires, before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);

        // Layouts
        this.headerLayout = headerLayout;
        // The icon is assigned in the layouts group because the constructor passes it between the
        // two linear layouts.
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;

        // Lists
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;

        // Input
        this.searchField = searchField;

        // Texts
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
