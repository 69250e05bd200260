/*
 * Adds nothing to ContextThemeWrapper: the constructor hands the base context and theme resource
 * straight to it, so resources resolve through that theme.
 */
package theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * The name a screen uses for Android's ContextThemeWrapper: a context that applies a theme overlay
 * (its bottom sheet's style) over the activity's.
 */
public class ThemeWrapperContext extends ContextThemeWrapper {

    public ThemeWrapperContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
