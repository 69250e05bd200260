/*
 * Typed view holder for the demand report row: a card inside a root constraint layout, with date,
 * name, quantity, amount and remarks texts. Inflate it through either static overload, then pass a
 * report to bindDemandReport. The subclass returned by the inflater implements that method, and
 * the protected demandReport field is where subclasses keep the bound value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;

public abstract class DemandReportRowBinding extends ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final com.google.android.material.card.MaterialCardView cardView;
	public final android.widget.TextView reportDateText;
	public final android.widget.TextView reportNameText;
	public final android.widget.TextView reportQtyText;
	public final android.widget.TextView reportAmountText;
	public final android.widget.TextView reportRemarksText;

	protected DemandReportRowBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		androidx.constraintlayout.widget.ConstraintLayout rootLayout,
		com.google.android.material.card.MaterialCardView cardView,
		android.widget.TextView reportDateText,
		android.widget.TextView reportNameText,
		android.widget.TextView reportQtyText,
		android.widget.TextView reportAmountText,
		android.widget.TextView reportRemarksText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.cardView = cardView;
		this.reportDateText = reportDateText;
		this.reportNameText = reportNameText;
		this.reportQtyText = reportQtyText;
		this.reportAmountText = reportAmountText;
		this.reportRemarksText = reportRemarksText;
	}

	/**
	 * Inflates demand_report_row_layout through inflateInternal and casts the result. When the
	 * parent is a RecyclerView, attachToParent must be false, because the recycler adds item views
	 * itself.
	 */
	@Deprecated
	public static DemandReportRowBinding inflate(
		LayoutInflater inflater,
		ViewGroup parent,
		boolean attachToParent,
		Object component
	) {
		return (DemandReportRowBinding)ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.demand_report_row_layout, parent, attachToParent, component);
	}

	/**
	 * Performs the same inflation with DataBindingUtil's default component, which is null when
	 * none has been set.
	 */
	public static DemandReportRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Setter for the row's report variable. The abstract declaration fixes the name callers use,
	 * while the subclass decides how the value is stored and shown.
	 */
	public abstract void bindDemandReport(IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport demandReport);

	// variables
	protected com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport demandReport;

}
