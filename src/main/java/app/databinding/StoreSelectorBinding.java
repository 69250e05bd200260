package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Holds references to a button, its container and a SearchableSpinner from one layout. All three
 * are final.
 */
public abstract class StoreSelectorBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout constraintLayout;

  public final SearchableSpinner spinner;

  protected StoreSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, SearchableSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.spinner = spinner;
  }
}
