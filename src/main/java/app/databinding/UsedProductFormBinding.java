/*
 * Binds a product form: a save button, six text inputs with six input layouts named to match,
 * three searchable spinners for category, brand and supplier, three section layouts and the root.
 * The constructor forwards the component, root and local field count to ViewDataBinding and stores
 * all twenty references in final fields. Static inflate methods create the binding from
 * R.layout.fragment_parts_inventory_used_products; the three-argument form fills in
 * DataBindingUtil's default component and passes it to the four-argument form.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class UsedProductFormBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  /**
   * The three spinners share a type, so category, brand and supplier are told apart only by the
   * order of the constructor arguments.
   */
  @NonNull
  public final SearchableSpinner categorySpinner;

  @NonNull
  public final SearchableSpinner brandSpinner;

  @NonNull
  public final SearchableSpinner supplierSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  /**
   * Six TextInputEditText and six TextInputLayout parameters share types, so swapping two at a
   * call site compiles; the mapping to fields is by position.
   */
  protected UsedProductFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button saveButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText codeInput,
      @NonNull TextInputEditText descriptionInput, @NonNull TextInputEditText priceInput,
      @NonNull TextInputEditText quantityInput, @NonNull TextInputEditText notesInput,
      @NonNull LinearLayout firstSection, @NonNull LinearLayout secondSection,
      @NonNull LinearLayout thirdSection, @NonNull SearchableSpinner categorySpinner,
      @NonNull SearchableSpinner brandSpinner, @NonNull SearchableSpinner supplierSpinner,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout codeLayout,
      @NonNull TextInputLayout descriptionLayout, @NonNull TextInputLayout priceLayout,
      @NonNull TextInputLayout quantityLayout, @NonNull TextInputLayout notesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once in this constructor or the class
    // does not compile.
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.descriptionInput = descriptionInput;
    this.priceInput = priceInput;
    this.quantityInput = quantityInput;
    this.notesInput = notesInput;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.categorySpinner = categorySpinner;
    this.brandSpinner = brandSpinner;
    this.supplierSpinner = supplierSpinner;
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.descriptionLayout = descriptionLayout;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.notesLayout = notesLayout;
  }

  /**
   * Delegates to the four-argument overload with the component registered through
   * DataBindingUtil.setDefaultComponent, if any.
   */
  @NonNull
  public static UsedProductFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal for the binding it creates. The view is
   * added to root only when attachToRoot is true and root is non-null; otherwise root supplies
   * only layout params.
   */
  @NonNull
  @Deprecated
  public static UsedProductFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is inferred as UsedProductFormBinding, so the layout id passed here must
    // be one whose binding class is this type.
    return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_parts_inventory_used_products, root, attachToRoot, component);
  }
}
