/*
 * Holds typed references to the views of a screen that mixes chip groups, toggle groups, extended
 * floating action buttons, search fields, image views and several recycler lists. The class is
 * abstract and has no inflate method, so instances come only from a subclass that calls the
 * protected constructor with every view already found. Each field is final and is set exactly once
 * in that constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ChipFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChipGroup chipGroupOne;

  @NonNull
  public final ExtendedFloatingActionButton fabButton;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final MaterialButton buttonThree;

  @NonNull
  public final ChipGroup chipGroupTwo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * From here on the fields use fully qualified type names, but the types are the same as the
   * imported ones above. For example, brandsLayout and chipGroupOne are both ChipGroup, so the
   * compiler cannot catch a swapped argument between them.
   */
  @NonNull
  public final com.google.android.material.chip.ChipGroup brandsLayout;

  @NonNull
  public final com.google.android.material.chip.ChipGroup categoriesLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnSaveShoppingCart;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup productsToggleGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;

  @NonNull
  public final android.widget.ImageView imageTextCancel;

  @NonNull
  public final android.widget.TextView multiProductOffers;

  @NonNull
  public final android.widget.TextView applyOffers;

  @NonNull
  public final android.widget.EditText searchText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandsRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoriesRecyclerView;

  /**
   * Callers must pass the parameters in declaration order. Many of them share a type: four
   * ChipGroup, three MaterialButton, six RecyclerView and four TextView. Passing two of the same
   * type in the wrong order still compiles and silently wires the wrong view.
   */
  protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ChipGroup chipGroupOne, ExtendedFloatingActionButton fabButton,
      MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree,
      ChipGroup chipGroupTwo, ConstraintLayout rootLayout, ImageView imageView,
      LinearLayout contentLayout, TextView subtitleText, RecyclerView listOne,
      RecyclerView listTwo, RecyclerView listThree, EditText searchInput,
      MaterialButtonToggleGroup toggleGroup, com.google.android.material.chip.ChipGroup brandsLayout, com.google.android.material.chip.ChipGroup categoriesLayout, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnSaveShoppingCart, com.google.android.material.button.MaterialButtonToggleGroup productsToggleGroup, androidx.recyclerview.widget.RecyclerView productsRecyclerView, android.widget.ImageView imageTextCancel, android.widget.TextView multiProductOffers, android.widget.TextView applyOffers, android.widget.EditText searchText, androidx.recyclerview.widget.RecyclerView brandsRecyclerView, androidx.recyclerview.widget.RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments run in a different order from the parameters. That is harmless, because each
    // line only copies one argument into its own final field. What matters is that every final
    // field gets assigned, or the class would not compile.
    this.brandsLayout = brandsLayout;
    this.categoriesLayout = categoriesLayout;
    this.btnSaveShoppingCart = btnSaveShoppingCart;
    this.productsToggleGroup = productsToggleGroup;
    this.productsRecyclerView = productsRecyclerView;
    this.imageTextCancel = imageTextCancel;
    this.multiProductOffers = multiProductOffers;
    this.applyOffers = applyOffers;
    this.searchText = searchText;
    this.brandsRecyclerView = brandsRecyclerView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.titleText = titleText;
    this.chipGroupOne = chipGroupOne;
    this.fabButton = fabButton;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.chipGroupTwo = chipGroupTwo;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.searchInput = searchInput;
    this.toggleGroup = toggleGroup;
  }
}
