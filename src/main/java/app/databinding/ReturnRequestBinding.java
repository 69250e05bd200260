/*
 * Exposes the views of the screen inflated from fragment_return_request. These are five text
 * inputs, five TextInputLayout containers, five searchable spinners, six LinearLayout sections, an
 * image, a RecyclerView and a button. Callers create it with inflate, which returns the concrete
 * subclass; the fields then give direct access to each view. Every reference is final, set once in
 * the protected constructor after ViewDataBinding receives the binding component, root view and
 * local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import in.newtel.abt.onthego.R;

public abstract class ReturnRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The five TextInputEditText fields hold what the user types. The five TextInputLayout fields
   * further down are separate Material containers, so a Material hint or error goes on a layout
   * field while text is read from an input field.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final LinearLayout fifthContainer;

  @NonNull
  public final LinearLayout sixthContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These five are SearchableSpinner from an external library, not the platform Spinner used by
   * some other bindings in this package.
   */
  @NonNull
  public final SearchableSpinner firstSpinner;

  @NonNull
  public final SearchableSpinner secondSpinner;

  @NonNull
  public final SearchableSpinner thirdSpinner;

  @NonNull
  public final SearchableSpinner fourthSpinner;

  @NonNull
  public final SearchableSpinner fifthSpinner;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  /**
   * The constructor takes its twenty-five views by position, and many share a type. A subclass
   * that swaps two of the same type still compiles, so which field gets which view depends only on
   * argument order.
   */
  protected ReturnRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, TextInputEditText fifthInput, ImageView image,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      LinearLayout fourthContainer, LinearLayout fifthContainer, LinearLayout sixthContainer,
      RecyclerView recyclerView, SearchableSpinner firstSpinner, SearchableSpinner secondSpinner,
      SearchableSpinner thirdSpinner, SearchableSpinner fourthSpinner,
      SearchableSpinner fifthSpinner, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
      TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.image = image;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.recyclerView = recyclerView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.fifthSpinner = fifthSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
  }

  @NonNull
  public static ReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent supplies the component registered via
    // DataBindingUtil.setDefaultComponent, or null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass bound to fragment_return_request. With attachToRoot true the inflated
    // view is added to root at once; with false, root is used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_request, root,
        attachToRoot, component);
  }
}
