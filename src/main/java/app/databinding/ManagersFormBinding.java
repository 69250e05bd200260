/*
 * Holds the views of a managers form in two ways: twenty-two final fields copied from constructor
 * arguments supplied by a subclass, and fourteen mutable fields the constructor finds itself by id
 * under the root. The id lookups run right after super, before the argument copies. Each lookup
 * leaves its field null when the layout has no view with that id. includedHeader stores a
 * TwoButtonFormBinding object rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ManagersFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout addSiteForm;
  /**
   * Not final, unlike the fields below. The constructor sets it from the root, but any code
   * holding the binding can replace it. It matches contactLayout by name.
   */
  public com.google.android.material.textfield.TextInputEditText contactInput;
  public com.google.android.material.textfield.TextInputLayout contactLayout;
  public androidx.recyclerview.widget.RecyclerView imageRecycler;
  /**
   * influencerSpinner must be a SearchableSpinner, while influencerTypeSpinner is a platform
   * Spinner. Each lookup takes its type from the field, so a view of another class under these ids
   * throws ClassCastException at assignment.
   */
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner influencerSpinner;
  public android.widget.Spinner influencerTypeSpinner;
  public android.widget.LinearLayout newSiteExtras;
  public android.widget.LinearLayout newSiteSection;
  /**
   * Typed as a Button, so the view under photoButton must be one.
   */
  public android.widget.Button photoButton;
  /**
   * Like contactInput, each site input matches its ...Layout field by name: siteAddressInput with
   * siteAddressLayout and siteNameInput with siteNameLayout.
   */
  public com.google.android.material.textfield.TextInputEditText siteAddressInput;
  public com.google.android.material.textfield.TextInputLayout siteAddressLayout;
  public com.google.android.material.textfield.TextInputEditText siteNameInput;
  public com.google.android.material.textfield.TextInputLayout siteNameLayout;
  public android.widget.LinearLayout updateSiteForm;


    public final Button buttonPrimary;

    public final Button buttonSecondary;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final ImageView imageHeader;

    /**
     * Holds a TwoButtonFormBinding passed in by the subclass rather than a View, so its views are
     * reached through that object.
     */
    public final TwoButtonFormBinding includedHeader;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutFifth;

    public final RecyclerView listManagers;

    public final Spinner spinnerFirst;

    /**
     * The only SearchableSpinner among the final fields. spinnerFirst and spinnerSecond are
     * platform Spinners.
     */
    public final SearchableSpinner spinnerSearch;

    public final Spinner spinnerSecond;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    public final TextInputLayout layoutInputFourth;

    public final TextView textTitle;

    protected ManagersFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonPrimary, Button buttonSecondary, TextInputEditText inputFirst,
            TextInputEditText inputSecond, TextInputEditText inputThird,
            TextInputEditText inputFourth, ImageView imageHeader,
            TwoButtonFormBinding includedHeader, LinearLayout layoutFirst,
            LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
            LinearLayout layoutFifth, RecyclerView listManagers, Spinner spinnerFirst,
            SearchableSpinner spinnerSearch, Spinner spinnerSecond,
            TextInputLayout layoutInputFirst, TextInputLayout layoutInputSecond,
            TextInputLayout layoutInputThird, TextInputLayout layoutInputFourth, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the whole tree under _root and returns the first view with the id in
    // depth-first order. An absent id leaves the field null instead of failing.
    this.addSiteForm = _root.findViewById(in.newtel.abt.onthego.R.id.addSiteForm);
    this.contactInput = _root.findViewById(in.newtel.abt.onthego.R.id.contactInput);
    this.contactLayout = _root.findViewById(in.newtel.abt.onthego.R.id.contactLayout);
    this.imageRecycler = _root.findViewById(in.newtel.abt.onthego.R.id.imageRecycler);
    this.influencerSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.influencerSpinner);
    this.influencerTypeSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.influencerTypeSpinner);
    this.newSiteExtras = _root.findViewById(in.newtel.abt.onthego.R.id.newSiteExtras);
    this.newSiteSection = _root.findViewById(in.newtel.abt.onthego.R.id.newSiteSection);
    this.photoButton = _root.findViewById(in.newtel.abt.onthego.R.id.photoButton);
    this.siteAddressInput = _root.findViewById(in.newtel.abt.onthego.R.id.siteAddressInput);
    this.siteAddressLayout = _root.findViewById(in.newtel.abt.onthego.R.id.siteAddressLayout);
    this.siteNameInput = _root.findViewById(in.newtel.abt.onthego.R.id.siteNameInput);
    this.siteNameLayout = _root.findViewById(in.newtel.abt.onthego.R.id.siteNameLayout);
    this.updateSiteForm = _root.findViewById(in.newtel.abt.onthego.R.id.updateSiteForm);
        // The argument copies come after the lookups. The two groups set different fields, so
        // their order does not matter, but each final field must be set exactly once here.
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.imageHeader = imageHeader;
        this.includedHeader = includedHeader;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.listManagers = listManagers;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSearch = spinnerSearch;
        this.spinnerSecond = spinnerSecond;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
        this.layoutInputFourth = layoutInputFourth;
        this.textTitle = textTitle;
    }
}
