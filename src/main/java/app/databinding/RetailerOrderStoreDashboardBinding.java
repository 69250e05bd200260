/*
 * Binds a store dashboard with eleven menu buttons, a searchable store spinner, two lists, a
 * title, two images and an outlet photo. It inflates its own layout: the three-argument inflate
 * fetches DataBindingUtil's default component and forwards to the four-argument overload, which
 * passes the dashboard layout resource to inflateInternal. Fields are set once in the protected
 * constructor, which a subclass calls with every view in declared order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class RetailerOrderStoreDashboardBinding extends ViewDataBinding {
  /**
   * The eleven menu buttons share one type and are told apart only by position in the constructor,
   * from menuButtonOne to menuButtonEleven.
   */
  @NonNull
  public final Button menuButtonOne;

  @NonNull
  public final Button menuButtonTwo;

  @NonNull
  public final Button menuButtonThree;

  @NonNull
  public final Button menuButtonFour;

  @NonNull
  public final Button menuButtonFive;

  @NonNull
  public final Button menuButtonSix;

  @NonNull
  public final Button menuButtonSeven;

  @NonNull
  public final Button menuButtonEight;

  @NonNull
  public final Button menuButtonNine;

  @NonNull
  public final Button menuButtonTen;

  @NonNull
  public final Button menuButtonEleven;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Two images of the same type; only constructor order separates imageOne from imageTwo.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * Two independent lists. Each needs its own adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  /**
   * A searchable spinner from the library, not the platform Spinner; a change of widget type in
   * the layout must be matched here.
   */
  @NonNull
  public final SearchableSpinner storeSpinner;

  @NonNull
  public final TextView titleText;

  /**
   * Declared with the fully qualified platform ImageView name, which is the same class as the
   * imported ImageView. It is the last constructor argument.
   */
  @NonNull
  public final android.widget.ImageView imageOutletPhoto;

  /**
   * Receives twenty-one views after the three base-class arguments: eleven buttons, the root
   * layout, two images, two linear layouts, two lists, the spinner, the title and the outlet
   * photo.
   */
  protected RetailerOrderStoreDashboardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button menuButtonOne, @NonNull Button menuButtonTwo,
      @NonNull Button menuButtonThree, @NonNull Button menuButtonFour,
      @NonNull Button menuButtonFive, @NonNull Button menuButtonSix,
      @NonNull Button menuButtonSeven, @NonNull Button menuButtonEight,
      @NonNull Button menuButtonNine, @NonNull Button menuButtonTen,
      @NonNull Button menuButtonEleven, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull RecyclerView listOne,
      @NonNull RecyclerView listTwo, @NonNull SearchableSpinner storeSpinner,
      @NonNull TextView titleText, android.widget.ImageView imageOutletPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned first though passed last. The order of these assignments has no effect, since each
    // only stores a reference after the base constructor has run.
    this.imageOutletPhoto = imageOutletPhoto;
    this.menuButtonOne = menuButtonOne;
    this.menuButtonTwo = menuButtonTwo;
    this.menuButtonThree = menuButtonThree;
    this.menuButtonFour = menuButtonFour;
    this.menuButtonFive = menuButtonFive;
    this.menuButtonSix = menuButtonSix;
    this.menuButtonSeven = menuButtonSeven;
    this.menuButtonEight = menuButtonEight;
    this.menuButtonNine = menuButtonNine;
    this.menuButtonTen = menuButtonTen;
    this.menuButtonEleven = menuButtonEleven;
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.storeSpinner = storeSpinner;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component, null unless the app set one, and defers to the
   * four-argument overload.
   */
  @NonNull
  public static RetailerOrderStoreDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument overload routes through it. The component goes unchanged to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RetailerOrderStoreDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dashboard layout is fixed here; the inflated binding is cast to this type, so a layout
    // bound to another class fails at runtime.
    return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_retailer_order_store_dashboard, root, attachToRoot, component);
  }
}
