/*
 * Gives a form's views to callers as final, typed fields: two buttons, three linear containers,
 * two text inputs with their layouts, two RecyclerViews, a searchable spinner and an agent
 * selection layout. The constructor stores each view a subclass passes, after super records the
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class RecyclerFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  /**
   * Each list shows items only once it has its own layout manager and adapter; the two lists do
   * not share them.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SearchableSpinner brandSpinner;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * This is the last constructor parameter, unlike its position among the fields.
   */
  @NonNull
  public final android.widget.LinearLayout agentSelectionLayout;

  /**
   * Parameter order must be kept by subclasses. The two buttons, the three containers, the two
   * inputs and the two lists each share a type, so a swap compiles but binds the wrong view.
   */
  protected RecyclerFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, LinearLayout firstContainer,
      TextInputEditText firstInput, TextInputEditText secondInput, LinearLayout secondContainer,
      LinearLayout thirdContainer, RecyclerView firstList, RecyclerView secondList,
      SearchableSpinner brandSpinner, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, android.widget.LinearLayout agentSelectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned first, though declared last. The assignments are independent, so their order does
    // not matter.
    this.agentSelectionLayout = agentSelectionLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstContainer = firstContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.brandSpinner = brandSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
  }
}
