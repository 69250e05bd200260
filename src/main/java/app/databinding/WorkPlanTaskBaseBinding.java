/*
 * Holds the views of a work plan task card: a new-task button, six edit texts, six input layouts,
 * five linear layouts, four spinners and the root card, all passed in and kept final, plus
 * fourteen views read from the root by id, such as edDocName and llAddDoctor. The constructor runs
 * the id lookups right after the ViewDataBinding super call and then assigns the final fields; the
 * two groups do not depend on each other. The looked-up fields are null when the layout has no
 * view with the matching id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WorkPlanTaskBaseBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button btnAddNewDoc;
  public com.google.android.material.textfield.TextInputEditText edDciNumber;
  public com.google.android.material.textfield.TextInputEditText edDocAddress;
  public com.google.android.material.textfield.TextInputEditText edDocIadNumber;
  public com.google.android.material.textfield.TextInputEditText edDocLocation;
  public com.google.android.material.textfield.TextInputEditText edDocName;
  public com.google.android.material.textfield.TextInputEditText edDocRemark;
  public android.widget.LinearLayout llAddDoctor;
  public android.widget.LinearLayout llNonImplantologist;
  public android.widget.LinearLayout llNonUserImplantologist;
  public android.widget.Spinner spnDocSpeciality;
  public android.widget.Spinner spnNonUserImplantologist;
  public com.google.android.material.textfield.TextInputLayout tilDciNumber;
  public com.google.android.material.textfield.TextInputLayout tilDocName;

    /**
     * The final fields below are filled only from constructor arguments, never by id lookup, so
     * their values depend on what the caller passes rather than on the ids in the layout.
     */
    @NonNull
    public final Button newTaskButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText agentsInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dateInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText taskEndTimeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText remarksInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText taskStartTimeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField6;
    @NonNull
    public final LinearLayout taskTypeLayout;
    @NonNull
    public final LinearLayout routesLayout;
    @NonNull
    public final LinearLayout outletsLayout;
    @NonNull
    public final LinearLayout clientNameLayout;
    @NonNull
    public final LinearLayout planItemLayout;
    @NonNull
    public final Spinner spnDocCustomerType;
    @NonNull
    public final Spinner routesSpinner;
    @NonNull
    public final Spinner spnNonImplantologist;
    @NonNull
    public final Spinner spinnerAgents;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout agentsInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout taskStartTimeInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout taskEndTimeInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout remarksInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout typeInputLayout;
    /**
     * rootCard is passed in like the other final views, not looked up from the root.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;

    protected WorkPlanTaskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button newTaskButton, TextInputEditText agentsInput,
                                      TextInputEditText dateInput, TextInputEditText taskEndTimeInput,
                                      TextInputEditText remarksInput, TextInputEditText taskStartTimeInput,
                                      TextInputEditText inputField6, LinearLayout taskTypeLayout,
                                      LinearLayout routesLayout, LinearLayout outletsLayout,
                                      LinearLayout clientNameLayout, LinearLayout planItemLayout,
                                      Spinner spnDocCustomerType, Spinner routesSpinner,
                                      Spinner spnNonImplantologist, Spinner spinnerAgents,
                                      TextInputLayout agentsInputLayout, TextInputLayout dateInputLayout,
                                      TextInputLayout taskStartTimeInputLayout, TextInputLayout taskEndTimeInputLayout,
                                      TextInputLayout remarksInputLayout, TextInputLayout typeInputLayout,
                                      MaterialCardView rootCard) {
        // This super call must come first; only after it may the constructor read views from _root
        // and assign fields.
        super(_bindingComponent, _root, _localFieldCount);
    // btnAddNewDoc is read from the id btnAddNewDocTemp25, not from an id named after the field,
    // so renaming either the id or the field's lookup leaves findViewById returning null without
    // any compile error.
    this.btnAddNewDoc = _root.findViewById(in.newtel.abt.onthego.R.id.btnAddNewDocTemp25);
    this.edDciNumber = _root.findViewById(in.newtel.abt.onthego.R.id.edDciNumber);
    this.edDocAddress = _root.findViewById(in.newtel.abt.onthego.R.id.edDocAddress);
    this.edDocIadNumber = _root.findViewById(in.newtel.abt.onthego.R.id.edDocIadNumber);
    this.edDocLocation = _root.findViewById(in.newtel.abt.onthego.R.id.edDocLocation);
    this.edDocName = _root.findViewById(in.newtel.abt.onthego.R.id.edDocName);
    this.edDocRemark = _root.findViewById(in.newtel.abt.onthego.R.id.edDocRemark);
    this.llAddDoctor = _root.findViewById(in.newtel.abt.onthego.R.id.llAddDoctor);
    this.llNonImplantologist = _root.findViewById(in.newtel.abt.onthego.R.id.llNonImplantologist);
    this.llNonUserImplantologist = _root.findViewById(in.newtel.abt.onthego.R.id.llNonUserImplantologist);
    this.spnDocSpeciality = _root.findViewById(in.newtel.abt.onthego.R.id.spnDocSpeciality);
    this.spnNonUserImplantologist = _root.findViewById(in.newtel.abt.onthego.R.id.spnNonUserImplantologist);
    this.tilDciNumber = _root.findViewById(in.newtel.abt.onthego.R.id.tilDciNumber);
    this.tilDocName = _root.findViewById(in.newtel.abt.onthego.R.id.tilDocName);
        // Each final field is assigned exactly once here from its parameter; the id lookups above
        // play no part in these values.
        this.newTaskButton = newTaskButton;
        this.agentsInput = agentsInput;
        this.dateInput = dateInput;
        this.taskEndTimeInput = taskEndTimeInput;
        this.remarksInput = remarksInput;
        this.taskStartTimeInput = taskStartTimeInput;
        this.inputField6 = inputField6;
        this.taskTypeLayout = taskTypeLayout;
        this.routesLayout = routesLayout;
        this.outletsLayout = outletsLayout;
        this.clientNameLayout = clientNameLayout;
        this.planItemLayout = planItemLayout;
        this.spnDocCustomerType = spnDocCustomerType;
        this.routesSpinner = routesSpinner;
        this.spnNonImplantologist = spnNonImplantologist;
        this.spinnerAgents = spinnerAgents;
        this.agentsInputLayout = agentsInputLayout;
        this.dateInputLayout = dateInputLayout;
        this.taskStartTimeInputLayout = taskStartTimeInputLayout;
        this.taskEndTimeInputLayout = taskEndTimeInputLayout;
        this.remarksInputLayout = remarksInputLayout;
        this.typeInputLayout = typeInputLayout;
        this.rootCard = rootCard;
    }
}
