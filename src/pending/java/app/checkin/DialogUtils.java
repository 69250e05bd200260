package app.checkin;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

	private static Integer themeResId;

	public interface ButtonClickListener {

		/**
		 * Called when the user clicks on any of the alert dialog buttons
		 * @param buttonId the id of button which was clicked: 1 for the positive button, 2 for the neutral button,
		 * 0 for the negative button
		 */
		void onButtonClick(int buttonId);
	}

	public interface CancelCallback {
		/**
		 * Called when the user cancels the alert dialog
		 */
		void onCancelled();
	}

	/**
	 * Shows a modal alert dialog with given title and content text.
	 * This alert dialog has only one button - OK
	 * @param activity the activity under which the alert dialog is shown
	 * @param title the title of the alert dialog
	 * @param contentText the body text of the alert dialog
	 */
	public static void showMessageDialog(final Activity activity, String title, String contentText) {
		final boolean cancellable = true;
		DialogUtils.showSingleButtonDialog(
				activity,
				title,
				contentText,
				activity.getString(android.R.string.ok),
				cancellable,
				null);
	}

	/**
	 * Shows a modal alert dialog with given title, body text and button label. The button is styled as a positive button
	 * @param activity the activity under which the alert dialog is shown
	 * @param title the title of the alert dialog
	 * @param body the body text of the alert dialog
	 * @param positiveButtonLabel the label of the positive button
	 * @param cancellable whether the alert dialog can be cancelled or not.
	 */
	public static void showSingleButtonDialog(final Activity activity, String title, String body, String positiveButtonLabel, boolean cancellable, final ButtonClickListener listener) {
		DialogUtils.showDualButtonDialog(activity,
				title,
				body,
				positiveButtonLabel,
				null,
				cancellable,
				listener);
	}

	/**
	 * Shows a modal alert dialog with given title, body text and two different button labels.
	 * @param activity the activity under which the alert dialog is shown
	 * @param title the title of the alert dialog
	 * @param body the body text of the alert dialog
	 * @param positiveButtonLabel the label of the positive button.
	 * @param neutralButtonLabel the label of the neutral button. Can be null.
	 * @param cancellable whether the alert dialog can be cancelled or not.
	 */
	public static void showDualButtonDialog(final Activity activity, String title, String body, String positiveButtonLabel, String neutralButtonLabel, boolean cancellable, final ButtonClickListener listener) {
		// no negative button
		String negativeButtonLabel = null;
		DialogUtils.showTripleButtonDialog(activity,
				title,
				body,
				positiveButtonLabel,
				neutralButtonLabel,
				negativeButtonLabel,
				cancellable, listener);
	}

	public static void showTripleButtonDialog(final Activity activity, String title, String body,
											  String positiveButtonLabel,
											  String neutralButtonLabel,
											  String negativeButtonLabel,
											  boolean cancellable, final ButtonClickListener listener) {
		DialogUtils.showConfirmDialog(activity,
				title,
				body,
				positiveButtonLabel,
				neutralButtonLabel,
				negativeButtonLabel,
				cancellable,
				listener,
				null);
	}

	/**
	 * Every simpler show method ends here with null for the parts it lacks.
	 */
	public static void showConfirmDialog(final Activity activity, String title, String body,
										 String positiveButtonLabel,
										 String neutralButtonLabel,
										 String negativeButtonLabel,
										 boolean cancellable, final ButtonClickListener listener, final CancelCallback cancelCallback) {
		// Throws when every label is null or blank, since such a dialog could not be closed by a
		// button.
		if ((positiveButtonLabel == null || "".equalsIgnoreCase(positiveButtonLabel.trim())) && (neutralButtonLabel == null || "".equalsIgnoreCase(neutralButtonLabel.trim())) && (negativeButtonLabel == null || "".equalsIgnoreCase(negativeButtonLabel.trim()))) {
			throw new IllegalArgumentException("Atleast one button text must be supplied to show the confirm alert dialog");
		}

		AlertDialog.Builder builder = null;
		// Uses the default dialog theme until a theme resource is set.
		if(themeResId == null) {
			builder = new AlertDialog.Builder(activity);
		} else {
			builder = new AlertDialog.Builder(activity, themeResId);
		}
		builder.t(title);
		builder.g(null);
		builder.d(cancellable);
		builder.j(body);

		// The cancel callback is only wired when the dialog can be cancelled; otherwise it is
		// never called.
		if (cancellable && cancelCallback != null) {
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					cancelCallback.onCancelled();
				}
			});
		}

		// A blank but non-null positive label still adds a button, unlike the neutral and negative
		// ones, which need a non-empty label.
		if (positiveButtonLabel != null) {
			builder.q(positiveButtonLabel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					// Each button dismisses the dialog before telling the listener, and reports 1,
					// 2 or 0 for positive, neutral or negative.
					dialogInterface.dismiss();
					if (listener != null) {
						listener.onButtonClick(1);
					}
				}
			});
		}

		if (!TextUtils.isEmpty(neutralButtonLabel)) {
			builder.l(neutralButtonLabel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
					if (listener != null) {
						listener.onButtonClick(2);
					}
				}
			});
		}

		if (!TextUtils.isEmpty(negativeButtonLabel)) {
			builder.m(negativeButtonLabel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();
					if (listener != null) {
						listener.onButtonClick(0);
					}
				}
			});
		}
		// Builds and shows the dialog in one step.
		builder.v();
	}
}
