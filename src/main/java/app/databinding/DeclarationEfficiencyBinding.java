/*
 * Binds a screen made of three action buttons, a MaterialButtonToggleGroup, a Spinner and a
 * RecyclerView, together with a ConstraintLayout and two LinearLayouts, and can inflate its own
 * layout. The static inflate pair works in two steps: the short form supplies the default binding
 * component, and the long form does the inflation and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class DeclarationEfficiencyBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;
  public final Button secondaryButton;
  public final MaterialButton tertiaryButton;
  public final ConstraintLayout rootLayout;
  public final LinearLayout topLayout;
  public final LinearLayout bottomLayout;
  public final RecyclerView listView;
  public final Spinner spinner;
  public final MaterialButtonToggleGroup buttonGroup;

  /**
   * primaryButton and tertiaryButton are MaterialButtons while secondaryButton is a plain Button,
   * so the first and third button slots need MaterialButtons. topLayout and bottomLayout share one
   * type and can be swapped without a compile error.
   */
  protected DeclarationEfficiencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
    MaterialButton primaryButton, Button secondaryButton, MaterialButton tertiaryButton,
    ConstraintLayout rootLayout, LinearLayout topLayout, LinearLayout bottomLayout,
    RecyclerView listView, Spinner spinner, MaterialButtonToggleGroup buttonGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.spinner = spinner;
    this.buttonGroup = buttonGroup;
  }

  /**
   * Forwards DataBindingUtil.getDefaultComponent(), so callers need not hold a binding component
   * of their own.
   */
  public static DeclarationEfficiencyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclarationEfficiencyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the declaration efficiency fragment layout through ViewDataBinding.inflateInternal.
    // The returned binding must be of this type, or the implicit cast fails with
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_declaration_efficiency, root, attachToRoot, component);
  }
}
