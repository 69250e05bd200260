/*
 * Binds a screen with a RecyclerView, a ProgressBar, one text input inside its TextInputLayout and
 * a submit Button, and can inflate that layout. The three-argument inflate passes the default
 * binding component to the four-argument one, which inflates the feedback questions fragment
 * layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class FeedbackQuestionsBinding extends ViewDataBinding {

  public final Button submitButton;
  public final ConstraintLayout rootLayout;
  public final TextInputEditText inputField;
  public final ProgressBar progressBar;
  public final RecyclerView listView;
  public final TextInputLayout inputLayout;

  /**
   * The views arrive in the same order as the fields are declared, and each is stored once. The
   * fields are final, so pointing a field at a different view means creating a new binding.
   */
  protected FeedbackQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField,
    ProgressBar progressBar, RecyclerView listView, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.listView = listView;
    this.inputLayout = inputLayout;
  }

  public static FeedbackQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument inflate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Refers to the layout through the imported R class rather than a fully qualified name. The
    // cast of inflateInternal's result to this type fails at run time if the layout maps to a
    // different binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_questions, root, attachToRoot, component);
  }
}
