/*
 * Exposes the customer contact details fragment's views as typed fields: five text inputs, five
 * input layouts, two buttons, three icons and the containers. Callers get an instance through
 * inflate, which delegates to inflateWithComponent with the default binding component. That method
 * asks ViewDataBinding to inflate R.layout.fragment_customer_contact_details and casts the result
 * to this type. A subclass fills the fields through the protected constructor, so a field is only
 * as right as the view handed to it there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class CustomerContactDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button addressButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LinearLayoutCompat rootCardLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final ImageView mailIcon;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    /**
     * Views are assigned to fields by argument position. Several arguments share a type, for
     * example five TextInputEditText and five TextInputLayout in a row, so a subclass passing two
     * of them swapped would still compile and bind the wrong fields.
     */
    protected CustomerContactDetailsFragmentBinding(Object component, View root, int index, Button addressButton, Button saveButton, LinearLayoutCompat rootCardLayout, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText addressInput, TextInputEditText cityInput, ImageView editIcon, ImageView callIcon, ImageView mailIcon, LinearLayout sectionOne, LinearLayout sectionTwo, TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout cityLayout) {
        super(component, root, index);
        this.addressButton = addressButton;
        this.saveButton = saveButton;
        this.rootCardLayout = rootCardLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.editIcon = editIcon;
        this.callIcon = callIcon;
        this.mailIcon = mailIcon;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
    }

    /**
     * Deprecated in favour of inflate, which supplies the default component itself.
     */
    @NonNull
    @Deprecated
    public static CustomerContactDetailsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, Object component) {
        // When attach is true the layout is added to root; when false, root only supplies layout
        // parameters. The cast holds only while this layout resolves to a binding of this type,
        // and otherwise it fails with ClassCastException.
        return (CustomerContactDetailsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_contact_details, root, attach, component);
    }

    @NonNull
    public static CustomerContactDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was, and that value is passed on
        // unchanged.
        return CustomerContactDetailsFragmentBinding.inflateWithComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }
}
