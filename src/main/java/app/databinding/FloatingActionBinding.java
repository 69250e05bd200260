/*
 * Binds a ConstraintLayout and a FloatingActionButton, storing both in final fields once the base
 * ViewDataBinding constructor has run. The class has no inflate method, so instances come only
 * from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FloatingActionBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final FloatingActionButton fab;

  protected FloatingActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout rootLayout, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fab = fab;
  }
}
