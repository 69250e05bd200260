/*
 * Binding for the recovery report fragment layout. It holds a get-details button, from and to date
 * fields with their input layouts, an agent picker built on SearchableSpinner, a row layout and a
 * recycler list. The static inflate overloads load that one layout resource, and the protected
 * constructor fixes every view reference once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class RecoveryReportFragmentBinding extends ViewDataBinding {
    public final Button btnGetDetails;
    public final ConstraintLayout rootLayout;
    /**
     * The date inputs are plain TextInputEditText fields, and this binding holds no date logic.
     */
    public final TextInputEditText edFromDate;
    public final TextInputEditText edToDate;
    public final LinearLayout rowLayout;
    public final RecyclerView recyclerList;
    public final SearchableSpinner agentSpinner;
    /**
     * The numbered input layouts follow constructor order: the first TextInputLayout argument
     * becomes inputLayoutOne.
     */
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;

    protected RecoveryReportFragmentBinding(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayout linearLayout, RecyclerView recyclerView, SearchableSpinner searchableSpinner, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(obj, view, i);
        this.btnGetDetails = button;
        this.rootLayout = constraintLayout;
        this.edFromDate = textInputEditText;
        this.edToDate = textInputEditText2;
        this.rowLayout = linearLayout;
        this.recyclerList = recyclerView;
        this.agentSpinner = searchableSpinner;
        this.inputLayoutOne = textInputLayout;
        this.inputLayoutTwo = textInputLayout2;
    }

    /**
     * Short form that fills in DataBindingUtil.getDefaultComponent() and forwards to the
     * deprecated overload.
     */
    public static RecoveryReportFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecoveryReportFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout id is fixed, so this overload cannot inflate any other layout into this
        // binding type.
        return (RecoveryReportFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_recovery_report, viewGroup, z, obj);
    }
}
