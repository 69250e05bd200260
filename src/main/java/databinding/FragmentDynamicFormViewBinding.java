/*
 * Builds the dynamic form view's binding from one mapBindings pass. The ids in the static map
 * decide which array slot each view lands in, and the private constructor casts slots 0 to 7 into
 * the public fields. Slot 0, which no id in the map fills, becomes rootLayout.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_dynamic_form_view: the report picker, the name and code inputs, the reports list and
 * the save and cancel buttons. It has no variables.
 */
public class FragmentDynamicFormViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spinnerReports, 1);
        sViewsWithIds.put(R.id.edReportDate, 2);
        sViewsWithIds.put(R.id.codeLayout, 3);
        sViewsWithIds.put(R.id.edReportToDate, 4);
        sViewsWithIds.put(R.id.reportsList, 5);
        sViewsWithIds.put(R.id.buttonGetReports, 6);
        sViewsWithIds.put(R.id.buttonCreatePdf, 7);
    }

    public final ConstraintLayout rootLayout;
    public final Spinner reportSpinner;
    public final TextInputEditText nameInput;
    public final TextInputLayout codeLayout;
    public final TextInputEditText codeInput;
    public final RecyclerView reportsList;
    public final Button saveButton;
    public final Button cancelButton;

    public FragmentDynamicFormViewBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: seven mapped ids fill slots 1 to 7, plus slot 0. The null means
        // the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentDynamicFormViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, since this binding has no variables to watch.
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        reportSpinner = (Spinner) bindings[1];
        nameInput = (TextInputEditText) bindings[2];
        codeLayout = (TextInputLayout) bindings[3];
        codeInput = (TextInputEditText) bindings[4];
        reportsList = (RecyclerView) bindings[5];
        saveButton = (Button) bindings[6];
        cancelButton = (Button) bindings[7];
        // Clearing rootLayout's tag removes the binding tag that mapBindings used to find it.
        rootLayout.setTag(null);
        // setRootTag then stores this binding on the root, so the library can look it up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
