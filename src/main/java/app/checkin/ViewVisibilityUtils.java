/*
 * Hides a view and moves it down by its own height, fully transparent.
 */
package app.checkin;

import android.view.View;

public class ViewVisibilityUtils {
	public static void hideView(View view) {
		view.setVisibility(View.GONE);
		view.setTranslationY(view.getHeight());
		view.setAlpha(0f);
	}
}
