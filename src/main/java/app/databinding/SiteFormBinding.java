/*
 * Holds references to a form's button, text inputs, input layouts, linear layouts and searchable
 * spinners as public final fields for a binding subclass to fill. A concrete binding maps a
 * layout's views and hands them to the single constructor. The constructor sets up the data
 * binding base first and then stores each view, after which no field can change. No variables,
 * setters or inflate helpers are declared, so all binding behavior comes from the subclass and
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

abstract public class SiteFormBinding extends ViewDataBinding {
    /**
     * Fields are public so screens can reach views directly. Nothing here checks for null, so a
     * null argument leaves a null field.
     */
    public final Button buttonNewTask;
    public final TextInputEditText editAgents;
    public final TextInputEditText editDate;
    public final TextInputEditText editEndTime;
    public final TextInputEditText editInstructions;
    public final TextInputEditText editStartTime;
    public final LinearLayout layoutOutletSelection;
    public final LinearLayout layoutRouteSelection;
    public final LinearLayout fieldContainer3;
    public final LinearLayout fieldContainer4;
    public final LinearLayout fieldContainer5;
    public final SearchableSpinner spinnerOutlets;
    public final SearchableSpinner spinnerRoutes;
    public final SearchableSpinner spinnerWorkPlanType;
    public final TextInputLayout layoutAgentSelection;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout layoutInstructions;
    public final TextInputLayout inputLayout5;

    /**
     * This parameter order is the contract with subclasses. Many neighbouring parameters share a
     * type, so passing views in the wrong order would compile but bind the wrong views.
     */
    protected SiteFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNewTask, TextInputEditText editAgents, TextInputEditText editDate, TextInputEditText editEndTime, TextInputEditText editInstructions, TextInputEditText editStartTime, LinearLayout layoutOutletSelection, LinearLayout layoutRouteSelection, LinearLayout fieldContainer3, LinearLayout fieldContainer4, LinearLayout fieldContainer5, SearchableSpinner spinnerOutlets, SearchableSpinner spinnerRoutes, SearchableSpinner spinnerWorkPlanType, TextInputLayout layoutAgentSelection, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout layoutInstructions, TextInputLayout inputLayout5) {
        // The base is built first; _localFieldCount sizes its table of observed fields, one entry
        // per observable value a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNewTask = buttonNewTask;
        this.editAgents = editAgents;
        this.editDate = editDate;
        this.editEndTime = editEndTime;
        this.editInstructions = editInstructions;
        this.editStartTime = editStartTime;
        this.layoutOutletSelection = layoutOutletSelection;
        this.layoutRouteSelection = layoutRouteSelection;
        this.fieldContainer3 = fieldContainer3;
        this.fieldContainer4 = fieldContainer4;
        this.fieldContainer5 = fieldContainer5;
        this.spinnerOutlets = spinnerOutlets;
        this.spinnerRoutes = spinnerRoutes;
        this.spinnerWorkPlanType = spinnerWorkPlanType;
        this.layoutAgentSelection = layoutAgentSelection;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.layoutInstructions = layoutInstructions;
        this.inputLayout5 = inputLayout5;
    }
}
