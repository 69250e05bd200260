/*
 * Gives typed handles to the views of a travel plan layout and inflates that layout as this type.
 * The three-argument inflate supplies the default binding component and delegates to the
 * four-argument form. That form calls ViewDataBinding.inflateInternal with
 * fragment_travel_plan_g_n_motors. The protected constructor stores three buttons, a card, four
 * text inputs, four input layouts, four images, six linear layouts, a spinner and three labels.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class TravelPlanBinding extends ViewDataBinding {
    /**
     * Numbered 1 to 3 in parameter order; the numbers carry no other meaning in this class.
     */
    @NonNull
    public final Button actionButton1, actionButton2, actionButton3;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextInputEditText inputField1, inputField2, inputField3, inputField4;

    /**
     * Four images, passed together right after inputField4.
     */
    @NonNull
    public final ImageView imageView1, imageView2, imageView3, imageView4;

    @NonNull
    public final LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6;

    /**
     * A plain Spinner that shows no items until an adapter is set on it.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputLayout inputLayout1, inputLayout2, inputLayout3, inputLayout4;

    @NonNull
    public final TextView textView1, textView2, textView3;


    /**
     * Unlike FormBinding, the parameters follow the field declaration order group by group, so
     * reading the field list gives the argument order. Neighbours of one type can still be swapped
     * without a compile error.
     */
    protected TravelPlanBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton1,
            Button actionButton2,
            Button actionButton3,
            MaterialCardView cardView,
            ConstraintLayout constraintLayout,
            TextInputEditText inputField1,
            TextInputEditText inputField2,
            TextInputEditText inputField3,
            TextInputEditText inputField4,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            LinearLayout linearLayout5,
            LinearLayout linearLayout6,
            Spinner spinner,
            TextInputLayout inputLayout1,
            TextInputLayout inputLayout2,
            TextInputLayout inputLayout3,
            TextInputLayout inputLayout4,
            TextView textView1,
            TextView textView2,
            TextView textView3
    ) {
        // Java requires super first, so the root and component are recorded before any field below
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.spinner = spinner;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Callers pass the parent for layout params. With attachToRoot false, the returned root view
     * is not yet added to that parent.
     */
    @NonNull
    public static TravelPlanBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TravelPlanBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result of inflateInternal is taken as TravelPlanBinding here, so the layout
        // id must be the one this binding belongs to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_travel_plan_g_n_motors, root, attachToRoot, component);
    }
}
