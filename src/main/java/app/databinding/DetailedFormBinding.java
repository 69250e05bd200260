package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so an instance comes from a concrete subclass that supplies every view;
 * the fields it exposes are its whole interface.
 */
public abstract class DetailedFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.ImageView icon1;
  /**
   * Each icon field is set by exactly one findViewById call in the constructor. Being public and
   * non-final, a field may be replaced by a caller later, and the lookup is not repeated.
   */
  public android.widget.ImageView icon10;
  public android.widget.ImageView icon2;
  public android.widget.ImageView icon3;
  public android.widget.ImageView icon4;
  public android.widget.ImageView icon5;
  public android.widget.ImageView icon6;
  public android.widget.ImageView icon7;
  public android.widget.ImageView icon8;
  public android.widget.ImageView icon9;
  /**
   * Declared LinearLayout, so the view under rootLayout's id must be a LinearLayout, or the
   * implicit cast in the constructor throws ClassCastException.
   */
  public android.widget.LinearLayout rootLayout;
  /**
   * saveButton is the only Button found by id; the final Send field is a separate Button passed in
   * by the caller.
   */
  public android.widget.Button saveButton;
  /**
   * Only spinner1, spinner7, spinner8 and spinner9 come from lookups. The fields spinner, spinner2
   * to spinner6 and spinner10 to spinner23 are final and passed in, so spinner1 and spinner are
   * two distinct fields.
   */
  public android.widget.Spinner spinner1;
  public android.widget.Spinner spinner7;
  public android.widget.Spinner spinner8;
  public android.widget.Spinner spinner9;
  /**
   * There are ten text inputs, textInput1 to textInput10, and each is looked up by the id of the
   * same name, so any of them is null if the layout lacks that id.
   */
  public com.google.android.material.textfield.TextInputEditText textInput1;
  public com.google.android.material.textfield.TextInputEditText textInput10;
  public com.google.android.material.textfield.TextInputEditText textInput2;
  public com.google.android.material.textfield.TextInputEditText textInput3;
  public com.google.android.material.textfield.TextInputEditText textInput4;
  public com.google.android.material.textfield.TextInputEditText textInput5;
  public com.google.android.material.textfield.TextInputEditText textInput6;
  public com.google.android.material.textfield.TextInputEditText textInput7;
  public com.google.android.material.textfield.TextInputEditText textInput8;
  public com.google.android.material.textfield.TextInputEditText textInput9;

  /**
   * From here on, fields are final and set once from constructor arguments, so they cannot be
   * reassigned after construction, unlike the lookup fields above.
   */
  public final Button Send;

  public final ConstraintLayout constraintLayout;

  /**
   * There are ten final TextInputEditText fields, etClient to etXxc, all of one type, so the
   * compiler cannot catch two of them passed in swapped order.
   */
  public final TextInputEditText etClient;

  public final TextInputEditText etComment;

  public final TextInputEditText etPolitics;

  public final TextInputEditText etSalerName;

  public final TextInputEditText etSalerTel;

  public final TextInputEditText etSku;

  public final TextInputEditText etSubtype;

  public final TextInputEditText etTracking;

  public final TextInputEditText etXx;

  public final TextInputEditText etXxc;

  /**
   * imageView10 and imageView20 to imageView28 make ten final ImageView fields, separate from the
   * ten icon fields even though both groups hold ImageViews.
   */
  public final ImageView imageView10;

  public final ImageView imageView20;

  public final ImageView imageView21;

  public final ImageView imageView22;

  public final ImageView imageView23;

  public final ImageView imageView24;

  public final ImageView imageView25;

  public final ImageView imageView26;

  public final ImageView imageView27;

  public final ImageView imageView28;

  /**
   * The twenty final LinearLayout fields follow string sort order, e.g. linearLayout2 comes after
   * linearLayout19; the constructor parameters use the same order.
   */
  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout15;

  public final LinearLayout linearLayout16;

  public final LinearLayout linearLayout17;

  public final LinearLayout linearLayout18;

  public final LinearLayout linearLayout19;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout20;

  public final LinearLayout linearLayout21;

  public final LinearLayout linearLayout22;

  public final LinearLayout linearLayout23;

  public final LinearLayout linearLayout24;

  public final LinearLayout linearLayout25;

  public final LinearLayout linearLayout26;

  public final LinearLayout linearLayout27;

  public final LinearLayout linearLayout28;

  public final LinearLayout linearLayout29;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  /**
   * The twenty final Spinner fields are also in string sort order: spinner, spinner10 to
   * spinner19, spinner2, spinner20 to spinner23, then spinner3 to spinner6.
   */
  public final Spinner spinner;

  public final Spinner spinner10;

  public final Spinner spinner11;

  public final Spinner spinner12;

  public final Spinner spinner13;

  public final Spinner spinner14;

  public final Spinner spinner15;

  public final Spinner spinner16;

  public final Spinner spinner17;

  public final Spinner spinner18;

  public final Spinner spinner19;

  public final Spinner spinner2;

  public final Spinner spinner20;

  public final Spinner spinner21;

  public final Spinner spinner22;

  public final Spinner spinner23;

  public final Spinner spinner3;

  public final Spinner spinner4;

  public final Spinner spinner5;

  public final Spinner spinner6;

  /**
   * There are ten TextInputLayout fields numbered 10, 11, 13 to 18, 2 and 20, so no
   * textInputLayout12 or textInputLayout19 exists to reach.
   */
  public final TextInputLayout textInputLayout10;

  public final TextInputLayout textInputLayout11;

  public final TextInputLayout textInputLayout13;

  public final TextInputLayout textInputLayout14;

  public final TextInputLayout textInputLayout15;

  public final TextInputLayout textInputLayout16;

  public final TextInputLayout textInputLayout17;

  public final TextInputLayout textInputLayout18;

  public final TextInputLayout textInputLayout2;

  public final TextInputLayout textInputLayout20;

  /**
   * There are ten final TextView fields: textView10, textView11 and textView20 to textView27.
   */
  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  /**
   * Takes 85 parameters: the component, the root and the local field count, then 82 views in the
   * exact order of the final fields. Arguments match by position, not name, so with twenty Spinner
   * parameters in a row a swap still compiles and binds each name to the wrong view.
   */
  protected DetailedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button Send, ConstraintLayout constraintLayout, TextInputEditText etClient,
      TextInputEditText etComment, TextInputEditText etPolitics, TextInputEditText etSalerName,
      TextInputEditText etSalerTel, TextInputEditText etSku, TextInputEditText etSubtype,
      TextInputEditText etTracking, TextInputEditText etXx, TextInputEditText etXxc,
      ImageView imageView10, ImageView imageView20, ImageView imageView21, ImageView imageView22,
      ImageView imageView23, ImageView imageView24, ImageView imageView25, ImageView imageView26,
      ImageView imageView27, ImageView imageView28, LinearLayout linearLayout,
      LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17,
      LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout2,
      LinearLayout linearLayout20, LinearLayout linearLayout21, LinearLayout linearLayout22,
      LinearLayout linearLayout23, LinearLayout linearLayout24, LinearLayout linearLayout25,
      LinearLayout linearLayout26, LinearLayout linearLayout27, LinearLayout linearLayout28,
      LinearLayout linearLayout29, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, Spinner spinner, Spinner spinner10,
      Spinner spinner11, Spinner spinner12, Spinner spinner13, Spinner spinner14,
      Spinner spinner15, Spinner spinner16, Spinner spinner17, Spinner spinner18, Spinner spinner19,
      Spinner spinner2, Spinner spinner20, Spinner spinner21, Spinner spinner22, Spinner spinner23,
      Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6,
      TextInputLayout textInputLayout10,
      TextInputLayout textInputLayout11, TextInputLayout textInputLayout13,
      TextInputLayout textInputLayout14, TextInputLayout textInputLayout15,
      TextInputLayout textInputLayout16, TextInputLayout textInputLayout17,
      TextInputLayout textInputLayout18, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout20, TextView textView10, TextView textView11,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27) {
    // Must run first, as Java requires; ViewDataBinding stores _root, which getRoot() returns and
    // which the lookups below search.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById checks _root and its descendants and returns null if no view has the id, so
    // each lookup field may be null. The result is cast to the field's declared type at the
    // assignment, so a view of another type throws ClassCastException here and the binding is
    // never built.
    this.icon1 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicBuntings);
    this.icon10 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicUVRFront);
    this.icon2 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicDanglers);
    this.icon3 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicDeskFrames);
    this.icon4 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicFixtures);
    this.icon5 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicFliers);
    this.icon6 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicFramedStands);
    this.icon7 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicInsideBranding);
    this.icon8 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicLeaflets);
    this.icon9 = _root.findViewById(in.newtel.abt.onthego.R.id.imageMCPicPosters);
    // rootLayout is found by id rather than passed in; it may be _root itself if _root carries
    // that id.
    this.rootLayout = _root.findViewById(in.newtel.abt.onthego.R.id.rootLayout);
    this.saveButton = _root.findViewById(in.newtel.abt.onthego.R.id.btnMCCreateReportTemp17);
    // The four spinner lookups run before the final spinners are assigned, but neither block
    // depends on the other, so their order can change without effect.
    this.spinner1 = _root.findViewById(in.newtel.abt.onthego.R.id.spnUVRBuntings);
    this.spinner7 = _root.findViewById(in.newtel.abt.onthego.R.id.spnUVRFixtures);
    this.spinner8 = _root.findViewById(in.newtel.abt.onthego.R.id.spnUVRFixturesComment);
    this.spinner9 = _root.findViewById(in.newtel.abt.onthego.R.id.spnUVRFliers);
    // When the layout repeats an id, findViewById returns the first match in its depth-first
    // search, so only that view is bound.
    this.textInput1 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput1);
    this.textInput10 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput10);
    this.textInput2 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput2);
    this.textInput3 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput3);
    this.textInput4 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput4);
    this.textInput5 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput5);
    this.textInput6 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput6);
    this.textInput7 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput7);
    this.textInput8 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput8);
    this.textInput9 = _root.findViewById(in.newtel.abt.onthego.R.id.textInput9);
    // From here each final field takes its argument unchanged; there is no null check, so a null
    // argument leaves that field null for the binding's lifetime.
    this.Send = Send;
    this.constraintLayout = constraintLayout;
    this.etClient = etClient;
    this.etComment = etComment;
    this.etPolitics = etPolitics;
    this.etSalerName = etSalerName;
    this.etSalerTel = etSalerTel;
    this.etSku = etSku;
    this.etSubtype = etSubtype;
    this.etTracking = etTracking;
    this.etXx = etXx;
    this.etXxc = etXxc;
    this.imageView10 = imageView10;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.linearLayout = linearLayout;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout2 = linearLayout2;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout29 = linearLayout29;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.spinner = spinner;
    this.spinner10 = spinner10;
    this.spinner11 = spinner11;
    this.spinner12 = spinner12;
    this.spinner13 = spinner13;
    this.spinner14 = spinner14;
    this.spinner15 = spinner15;
    this.spinner16 = spinner16;
    this.spinner17 = spinner17;
    this.spinner18 = spinner18;
    this.spinner19 = spinner19;
    this.spinner2 = spinner2;
    this.spinner20 = spinner20;
    this.spinner21 = spinner21;
    this.spinner22 = spinner22;
    this.spinner23 = spinner23;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout13 = textInputLayout13;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout20 = textInputLayout20;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }
}
