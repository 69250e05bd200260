/*
 * Holds the views of the fragment_dynamic_form_expense_bottom_sheet_dialog layout (four buttons,
 * two LinearLayouts and a Lottie animation view) and inflates that layout. inflate supplies the
 * default binding component and calls inflateWithComponent, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.newtel.abt.onthego.R;

public abstract class ExpenseBottomSheetBinding extends ViewDataBinding {

    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    /**
     * animationView is declared before the layouts but is the last constructor argument, after
     * layout1 and layout2.
     */
    public final LottieAnimationView animationView;
    public final LinearLayout layout1;
    public final LinearLayout layout2;

    /**
     * The four buttons are same-typed and adjacent, as are the two layouts, so argument order
     * alone decides which view each field holds.
     */
    protected ExpenseBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            Button button1,
            Button button2, Button button3, Button button4, LinearLayout layout1,
            LinearLayout layout2, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.animationView = animationView;
    }

    /**
     * getDefaultComponent may return null when no default component was set; that value is passed
     * on unchanged.
     */
    public static ExpenseBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpenseBottomSheetBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent, Object component) {
        // With attachToParent true and a non-null container, the inflated root is added to
        // container; otherwise container only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dynamic_form_expense_bottom_sheet_dialog, container, attachToParent,
                component);
    }
}
