/*
 * Gives data binding several static entry points that all forward to the library's
 * TextViewBindingAdapter. There are three setters, two getters for two-way binding and one watcher
 * setter.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters the data bindings call under this name; they hand on to the data-binding library's
 * TextViewBindingAdapter.
 */
public class BindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        // The library setter leaves the view alone when the new text equals the current text,
        // which keeps the cursor of a field being edited in place.
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextString(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Returns the view's current text as a String for inverse binding.
     */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // Passing textAttrChanged lets the library tell two-way binding that the text changed,
        // alongside the three optional callbacks.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
