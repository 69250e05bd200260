package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for an entry form with four numbered input fields. Each inputFieldN sits inside
 * the layoutFieldN of the same number.
 */
public abstract class EntryFormBinding extends ViewDataBinding {

  public final Button submitButton;
  public final TextInputEditText inputField1;
  public final TextInputEditText inputField2;
  public final TextInputEditText inputField3;
  public final TextInputEditText inputField4;
  public final ImageView imageView;
  public final LinearLayout containerA;
  public final LinearLayout containerB;
  public final RecyclerView listView;
  public final TextInputLayout layoutField1;
  public final TextInputLayout layoutField2;
  public final TextInputLayout layoutField3;
  public final TextInputLayout layoutField4;

  /**
   * inputField1 to inputField4 and layoutField1 to layoutField4 are same-typed runs. Swapping
   * positions compiles but binds the wrong views.
   */
  protected EntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button submitButton, TextInputEditText inputField1, TextInputEditText inputField2,
    TextInputEditText inputField3, TextInputEditText inputField4, ImageView imageView,
    LinearLayout containerA, LinearLayout containerB, RecyclerView listView,
    TextInputLayout layoutField1, TextInputLayout layoutField2, TextInputLayout layoutField3,
    TextInputLayout layoutField4) {
    // Must run first so the ViewDataBinding root and field count are set before subclass state.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.imageView = imageView;
    this.containerA = containerA;
    this.containerB = containerB;
    this.listView = listView;
    this.layoutField1 = layoutField1;
    this.layoutField2 = layoutField2;
    this.layoutField3 = layoutField3;
    this.layoutField4 = layoutField4;
  }
}
