package backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Holds the back-press callbacks a screen registers; remove takes one off again.
 */
public class BackPressHandler {
    public void remove(OnBackPressedCallback callback) {
        callback.remove();
    }
}
