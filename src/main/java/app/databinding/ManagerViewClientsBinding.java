/*
 * Binds the fragment_manager_view_clients layout: a button, four text inputs with their layouts,
 * five row containers, two searchable spinners and a recycler view. Screens obtain it through the
 * static inflate methods, which inflate the layout and return the binding the data-binding library
 * builds for it. The constructor only stores the views it is given. The three-argument inflate
 * supplies the default component and delegates to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ManagerViewClientsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchableSpinner searchSpinnerOne;

  @NonNull
  public final SearchableSpinner searchSpinnerTwo;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  /**
   * Arguments are positional. The four inputs, the four layouts, the five rows and the two
   * searchable spinners each share a type, so an out-of-order call compiles but binds the wrong
   * view to each field.
   */
  protected ManagerViewClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, TextInputEditText inputOne,
      TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, RecyclerView itemList, SearchableSpinner searchSpinnerOne,
      SearchableSpinner searchSpinnerTwo, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree,
      TextInputLayout inputLayoutFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.itemList = itemList;
    this.searchSpinnerOne = searchSpinnerOne;
    this.searchSpinnerTwo = searchSpinnerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
  }

  @NonNull
  public static ManagerViewClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called; binding adapters that need a component receive this value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerViewClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, then binds it.
    // The cast succeeds only while the binding class the library maps to that layout extends this
    // one; otherwise it throws ClassCastException.
    return (ManagerViewClientsBinding) ViewDataBinding.inflateInternal(inflater,
        in.newtel.abt.onthego.R.layout.fragment_manager_view_clients, root, attachToRoot, component);
  }
}
