/*
 * Stores the views of a form with backstore, GRV, low-stock and out-of-stock sections: eight
 * spinners, three reason inputs with their TextInputLayouts, ten container layouts and five text
 * views. A subclass hands all twenty-nine views to the protected constructor, which copies them
 * into final fields in argument order. Nothing is looked up, inflated or bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExpenseFormBinding2 extends ViewDataBinding {

    /**
     * This field matches layoutGrvOtherReason by name. The low-stock and out-of-stock reason
     * inputs likewise match layoutLowStockReason and layoutOutOfStockReason.
     */
    public final TextInputEditText etGrvOtherReason;

    public final TextInputEditText etLowStockReason;

    public final TextInputEditText etOutOfStockReason;

    /**
     * This field takes the first of the ten LinearLayout slots, where the position names start at
     * layoutSecond. layoutGrvDetails likewise fills the fifth slot.
     */
    public final LinearLayout layoutBackstoreDetails;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutGrvDetails;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    /**
     * The three GRV condition layouts match spinnerGRVDamaged, spinnerGRVExpired and
     * spinnerGRVGoodCondition by name.
     */
    public final LinearLayout layoutGrvDamaged;

    public final LinearLayout layoutGrvExpired;

    public final LinearLayout layoutGrvGoodCondition;

    public final Spinner spinnerProperlyArranged;

    public final Spinner spinnerGRV;

    public final Spinner spinnerGRVDamaged;

    public final Spinner spinnerGRVExpired;

    public final Spinner spinnerGRVGoodCondition;

    /**
     * Besides this spinner there are seven more, all platform Spinners. Any view passed for them
     * must be a Spinner to match the parameter type.
     */
    public final Spinner spinnerGRVReason;

    public final Spinner spinnerLowStock;

    public final Spinner spinnerOutofStock;

    public final TextInputLayout layoutGrvOtherReason;

    public final TextInputLayout layoutLowStockReason;

    public final TextInputLayout layoutOutOfStockReason;

    /**
     * Five text views, named only by position from textFirst to textFifth.
     */
    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    protected ExpenseFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etGrvOtherReason, TextInputEditText etLowStockReason,
            TextInputEditText etOutOfStockReason, LinearLayout layoutBackstoreDetails, LinearLayout layoutSecond,
            LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutGrvDetails,
            LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutGrvDamaged,
            LinearLayout layoutGrvExpired, LinearLayout layoutGrvGoodCondition, Spinner spinnerProperlyArranged, Spinner spinnerGRV,
            Spinner spinnerGRVDamaged, Spinner spinnerGRVExpired, Spinner spinnerGRVGoodCondition, Spinner spinnerGRVReason,
            Spinner spinnerLowStock, Spinner spinnerOutofStock, TextInputLayout layoutGrvOtherReason,
            TextInputLayout layoutLowStockReason, TextInputLayout layoutOutOfStockReason, TextView textFirst,
            TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
        // super must come first. The twenty-nine assignments then follow the parameter order, so
        // swapping two parameters of the same type still compiles but wires each field to the
        // other's view.
        super(_bindingComponent, _root, _localFieldCount);
        this.etGrvOtherReason = etGrvOtherReason;
        this.etLowStockReason = etLowStockReason;
        this.etOutOfStockReason = etOutOfStockReason;
        this.layoutBackstoreDetails = layoutBackstoreDetails;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutGrvDetails = layoutGrvDetails;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutGrvDamaged = layoutGrvDamaged;
        this.layoutGrvExpired = layoutGrvExpired;
        this.layoutGrvGoodCondition = layoutGrvGoodCondition;
        this.spinnerProperlyArranged = spinnerProperlyArranged;
        this.spinnerGRV = spinnerGRV;
        this.spinnerGRVDamaged = spinnerGRVDamaged;
        this.spinnerGRVExpired = spinnerGRVExpired;
        this.spinnerGRVGoodCondition = spinnerGRVGoodCondition;
        this.spinnerGRVReason = spinnerGRVReason;
        this.spinnerLowStock = spinnerLowStock;
        this.spinnerOutofStock = spinnerOutofStock;
        this.layoutGrvOtherReason = layoutGrvOtherReason;
        this.layoutLowStockReason = layoutLowStockReason;
        this.layoutOutOfStockReason = layoutOutOfStockReason;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
