/*
 * Concrete binding for a retailer order card. A static table maps each view id to a slot,
 * mapBindings collects the tagged views into an 18-slot array, and the constructor casts those
 * slots into the parent class's view parameters. Binding state is a single dirty-flag word.
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings only clears
 * it, because this class has no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RetailerOrderBinding extends DetailFormBinding2 {
	/**
	 * No included layouts are mapped, so null is passed to mapBindings.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Slot numbers run from 1 to 17, with slot 0 left for the root card. The highest slot, 17,
	 * gives the array size of 18 used below.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewRetailerOrders, 1);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductId, 2);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductFromTo, 3);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvOrderQty, 4);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvCaseQty, 5);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductDate, 6);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductAmount, 7);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.tvProductStatus, 8);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputReturnQty, 9);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.edReturnQty, 10);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewStockReturn, 11);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputReasons, 12);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.edReturnReason, 13);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddToCart, 14);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewPdf, 15);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonRetailerViewOrdersCancel, 16);
		viewsWithIds.put(in.newtel.abt.onthego.R.id.buttonGetPurchaseOrderInvoicePdf, 17);
	}
	// views
	private final com.google.android.material.card.MaterialCardView cardView;

	/**
	 * mapBindings walks root and fills an 18-element array using viewsWithIds, then hands it to
	 * the private constructor. An id absent from the inflated tree leaves its slot null.
	 */
	public RetailerOrderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
	}
	private RetailerOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, hence 0. Each argument casts one slot, and a slot can be
		// cast several times; bindings[2], for instance, is passed three times. Every cast must
		// match the view's real class, otherwise construction throws ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[14]
			, (android.widget.Button) bindings[17]
			, (android.widget.Button) bindings[16]
			, (com.google.android.material.textfield.TextInputEditText) bindings[10]
			, (com.google.android.material.textfield.TextInputEditText) bindings[13]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[11]
			, (com.google.android.material.textfield.TextInputLayout) bindings[12]
			, (com.google.android.material.textfield.TextInputLayout) bindings[9]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[1], (android.widget.Button) bindings[16], (android.widget.Button) bindings[17], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (android.widget.ImageView) bindings[14]);
		// Slot 0 holds the layout's root, a MaterialCardView.
		this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
		// Clears the layout tag that marked the card for mapBindings.
		this.cardView.setTag(null);
		// Tags root with this binding, so that DataBindingUtil.getBinding(root) can later return
		// this object.
		setRootTag(root);
		// Schedules the first binding pass. hasPendingBindings reports true until executeBindings
		// runs.
		invalidateAll();
	}

	/**
	 * Sets the flag to bit 0 under the instance lock, which pairs with the locks in
	 * hasPendingBindings and executeBindings so the 64-bit value is read and written as a whole.
	 * It then asks the base class to schedule executeBindings.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Any nonzero flag means work is pending. The flag starts with every bit set and stays nonzero
	 * from construction until the first executeBindings.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No observable objects are registered, so no field change can mark the binding dirty.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Only resets the flag; after this, hasPendingBindings returns false until invalidateAll runs
	 * again.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
}
