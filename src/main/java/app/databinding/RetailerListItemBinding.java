/*
 * Gives typed access to the views of one retailer list row: two images, a container, title,
 * subtitle, value and status texts, and an editable input. Either inflate overload creates the row
 * from its layout. The constructor stores the views a subclass passes in, each in a public final
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RetailerListItemBinding extends ViewDataBinding {

	public final android.widget.ImageView imageLeft;
	public final android.widget.ImageView imageRight;
	public final android.widget.LinearLayout container;
	public final android.widget.TextView titleText;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView valueText;
	public final android.widget.EditText inputText;
	public final android.widget.TextView statusText;

	protected RetailerListItemBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		android.widget.ImageView imageLeft,
		android.widget.ImageView imageRight,
		android.widget.LinearLayout container,
		android.widget.TextView titleText,
		android.widget.TextView subtitleText,
		android.widget.TextView valueText,
		android.widget.EditText inputText,
		android.widget.TextView statusText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.inputText = inputText;
		this.statusText = statusText;
	}

	/**
	 * Inflates approval_agent_day_tour_plan_retailer_list_item through inflateInternal and casts
	 * the result. When the parent is a RecyclerView, attachToParent must be false, because the
	 * recycler attaches rows itself.
	 */
	@Deprecated
	public static RetailerListItemBinding inflate(
		LayoutInflater inflater,
		ViewGroup parent,
		boolean attachToParent,
		Object component
	) {
		return (RetailerListItemBinding)ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.approval_agent_day_tour_plan_retailer_list_item, parent, attachToParent, component);
	}

	/**
	 * Uses DataBindingUtil's default component, which is null unless one was registered.
	 */
	public static RetailerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

}
