/*
 * Binds the language fragment's layout with a close button and an apply button, and provides
 * static inflate methods. The two non-deprecated methods fill in the default binding component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal with the layout
 * R.layout.fragment_language and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class LanguageFragmentBinding extends ViewDataBinding {
  public final Button closeButton;

  public final Button applyButton;

  protected LanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, Button applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.applyButton = applyButton;
  }

  /**
   * This overload uses DataBindingUtil's default component and chains to the two-argument
   * overload, which inflates with no parent.
   */
  public static LanguageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Whether or not it is attached,
   * root supplies the layout params the inflated view gets.
   */
  public static LanguageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast only succeeds because R.layout.fragment_language is bound to a
    // LanguageFragmentBinding subclass. Pointing this at another layout would fail at runtime with
    // a ClassCastException.
    return (LanguageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @Deprecated
  public static LanguageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // It passes a null parent and false, so no parent layout params are applied and the caller
    // must attach the returned binding's root view itself.
    return (LanguageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }
}
