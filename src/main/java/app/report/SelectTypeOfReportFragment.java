/*
 * Lets the user pick one of seven report kinds for a meeting and opens a ReportInformationFragment
 * set up for that kind. onCreateView inflates the layout and runs initViews. initViews binds the
 * buttons, reads meetingType and customerId from the arguments, shows the doctor or pharmacy
 * button group, sets the activity title and stores the last network location in static fields.
 * Each button click builds a bundle with the same meetingType and customerId plus a reportType
 * from "1" to "7", and passes it to DateTimePickers.showFragmentIfAbsent.
 */
package app.report;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import util.AppUtils;
import app.util.DateTimePickers;

import in.newtel.abt.onthego.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SelectTypeOfReportFragment extends Fragment implements View.OnClickListener{

    /**
     * Static and public, so every instance shares this value; onClick overwrites it with
     * ReportInformationFragment.TAG.
     */
    public static String fragmentTag = "SelectTypeOfReportFragment";
    private View rootView;

    private String meetingType;
    private String customerId;
    private String userId;
    /**
     * Static, so they keep the last fix read by any instance; they stay 0.0 until a location has
     * been read.
     */
    public static double latitude;
    public static double longitude;

    private  Location lastLocation;
    protected LocationManager locationManager;

    private Button sampleInfoButton;
    private Button prescriptionInfoButton;
    private Button giftFeedbackButton;
    private Button purchaseOrderButton;
    private Button salesInfoButton;
    private Button pharmacyGiftButton;
    private Button competitorButton;

    private LinearLayout doctorLayout;
    private LinearLayout pharmacyLayout;

    private SimpleDateFormat dateFormat;

    public SelectTypeOfReportFragment() {
        // Required empty public constructor
    }


    /**
     * Requires arguments that hold meetingType as a decimal integer string; a null or non-numeric
     * value makes Integer.valueOf throw. "0" shows the doctor buttons and "1" the pharmacy ones;
     * any other number leaves both groups as the layout inflated them.
     */
    private void initViews(View view) {

        // Views must be bound before listeners are registered, because registerClickListeners
        // dereferences every button field.
        bindViews(view);
        registerClickListeners();
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        Bundle arguments = getArguments();
        meetingType = arguments.getString("meetingType");
        customerId = arguments.getString("customerId");
        userId = AppUtils.getHtcmcString(getActivity(),"mc_Id");

        new StringBuilder().append("getViewId: meetinType ").append(meetingType).append(" ").append(customerId).append(" userId ").append(userId);

        if (Integer.valueOf(meetingType) == 0) {
            doctorLayout.setVisibility(View.VISIBLE);
            pharmacyLayout.setVisibility(View.GONE);
        } else if (Integer.valueOf(meetingType) == 1) {
            doctorLayout.setVisibility(View.GONE);
            pharmacyLayout.setVisibility(View.VISIBLE);
        }

        if(getActivity()!=null){
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText("Create Meeting Report");
        }

        //get last Known Location
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the network provider's cached fix is read and no update is requested, so a
                // null result leaves latitude and longitude at their earlier values.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                }
            }catch (SecurityException e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Each cast assumes the id names a LinearLayout or Button in the inflated layout; an id that
     * is not found gives null, which fails later in registerClickListeners.
     */
    private void bindViews(View view) {
        doctorLayout = (LinearLayout) view.findViewById(R.id.doctorLayout);
        pharmacyLayout = (LinearLayout) view.findViewById(R.id.pharmacyLayout);
        sampleInfoButton = (Button) view.findViewById(R.id.btnSampleInfo);
        prescriptionInfoButton = (Button) view.findViewById(R.id.btnPrescriptionInfo);
        giftFeedbackButton = (Button) view.findViewById(R.id.btnGiftFeedbackInfo);
        purchaseOrderButton = (Button) view.findViewById(R.id.btnPurchargeOrderInfo);
        salesInfoButton = (Button) view.findViewById(R.id.btnSalesInfo);
        pharmacyGiftButton = (Button) view.findViewById(R.id.btnPharmacyGiftFeedbackInfo);
        competitorButton = (Button) view.findViewById(R.id.btnCompetitorInfo);
    }

    private void registerClickListeners() {
        sampleInfoButton.setOnClickListener(this);
        prescriptionInfoButton.setOnClickListener(this);
        giftFeedbackButton.setOnClickListener(this);
        purchaseOrderButton.setOnClickListener(this);
        salesInfoButton.setOnClickListener(this);
        pharmacyGiftButton.setOnClickListener(this);
        competitorButton.setOnClickListener(this);
    }

    /**
     * Passes container only for layout parameters (attachToRoot is false), and the fragment
     * framework attaches the returned view. initViews runs before the return, so the view is fully
     * wired when it is handed back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_select_typeof_report, container, false);
        initViews(rootView);
        return rootView;
    }


    /**
     * The seven cases differ only in reportType: sample 1, prescription 2, gift feedback 3,
     * purchase order 4, sales 5, pharmacy gift 6, competitor 7. Unknown ids return early, which is
     * why bundle and fragment are definitely assigned at the call below.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        ReportInformationFragment fragment;
        switch (v.getId()) {
            case R.id.btnSampleInfo:
                new StringBuilder().append("onClick: ").append(meetingType).append(" ").append(customerId);
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "1");
                fragment = new ReportInformationFragment();
                break;
            case R.id.btnPrescriptionInfo:
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "2");
                fragment = new ReportInformationFragment();
                break;

            case R.id.btnGiftFeedbackInfo:
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "3");
                fragment = new ReportInformationFragment();
                break;

            case R.id.btnPurchargeOrderInfo:
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "4");
                fragment = new ReportInformationFragment();
                break;

            case R.id.btnSalesInfo:
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "5");
                fragment = new ReportInformationFragment();
                break;

            case R.id.btnPharmacyGiftFeedbackInfo:
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "6");
                fragment = new ReportInformationFragment();
                break;

            case R.id.btnCompetitorInfo:
                fragmentTag = ReportInformationFragment.TAG;
                bundle = new Bundle();
                bundle.putString("meetingType", meetingType);
                bundle.putString("customerId", customerId);
                bundle.putString("reportType", "7");
                fragment = new ReportInformationFragment();
                break;

            default: return;
        }
        // The new fragment, its bundle and ReportInformationFragment.TAG go to the helper
        // together; that tag is also the value just stored in fragmentTag.
        DateTimePickers.showFragmentIfAbsent(fragment, ReportInformationFragment.TAG, bundle, getActivity());

    }
}
