/*
 * Holds the views of a two-input form with two buttons, plus seven more views found by id under
 * the root when the binding is built. The final fields come from constructor parameters once
 * ViewDataBinding is set up, while the non-final public fields are filled by findViewById on the
 * root, so their values depend on which ids the inflated layout contains.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TwoButtonFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout addInfluencerLayout;
  /**
   * findViewById returns null for an id not under the root, so each of these fields is null
   * whenever the layout lacks that view and needs a check before use.
   */
  public com.google.android.material.textfield.TextInputEditText contactNumberInput;
  public com.google.android.material.textfield.TextInputLayout contactNumberLayout;
  public com.google.android.material.textfield.TextInputEditText influencerNameInput;
  public com.google.android.material.textfield.TextInputLayout influencerNameLayout;
  public android.widget.Button submitInfluencerButton;
  public android.widget.Button validateButton;

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    @NonNull
    public final LinearLayout inputsLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    /**
     * primaryButton and secondaryButton share a type, as do both edit texts and both input
     * layouts, so swapped arguments compile and exchange each pair.
     */
    protected TwoButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button primaryButton, Button secondaryButton,
                                   TextInputEditText firstInput, TextInputEditText secondInput,
                                   LinearLayout inputsLayout, TextInputLayout firstInputLayout,
                                   TextInputLayout secondInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    // The lookups search the whole subtree of the root passed to ViewDataBinding, so a view nested
    // at any depth is found; being non-final, these fields can also be reassigned later.
    this.addInfluencerLayout = _root.findViewById(in.newtel.abt.onthego.R.id.addInfluencerLayout);
    this.contactNumberInput = _root.findViewById(in.newtel.abt.onthego.R.id.contactNumberInput);
    this.contactNumberLayout = _root.findViewById(in.newtel.abt.onthego.R.id.contactNumberLayout);
    this.influencerNameInput = _root.findViewById(in.newtel.abt.onthego.R.id.influencerNameInput);
    this.influencerNameLayout = _root.findViewById(in.newtel.abt.onthego.R.id.influencerNameLayout);
    this.submitInfluencerButton = _root.findViewById(in.newtel.abt.onthego.R.id.submitInfluencerButton);
    this.validateButton = _root.findViewById(in.newtel.abt.onthego.R.id.validateButton);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputsLayout = inputsLayout;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }
}
