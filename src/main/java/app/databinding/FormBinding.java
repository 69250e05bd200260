/*
 * Keeps final, typed handles to the views of one large form screen: an image button, 26 action
 * buttons, 26 text inputs and 25 input layouts, three lists, a chip group, a card, six linear
 * layouts and labels. A subclass passes every view in one fixed positional order to the protected
 * constructor. The constructor hands the root and component to ViewDataBinding and then stores
 * each view in its field. Nothing here reads or changes view state, so screens work on the fields
 * directly once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton imageButton;

    /**
     * The numbers 1 to 26 follow parameter order. That order is not one unbroken run, because
     * imageView1 sits between actionButton5 and actionButton6.
     */
    @NonNull
    public final Button actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, actionButton10, actionButton11, actionButton12, actionButton13, actionButton14, actionButton15, actionButton16, actionButton17, actionButton18, actionButton19, actionButton20, actionButton21, actionButton22, actionButton23, actionButton24, actionButton25, actionButton26;

    /**
     * The two images are far apart in the parameter list: imageView1 comes after actionButton5,
     * and imageView2 comes right after inputField26.
     */
    @NonNull
    public final ImageView imageView1, imageView2;

    /**
     * Declared as the AppCompat subclass rather than ImageView, so callers can use its AppCompat
     * methods without a cast.
     */
    @NonNull
    public final AppCompatImageView appImageView;

    /**
     * The unnumbered linearLayout comes first, right after actionButton26. linearLayout2 to
     * linearLayout6 come much later in the parameters, and chipGroup sits between linearLayout4
     * and linearLayout5.
     */
    @NonNull
    public final LinearLayout linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * A RecyclerView shows no rows until both a layout manager and an adapter are set on it, and
     * nothing in this class sets either one.
     */
    @NonNull
    public final RecyclerView recyclerView1, recyclerView2, recyclerView3;

    /**
     * Typed as AppCompatTextView, unlike textView1 to textView6. In the parameters it sits between
     * textView2 and textView3.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6;

    /**
     * inputField1 to inputField26 are passed as one unbroken run right after constraintLayout, so
     * each number matches its position in that run.
     */
    @NonNull
    public final TextInputEditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12, inputField13, inputField14, inputField15, inputField16, inputField17, inputField18, inputField19, inputField20, inputField21, inputField22, inputField23, inputField24, inputField25, inputField26;

    /**
     * The 25 layouts are passed together right after textView1, so inputLayoutN is simply the Nth
     * of that run.
     */
    @NonNull
    public final TextInputLayout inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9, inputLayout10, inputLayout11, inputLayout12, inputLayout13, inputLayout14, inputLayout15, inputLayout16, inputLayout17, inputLayout18, inputLayout19, inputLayout20, inputLayout21, inputLayout22, inputLayout23, inputLayout24, inputLayout25;

    /**
     * Arguments bind strictly by position. Long runs of neighbours share one type (Button,
     * TextInputEditText, TextInputLayout, LinearLayout), so swapping two of them still compiles
     * but silently stores the wrong view in a field. Being protected, it can be called only from
     * subclasses and from code in this package.
     */
    protected FormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageButton imageButton,
            Button actionButton1,
            Button actionButton2,
            Button actionButton3,
            Button actionButton4,
            Button actionButton5,
            ImageView imageView1,
            Button actionButton6,
            Button actionButton7,
            Button actionButton8,
            Button actionButton9,
            Button actionButton10,
            Button actionButton11,
            Button actionButton12,
            Button actionButton13,
            Button actionButton14,
            Button actionButton15,
            Button actionButton16,
            Button actionButton17,
            Button actionButton18,
            Button actionButton19,
            Button actionButton20,
            Button actionButton21,
            Button actionButton22,
            Button actionButton23,
            Button actionButton24,
            Button actionButton25,
            Button actionButton26,
            LinearLayout linearLayout,
            ConstraintLayout constraintLayout,
            TextInputEditText inputField1,
            TextInputEditText inputField2,
            TextInputEditText inputField3,
            TextInputEditText inputField4,
            TextInputEditText inputField5,
            TextInputEditText inputField6,
            TextInputEditText inputField7,
            TextInputEditText inputField8,
            TextInputEditText inputField9,
            TextInputEditText inputField10,
            TextInputEditText inputField11,
            TextInputEditText inputField12,
            TextInputEditText inputField13,
            TextInputEditText inputField14,
            TextInputEditText inputField15,
            TextInputEditText inputField16,
            TextInputEditText inputField17,
            TextInputEditText inputField18,
            TextInputEditText inputField19,
            TextInputEditText inputField20,
            TextInputEditText inputField21,
            TextInputEditText inputField22,
            TextInputEditText inputField23,
            TextInputEditText inputField24,
            TextInputEditText inputField25,
            TextInputEditText inputField26,
            ImageView imageView2,
            AppCompatImageView appImageView,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            ChipGroup chipGroup,
            LinearLayout linearLayout5,
            LinearLayout linearLayout6,
            MaterialCardView cardView,
            RecyclerView recyclerView1,
            RecyclerView recyclerView2,
            RecyclerView recyclerView3,
            TextView textView1,
            TextInputLayout inputLayout1,
            TextInputLayout inputLayout2,
            TextInputLayout inputLayout3,
            TextInputLayout inputLayout4,
            TextInputLayout inputLayout5,
            TextInputLayout inputLayout6,
            TextInputLayout inputLayout7,
            TextInputLayout inputLayout8,
            TextInputLayout inputLayout9,
            TextInputLayout inputLayout10,
            TextInputLayout inputLayout11,
            TextInputLayout inputLayout12,
            TextInputLayout inputLayout13,
            TextInputLayout inputLayout14,
            TextInputLayout inputLayout15,
            TextInputLayout inputLayout16,
            TextInputLayout inputLayout17,
            TextInputLayout inputLayout18,
            TextInputLayout inputLayout19,
            TextInputLayout inputLayout20,
            TextInputLayout inputLayout21,
            TextInputLayout inputLayout22,
            TextInputLayout inputLayout23,
            TextInputLayout inputLayout24,
            TextInputLayout inputLayout25,
            TextView textView2,
            AppCompatTextView appCompatTextView,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6
    ) {
        // Java requires this call before any other statement. It must see the root and component
        // before the fields are filled, because the base class keeps them for its own binding
        // work.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once here. Adding a view means
        // adding a field, a parameter and an assignment, or the class will not compile.
        this.imageButton = imageButton;
        // The assignments follow the parameter order rather than the field declaration order,
        // which makes them easy to check against the signature line by line.
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        // Stored here, between two buttons, because that is where imageView1 sits in the parameter
        // list.
        this.imageView1 = imageView1;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        this.actionButton10 = actionButton10;
        this.actionButton11 = actionButton11;
        this.actionButton12 = actionButton12;
        this.actionButton13 = actionButton13;
        this.actionButton14 = actionButton14;
        this.actionButton15 = actionButton15;
        this.actionButton16 = actionButton16;
        this.actionButton17 = actionButton17;
        this.actionButton18 = actionButton18;
        this.actionButton19 = actionButton19;
        this.actionButton20 = actionButton20;
        this.actionButton21 = actionButton21;
        this.actionButton22 = actionButton22;
        this.actionButton23 = actionButton23;
        this.actionButton24 = actionButton24;
        this.actionButton25 = actionButton25;
        this.actionButton26 = actionButton26;
        // The first LinearLayout has no number. Its siblings start at linearLayout2 and are stored
        // further down, after imageView2.
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.inputField13 = inputField13;
        this.inputField14 = inputField14;
        this.inputField15 = inputField15;
        this.inputField16 = inputField16;
        this.inputField17 = inputField17;
        this.inputField18 = inputField18;
        this.inputField19 = inputField19;
        this.inputField20 = inputField20;
        this.inputField21 = inputField21;
        this.inputField22 = inputField22;
        this.inputField23 = inputField23;
        this.inputField24 = inputField24;
        this.inputField25 = inputField25;
        this.inputField26 = inputField26;
        // imageView2 and appImageView follow the input-field run directly, matching their
        // parameter positions.
        this.imageView2 = imageView2;
        this.appImageView = appImageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        // Only the group itself is held. Any chips inside it are reached through the ChipGroup,
        // not through fields of this class.
        this.chipGroup = chipGroup;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.cardView = cardView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        // textView1 is stored on its own before the input layouts. textView2 to textView6 come
        // after inputLayout25, with appCompatTextView between textView2 and textView3.
        this.textView1 = textView1;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        this.inputLayout18 = inputLayout18;
        this.inputLayout19 = inputLayout19;
        this.inputLayout20 = inputLayout20;
        this.inputLayout21 = inputLayout21;
        this.inputLayout22 = inputLayout22;
        this.inputLayout23 = inputLayout23;
        this.inputLayout24 = inputLayout24;
        this.inputLayout25 = inputLayout25;
        this.textView2 = textView2;
        this.appCompatTextView = appCompatTextView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        // No argument is checked. A null passed in is stored as is, because @NonNull only informs
        // tooling and enforces nothing at run time.
        this.textView6 = textView6;
    }
}
