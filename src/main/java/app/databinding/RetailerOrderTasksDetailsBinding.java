/*
 * Binds the views of fragment_retailer_order_tasks_details: seven buttons, a root
 * ConstraintLayout, thirty-five text views (three of them MaterialTextView) and thirteen divider
 * views, plus a protected GetRetailerScheduleTasksDataModel field. The two static inflate methods
 * produce instances. The three-argument one supplies the default binding component and calls the
 * four-argument one, which inflates the layout resource through ViewDataBinding.inflateInternal.
 * The protected constructor receives every view positionally after the base arguments and copies
 * each into its final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksDataModel;

import in.newtel.abt.onthego.R;

/**
 * Binding class for layout {@code fragment_retailer_order_tasks_details.xml}.
 * Provides access to all UI components inside the fragment.
 */
public abstract class RetailerOrderTasksDetailsBinding extends ViewDataBinding {

    /**
     * The constraint layout of the fragment.
     */
    public final ConstraintLayout rootLayout;

    /**
     * firstButton to sixthButton and telephonicVisitButton are the first seven constructor
     * arguments after the base three, in this declared order.
     */
    public final Button firstButton;

    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Button sixthButton;
    public final Button telephonicVisitButton;

    // MaterialTextView references
    public final MaterialTextView startTimeText;
    /**
     * descriptionText is filled from the constructor parameter named description, which sits
     * between labelText and progressText in the parameter list.
     */
    public final MaterialTextView labelText;
    public final MaterialTextView descriptionText;
    // TextView references
    public final TextView endTimeText;
    /**
     * These fields are declared in a different order from the constructor, where orderIdText leads
     * and endTimeText follows startTimeText. Arguments must follow the parameter list, and two
     * TextViews swapped there still compile, so a mistake shows only as text landing in the wrong
     * view.
     */
    public final TextView orderIdText;
    public final TextView orderDateText;
    public final TextView statusText;
    public final TextView taskTitleText;
    public final TextView taskTypeText;
    public final TextView assigneeText;
    public final TextView dueDateText;
    public final TextView priorityText;
    public final TextView notesText;
    public final TextView locationText;
    public final TextView contactText;
    public final TextView amountText;
    public final TextView quantityText;
    public final TextView unitText;
    public final TextView totalText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView shippingText;
    public final TextView referenceText;
    public final TextView remarksText;
    public final TextView createdByText;
    public final TextView updatedByText;
    public final TextView progressText;
    public final TextView percentText;
    public final TextView countText;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView categoryText;
    public final TextView subcategoryText;
    public final TextView ownerText;
    public final TextView extraText;
    // Plain view references
    public final View firstDivider;
    /**
     * Thirteen dividers typed as plain View, so any view class can be passed for them; they follow
     * rootLayout directly in the parameter list.
     */
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final View fifthDivider;
    public final View sixthDivider;
    public final View seventhDivider;
    public final View eighthDivider;
    public final View ninthDivider;
    public final View tenthDivider;
    public final View eleventhDivider;
    public final View twelfthDivider;
    public final View thirteenthDivider;
    /**
     * The retailer schedule tasks model.
     */
    protected GetRetailerScheduleTasksDataModel retailerScheduleTasks;

    /**
     * Constructor for binding.
     *
     * @param bindingComponent data binding component
     * @param root             root view
     * @param localFieldCount  number of local fields
     * @param rootLayout       constraint layout
     */

    protected RetailerOrderTasksDetailsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,

            Button firstButton,
            Button secondButton,
            Button thirdButton,
            Button fourthButton,
            Button fifthButton,
            Button sixthButton,
            Button telephonicVisitButton,


            ConstraintLayout rootLayout,
            View firstDivider,
            View secondDivider,
            View thirdDivider,
            View fourthDivider,
            View fifthDivider,
            View sixthDivider,
            View seventhDivider,
            View eighthDivider,
            View ninthDivider,
            View tenthDivider,
            View eleventhDivider,
            View twelfthDivider,
            View thirteenthDivider,
            TextView orderIdText,
            TextView orderDateText,
            TextView statusText,
            TextView taskTitleText,
            TextView taskTypeText,
            TextView assigneeText,
            TextView dueDateText,
            TextView priorityText,
            TextView notesText,
            TextView locationText,
            TextView contactText,
            TextView amountText,
            TextView quantityText,
            TextView unitText,
            TextView totalText,
            TextView discountText,
            TextView taxText,
            TextView shippingText,
            TextView referenceText,
            TextView remarksText,
            TextView createdByText,
            TextView updatedByText,
            MaterialTextView startTimeText,
            TextView endTimeText,
            MaterialTextView labelText,
            MaterialTextView description,
            TextView progressText,
            TextView percentText,
            TextView countText,
            TextView codeText,
            TextView nameText,
            TextView categoryText,
            TextView subcategoryText,
            TextView ownerText,
            TextView extraText

    ) {
        // Hands root and localFieldCount to ViewDataBinding first, as Java requires before the
        // assignments.
        super(bindingComponent, root, localFieldCount);
        // Every final field must be assigned exactly once in this constructor or compilation
        // fails. The assignments run in a different order from the declarations, which has no
        // effect because each only copies a reference and none reads another field.
        this.rootLayout = rootLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
        this.tenthDivider = tenthDivider;
        this.eleventhDivider = eleventhDivider;
        this.twelfthDivider = twelfthDivider;
        this.thirteenthDivider = thirteenthDivider;
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
        this.statusText = statusText;
        this.taskTitleText = taskTitleText;
        this.taskTypeText = taskTypeText;
        this.assigneeText = assigneeText;
        this.dueDateText = dueDateText;
        this.priorityText = priorityText;
        this.notesText = notesText;
        this.locationText = locationText;
        this.contactText = contactText;
        this.amountText = amountText;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.referenceText = referenceText;
        this.remarksText = remarksText;
        this.createdByText = createdByText;
        this.updatedByText = updatedByText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.labelText = labelText;
        // The one place where the parameter and field names differ: description feeds
        // descriptionText.
        this.descriptionText = description;
        this.progressText = progressText;
        this.percentText = percentText;
        this.countText = countText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.subcategoryText = subcategoryText;
        this.ownerText = ownerText;
        this.extraText = extraText;
        // Buttons are stored last although they are the first view arguments. No argument is
        // checked for null, so a missing view only surfaces when its field is used.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.telephonicVisitButton = telephonicVisitButton;

    }

    /**
     * Inflates the layout and returns a binding object.
     *
     * @param inflater the LayoutInflater
     * @param root     the parent ViewGroup
     * @param attach   whether to attach to root
     * @return RetailerOrderTasksDetailsBinding instance
     */
    public static RetailerOrderTasksDetailsBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attach
    ) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(),
        // which is the component set through DataBindingUtil.setDefaultComponent, or null when
        // none was set.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a custom data binding component.
     *
     * @param inflater         the LayoutInflater
     * @param root             the parent ViewGroup
     * @param attach           whether to attach
     * @param bindingComponent data binding component
     * @return RetailerOrderTasksDetailsBinding instance
     */
    @Deprecated
    public static RetailerOrderTasksDetailsBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attach,
            Object bindingComponent
    ) {
        // inflateInternal inflates the layout resource and attaches it to root only when attach is
        // true, then returns the binding created for it as this type. root may be null when attach
        // is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retailer_order_tasks_details, root,
                attach, bindingComponent);
    }
}
