/*
 * Binds a details screen: a back button, an image, four LinearLayout blocks, an item list, three
 * spinners, and cardSection, a SpinnerFormCardBinding object. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores all twelve references in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * SpinnerFormCardBinding's constructor fills its extra non-final fields by calling findViewById
   * on its own root. Those fields are null whenever its layout has no view with the matching id.
   */
  @NonNull
  public final SpinnerFormCardBinding cardSection;

  @NonNull
  public final LinearLayout firstBlock;

  @NonNull
  public final LinearLayout secondBlock;

  @NonNull
  public final LinearLayout thirdBlock;

  @NonNull
  public final LinearLayout fourthBlock;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The three spinners share a type and have ordinal names, so their meaning comes only from
   * constructor argument order.
   */
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  protected DetailsScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button backButton, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull SpinnerFormCardBinding cardSection,
      @NonNull LinearLayout firstBlock, @NonNull LinearLayout secondBlock,
      @NonNull LinearLayout thirdBlock, @NonNull LinearLayout fourthBlock,
      @NonNull RecyclerView itemList, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
      @NonNull Spinner thirdSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.cardSection = cardSection;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.thirdBlock = thirdBlock;
    this.fourthBlock = fourthBlock;
    this.itemList = itemList;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }
}
