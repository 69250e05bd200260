/*
 * Binds a long data-entry form through two separate sets of fields. The first set is final:
 * fifteen TextInputEditText fields, fifteen TextInputLayout fields and a LinearLayout, all passed
 * in through the protected constructor in positional order. The second set is non-final and is
 * filled in the same constructor by calling findViewById on the root view with fixed resource ids.
 * That gives one LinearLayout, fifteen inputs and fifteen layouts that can be reached under their
 * id names. Both sets are assigned after the base ViewDataBinding constructor returns, with the
 * looked-up set first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so the final fields can only be set by a subclass through the
 * constructor. The looked-up fields are public and non-final, so any code holding the binding may
 * also reassign them.
 */
public abstract class LongFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.

  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout actualDisplayLayout;
  /**
   * Each ed field is declared as TextInputEditText, and the generic findViewById result is cast to
   * that type. If the view with that id has another type, the constructor throws
   * ClassCastException. If the id is absent from the root's view tree, the field stays null.
   */
  public com.google.android.material.textfield.TextInputEditText edCnpEf4516;
  public com.google.android.material.textfield.TextInputEditText edLts220;
  public com.google.android.material.textfield.TextInputEditText edLts265;
  public com.google.android.material.textfield.TextInputEditText edLts290;
  public com.google.android.material.textfield.TextInputEditText edLts346;
  public com.google.android.material.textfield.TextInputEditText edLts450;
  public com.google.android.material.textfield.TextInputEditText edNewModel1;
  public com.google.android.material.textfield.TextInputEditText edNewModel2;
  public com.google.android.material.textfield.TextInputEditText edNewModel3;
  public com.google.android.material.textfield.TextInputEditText edNewModel4;
  public com.google.android.material.textfield.TextInputEditText edNewModel5;
  public com.google.android.material.textfield.TextInputEditText edNewModel6;
  public com.google.android.material.textfield.TextInputEditText edNewModel7;
  public com.google.android.material.textfield.TextInputEditText edSbsEf7242;
  /**
   * Looked up the same way as the other inputs. Nothing in this class computes its content from
   * the other fields.
   */
  public com.google.android.material.textfield.TextInputEditText edTotal;
  /**
   * The layout fields follow the same rules as the ed fields. Each is resolved once at
   * construction, is null when its id is missing, and is not refreshed if the view tree changes
   * later.
   */
  public com.google.android.material.textfield.TextInputLayout layoutCnpEf4516;
  public com.google.android.material.textfield.TextInputLayout layoutLts220;
  public com.google.android.material.textfield.TextInputLayout layoutLts265;
  public com.google.android.material.textfield.TextInputLayout layoutLts290;
  public com.google.android.material.textfield.TextInputLayout layoutLts346;
  public com.google.android.material.textfield.TextInputLayout layoutLts450;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel1;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel2;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel3;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel4;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel5;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel6;
  public com.google.android.material.textfield.TextInputLayout layoutNewModel7;
  public com.google.android.material.textfield.TextInputLayout layoutSbsEf7242;
  public com.google.android.material.textfield.TextInputLayout layoutTotal;


  /**
   * inputField1 to inputField15 are fifteen arguments of one type in a row, so the call's order is
   * the only link between a number and its view. An argument shifted by one still compiles and
   * misbinds every field after it.
   */
  public final TextInputEditText inputField1;
  public final TextInputEditText inputField2;
  public final TextInputEditText inputField3;
  public final TextInputEditText inputField4;
  public final TextInputEditText inputField5;
  public final TextInputEditText inputField6;
  public final TextInputEditText inputField7;
  public final TextInputEditText inputField8;
  public final TextInputEditText inputField9;
  public final TextInputEditText inputField10;
  public final TextInputEditText inputField11;
  public final TextInputEditText inputField12;
  public final TextInputEditText inputField13;
  public final TextInputEditText inputField14;
  public final TextInputEditText inputField15;
  /**
   * containerLayout is the only passed-in LinearLayout, and actualDisplayLayout is the looked-up
   * one. The code keeps them in separate fields and makes no link between them.
   */
  public final LinearLayout containerLayout;
  /**
   * layoutField1 to layoutField15 match the input run in count and carry the same risk: only
   * argument position ties each number to its TextInputLayout.
   */
  public final TextInputLayout layoutField1;
  public final TextInputLayout layoutField2;
  public final TextInputLayout layoutField3;
  public final TextInputLayout layoutField4;
  public final TextInputLayout layoutField5;
  public final TextInputLayout layoutField6;
  public final TextInputLayout layoutField7;
  public final TextInputLayout layoutField8;
  public final TextInputLayout layoutField9;
  public final TextInputLayout layoutField10;
  public final TextInputLayout layoutField11;
  public final TextInputLayout layoutField12;
  public final TextInputLayout layoutField13;
  public final TextInputLayout layoutField14;
  public final TextInputLayout layoutField15;

  /**
   * _root serves both the base constructor and the thirty-one lookups below, so a null _root ends
   * in NullPointerException at the first lookup at the latest.
   */
  protected LongFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
    TextInputEditText inputField1, TextInputEditText inputField2, TextInputEditText inputField3,
    TextInputEditText inputField4, TextInputEditText inputField5, TextInputEditText inputField6,
    TextInputEditText inputField7, TextInputEditText inputField8, TextInputEditText inputField9,
    TextInputEditText inputField10, TextInputEditText inputField11,
    TextInputEditText inputField12, TextInputEditText inputField13,
    TextInputEditText inputField14, TextInputEditText inputField15, LinearLayout containerLayout,
    TextInputLayout layoutField1, TextInputLayout layoutField2, TextInputLayout layoutField3,
    TextInputLayout layoutField4, TextInputLayout layoutField5, TextInputLayout layoutField6,
    TextInputLayout layoutField7, TextInputLayout layoutField8, TextInputLayout layoutField9,
    TextInputLayout layoutField10, TextInputLayout layoutField11,
    TextInputLayout layoutField12, TextInputLayout layoutField13,
    TextInputLayout layoutField14, TextInputLayout layoutField15) {
    // The base constructor runs before any field here is set, so nothing it reaches can see these
    // views yet.
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the root's view tree. The thirty-one searches are paid once per binding
    // rather than on every access to a field.
    this.actualDisplayLayout = _root.findViewById(in.newtel.abt.onthego.R.id.actualDisplayLayout);
    this.edCnpEf4516 = _root.findViewById(in.newtel.abt.onthego.R.id.edCnpEf4516);
    this.edLts220 = _root.findViewById(in.newtel.abt.onthego.R.id.edLts220);
    this.edLts265 = _root.findViewById(in.newtel.abt.onthego.R.id.edLts265);
    this.edLts290 = _root.findViewById(in.newtel.abt.onthego.R.id.edLts290);
    this.edLts346 = _root.findViewById(in.newtel.abt.onthego.R.id.edLts346);
    this.edLts450 = _root.findViewById(in.newtel.abt.onthego.R.id.edLts450);
    this.edNewModel1 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel1);
    this.edNewModel2 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel2);
    this.edNewModel3 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel3);
    this.edNewModel4 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel4);
    this.edNewModel5 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel5);
    this.edNewModel6 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel6);
    this.edNewModel7 = _root.findViewById(in.newtel.abt.onthego.R.id.edNewModel7);
    this.edSbsEf7242 = _root.findViewById(in.newtel.abt.onthego.R.id.edSbsEf7242);
    this.edTotal = _root.findViewById(in.newtel.abt.onthego.R.id.edTotal);
    this.layoutCnpEf4516 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutCnpEf4516);
    this.layoutLts220 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutLts220);
    this.layoutLts265 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutLts265);
    this.layoutLts290 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutLts290);
    this.layoutLts346 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutLts346);
    this.layoutLts450 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutLts450);
    this.layoutNewModel1 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel1);
    this.layoutNewModel2 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel2);
    this.layoutNewModel3 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel3);
    this.layoutNewModel4 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel4);
    this.layoutNewModel5 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel5);
    this.layoutNewModel6 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel6);
    this.layoutNewModel7 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutNewModel7);
    this.layoutSbsEf7242 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutSbsEf7242);
    this.layoutTotal = _root.findViewById(in.newtel.abt.onthego.R.id.layoutTotal);
    // The passed-in views are stored only after every lookup is done. Neither set reads the other,
    // so this order does not change the values stored.
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField9 = inputField9;
    this.inputField10 = inputField10;
    this.inputField11 = inputField11;
    this.inputField12 = inputField12;
    this.inputField13 = inputField13;
    this.inputField14 = inputField14;
    this.inputField15 = inputField15;
    this.containerLayout = containerLayout;
    this.layoutField1 = layoutField1;
    this.layoutField2 = layoutField2;
    this.layoutField3 = layoutField3;
    this.layoutField4 = layoutField4;
    this.layoutField5 = layoutField5;
    this.layoutField6 = layoutField6;
    this.layoutField7 = layoutField7;
    this.layoutField8 = layoutField8;
    this.layoutField9 = layoutField9;
    this.layoutField10 = layoutField10;
    this.layoutField11 = layoutField11;
    this.layoutField12 = layoutField12;
    this.layoutField13 = layoutField13;
    this.layoutField14 = layoutField14;
    this.layoutField15 = layoutField15;
  }
}
