/*
 * Holds typed references for a form with a SearchableSpinner, one text input in its
 * TextInputLayout, a submit Button and two layouts. The class declares no inflate method, so it is
 * created only through a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SpinnerFormBinding4 extends ViewDataBinding {

  public final Button submitButton;
  public final ConstraintLayout rootLayout;
  public final TextInputEditText inputField;
  public final LinearLayout containerLayout;
  public final SearchableSpinner searchSpinner;
  public final TextInputLayout inputLayout;

  /**
   * containerLayout's LinearLayout slot would also accept a TextInputLayout, because
   * TextInputLayout extends LinearLayout. The other slots have types the compiler keeps apart.
   */
  protected SpinnerFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
    Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField,
    LinearLayout containerLayout, SearchableSpinner searchSpinner, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.containerLayout = containerLayout;
    this.searchSpinner = searchSpinner;
    this.inputLayout = inputLayout;
  }
}
