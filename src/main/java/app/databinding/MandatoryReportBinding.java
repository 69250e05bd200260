/*
 * Binds R.layout.fragment_mandatory_report to public final view fields: one submit button, a root
 * layout, ten text inputs with ten input layouts, six section layouts, 43 radio groups and 86
 * radio buttons. The radio buttons are split into 26 choiceButton and 60 optionButton fields. The
 * static inflate methods build an instance from that layout; the three-argument one fills in the
 * default binding component and delegates to the four-argument one. The protected constructor sets
 * every field once, so afterwards the binding is a fixed map from names to widgets. Entered text
 * and checked answers live in the widgets themselves, because this class keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class MandatoryReportBinding extends ViewDataBinding {
  /**
   * This is the only Button here. Nothing in this class validates answers, so any check that the
   * questions are filled in has to read the radio groups and text inputs from outside.
   */
  @NonNull
  public final Button submitButton;

  /**
   * This is a separate argument from the root view passed to the base class, and nothing here
   * checks that the two are the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * First of ten text input fields, numbered 1 to 10 with no gaps. The numbers are positional
   * names only and carry no link to the numbering of inputLayout or sectionLayout.
   */
  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final TextInputEditText textInput5;

  @NonNull
  public final TextInputEditText textInput6;

  @NonNull
  public final TextInputEditText textInput7;

  @NonNull
  public final TextInputEditText textInput8;

  @NonNull
  public final TextInputEditText textInput9;

  /**
   * This is the last text input. Reading all ten means naming each field in turn, since no array
   * or list of them exists.
   */
  @NonNull
  public final TextInputEditText textInput10;

  /**
   * First of six LinearLayout sections. The class does not record which questions or inputs sit in
   * which section, so hiding a section hides whatever the layout placed inside it.
   */
  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final LinearLayout sectionLayout3;

  @NonNull
  public final LinearLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final LinearLayout sectionLayout6;

  /**
   * Start of the 26 choiceButton radio buttons. Together with the 60 optionButton fields they make
   * 86 RadioButton references, while the 43 question groups are held as separate fields.
   */
  @NonNull
  public final RadioButton choiceButton1;

  @NonNull
  public final RadioButton choiceButton2;

  @NonNull
  public final RadioButton choiceButton3;

  @NonNull
  public final RadioButton choiceButton4;

  @NonNull
  public final RadioButton choiceButton5;

  @NonNull
  public final RadioButton choiceButton6;

  @NonNull
  public final RadioButton choiceButton7;

  @NonNull
  public final RadioButton choiceButton8;

  @NonNull
  public final RadioButton choiceButton9;

  @NonNull
  public final RadioButton choiceButton10;

  @NonNull
  public final RadioButton choiceButton11;

  @NonNull
  public final RadioButton choiceButton12;

  @NonNull
  public final RadioButton choiceButton13;

  @NonNull
  public final RadioButton choiceButton14;

  @NonNull
  public final RadioButton choiceButton15;

  @NonNull
  public final RadioButton choiceButton16;

  @NonNull
  public final RadioButton choiceButton17;

  @NonNull
  public final RadioButton choiceButton18;

  @NonNull
  public final RadioButton choiceButton19;

  @NonNull
  public final RadioButton choiceButton20;

  @NonNull
  public final RadioButton choiceButton21;

  @NonNull
  public final RadioButton choiceButton22;

  @NonNull
  public final RadioButton choiceButton23;

  @NonNull
  public final RadioButton choiceButton24;

  @NonNull
  public final RadioButton choiceButton25;

  /**
   * Last of the choiceButton series. Checking any of these buttons from code inside a RadioGroup
   * lets that group uncheck its previous choice, so selections within one group replace each
   * other.
   */
  @NonNull
  public final RadioButton choiceButton26;

  /**
   * First of 43 RadioGroup fields. A RadioGroup allows at most one checked RadioButton child, and
   * getCheckedRadioButtonId returns -1 while none is checked; that is the case to handle for an
   * unanswered question.
   */
  @NonNull
  public final RadioGroup questionGroup1;

  @NonNull
  public final RadioGroup questionGroup2;

  @NonNull
  public final RadioGroup questionGroup3;

  @NonNull
  public final RadioGroup questionGroup4;

  @NonNull
  public final RadioGroup questionGroup5;

  @NonNull
  public final RadioGroup questionGroup6;

  @NonNull
  public final RadioGroup questionGroup7;

  @NonNull
  public final RadioGroup questionGroup8;

  @NonNull
  public final RadioGroup questionGroup9;

  @NonNull
  public final RadioGroup questionGroup10;

  @NonNull
  public final RadioGroup questionGroup11;

  @NonNull
  public final RadioGroup questionGroup12;

  @NonNull
  public final RadioGroup questionGroup13;

  @NonNull
  public final RadioGroup questionGroup14;

  @NonNull
  public final RadioGroup questionGroup15;

  @NonNull
  public final RadioGroup questionGroup16;

  @NonNull
  public final RadioGroup questionGroup17;

  @NonNull
  public final RadioGroup questionGroup18;

  @NonNull
  public final RadioGroup questionGroup19;

  @NonNull
  public final RadioGroup questionGroup20;

  @NonNull
  public final RadioGroup questionGroup21;

  @NonNull
  public final RadioGroup questionGroup22;

  @NonNull
  public final RadioGroup questionGroup23;

  @NonNull
  public final RadioGroup questionGroup24;

  @NonNull
  public final RadioGroup questionGroup25;

  @NonNull
  public final RadioGroup questionGroup26;

  @NonNull
  public final RadioGroup questionGroup27;

  @NonNull
  public final RadioGroup questionGroup28;

  @NonNull
  public final RadioGroup questionGroup29;

  @NonNull
  public final RadioGroup questionGroup30;

  @NonNull
  public final RadioGroup questionGroup31;

  @NonNull
  public final RadioGroup questionGroup32;

  @NonNull
  public final RadioGroup questionGroup33;

  @NonNull
  public final RadioGroup questionGroup34;

  @NonNull
  public final RadioGroup questionGroup35;

  @NonNull
  public final RadioGroup questionGroup36;

  @NonNull
  public final RadioGroup questionGroup37;

  @NonNull
  public final RadioGroup questionGroup38;

  @NonNull
  public final RadioGroup questionGroup39;

  @NonNull
  public final RadioGroup questionGroup40;

  @NonNull
  public final RadioGroup questionGroup41;

  @NonNull
  public final RadioGroup questionGroup42;

  /**
   * Last question group. Any loop over questionGroup1 to questionGroup43 has to list each field by
   * name, because the class offers no collection of them.
   */
  @NonNull
  public final RadioGroup questionGroup43;

  /**
   * First of 60 optionButton radio buttons, declared after all the question groups. Declaration
   * order says nothing about which group a button belongs to, since this class keeps no parent
   * links.
   */
  @NonNull
  public final RadioButton optionButton1;

  @NonNull
  public final RadioButton optionButton2;

  @NonNull
  public final RadioButton optionButton3;

  @NonNull
  public final RadioButton optionButton4;

  @NonNull
  public final RadioButton optionButton5;

  @NonNull
  public final RadioButton optionButton6;

  @NonNull
  public final RadioButton optionButton7;

  @NonNull
  public final RadioButton optionButton8;

  @NonNull
  public final RadioButton optionButton9;

  @NonNull
  public final RadioButton optionButton10;

  @NonNull
  public final RadioButton optionButton11;

  @NonNull
  public final RadioButton optionButton12;

  @NonNull
  public final RadioButton optionButton13;

  @NonNull
  public final RadioButton optionButton14;

  @NonNull
  public final RadioButton optionButton15;

  @NonNull
  public final RadioButton optionButton16;

  @NonNull
  public final RadioButton optionButton17;

  @NonNull
  public final RadioButton optionButton18;

  @NonNull
  public final RadioButton optionButton19;

  @NonNull
  public final RadioButton optionButton20;

  @NonNull
  public final RadioButton optionButton21;

  @NonNull
  public final RadioButton optionButton22;

  @NonNull
  public final RadioButton optionButton23;

  @NonNull
  public final RadioButton optionButton24;

  @NonNull
  public final RadioButton optionButton25;

  @NonNull
  public final RadioButton optionButton26;

  @NonNull
  public final RadioButton optionButton27;

  @NonNull
  public final RadioButton optionButton28;

  @NonNull
  public final RadioButton optionButton29;

  @NonNull
  public final RadioButton optionButton30;

  @NonNull
  public final RadioButton optionButton31;

  @NonNull
  public final RadioButton optionButton32;

  @NonNull
  public final RadioButton optionButton33;

  @NonNull
  public final RadioButton optionButton34;

  @NonNull
  public final RadioButton optionButton35;

  @NonNull
  public final RadioButton optionButton36;

  @NonNull
  public final RadioButton optionButton37;

  @NonNull
  public final RadioButton optionButton38;

  @NonNull
  public final RadioButton optionButton39;

  @NonNull
  public final RadioButton optionButton40;

  @NonNull
  public final RadioButton optionButton41;

  @NonNull
  public final RadioButton optionButton42;

  @NonNull
  public final RadioButton optionButton43;

  @NonNull
  public final RadioButton optionButton44;

  @NonNull
  public final RadioButton optionButton45;

  @NonNull
  public final RadioButton optionButton46;

  @NonNull
  public final RadioButton optionButton47;

  @NonNull
  public final RadioButton optionButton48;

  @NonNull
  public final RadioButton optionButton49;

  @NonNull
  public final RadioButton optionButton50;

  @NonNull
  public final RadioButton optionButton51;

  @NonNull
  public final RadioButton optionButton52;

  @NonNull
  public final RadioButton optionButton53;

  @NonNull
  public final RadioButton optionButton54;

  @NonNull
  public final RadioButton optionButton55;

  @NonNull
  public final RadioButton optionButton56;

  @NonNull
  public final RadioButton optionButton57;

  @NonNull
  public final RadioButton optionButton58;

  @NonNull
  public final RadioButton optionButton59;

  /**
   * Last option button. These are separate fields with no collection to iterate, so adding a
   * button means adding a field, a constructor parameter and an assignment together.
   */
  @NonNull
  public final RadioButton optionButton60;

  /**
   * First of ten TextInputLayout fields. Which textInput each one wraps is not recorded here, so
   * setting an error or hint has to target the right layout by name.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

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

  @NonNull
  public final TextInputLayout inputLayout10;

  /**
   * Takes 160 parameters: the three base-class arguments, then 157 views in exactly the order the
   * fields are declared. Long runs share one type, such as 86 RadioButton and 43 RadioGroup
   * arguments, so a subclass that swaps two of them still compiles but binds a widget to the wrong
   * name.
   */
  protected MandatoryReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText textInput1,
      TextInputEditText textInput2, TextInputEditText textInput3, TextInputEditText textInput4,
      TextInputEditText textInput5, TextInputEditText textInput6, TextInputEditText textInput7,
      TextInputEditText textInput8, TextInputEditText textInput9, TextInputEditText textInput10,
      LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3,
      LinearLayout sectionLayout4, LinearLayout sectionLayout5, LinearLayout sectionLayout6,
      RadioButton choiceButton1, RadioButton choiceButton2, RadioButton choiceButton3,
      RadioButton choiceButton4, RadioButton choiceButton5, RadioButton choiceButton6,
      RadioButton choiceButton7, RadioButton choiceButton8, RadioButton choiceButton9,
      RadioButton choiceButton10, RadioButton choiceButton11, RadioButton choiceButton12,
      RadioButton choiceButton13, RadioButton choiceButton14, RadioButton choiceButton15,
      RadioButton choiceButton16, RadioButton choiceButton17, RadioButton choiceButton18,
      RadioButton choiceButton19, RadioButton choiceButton20, RadioButton choiceButton21,
      RadioButton choiceButton22, RadioButton choiceButton23, RadioButton choiceButton24,
      RadioButton choiceButton25, RadioButton choiceButton26, RadioGroup questionGroup1,
      RadioGroup questionGroup2, RadioGroup questionGroup3, RadioGroup questionGroup4,
      RadioGroup questionGroup5, RadioGroup questionGroup6, RadioGroup questionGroup7,
      RadioGroup questionGroup8, RadioGroup questionGroup9, RadioGroup questionGroup10,
      RadioGroup questionGroup11, RadioGroup questionGroup12, RadioGroup questionGroup13,
      RadioGroup questionGroup14, RadioGroup questionGroup15, RadioGroup questionGroup16,
      RadioGroup questionGroup17, RadioGroup questionGroup18, RadioGroup questionGroup19,
      RadioGroup questionGroup20, RadioGroup questionGroup21, RadioGroup questionGroup22,
      RadioGroup questionGroup23, RadioGroup questionGroup24, RadioGroup questionGroup25,
      RadioGroup questionGroup26, RadioGroup questionGroup27, RadioGroup questionGroup28,
      RadioGroup questionGroup29, RadioGroup questionGroup30, RadioGroup questionGroup31,
      RadioGroup questionGroup32, RadioGroup questionGroup33, RadioGroup questionGroup34,
      RadioGroup questionGroup35, RadioGroup questionGroup36, RadioGroup questionGroup37,
      RadioGroup questionGroup38, RadioGroup questionGroup39, RadioGroup questionGroup40,
      RadioGroup questionGroup41, RadioGroup questionGroup42, RadioGroup questionGroup43,
      RadioButton optionButton1, RadioButton optionButton2, RadioButton optionButton3,
      RadioButton optionButton4, RadioButton optionButton5, RadioButton optionButton6,
      RadioButton optionButton7, RadioButton optionButton8, RadioButton optionButton9,
      RadioButton optionButton10, RadioButton optionButton11, RadioButton optionButton12,
      RadioButton optionButton13, RadioButton optionButton14, RadioButton optionButton15,
      RadioButton optionButton16, RadioButton optionButton17, RadioButton optionButton18,
      RadioButton optionButton19, RadioButton optionButton20, RadioButton optionButton21,
      RadioButton optionButton22, RadioButton optionButton23, RadioButton optionButton24,
      RadioButton optionButton25, RadioButton optionButton26, RadioButton optionButton27,
      RadioButton optionButton28, RadioButton optionButton29, RadioButton optionButton30,
      RadioButton optionButton31, RadioButton optionButton32, RadioButton optionButton33,
      RadioButton optionButton34, RadioButton optionButton35, RadioButton optionButton36,
      RadioButton optionButton37, RadioButton optionButton38, RadioButton optionButton39,
      RadioButton optionButton40, RadioButton optionButton41, RadioButton optionButton42,
      RadioButton optionButton43, RadioButton optionButton44, RadioButton optionButton45,
      RadioButton optionButton46, RadioButton optionButton47, RadioButton optionButton48,
      RadioButton optionButton49, RadioButton optionButton50, RadioButton optionButton51,
      RadioButton optionButton52, RadioButton optionButton53, RadioButton optionButton54,
      RadioButton optionButton55, RadioButton optionButton56, RadioButton optionButton57,
      RadioButton optionButton58, RadioButton optionButton59, RadioButton optionButton60,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9,
      TextInputLayout inputLayout10) {
    // The base class receives only the component, the root view and the observable-variable count.
    // None of the widget arguments reach it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name. Because the fields are
    // final, each must be set exactly once in this constructor, and leaving one out is a compile
    // error.
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
    this.textInput6 = textInput6;
    this.textInput7 = textInput7;
    this.textInput8 = textInput8;
    this.textInput9 = textInput9;
    this.textInput10 = textInput10;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.choiceButton1 = choiceButton1;
    this.choiceButton2 = choiceButton2;
    this.choiceButton3 = choiceButton3;
    this.choiceButton4 = choiceButton4;
    this.choiceButton5 = choiceButton5;
    this.choiceButton6 = choiceButton6;
    this.choiceButton7 = choiceButton7;
    this.choiceButton8 = choiceButton8;
    this.choiceButton9 = choiceButton9;
    this.choiceButton10 = choiceButton10;
    this.choiceButton11 = choiceButton11;
    this.choiceButton12 = choiceButton12;
    this.choiceButton13 = choiceButton13;
    this.choiceButton14 = choiceButton14;
    this.choiceButton15 = choiceButton15;
    this.choiceButton16 = choiceButton16;
    this.choiceButton17 = choiceButton17;
    this.choiceButton18 = choiceButton18;
    this.choiceButton19 = choiceButton19;
    this.choiceButton20 = choiceButton20;
    this.choiceButton21 = choiceButton21;
    this.choiceButton22 = choiceButton22;
    this.choiceButton23 = choiceButton23;
    this.choiceButton24 = choiceButton24;
    this.choiceButton25 = choiceButton25;
    this.choiceButton26 = choiceButton26;
    // Question groups are stored after all the choice buttons. The order of these stores has no
    // runtime effect, because nothing inside the constructor reads the fields.
    this.questionGroup1 = questionGroup1;
    this.questionGroup2 = questionGroup2;
    this.questionGroup3 = questionGroup3;
    this.questionGroup4 = questionGroup4;
    this.questionGroup5 = questionGroup5;
    this.questionGroup6 = questionGroup6;
    this.questionGroup7 = questionGroup7;
    this.questionGroup8 = questionGroup8;
    this.questionGroup9 = questionGroup9;
    this.questionGroup10 = questionGroup10;
    this.questionGroup11 = questionGroup11;
    this.questionGroup12 = questionGroup12;
    this.questionGroup13 = questionGroup13;
    this.questionGroup14 = questionGroup14;
    this.questionGroup15 = questionGroup15;
    this.questionGroup16 = questionGroup16;
    this.questionGroup17 = questionGroup17;
    this.questionGroup18 = questionGroup18;
    this.questionGroup19 = questionGroup19;
    this.questionGroup20 = questionGroup20;
    this.questionGroup21 = questionGroup21;
    this.questionGroup22 = questionGroup22;
    this.questionGroup23 = questionGroup23;
    this.questionGroup24 = questionGroup24;
    this.questionGroup25 = questionGroup25;
    this.questionGroup26 = questionGroup26;
    this.questionGroup27 = questionGroup27;
    this.questionGroup28 = questionGroup28;
    this.questionGroup29 = questionGroup29;
    this.questionGroup30 = questionGroup30;
    this.questionGroup31 = questionGroup31;
    this.questionGroup32 = questionGroup32;
    this.questionGroup33 = questionGroup33;
    this.questionGroup34 = questionGroup34;
    this.questionGroup35 = questionGroup35;
    this.questionGroup36 = questionGroup36;
    this.questionGroup37 = questionGroup37;
    this.questionGroup38 = questionGroup38;
    this.questionGroup39 = questionGroup39;
    this.questionGroup40 = questionGroup40;
    this.questionGroup41 = questionGroup41;
    this.questionGroup42 = questionGroup42;
    this.questionGroup43 = questionGroup43;
    // Option buttons 1 to 60 are stored with no link to the groups above. Code that maps a checked
    // id back to an answer must compare it against these buttons' ids itself.
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionButton6 = optionButton6;
    this.optionButton7 = optionButton7;
    this.optionButton8 = optionButton8;
    this.optionButton9 = optionButton9;
    this.optionButton10 = optionButton10;
    this.optionButton11 = optionButton11;
    this.optionButton12 = optionButton12;
    this.optionButton13 = optionButton13;
    this.optionButton14 = optionButton14;
    this.optionButton15 = optionButton15;
    this.optionButton16 = optionButton16;
    this.optionButton17 = optionButton17;
    this.optionButton18 = optionButton18;
    this.optionButton19 = optionButton19;
    this.optionButton20 = optionButton20;
    this.optionButton21 = optionButton21;
    this.optionButton22 = optionButton22;
    this.optionButton23 = optionButton23;
    this.optionButton24 = optionButton24;
    this.optionButton25 = optionButton25;
    this.optionButton26 = optionButton26;
    this.optionButton27 = optionButton27;
    this.optionButton28 = optionButton28;
    this.optionButton29 = optionButton29;
    this.optionButton30 = optionButton30;
    this.optionButton31 = optionButton31;
    this.optionButton32 = optionButton32;
    this.optionButton33 = optionButton33;
    this.optionButton34 = optionButton34;
    this.optionButton35 = optionButton35;
    this.optionButton36 = optionButton36;
    this.optionButton37 = optionButton37;
    this.optionButton38 = optionButton38;
    this.optionButton39 = optionButton39;
    this.optionButton40 = optionButton40;
    this.optionButton41 = optionButton41;
    this.optionButton42 = optionButton42;
    this.optionButton43 = optionButton43;
    this.optionButton44 = optionButton44;
    this.optionButton45 = optionButton45;
    this.optionButton46 = optionButton46;
    this.optionButton47 = optionButton47;
    this.optionButton48 = optionButton48;
    this.optionButton49 = optionButton49;
    this.optionButton50 = optionButton50;
    this.optionButton51 = optionButton51;
    this.optionButton52 = optionButton52;
    this.optionButton53 = optionButton53;
    this.optionButton54 = optionButton54;
    this.optionButton55 = optionButton55;
    this.optionButton56 = optionButton56;
    this.optionButton57 = optionButton57;
    this.optionButton58 = optionButton58;
    this.optionButton59 = optionButton59;
    this.optionButton60 = optionButton60;
    // The ten input layouts are assigned last. They are still set before the constructor returns,
    // so a subclass can read any field right after its super call.
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
  }

  /**
   * Shortcut that passes DataBindingUtil.getDefaultComponent() as the binding component. That
   * value is null unless the app has registered one.
   */
  @NonNull
  public static MandatoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload delegates here. Both entry points therefore
   * share this single inflateInternal call.
   */
  @Deprecated
  @NonNull
  public static MandatoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_mandatory_report through the given inflater. With
    // attachToParent true and a non-null parent, the new root is added to parent. Otherwise it is
    // returned unattached, and a non-null parent still supplies layout parameters.
    return ViewDataBinding.<MandatoryReportBinding>inflateInternal(inflater, R.layout.fragment_mandatory_report, parent, attachToParent, component);
  }
}
