/*
 * Holds the views of the outlet address update form, each looked up once by id when the binding is
 * built from a freshly inflated layout. The spinners for user, route, outlet and shipping address
 * come first; the route, outlet and shipping spinners each sit beside their own bound layout.
 * Current values show in text views, and new values go into Material text fields whose wrappers
 * are bound as well. The only way to create an instance is inflate, which needs a parent argument
 * because this class has no one-argument overload.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_outlet_address_update (the geo tag update of an outlet: user, route, outlet and
 * shipping address pickers, the outlet's current details and its new address), written as the build tools generate
 * one: the views the screen reads, found by their ids.
 */
public final class FragmentOutletAddressUpdateBinding {
    private final LinearLayout rootView;
    public final Spinner spinnerUser;
    public final LinearLayout routeLayout;
    public final Spinner spinnerRoute;
    public final LinearLayout outletLayout;
    public final Spinner spinnerOutlet;
    public final LinearLayout shippingAddressLayout;
    public final Spinner spinnerShippingAddress;
    public final TextView currentDetailsTitle;
    public final LinearLayout currentDetailsLayout;
    public final TextView tvOutletId;
    public final TextView tvRouteName;
    public final TextView tvAddress;
    public final TextView tvState;
    public final TextView tvCity;
    public final TextView tvPincode;
    /**
     * newDetailsLayout and currentDetailsLayout are bound as whole groups, so one visibility call
     * on either affects everything inside it.
     */
    public final LinearLayout newDetailsLayout;
    /**
     * Each TextInputLayout is bound next to its TextInputEditText: the entered text is read from
     * the edit text, while error and hint text are set on the wrapper.
     */
    public final TextInputLayout addressInputLayout;
    public final TextInputEditText etAddress;
    public final TextInputLayout stateInputLayout;
    public final TextInputEditText etState;
    public final TextInputLayout cityInputLayout;
    public final TextInputEditText etCity;
    public final TextInputLayout pincodeInputLayout;
    public final TextInputEditText etPincode;
    public final TextInputLayout latitudeInputLayout;
    public final TextInputEditText etLatitude;
    public final TextInputLayout longitudeInputLayout;
    public final TextInputEditText etLongitude;
    /**
     * btnRefreshLatLng and btnUpdateAddress get no listeners here; the caller attaches all click
     * handling.
     */
    public final Button btnRefreshLatLng;
    public final Button btnUpdateAddress;

    /**
     * Private, so instances come only from inflate; every lookup runs once here, and if
     * findViewById finds no view with an id, that field stays null for the life of the binding.
     */
    private FragmentOutletAddressUpdateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        spinnerUser = rootView.findViewById(R.id.spinnerUser);
        routeLayout = rootView.findViewById(R.id.routeLayout);
        spinnerRoute = rootView.findViewById(R.id.spinnerRoute);
        outletLayout = rootView.findViewById(R.id.outletLayout);
        spinnerOutlet = rootView.findViewById(R.id.spinnerOutlet);
        shippingAddressLayout = rootView.findViewById(R.id.shippingAddressLayout);
        spinnerShippingAddress = rootView.findViewById(R.id.spinnerShippingAddress);
        currentDetailsTitle = rootView.findViewById(R.id.currentDetailsTitle);
        currentDetailsLayout = rootView.findViewById(R.id.currentDetailsLayout);
        tvOutletId = rootView.findViewById(R.id.tvOutletId);
        tvRouteName = rootView.findViewById(R.id.tvRouteName);
        tvAddress = rootView.findViewById(R.id.tvAddress);
        tvState = rootView.findViewById(R.id.tvState);
        tvCity = rootView.findViewById(R.id.tvCity);
        tvPincode = rootView.findViewById(R.id.tvPincode);
        newDetailsLayout = rootView.findViewById(R.id.newDetailsLayout);
        addressInputLayout = rootView.findViewById(R.id.addressInputLayout);
        etAddress = rootView.findViewById(R.id.etAddress);
        stateInputLayout = rootView.findViewById(R.id.stateInputLayout);
        etState = rootView.findViewById(R.id.etState);
        cityInputLayout = rootView.findViewById(R.id.cityInputLayout);
        etCity = rootView.findViewById(R.id.etCity);
        pincodeInputLayout = rootView.findViewById(R.id.pincodeInputLayout);
        etPincode = rootView.findViewById(R.id.etPincode);
        latitudeInputLayout = rootView.findViewById(R.id.latitudeInputLayout);
        etLatitude = rootView.findViewById(R.id.etLatitude);
        longitudeInputLayout = rootView.findViewById(R.id.longitudeInputLayout);
        etLongitude = rootView.findViewById(R.id.etLongitude);
        // The two button ids are in snake_case while the others are in camelCase; the field names
        // use camelCase either way, so the id and field spelling differ here.
        btnRefreshLatLng = rootView.findViewById(R.id.btn_refresh_latlng);
        btnUpdateAddress = rootView.findViewById(R.id.btn_update_address);
    }

    /**
     * Returns the same root that every lookup searched; after inflate with attachToParent false,
     * the caller must add it to a hierarchy itself.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the addView call below
     * throws a NullPointerException.
     */
    public static FragmentOutletAddressUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root, not the
        // parent; the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_outlet_address_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException.
        return new FragmentOutletAddressUpdateBinding((LinearLayout) root);
    }
}
