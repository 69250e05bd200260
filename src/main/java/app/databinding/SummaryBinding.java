/*
 * Holds final references to one layout's submit button, search input, RecyclerView and two
 * containers, each copied unchanged from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SummaryBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout contentLayout;

  public final TextInputEditText searchInput;

  public final LinearLayout summaryLayout;

  public final RecyclerView resultList;

  /**
   * Every view parameter has a distinct type, so a swapped argument fails to compile instead of
   * binding the wrong view.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout contentLayout, TextInputEditText searchInput,
      LinearLayout summaryLayout, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.summaryLayout = summaryLayout;
    this.resultList = resultList;
  }
}
