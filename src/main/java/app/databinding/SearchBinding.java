/*
 * Holds final references to a search-style layout: an action button, a text input with its
 * TextInputLayout, two LinearLayouts and a SearchableSpinner. A subclass supplies the views
 * through the protected constructor, which stores them unchanged after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextInputEditText searchInput;

  public final LinearLayout listTop;

  public final LinearLayout listBottom;

  public final SearchableSpinner itemSpinner;

  public final TextInputLayout searchLayout;

  /**
   * itemSpinner's type comes from the searchable spinner library rather than the platform, so that
   * library must be on the classpath for any subclass to compile.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextInputEditText searchInput, LinearLayout listTop,
      LinearLayout listBottom, SearchableSpinner itemSpinner, TextInputLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.itemSpinner = itemSpinner;
    this.searchLayout = searchLayout;
  }
}
