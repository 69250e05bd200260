/*
 * Exposes the views of a large input form as fields, filled in two different ways. Most fields are
 * final and arrive as constructor arguments from a subclass: a submit button, a root layout,
 * nineteen text fields with nineteen TextInputLayouts, eight image views, six row layouts, two
 * spinners and two objects of other binding types. The remaining twenty-one fields are not final
 * and are not passed in; the constructor fills them by searching the root view by resource id once
 * ViewDataBinding is set up. Callers can rely on the first group being whatever the subclass
 * passed, while the second group depends on which ids the inflated layout actually contains.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract with a protected constructor, so a subclass decides which views fill the
 * final fields, while the id lookups run for every instance whatever the subclass passes.
 */
public abstract class FormInputBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public com.google.android.material.textfield.TextInputLayout accompaniedByLayout;
  public com.google.android.material.textfield.TextInputLayout agendaLayout;
  public com.google.android.material.textfield.TextInputLayout discussionPointsLayout;
  public com.google.android.material.textfield.TextInputEditText edAccompaniedBy;
  public com.google.android.material.textfield.TextInputEditText edActualDisplays;
  public com.google.android.material.textfield.TextInputEditText edAgenda;
  public com.google.android.material.textfield.TextInputEditText edDiscussionPoints;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesAero;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesAlto;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesMacav;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesMaxima;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesMegaLift13;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesShow;
  public com.google.android.material.textfield.TextInputEditText edIsdLiebherrSalesStazione;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughAero;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughAlto;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughFrontDisplay;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughLsp;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughMacav;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughMaxima;
  public com.google.android.material.textfield.TextInputEditText edIsdSellThroughMegaLift1300;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final TextInputEditText inputField10;

  @NonNull
  public final TextInputEditText inputField11;

  @NonNull
  public final TextInputEditText inputField12;

  @NonNull
  public final TextInputEditText inputField13;

  @NonNull
  public final TextInputEditText inputField14;

  @NonNull
  public final TextInputEditText inputField15;

  @NonNull
  public final TextInputEditText inputField16;

  @NonNull
  public final TextInputEditText inputField17;

  @NonNull
  public final TextInputEditText inputField18;

  @NonNull
  public final TextInputEditText inputField19;

  @NonNull
  public final TextInputEditText inputField2;

  @NonNull
  public final TextInputEditText inputField3;

  @NonNull
  public final TextInputEditText inputField4;

  @NonNull
  public final TextInputEditText inputField5;

  @NonNull
  public final TextInputEditText inputField6;

  @NonNull
  public final TextInputEditText inputField7;

  @NonNull
  public final TextInputEditText inputField8;

  @NonNull
  public final TextInputEditText inputField9;

  /**
   * Six of the eight image views are declared as AppCompatImageView, while imageView3 and
   * imageView7 are plain ImageView. Code that treats all eight alike must therefore use the
   * ImageView type.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  /**
   * contentBinding and secondaryBinding hold objects of other binding types rather than views.
   * They are passed in and stored like the rest.
   */
  @NonNull
  public final LongFormBinding contentBinding;

  @NonNull
  public final SpinnerGridBinding secondaryBinding;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout6;

  /**
   * spinner1 and spinner2 are the only spinners here; nothing in this class sets their adapters or
   * selection.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  /**
   * inputLayout1 to 19 match the text fields by number only in their names; this class does not
   * link any layout to its text field.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputLayout inputLayout11;

  @NonNull
  public final TextInputLayout inputLayout12;

  @NonNull
  public final TextInputLayout inputLayout13;

  @NonNull
  public final TextInputLayout inputLayout14;

  @NonNull
  public final TextInputLayout inputLayout15;

  @NonNull
  public final TextInputLayout inputLayout16;

  @NonNull
  public final TextInputLayout inputLayout17;

  @NonNull
  public final TextInputLayout inputLayout18;

  @NonNull
  public final TextInputLayout inputLayout19;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  /**
   * Parameter order is not numeric: after rootLayout the text fields come as inputField1, then 10
   * to 19, then 2 to 9, and the input layouts follow the same pattern. So the fourth
   * TextInputEditText argument is inputField12, not inputField4, and a caller that passes views in
   * numeric order compiles but binds inputField10 to the view meant for inputField2. The two other
   * bindings sit between imageView8 and rowLayout1.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField1,
      TextInputEditText inputField10, TextInputEditText inputField11, TextInputEditText inputField12,
      TextInputEditText inputField13, TextInputEditText inputField14, TextInputEditText inputField15,
      TextInputEditText inputField16, TextInputEditText inputField17, TextInputEditText inputField18,
      TextInputEditText inputField19, TextInputEditText inputField2, TextInputEditText inputField3,
      TextInputEditText inputField4, TextInputEditText inputField5, TextInputEditText inputField6,
      TextInputEditText inputField7, TextInputEditText inputField8, TextInputEditText inputField9,
      AppCompatImageView imageView1, AppCompatImageView imageView2, ImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
      ImageView imageView7, AppCompatImageView imageView8, LongFormBinding contentBinding,
      SpinnerGridBinding secondaryBinding, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5,
      LinearLayout rowLayout6, Spinner spinner1, Spinner spinner2, TextInputLayout inputLayout1,
      TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12,
      TextInputLayout inputLayout13, TextInputLayout inputLayout14, TextInputLayout inputLayout15,
      TextInputLayout inputLayout16, TextInputLayout inputLayout17, TextInputLayout inputLayout18,
      TextInputLayout inputLayout19, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9) {
    // This call must stay first, as Java requires. _root is both what ViewDataBinding keeps as the
    // root and the view the lookups below search.
    super(_bindingComponent, _root, _localFieldCount);
    // Each findViewById searches _root and its descendants for the id from the app's R class,
    // returning a match or null if no view has that id. The result is cast to the field's type, so
    // an id that names a different kind of view throws ClassCastException here and construction
    // fails.
    this.accompaniedByLayout = _root.findViewById(in.newtel.abt.onthego.R.id.accompaniedByLayout);
    this.agendaLayout = _root.findViewById(in.newtel.abt.onthego.R.id.agendaLayout);
    this.discussionPointsLayout = _root.findViewById(in.newtel.abt.onthego.R.id.discussionPointsLayout);
    // Twenty-one lookups run on every construction, each walking the view tree, before any
    // constructor argument is stored. None of them reads the stored fields, so their position
    // relative to the assignments below does not change the result.
    this.edAccompaniedBy = _root.findViewById(in.newtel.abt.onthego.R.id.edAccompaniedBy);
    this.edActualDisplays = _root.findViewById(in.newtel.abt.onthego.R.id.edActualDisplays);
    this.edAgenda = _root.findViewById(in.newtel.abt.onthego.R.id.edAgenda);
    this.edDiscussionPoints = _root.findViewById(in.newtel.abt.onthego.R.id.edDiscussionPoints);
    this.edIsdLiebherrSalesAero = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesAero);
    this.edIsdLiebherrSalesAlto = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesAlto);
    this.edIsdLiebherrSalesMacav = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesMacav);
    this.edIsdLiebherrSalesMaxima = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesMaxima);
    this.edIsdLiebherrSalesMegaLift13 = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesMegaLift13);
    this.edIsdLiebherrSalesShow = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesShow);
    this.edIsdLiebherrSalesStazione = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdLiebherrSalesStazione);
    this.edIsdSellThroughAero = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughAero);
    this.edIsdSellThroughAlto = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughAlto);
    this.edIsdSellThroughFrontDisplay = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughFrontDisplay);
    this.edIsdSellThroughLsp = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughLsp);
    this.edIsdSellThroughMacav = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughMacav);
    this.edIsdSellThroughMaxima = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughMaxima);
    this.edIsdSellThroughMegaLift1300 = _root.findViewById(in.newtel.abt.onthego.R.id.edIsdSellThroughMegaLift1300);
    // From here each final field takes its argument unchanged. The names match one to one, so the
    // unusual parameter order above matters only at the call site.
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField1 = inputField1;
    this.inputField10 = inputField10;
    this.inputField11 = inputField11;
    this.inputField12 = inputField12;
    this.inputField13 = inputField13;
    this.inputField14 = inputField14;
    this.inputField15 = inputField15;
    this.inputField16 = inputField16;
    this.inputField17 = inputField17;
    this.inputField18 = inputField18;
    this.inputField19 = inputField19;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField9 = inputField9;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    // These two are stored as given; nothing in this class reads from them or ties them to the
    // root.
    this.contentBinding = contentBinding;
    this.secondaryBinding = secondaryBinding;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.inputLayout14 = inputLayout14;
    this.inputLayout15 = inputLayout15;
    this.inputLayout16 = inputLayout16;
    this.inputLayout17 = inputLayout17;
    this.inputLayout18 = inputLayout18;
    this.inputLayout19 = inputLayout19;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
  }
}
