/*
 * Abstract binding for a detail screen with back and next buttons, two text inputs, one input
 * layout, an icon, a list and two containers. All nine are handed once to the protected
 * constructor and kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final Button backButton;
  public final Button nextButton;
  public final ConstraintLayout contentContainer;
  public final TextInputEditText titleInput;
  public final TextInputEditText descriptionInput;
  public final ImageView iconImage;
  public final LinearLayout linearLayout;
  public final RecyclerView itemList;
  public final TextInputLayout inputLayout;

  /**
   * backButton and nextButton share a type, as do titleInput and descriptionInput, so a subclass
   * that swaps either pair would compile yet bind the wrong views.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, ConstraintLayout contentContainer,
      TextInputEditText titleInput, TextInputEditText descriptionInput, ImageView iconImage,
      LinearLayout linearLayout, RecyclerView itemList, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.contentContainer = contentContainer;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.itemList = itemList;
    this.inputLayout = inputLayout;
  }
}
