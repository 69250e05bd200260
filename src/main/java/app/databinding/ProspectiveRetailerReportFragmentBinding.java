/*
 * Holds typed references to the fragment_prospective_and_retailer_report layout: a search input
 * with its input layout, images, an icon, rows, a panel, two lists, two searchable spinners, title
 * and subtitle text, and a nested ReportFilterBinding. inflate builds the layout and returns the
 * matching binding, whose protected constructor stores every value once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class ProspectiveRetailerReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * This is a ReportFilterBinding object, not a view, and it is stored exactly as passed.
   */
  @NonNull
  public final ReportFilterBinding filterBinding;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final SearchableSpinner spinnerOne;

  @NonNull
  public final SearchableSpinner spinnerTwo;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Several neighbours share a type: two ImageView, three LinearLayout, two RecyclerView, two
   * SearchableSpinner and two TextView. For these, argument position is the only thing that maps
   * each view to its field.
   */
  protected ProspectiveRetailerReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, ConstraintLayout rootLayout,
      TextInputEditText searchInput, ImageView imageOne, ImageView imageTwo,
      AppCompatImageView iconView, ReportFilterBinding filterBinding, RelativeLayout panelLayout,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, RecyclerView listOne,
      RecyclerView listTwo, SearchableSpinner spinnerOne, SearchableSpinner spinnerTwo,
      TextInputLayout inputLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.iconView = iconView;
    this.filterBinding = filterBinding;
    this.panelLayout = panelLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The three-argument entry point, which supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ProspectiveRetailerReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProspectiveRetailerReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_prospective_and_retailer_report and casts the result to this
    // class, so the layout's binding must be of this type.
    return ViewDataBinding.<ProspectiveRetailerReportFragmentBinding>inflateInternal(inflater, R.layout.fragment_prospective_and_retailer_report, root, attachToRoot, component);
  }
}
