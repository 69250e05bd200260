package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources.b_2;

public class ThemeContextHelper {
	
	/*
	 * attrs that specify a theme to be used by a View
	 */
	private static final int[] themeAttrs = new int[] { 
			android.R.attr.theme,
			b_2.U
	};
	
	/*
	 * attrs that specify the theme used to wrap a View's context
	 */
	private static final int[] styleAttrs = new int[] {
			b_2.F
	};
	
	/**
	 * Returns android:theme when set, otherwise the second theme attr; 0 when neither is set,
	 * which the caller treats as no overlay.
	 */
	private static int resolveThemeId(Context baseContext, AttributeSet attrs) {
		
		TypedArray a = baseContext.obtainStyledAttributes(attrs, themeAttrs);
        int themeAttr = a.getResourceId(0, 0);
        int themeOverlay = a.getResourceId(1, 0);
        a.recycle();
        
        return (themeAttr != 0) ? themeAttr : themeOverlay;
	}

	/*
	 * get the style attr set to the View, 
	 * or use the style defined by the defStyleAttr in the current theme,
	 * or use the style defined by the defStyleRes
	 */
	private static int resolveStyleId(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		
		// Lookup order: the style attr in attrs, then the style that defStyleAttr names in the
		// current theme, then defStyleRes; 0 if none of them sets it.
		TypedArray a = baseContext.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int style = a.getResourceId(0, 0);
        a.recycle();
        
        return style;
	}
	
	/*
	 * returns a wrapping context for the View with the resolved style as its theme,
	 * with the View's theme attr applied on top;
	 * returns the base context when no style is set or the base context already uses it
	 */
	public static Context createThemedContext(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        
        int wrapperStyle = resolveStyleId(baseContext, attrs, defStyleAttr, defStyleRes);
        // Wrapping is skipped when the base is already a ContextThemeWrapper whose theme id equals the resolved style,
        // so nested views do not stack a wrapper per level.
        boolean needsWrapper = !(baseContext instanceof ContextThemeWrapper && ((ContextThemeWrapper) baseContext).getThemeResId() == wrapperStyle);
        
        if (wrapperStyle != 0 && needsWrapper) {
        	
        	Context wrapper = new ContextThemeWrapper(baseContext, wrapperStyle);
        	// The overlay is read from the base context's attrs and applied with force true, so
        	// its values replace those from the wrapper style.
        	int overlay = resolveThemeId(baseContext, attrs);
        	if(overlay != 0) {
        		wrapper.getTheme().applyStyle(overlay, true);
        	}
        	
        	return wrapper;
        }
        
        return baseContext;
		
	}
 
}
