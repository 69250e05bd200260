/*
 * Holds the views of an icon grid layout: eighteen image views, the constraint layout that
 * contains them, and a footer layout with its text. The protected constructor forwards the binding
 * arguments to ViewDataBinding and then stores each view once in a final field; the class has no
 * methods of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final ImageView icon7;
    @NonNull
    public final ImageView icon8;
    @NonNull
    public final ImageView icon9;
    @NonNull
    public final ImageView icon10;
    /**
     * gridLayout is declared between icon10 and icon11, and the constructor takes it in that same
     * position, so callers must pass it there and not after all eighteen icons.
     */
    @NonNull
    public final ConstraintLayout gridLayout;
    @NonNull
    public final ImageView icon11;
    @NonNull
    public final ImageView icon12;
    @NonNull
    public final ImageView icon13;
    @NonNull
    public final ImageView icon14;
    @NonNull
    public final ImageView icon15;
    @NonNull
    public final ImageView icon16;
    @NonNull
    public final ImageView icon17;
    @NonNull
    public final ImageView icon18;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;

    /**
     * All eighteen icon parameters are ImageView, so a mix-up in their order compiles without
     * error and leaves an iconN field pointing at a different image than its number suggests; only
     * gridLayout, footerLayout and footerText have types the compiler would tell apart.
     */
    protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
                              ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
                              ImageView icon9, ImageView icon10, ConstraintLayout gridLayout,
                              ImageView icon11, ImageView icon12, ImageView icon13, ImageView icon14,
                              ImageView icon15, ImageView icon16, ImageView icon17, ImageView icon18,
                              LinearLayout footerLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.gridLayout = gridLayout;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.icon16 = icon16;
        this.icon17 = icon17;
        this.icon18 = icon18;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
