/*
 * Holds typed references to the views of a large form, filled in two different ways within one
 * constructor. One group of final fields is found by resource id inside the root view. The other
 * group is handed in as constructor arguments by a concrete subclass. Both groups are final, so
 * both must be set before construction ends; the lookups therefore run in the constructor, after
 * the superclass call that Java requires first. Nothing here binds data or attaches listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FormFieldsBinding extends ViewDataBinding {
  /**
   * The annotation covers only this first looked-up field. From here through wireOptions, every
   * field is filled by findViewById on _root rather than from an argument.
   */
  @NonNull
  public final android.widget.Spinner actionTakenSpinner;
    /**
     * These use fully qualified type names while the argument-fed fields use imported names. Both
     * forms refer to the same framework classes.
     */
    public final android.widget.Button buttonFourth;
    public final android.widget.Button buttonThird;
    public final android.widget.TextView checkFirst;
    /**
     * Each looked-up field's declared type must match the class of the view carrying that id. The
     * lookup result is cast to the field type on assignment.
     */
    public final android.widget.Spinner componentSpinner;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView fourthImage;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available on a header
     * item without a cast.
     */
    public final android.view.View headerItem1;
    /**
     * Header items sort by name as strings, so headerItem10 to headerItem19 come before
     * headerItem2. The constructor's lookups keep the same order, which makes the two lists easy
     * to compare side by side.
     */
    public final android.view.View headerItem10;
    public final android.view.View headerItem11;
    public final android.view.View headerItem12;
    public final android.view.View headerItem13;
    public final android.view.View headerItem14;
    public final android.view.View headerItem15;
    public final android.view.View headerItem16;
    public final android.view.View headerItem17;
    public final android.view.View headerItem18;
    public final android.view.View headerItem19;
    public final android.view.View headerItem2;
    public final android.view.View headerItem20;
    public final android.view.View headerItem21;
    public final android.view.View headerItem22;
    public final android.view.View headerItem23;
    public final android.view.View headerItem24;
    public final android.view.View headerItem25;
    public final android.view.View headerItem26;
    public final android.view.View headerItem27;
    public final android.view.View headerItem28;
    public final android.view.View headerItem29;
    public final android.view.View headerItem3;
    public final android.view.View headerItem30;
    public final android.view.View headerItem31;
    public final android.view.View headerItem32;
    public final android.view.View headerItem33;
    public final android.view.View headerItem34;
    public final android.view.View headerItem4;
    public final android.view.View headerItem5;
    public final android.view.View headerItem6;
    public final android.view.View headerItem7;
    public final android.view.View headerItem8;
    public final android.view.View headerItem9;
    public final android.widget.Spinner headerSpinner;
    /**
     * Declared as Spinner, so the view under this id in the layout must be a Spinner or a subclass
     * of it, or the constructor's cast fails.
     */
    public final android.widget.Spinner iconEleventh;
    public final android.widget.Spinner iconTwelfth;
    public final android.widget.Spinner imageEighth;
    public final android.widget.Spinner imageNinth;
    /**
     * inputEighth, inputNinth, inputSeventh and inputTenth are ImageView fields, while inputFirst
     * and inputRemark are TextView fields. Each must agree with the view class carrying its id.
     */
    public final android.widget.ImageView inputEighth;
    public final android.widget.TextView inputFirst;
    public final android.widget.ImageView inputNinth;
    public final android.widget.TextView inputRemark;
    public final android.widget.ImageView inputSeventh;
    public final android.widget.ImageView inputTenth;
    public final android.widget.Spinner itemDetail;
    public final android.widget.Spinner itemRow;
    /**
     * A Spinner field, so its lookup casts the view found under the layoutFirst id to Spinner.
     */
    public final android.widget.Spinner layoutFirst;
    public final android.widget.Spinner partSpinner;
    public final android.widget.Spinner pcbSpinner;
    public final android.widget.ImageView previewImage;
    public final android.widget.ImageView secondImage;
    /**
     * Also typed as Spinner, like the other spinner-typed lookups around it.
     */
    public final android.widget.Spinner signature;
    public final android.widget.ImageView thirdImage;
    public final android.widget.Spinner wireOptions;
    /**
     * From here on, each field is copied from the constructor argument of the same name instead of
     * being looked up by id.
     */
    public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * Six edit texts numbered 1 to 6. Below ten, string order and numeric order agree, so this group
   * reads naturally.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  /**
   * imageView1 to imageView10 are listed numerically, so imageView10 comes last. The linearLayout
   * and textView groups use string order instead.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed as AppCompatImageView, unlike its neighbours, so the subclass must pass that class or a
   * subclass of it. It can still be used anywhere an ImageView is accepted, because
   * AppCompatImageView extends ImageView.
   */
  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  /**
   * Eighteen containers in string order: linearLayout1, then linearLayout10 to 18, then
   * linearLayout2 to 9. The parameter list follows the same order.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * SearchableSpinner and Spinner fields alternate here rather than being grouped by type. The
   * parameter list repeats this order, so a new spinner must go into both places at the same
   * position.
   */
  @NonNull
  public final SearchableSpinner searchableSpinner1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final SearchableSpinner searchableSpinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final SearchableSpinner searchableSpinner3;

  @NonNull
  public final SearchableSpinner searchableSpinner4;

  @NonNull
  public final SearchableSpinner searchableSpinner5;

  @NonNull
  public final SearchableSpinner searchableSpinner6;

  /**
   * Hint and error state go on these TextInputLayout fields, while typed text is read from the
   * TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  /**
   * Fifteen TextView fields in string order: textView1, then textView10 to 15, then textView2 to
   * 9.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Argument position is the whole contract with the calling subclass. Counting from 1,
   * _bindingComponent is 1, _root 2, _localFieldCount 3 and button1 4. imageView9 is 20 and
   * imageView10 is 21. Then linearLayout1 is 22 and linearLayout10 is 23, not linearLayout2,
   * because the containers follow string order.
   */
  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, TextInputEditText editText1, TextInputEditText editText2,
      TextInputEditText editText3, TextInputEditText editText4, TextInputEditText editText5,
      TextInputEditText editText6, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, AppCompatImageView imageView9, ImageView imageView10,
      LinearLayout linearLayout1, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14,
      LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17,
      LinearLayout linearLayout18, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
      SearchableSpinner searchableSpinner1, Spinner spinner1, Spinner spinner2,
      SearchableSpinner searchableSpinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5,
      SearchableSpinner searchableSpinner3, SearchableSpinner searchableSpinner4,
      SearchableSpinner searchableSpinner5, SearchableSpinner searchableSpinner6,
      TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
      TextInputLayout textInputLayout4, TextInputLayout textInputLayout5,
      TextInputLayout textInputLayout6, TextView textView1, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    // Runs first. The lookups below search the _root argument directly rather than any copy the
    // superclass keeps.
    super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root and its descendants and returns the first view with that id,
        // or null if none has it. A layout that lacks an id therefore leaves that field null.
        // Because the method is generic in its return type, the assignment casts the result, and a
        // view of another class throws ClassCastException here, during construction.
        this.actionTakenSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.actionTakenSpinner);
        this.buttonFourth = _root.findViewById(in.newtel.abt.onthego.R.id.buttonFourth);
        this.buttonThird = _root.findViewById(in.newtel.abt.onthego.R.id.buttonThird);
        this.checkFirst = _root.findViewById(in.newtel.abt.onthego.R.id.checkFirst);
        this.componentSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.componentSpinner);
        this.firstImage = _root.findViewById(in.newtel.abt.onthego.R.id.firstImage);
        this.fourthImage = _root.findViewById(in.newtel.abt.onthego.R.id.fourthImage);
        // Each header item goes into its own final field, so there is one lookup per item with no
        // loop. Adding headerItem35 means adding both a new field and a new lookup line.
        this.headerItem1 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem1);
        this.headerItem10 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem10);
        this.headerItem11 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem11);
        this.headerItem12 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem12);
        this.headerItem13 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem13);
        this.headerItem14 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem14);
        this.headerItem15 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem15);
        this.headerItem16 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem16);
        this.headerItem17 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem17);
        this.headerItem18 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem18);
        this.headerItem19 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem19);
        this.headerItem2 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem2);
        this.headerItem20 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem20);
        this.headerItem21 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem21);
        this.headerItem22 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem22);
        this.headerItem23 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem23);
        this.headerItem24 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem24);
        this.headerItem25 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem25);
        this.headerItem26 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem26);
        this.headerItem27 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem27);
        this.headerItem28 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem28);
        this.headerItem29 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem29);
        this.headerItem3 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem3);
        this.headerItem30 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem30);
        this.headerItem31 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem31);
        this.headerItem32 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem32);
        this.headerItem33 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem33);
        this.headerItem34 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem34);
        this.headerItem4 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem4);
        this.headerItem5 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem5);
        this.headerItem6 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem6);
        this.headerItem7 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem7);
        this.headerItem8 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem8);
        this.headerItem9 = _root.findViewById(in.newtel.abt.onthego.R.id.headerItem9);
        // headerSpinner and the spinner-typed fields after it depend on the layout placing a
        // Spinner under each of these ids.
        this.headerSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.headerSpinner);
        this.iconEleventh = _root.findViewById(in.newtel.abt.onthego.R.id.iconEleventh);
        this.iconTwelfth = _root.findViewById(in.newtel.abt.onthego.R.id.iconTwelfth);
        this.imageEighth = _root.findViewById(in.newtel.abt.onthego.R.id.imageEighth);
        this.imageNinth = _root.findViewById(in.newtel.abt.onthego.R.id.imageNinth);
        this.inputEighth = _root.findViewById(in.newtel.abt.onthego.R.id.inputEighth);
        this.inputFirst = _root.findViewById(in.newtel.abt.onthego.R.id.inputFirst);
        this.inputNinth = _root.findViewById(in.newtel.abt.onthego.R.id.inputNinth);
        this.inputRemark = _root.findViewById(in.newtel.abt.onthego.R.id.inputRemark);
        this.inputSeventh = _root.findViewById(in.newtel.abt.onthego.R.id.inputSeventh);
        this.inputTenth = _root.findViewById(in.newtel.abt.onthego.R.id.inputTenth);
        this.itemDetail = _root.findViewById(in.newtel.abt.onthego.R.id.itemDetail);
        this.itemRow = _root.findViewById(in.newtel.abt.onthego.R.id.itemRow);
        this.layoutFirst = _root.findViewById(in.newtel.abt.onthego.R.id.layoutFirst);
        this.partSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.partSpinner);
        this.pcbSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.pcbSpinner);
        this.previewImage = _root.findViewById(in.newtel.abt.onthego.R.id.previewImage);
        this.secondImage = _root.findViewById(in.newtel.abt.onthego.R.id.secondImage);
        this.signature = _root.findViewById(in.newtel.abt.onthego.R.id.signature);
        this.thirdImage = _root.findViewById(in.newtel.abt.onthego.R.id.thirdImage);
        // The lookups and the argument copies below write to separate fields and read separate
        // inputs, so their relative order does not change the result.
        this.wireOptions = _root.findViewById(in.newtel.abt.onthego.R.id.wireOptions);

    // Each argument is stored as given and is never compared with what _root contains.
    this.button1 = button1;
    this.button2 = button2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    // Receives the AppCompatImageView argument, matching the field's narrower type.
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.linearLayout1 = linearLayout1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    // Because SearchableSpinner and Spinner fields alternate, check each name when editing. The
    // compiler flags a swap only where the two types cannot be assigned to each other.
    this.searchableSpinner1 = searchableSpinner1;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.searchableSpinner2 = searchableSpinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.searchableSpinner3 = searchableSpinner3;
    this.searchableSpinner4 = searchableSpinner4;
    this.searchableSpinner5 = searchableSpinner5;
    this.searchableSpinner6 = searchableSpinner6;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    // Copied in string order, textView1 then textView10 to 15, matching the parameter list.
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }
}
