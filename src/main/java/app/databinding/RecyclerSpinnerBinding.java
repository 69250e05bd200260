/*
 * Holds the views of a layout with a searchable spinner, a list, back and next buttons, and two
 * linear layouts, each as a final non-null field. A subclass passes the seven views to the
 * protected constructor after the base binding records its component, root and local field count.
 * No inflate helper is declared here, so the layout resource is chosen elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class RecyclerSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchableSpinner spinner;

  /**
   * backButton precedes nextButton and topLayout precedes bottomLayout. Each pair shares a type,
   * so swapping either pair compiles silently and binds the wrong view.
   */
  protected RecyclerSpinnerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button backButton, @NonNull Button nextButton,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchableSpinner spinner) {
    // The base binding must know its root and local field count before the seven views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }
}
