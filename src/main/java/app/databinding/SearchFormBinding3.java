/*
 * Holds typed references for a search form with a plain Spinner and a SearchableSpinner, a text
 * input in its TextInputLayout, an ImageView, four LinearLayouts, a RecyclerView and an action
 * Button. Each view is stored once in a final field.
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchFormBinding3 extends ViewDataBinding {

  public final Button actionButton;
  public final TextInputEditText inputText;
  public final ImageView imageView;
  public final LinearLayout topLayout;
  public final LinearLayout middleLayout;
  public final LinearLayout bottomLayout;
  public final LinearLayout footerLayout;
  public final RecyclerView listView;
  public final Spinner spinner;
  /**
   * Declared with the library type SearchableSpinner, so that type's own methods can be called on
   * this field without a cast.
   */
  public final SearchableSpinner searchSpinner;
  public final TextInputLayout inputLayout;

  /**
   * topLayout, middleLayout, bottomLayout and footerLayout are four LinearLayouts in a row. Only
   * their order in the call decides which field each one lands in.
   */
  protected SearchFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
    Button actionButton, TextInputEditText inputText, ImageView imageView, LinearLayout topLayout,
    LinearLayout middleLayout, LinearLayout bottomLayout, LinearLayout footerLayout,
    RecyclerView listView, Spinner spinner, SearchableSpinner searchSpinner,
    TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.spinner = spinner;
    this.searchSpinner = searchSpinner;
    this.inputLayout = inputLayout;
  }
}
