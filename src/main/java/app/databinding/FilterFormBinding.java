/*
 * Holds typed references for a filter form: four Spinners, a text input with its TextInputLayout,
 * an ImageView, three LinearLayouts, a RecyclerView and a submit Button. The helper field keeps a
 * SalesEntryFormBinding object next to the plain views, so code that holds this binding can also
 * reach that second binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FilterFormBinding extends ViewDataBinding {

  public final Button submitButton;
  public final LinearLayout containerA;
  public final TextInputEditText inputField;
  public final ImageView imageView;
  /**
   * Typed as another binding class rather than a View. It is passed in and stored like the views,
   * with no extra setup here.
   */
  public final SalesEntryFormBinding helper;
  public final LinearLayout containerB;
  public final LinearLayout containerC;
  public final RecyclerView listView;
  public final Spinner spinnerA;
  public final Spinner spinnerB;
  public final Spinner spinnerC;
  public final Spinner spinnerD;
  public final TextInputLayout inputLayout;

  /**
   * spinnerA to spinnerD are four same-typed arguments in a row, and so are containerB and
   * containerC. Their order in the call alone decides which field gets which Spinner or layout.
   */
  protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button submitButton, LinearLayout containerA, TextInputEditText inputField,
    ImageView imageView, SalesEntryFormBinding helper, LinearLayout containerB,
    LinearLayout containerC, RecyclerView listView, Spinner spinnerA, Spinner spinnerB,
    Spinner spinnerC, Spinner spinnerD, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.containerA = containerA;
    this.inputField = inputField;
    this.imageView = imageView;
    this.helper = helper;
    this.containerB = containerB;
    this.containerC = containerC;
    this.listView = listView;
    this.spinnerA = spinnerA;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.spinnerD = spinnerD;
    this.inputLayout = inputLayout;
  }
}
