/*
 * Collects one merchandiser survey for an outlet and sends it to the server in a single request.
 * Expanding one of six shelf sections fetches that section's SKUs into its spinner. The section's
 * add button reads the chosen SKU, two yes/no answers and fourteen text fields into a row of
 * reportList, then clears and collapses the form, and the products-to-order form appends rows to
 * orderList in a similar way. Spinner choices land in shared fields written by onItemSelected,
 * which is fed both by the framework and by the add path. Submit needs at least one section row,
 * posts both lists with the agent, outlet, task and last known location, and a success dialog then
 * navigates according to the visit type.
 */
package com.selrerel.abt.fragments.merchandiser_survey_report;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.LargeFormBinding5;
import app.databinding.MerchandiserSurveyReportFragmentBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;
import app.geo.TimeUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.MerchandiserSurveyOrderModel;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.MerchandiserSurveyReportModel;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SKUListBasedOnSectionIdBaseResponse;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SKUListBasedOnSectionIdModel;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SubmitMerchandiserSurveyReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Screen for a merchandiser survey: six collapsible shelf sections plus a products-to-order form,
 * all sent together on submit. One click listener and one item-selected listener serve every
 * section. The current SKU, the yes/no answers and the section type are therefore held in shared
 * fields. Those fields reflect the most recent selection in any section, not per-section state, so
 * a section's add button sets them again from its own section before a row is added.
 */
public class MerchandiserSurveyReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = MerchandiserSurveyReportFragment.class.getSimpleName();
    /**
     * View binding for the whole screen, set in onCreateView; addSectionReport has a parameter of
     * the same name for one card, so there it reaches this field as this.binding.
     */
    MerchandiserSurveyReportFragmentBinding binding;
    private NavController navController;
    /**
     * Service built once in onCreateView and used for both requests made here, the per-section SKU
     * list and the survey submission.
     */
    private ApiService viewModel;
    /**
     * Section rows appended by addSectionReport; submit is refused while this list is empty.
     */
    private List<MerchandiserSurveyReportModel> reportList;
    /**
     * Order rows from the products-to-order form; unlike reportList, this may be empty when the
     * survey is submitted.
     */
    private List<MerchandiserSurveyOrderModel> orderList;
    /**
     * Read from stored app values in onCreateView and copied into the submitted report as they
     * are.
     */
    private String agentId;
    private String agentName;
    /**
     * Outlet id and name come from the "storeId" and "storeName" arguments and stay null when the
     * fragment has no arguments.
     */
    private String outletId;
    private String outletName;
    /**
     * Both stay 0.0 unless a last known network-provider location was available in onCreateView,
     * and are sent as they are.
     */
    private double latitude, longitude;
    /**
     * Set only when a location was found in onCreateView; otherwise it is null in the submitted
     * report.
     */
    private String address;
    private String admin;
    /**
     * From the "staticReportTaskId" argument; Bundle.getInt yields 0 when the key is missing.
     */
    private int taskId;
    /**
     * Shared by every yes/no spinner; onItemSelected stores position 0 ("Yes") as 1 and position 1
     * ("No") as 0.
     */
    private final String[] selectionArray = {"Yes", "No"};
    /**
     * Entries for the section spinner in the order form; position n from 1 to 6 becomes
     * sectionType n, while position 0 is a placeholder that changes nothing.
     */
    private final String[] sectionArray = {"Select Section", "Chillers Section", "Ambient/ Shelves Section", "Other Warm A/P Section", "Juice Section", "Tissue Section", "Hygiene Range section"};
    /**
     * Any non-zero value counts as multiple in navigateAfterSuccess, and a missing argument reads
     * as 0.
     */
    private int isMultipleReports; // 1=multiple reports. 0=single report
    /**
     * Read with Bundle.getInt, so a missing argument gives 0, which navigateAfterSuccess sends to
     * the dashboard like any value other than 1 or 2.
     */
    private int isTaskOrOutletVisit; // 1=task visit, 2 = outlet visit

    /**
     * Inflates the binding, sets up the service and the three empty lists, reads stored agent
     * values and the fragment arguments, and takes one location reading; listeners are attached
     * later in onViewCreated, once the view exists.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = MerchandiserSurveyReportFragmentBinding.inflate(inflater, container, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The three lists are created here, before any click or network callback can add to them;
        // loadSkuList clears and refills skuList on every successful response.
        skuList = new ArrayList<>();
        reportList = new ArrayList<>();
        orderList = new ArrayList<>();
        // Agent id, agent name and the "parentId" value are read with the activity as context, and
        // each ends up in the submitted report.
        agentId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");
        admin = AppUtils.getHtcmcString(requireActivity(), "parentId");
        // Titles the activity's own title view; the cast requires the view with that id to be a
        // TextView.
        if (getActivity() != null) {
            TextView toolbar = (TextView) getActivity().findViewById(R.id.fragment_title);
            toolbar.setText(R.string.merchandiser_survey_report_title);
        }

        // Without arguments the outlet, task and visit fields keep their defaults (null or 0) and
        // the action bar title is left unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The title goes to the support action bar, so the host must be an AppCompatActivity
            // that has one.
            String titleName = bundle.getString("titleName");
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(titleName);

            outletId = bundle.getString("storeId");
            outletName = bundle.getString("storeName");

            // All three use Bundle.getInt, which returns 0 for a missing key; for the visit flag,
            // 0 matches neither a task nor an outlet visit.
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
        }

        // Only a cached fix from the network provider is read and no location updates are
        // requested, so an empty cache leaves latitude and longitude at 0.0 and address null.
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            // getLastKnownLocation throws SecurityException when location permission is not
            // granted; it is logged and the screen still opens without a location.
            try {
                Location mLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (mLocation != null) {
                    latitude = mLocation.getLatitude();
                    longitude = mLocation.getLongitude();
                    // Built from the same coordinates stored just above, so the address and the
                    // sent position come from one reading.
                    address = TimeUtils.getAddressFromLocation(requireActivity(), latitude, longitude);

                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }

        return binding.getRoot();
    }

    /**
     * Dispatches every click on this screen by view id. Each plus arrow swaps to its minus arrow,
     * starts a SKU request for its section, shows the form and records the section in sectionType.
     * Each minus arrow only swaps the arrows back and hides the form, keeping typed text and
     * sectionType. Opening a section again sends a fresh request and refills its spinner.
     */
    @Override
    public void onClick(View view) {
        // Section ids 1 to 6 passed to loadSkuList match the positions in sectionArray and the
        // sectionType values stored in report rows; for example, the chiller section is id 1 and
        // the hygiene range section id 6.
        if (view.getId() == R.id.ivChillerSectionPlusArrow) {
            binding.ivChillerSectionPlusArrow.setVisibility(View.GONE);
            binding.ivChillerSectionMinusArrow.setVisibility(View.VISIBLE);
            // The request runs asynchronously, so the form is visible before the response arrives;
            // on first opening the spinner has no adapter until then, and the add button rejects
            // the row.
            loadSkuList(1, binding.cardOne.spinnerMerchandiserSKU);
            binding.cardOne.layoutSectionForm.setVisibility(View.VISIBLE);
            // The section opened last; the add button sets sectionType again from its own section.
            sectionType = 1;

        } else if (view.getId() == R.id.ivChillerSectionMinusArrow) {
            // Collapsing hides the form but does not clear it, so values typed before collapsing
            // are still there when the section is opened again.
            binding.ivChillerSectionPlusArrow.setVisibility(View.VISIBLE);
            binding.ivChillerSectionMinusArrow.setVisibility(View.GONE);
            binding.cardOne.layoutSectionForm.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivAmbientShelvesPlusArrow) {
            binding.ivAmbientShelvesPlusArrow.setVisibility(View.GONE);
            binding.ivAmbientShelvesMinusArrow.setVisibility(View.VISIBLE);
            loadSkuList(2, binding.cardTwo.spinnerMerchandiserSKU);
            binding.cardTwo.layoutSectionForm.setVisibility(View.VISIBLE);
            sectionType = 2;

        } else if (view.getId() == R.id.ivAmbientShelvesMinusArrow) {
            binding.ivAmbientShelvesPlusArrow.setVisibility(View.VISIBLE);
            binding.ivAmbientShelvesMinusArrow.setVisibility(View.GONE);
            binding.cardTwo.layoutSectionForm.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivOtherWarmAPPlusArrow) {
            binding.ivOtherWarmAPPlusArrow.setVisibility(View.GONE);
            binding.ivOtherWarmAPMinusArrow.setVisibility(View.VISIBLE);
            loadSkuList(3, binding.cardThree.spinnerMerchandiserSKU);
            binding.cardThree.layoutSectionForm.setVisibility(View.VISIBLE);
            sectionType = 3;

        } else if (view.getId() == R.id.ivOtherWarmAPMinusArrow) {
            binding.ivOtherWarmAPPlusArrow.setVisibility(View.VISIBLE);
            binding.ivOtherWarmAPMinusArrow.setVisibility(View.GONE);
            binding.cardThree.layoutSectionForm.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivJuicePlusArrow) {
            binding.ivJuicePlusArrow.setVisibility(View.GONE);
            binding.ivJuiceMinusArrow.setVisibility(View.VISIBLE);
            loadSkuList(4, binding.cardFour.spinnerMerchandiserSKU);
            binding.cardFour.layoutSectionForm.setVisibility(View.VISIBLE);
            sectionType = 4;

        } else if (view.getId() == R.id.ivJuiceMinusArrow) {
            binding.ivJuicePlusArrow.setVisibility(View.VISIBLE);
            binding.ivJuiceMinusArrow.setVisibility(View.GONE);
            binding.cardFour.layoutSectionForm.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivTissuePlusArrow) {
            binding.ivTissuePlusArrow.setVisibility(View.GONE);
            binding.ivTissueMinusArrow.setVisibility(View.VISIBLE);
            loadSkuList(5, binding.cardFive.spinnerMerchandiserSKU);
            binding.cardFive.layoutSectionForm.setVisibility(View.VISIBLE);
            sectionType = 5;

        } else if (view.getId() == R.id.ivTissueMinusArrow) {
            binding.ivTissuePlusArrow.setVisibility(View.VISIBLE);
            binding.ivTissueMinusArrow.setVisibility(View.GONE);
            binding.cardFive.layoutSectionForm.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivHygieneRangePlusArrow) {
            binding.ivHygieneRangePlusArrow.setVisibility(View.GONE);
            binding.ivHygieneRangeMinusArrow.setVisibility(View.VISIBLE);
            loadSkuList(6, binding.cardSix.spinnerMerchandiserSKU);
            binding.cardSix.layoutSectionForm.setVisibility(View.VISIBLE);
            sectionType = 6;

        } else if (view.getId() == R.id.ivHygieneRangeMinusArrow) {
            binding.ivHygieneRangePlusArrow.setVisibility(View.VISIBLE);
            binding.ivHygieneRangeMinusArrow.setVisibility(View.GONE);
            binding.cardSix.layoutSectionForm.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivProductsToOrderPlusArrow) {
            binding.ivProductsToOrderPlusArrow.setVisibility(View.GONE);
            binding.ivProductsToOrderMinusArrow.setVisibility(View.VISIBLE);
            // The products-to-order form asks for SKUs with id 7 and fills its own spinner;
            // sectionType 7 matches none of the add button's six branches, and the order button
            // does not read sectionType.
            loadSkuList(7, binding.switchBinding.spinnerMerchandiserSKU);
            binding.switchBinding.layoutProductToOrder.setVisibility(View.VISIBLE);
            sectionType = 7;

        } else if (view.getId() == R.id.ivProductsToOrderMinusArrow) {
            binding.ivProductsToOrderPlusArrow.setVisibility(View.VISIBLE);
            binding.ivProductsToOrderMinusArrow.setVisibility(View.GONE);
            // Hides only the order form; rows already in orderList are kept.
            binding.switchBinding.layoutProductToOrder.setVisibility(View.GONE);

        } else if (view.getId() == R.id.btnAddMerchandiser) {
            // All six section forms share the btnAddMerchandiser id, so the pressed button itself
            // tells which section's form is read: sectionType is set from it, and its SKU and yes/no
            // answers are read again from that section's spinners.
            LargeFormBinding5[] cards = {binding.cardOne, binding.cardTwo, binding.cardThree, binding.cardFour, binding.cardFive, binding.cardSix};
            // Finds the card whose button was pressed by reference, since all six buttons share
            // one id. For example, pressing the juice card's button matches at i = 3 and sets
            // sectionType to 4. The three direct calls then copy that card's current spinner
            // positions into the shared fields, replacing values left by other sections.
            for (int i = 0; i < cards.length; i++) {
                if (view == cards[i].btnAddMerchandiser) {
                    sectionType = i + 1;
                    // A card whose spinner has no adapter yet reports position -1
                    // (INVALID_POSITION); onItemSelected acts only on positions above 0, so skuId
                    // and skuName are left as they were and the check below rejects the row.
                    onItemSelected(cards[i].spinnerMerchandiserSKU, null, cards[i].spinnerMerchandiserSKU.getSelectedItemPosition(), 0);
                    // Both yes/no spinners get adapters in onViewCreated, so these calls set
                    // planogramCompliant and shelfSpaceAgreed from this card, 1 for "Yes" and 0
                    // for "No".
                    onItemSelected(cards[i].spinnerMerchandiserAccordingToPlanogram, null, cards[i].spinnerMerchandiserAccordingToPlanogram.getSelectedItemPosition(), 0);
                    onItemSelected(cards[i].spinnerAgreedShelfSpaceBDA, null, cards[i].spinnerAgreedShelfSpaceBDA.getSelectedItemPosition(), 0);
                }
            }
            // Six near-identical branches follow; each reads the fourteen text fields of its own
            // card and passes that card to addSectionReport so the right form is cleared and
            // collapsed.
            if (sectionType == 1) {
                String neatTidy = binding.cardOne.etNeatTidy.getText().toString();
                String skuRefillQty = binding.cardOne.etSkuRefillQty.getText().toString();
                String priceTagAccuracy = binding.cardOne.etPriceTagAccuracy.getText().toString();
                String categorizationProduct = binding.cardOne.etCategorizationProduct.getText().toString();
                String competitorPriceStr = binding.cardOne.etCompetitorPrice.getText().toString();
                String promotion = binding.cardOne.etPromotion.getText().toString();
                String comments = binding.cardOne.etComments.getText().toString();
                String categorizationFifo = binding.cardOne.etCategorizationFifo.getText().toString();
                String packSizeFifo = binding.cardOne.etPackSizeFifo.getText().toString();
                String cleanTidy = binding.cardOne.etCleanTidy.getText().toString();
                String outOfStocks = binding.cardOne.etOutOfStocks.getText().toString();
                String lowStocks = binding.cardOne.etLowStocks.getText().toString();
                String expiry = binding.cardOne.etExpiry.getText().toString();
                String damage = binding.cardOne.etDamage.getText().toString();

                // Both numeric fields default to 0.0. Empty text skips parsing; text that is not a
                // number, such as "12a", throws NumberFormatException, which is logged and leaves
                // 0.0; "2.5" gives 2.5. The row is still added in either failing case.
                double skuRefillQuantity = 0.0, competitorPrice = 0.0;
                if (!skuRefillQty.isEmpty()) {
                    try {
                        skuRefillQuantity = Double.parseDouble(skuRefillQty); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Parsed the same way as the refill quantity: blank or invalid text is sent as 0.0
                // rather than blocking the row.
                if (!competitorPriceStr.isEmpty()) {
                    try {
                        competitorPrice = Double.parseDouble(competitorPriceStr); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Position 0 is the "Select SKU" placeholder added by fillSkuSpinner, and a section
                // whose SKU list came empty has no adapter and no position (-1), so a real SKU must
                // be picked before the row is added.
                if (binding.cardOne.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                    // The snackbar is the only effect; the text fields keep their contents, so the
                    // user can pick a SKU and press add again.
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

                } else {
                    // The SKU id, SKU name and both yes/no answers come from the shared fields, set
                    // above from this section's spinners.
                    addSectionReport(sectionType, String.valueOf(skuId), skuName, planogramCompliant, shelfSpaceAgreed,
                            neatTidy, skuRefillQuantity, priceTagAccuracy, categorizationProduct,
                            competitorPrice, promotion, comments, categorizationFifo, packSizeFifo,
                            cleanTidy, outOfStocks, lowStocks, expiry, damage, binding.cardOne);
                }
            } else if (sectionType == 2) {
                // Ambient/shelves section, sectionType 2; the steps match the chiller branch,
                // using card two's fields.
                String neatTidy = binding.cardTwo.etNeatTidy.getText().toString();
                String skuRefillQty = binding.cardTwo.etSkuRefillQty.getText().toString();
                String priceTagAccuracy = binding.cardTwo.etPriceTagAccuracy.getText().toString();
                String categorizationProduct = binding.cardTwo.etCategorizationProduct.getText().toString();
                String competitorPriceStr = binding.cardTwo.etCompetitorPrice.getText().toString();
                String promotion = binding.cardTwo.etPromotion.getText().toString();
                String comments = binding.cardTwo.etComments.getText().toString();
                String categorizationFifo = binding.cardTwo.etCategorizationFifo.getText().toString();
                String packSizeFifo = binding.cardTwo.etPackSizeFifo.getText().toString();
                String cleanTidy = binding.cardTwo.etCleanTidy.getText().toString();
                String outOfStocks = binding.cardTwo.etOutOfStocks.getText().toString();
                String lowStocks = binding.cardTwo.etLowStocks.getText().toString();
                String expiry = binding.cardTwo.etExpiry.getText().toString();
                String damage = binding.cardTwo.etDamage.getText().toString();

                double skuRefillQuantity = 0.0, competitorPrice = 0.0;
                if (!skuRefillQty.isEmpty()) {
                    try {
                        skuRefillQuantity = Double.parseDouble(skuRefillQty); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!competitorPriceStr.isEmpty()) {
                    try {
                        competitorPrice = Double.parseDouble(competitorPriceStr); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Checked against card two's own SKU spinner rather than the shared fields, so a
                // SKU chosen on another card does not count here.
                if (binding.cardTwo.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

                } else {
                    // Passing binding.cardTwo makes addSectionReport clear card two and restore
                    // the ambient/shelves arrows.
                    addSectionReport(sectionType, String.valueOf(skuId), skuName, planogramCompliant, shelfSpaceAgreed,
                            neatTidy, skuRefillQuantity, priceTagAccuracy, categorizationProduct,
                            competitorPrice, promotion, comments, categorizationFifo, packSizeFifo,
                            cleanTidy, outOfStocks, lowStocks, expiry, damage, binding.cardTwo);
                }
            } else if (sectionType == 3) {
                // Other warm A/P section, sectionType 3, reading card three.
                String neatTidy = binding.cardThree.etNeatTidy.getText().toString();
                String skuRefillQty = binding.cardThree.etSkuRefillQty.getText().toString();
                String priceTagAccuracy = binding.cardThree.etPriceTagAccuracy.getText().toString();
                String categorizationProduct = binding.cardThree.etCategorizationProduct.getText().toString();
                String competitorPriceStr = binding.cardThree.etCompetitorPrice.getText().toString();
                String promotion = binding.cardThree.etPromotion.getText().toString();
                String comments = binding.cardThree.etComments.getText().toString();
                String categorizationFifo = binding.cardThree.etCategorizationFifo.getText().toString();
                String packSizeFifo = binding.cardThree.etPackSizeFifo.getText().toString();
                String cleanTidy = binding.cardThree.etCleanTidy.getText().toString();
                String outOfStocks = binding.cardThree.etOutOfStocks.getText().toString();
                String lowStocks = binding.cardThree.etLowStocks.getText().toString();
                String expiry = binding.cardThree.etExpiry.getText().toString();
                String damage = binding.cardThree.etDamage.getText().toString();

                double skuRefillQuantity = 0.0, competitorPrice = 0.0;
                if (!skuRefillQty.isEmpty()) {
                    try {
                        skuRefillQuantity = Double.parseDouble(skuRefillQty); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!competitorPriceStr.isEmpty()) {
                    try {
                        competitorPrice = Double.parseDouble(competitorPriceStr); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Card three's own spinner decides whether a SKU is chosen; position 0 or -1
                // blocks the row.
                if (binding.cardThree.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

                } else {
                    addSectionReport(sectionType, String.valueOf(skuId), skuName, planogramCompliant, shelfSpaceAgreed,
                            neatTidy, skuRefillQuantity, priceTagAccuracy, categorizationProduct,
                            competitorPrice, promotion, comments, categorizationFifo, packSizeFifo,
                            cleanTidy, outOfStocks, lowStocks, expiry, damage, binding.cardThree);
                }
            } else if (sectionType == 4) {
                // Juice section, sectionType 4, reading card four.
                String neatTidy = binding.cardFour.etNeatTidy.getText().toString();
                String skuRefillQty = binding.cardFour.etSkuRefillQty.getText().toString();
                String priceTagAccuracy = binding.cardFour.etPriceTagAccuracy.getText().toString();
                String categorizationProduct = binding.cardFour.etCategorizationProduct.getText().toString();
                String competitorPriceStr = binding.cardFour.etCompetitorPrice.getText().toString();
                String promotion = binding.cardFour.etPromotion.getText().toString();
                String comments = binding.cardFour.etComments.getText().toString();
                String categorizationFifo = binding.cardFour.etCategorizationFifo.getText().toString();
                String packSizeFifo = binding.cardFour.etPackSizeFifo.getText().toString();
                String cleanTidy = binding.cardFour.etCleanTidy.getText().toString();
                String outOfStocks = binding.cardFour.etOutOfStocks.getText().toString();
                String lowStocks = binding.cardFour.etLowStocks.getText().toString();
                String expiry = binding.cardFour.etExpiry.getText().toString();
                String damage = binding.cardFour.etDamage.getText().toString();

                double skuRefillQuantity = 0.0, competitorPrice = 0.0;
                if (!skuRefillQty.isEmpty()) {
                    try {
                        skuRefillQuantity = Double.parseDouble(skuRefillQty); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!competitorPriceStr.isEmpty()) {
                    try {
                        competitorPrice = Double.parseDouble(competitorPriceStr); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (binding.cardFour.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

                } else {
                    addSectionReport(sectionType, String.valueOf(skuId), skuName, planogramCompliant, shelfSpaceAgreed,
                            neatTidy, skuRefillQuantity, priceTagAccuracy, categorizationProduct,
                            competitorPrice, promotion, comments, categorizationFifo, packSizeFifo,
                            cleanTidy, outOfStocks, lowStocks, expiry, damage, binding.cardFour);
                }
            } else if (sectionType == 5) {
                // Tissue section, sectionType 5, reading card five.
                String neatTidy = binding.cardFive.etNeatTidy.getText().toString();
                String skuRefillQty = binding.cardFive.etSkuRefillQty.getText().toString();
                String priceTagAccuracy = binding.cardFive.etPriceTagAccuracy.getText().toString();
                String categorizationProduct = binding.cardFive.etCategorizationProduct.getText().toString();
                String competitorPriceStr = binding.cardFive.etCompetitorPrice.getText().toString();
                String promotion = binding.cardFive.etPromotion.getText().toString();
                String comments = binding.cardFive.etComments.getText().toString();
                String categorizationFifo = binding.cardFive.etCategorizationFifo.getText().toString();
                String packSizeFifo = binding.cardFive.etPackSizeFifo.getText().toString();
                String cleanTidy = binding.cardFive.etCleanTidy.getText().toString();
                String outOfStocks = binding.cardFive.etOutOfStocks.getText().toString();
                String lowStocks = binding.cardFive.etLowStocks.getText().toString();
                String expiry = binding.cardFive.etExpiry.getText().toString();
                String damage = binding.cardFive.etDamage.getText().toString();

                double skuRefillQuantity = 0.0, competitorPrice = 0.0;
                if (!skuRefillQty.isEmpty()) {
                    try {
                        skuRefillQuantity = Double.parseDouble(skuRefillQty); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!competitorPriceStr.isEmpty()) {
                    try {
                        competitorPrice = Double.parseDouble(competitorPriceStr); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (binding.cardFive.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

                } else {
                    addSectionReport(sectionType, String.valueOf(skuId), skuName, planogramCompliant, shelfSpaceAgreed,
                            neatTidy, skuRefillQuantity, priceTagAccuracy, categorizationProduct,
                            competitorPrice, promotion, comments, categorizationFifo, packSizeFifo,
                            cleanTidy, outOfStocks, lowStocks, expiry, damage, binding.cardFive);
                }
            } else if (sectionType == 6) {
                // Hygiene range section, sectionType 6, reading card six.
                String neatTidy = binding.cardSix.etNeatTidy.getText().toString();
                String skuRefillQty = binding.cardSix.etSkuRefillQty.getText().toString();
                String priceTagAccuracy = binding.cardSix.etPriceTagAccuracy.getText().toString();
                String categorizationProduct = binding.cardSix.etCategorizationProduct.getText().toString();
                String competitorPriceStr = binding.cardSix.etCompetitorPrice.getText().toString();
                String promotion = binding.cardSix.etPromotion.getText().toString();
                String comments = binding.cardSix.etComments.getText().toString();
                String categorizationFifo = binding.cardSix.etCategorizationFifo.getText().toString();
                String packSizeFifo = binding.cardSix.etPackSizeFifo.getText().toString();
                String cleanTidy = binding.cardSix.etCleanTidy.getText().toString();
                String outOfStocks = binding.cardSix.etOutOfStocks.getText().toString();
                String lowStocks = binding.cardSix.etLowStocks.getText().toString();
                String expiry = binding.cardSix.etExpiry.getText().toString();
                String damage = binding.cardSix.etDamage.getText().toString();

                double skuRefillQuantity = 0.0, competitorPrice = 0.0;
                if (!skuRefillQty.isEmpty()) {
                    try {
                        skuRefillQuantity = Double.parseDouble(skuRefillQty); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!competitorPriceStr.isEmpty()) {
                    try {
                        competitorPrice = Double.parseDouble(competitorPriceStr); // Parse as double
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (binding.cardSix.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

                } else {
                    // The sixth card is passed, so the hygiene range arrows are the ones restored
                    // after the row is added.
                    addSectionReport(sectionType, String.valueOf(skuId), skuName, planogramCompliant, shelfSpaceAgreed,
                            neatTidy, skuRefillQuantity, priceTagAccuracy, categorizationProduct,
                            competitorPrice, promotion, comments, categorizationFifo, packSizeFifo,
                            cleanTidy, outOfStocks, lowStocks, expiry, damage, binding.cardSix);
                }
            }

        } else if (view.getId() == R.id.buttonProductToOrder) {
            // Adds one row to orderList from the products-to-order form; the SKU id, SKU name and
            // makeOrder come from the shared fields, which onItemSelected sets when a spinner's
            // selection changes.
            String reOrderStr = binding.switchBinding.etReOrder.getText().toString();
            String comment = binding.switchBinding.etOrderComments.getText().toString();

            // Blank or non-numeric text leaves reOrder at 0.0; for example, "5" gives 5.0, while
            // "five" is logged and sent as 0.0.
            double reOrder = 0.0;
            if (!reOrderStr.isEmpty()) {
                try {
                    reOrder = Double.parseDouble(reOrderStr); // Parse as double
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Position 0 is the "Select SKU" placeholder and -1 means the SKU list never loaded,
            // so either one stops the order from being added.
            if (binding.switchBinding.spinnerMerchandiserSKU.getSelectedItemPosition() <= 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select SKU");

            } else {
                // makeOrder is 1 when the pre-seller spinner shows "Yes" and 0 for "No".
                MerchandiserSurveyOrderModel order = new MerchandiserSurveyOrderModel();
                order.setSkuId(String.valueOf(skuId));
                order.setSkuName(skuName);
                order.setReOrder(reOrder);
                order.setMakeOrder(makeOrder);
                order.setComments(comment);
                orderList.add(order);

                // When the position changes, resetting to position 0 triggers the listener, which
                // sets makeOrder back to 1 and hides the re-order input; position 0 of the SKU
                // spinner leaves skuId and skuName unchanged.
                binding.switchBinding.spinnerMerchandiserSKU.setSelection(0);
                binding.switchBinding.spinnerSelection.setSelection(0);
                binding.switchBinding.spinnerCommunicateToPreSeller.setSelection(0);
                binding.switchBinding.etReOrder.setText("");
                binding.switchBinding.etOrderComments.setText("");

                // The form is collapsed after each successful add, so each further order row needs
                // the section opened again, which also reloads its SKU list.
                binding.switchBinding.layoutProductToOrder.setVisibility(View.GONE);
                binding.ivProductsToOrderPlusArrow.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.btnSubmit) {
            // Only section rows are required; orderList can be empty at this point.
            if (reportList != null && !reportList.isEmpty()) {
                // Everything the request carries is gathered now, so location and agent values are
                // those read when the screen was created.
                SubmitMerchandiserSurveyReportModel report = new SubmitMerchandiserSurveyReportModel();
                report.setAdmin(admin);
                report.setAgentId(agentId);
                report.setAgentName(agentName);
                report.setOutletId(outletId);
                report.setOutletName(outletName);
                report.setLatitude(latitude);
                report.setLongitude(longitude);
                report.setAddress(address);
                report.setReports(reportList);
                report.setOrders(orderList);
                // taskId is 0 when the fragment was opened without a task argument.
                report.setTaskId(taskId);

                // The request is asynchronous; submitReport's callbacks report the outcome through
                // a snackbar or the success dialog.
                submitReport(report);

            } else {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one Section");
            }

        }
    }

    /**
     * Stores spinner choices in the shared fields; it is called by the framework when a selection
     * changes and directly by the add button branch with a null view. The same ids repeat in all
     * six cards, so the id tells the kind of spinner but not which card, and the last call wins.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Reads the SKU list from the spinner's tag, which fillSkuSpinner sets to a copy of that
        // spinner's own list, so each card maps positions to its own SKUs even after skuList is
        // refilled for another section.
        if (adapterView.getId() == R.id.spinnerMerchandiserSKU) {
            if (position > 0) {
                // Spinner position 0 is the placeholder, so item n maps to the SKU list this
                // spinner was filled with (its tag) at n - 1. For example, position 3 is get(2).
                List<SKUListBasedOnSectionIdModel> skus = (List<SKUListBasedOnSectionIdModel>) adapterView.getTag();
                skuName = skus.get(position - 1).getSkuName();
                skuId = skus.get(position - 1).getSkuId();
            }

        } else if (adapterView.getId() == R.id.spinnerMerchandiserAccordingToPlanogram) {
            // "Yes" at position 0 is stored as 1 and "No" at position 1 as 0; the two-item adapter
            // has no other positions.
            if (position == 0) {
                planogramCompliant = 1;
            } else if (position == 1) {
                planogramCompliant = 0;
            }

        } else if (adapterView.getId() == R.id.spinnerAgreedShelfSpaceBDA) {
            if (position == 0) {
                shelfSpaceAgreed = 1;
            } else if (position == 1) {
                shelfSpaceAgreed = 0;
            }

        } else if (adapterView.getId() == R.id.spinnerCommunicateToPreSeller) {
            // Same yes/no order; choosing "No" sets makeOrder to 0 and reveals the re-order
            // layout, and "Yes" hides it again.
            if (position == 0) {
                makeOrder = 1;
                binding.switchBinding.layoutReOrder.setVisibility(View.GONE);

            } else if (position == 1) {
                makeOrder = 0;
                binding.switchBinding.layoutReOrder.setVisibility(View.VISIBLE);
            }

        } else if (adapterView.getId() == R.id.spinnerSelection) {
            // Positions 1 to 6 give sectionType 1 to 6, while position 0, the "Select Section"
            // placeholder, keeps the previous value; a later plus-arrow click or add button press
            // sets sectionType again.
            if (position > 0) {
                if (position == 1) {
                    sectionType = 1;
                } else if (position == 2) {
                    sectionType = 2;
                } else if (position == 3) {
                    sectionType = 3;
                } else if (position == 4) {
                    sectionType = 4;
                } else if (position == 5) {
                    sectionType = 5;
                } else if (position == 6) {
                    sectionType = 6;
                }
            }
        }
    }

    /**
     * Left empty, so the shared fields keep whatever the last selection set.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Wires the listeners once the view exists: this fragment handles every arrow, add, order and
     * submit button, and every yes/no and section spinner. The SKU spinners get their listener
     * only in fillSkuSpinner, when their first list arrives.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        // Looked up from the activity's nav host rather than from this fragment's view; it is used
        // only after a successful submission.
        navController = Navigation.findNavController(activity, R.id.my_nav_host_fragment);

        binding.ivChillerSectionPlusArrow.setOnClickListener(this);
        binding.ivChillerSectionMinusArrow.setOnClickListener(this);
        binding.ivAmbientShelvesPlusArrow.setOnClickListener(this);
        binding.ivAmbientShelvesMinusArrow.setOnClickListener(this);
        binding.ivOtherWarmAPPlusArrow.setOnClickListener(this);
        binding.ivOtherWarmAPMinusArrow.setOnClickListener(this);
        binding.ivJuicePlusArrow.setOnClickListener(this);
        binding.ivJuiceMinusArrow.setOnClickListener(this);
        binding.ivTissuePlusArrow.setOnClickListener(this);
        binding.ivTissueMinusArrow.setOnClickListener(this);
        binding.ivHygieneRangePlusArrow.setOnClickListener(this);
        binding.ivHygieneRangeMinusArrow.setOnClickListener(this);
        binding.ivProductsToOrderPlusArrow.setOnClickListener(this);
        binding.ivProductsToOrderMinusArrow.setOnClickListener(this);

        // All six buttons share one id, so onClick tells them apart by comparing the clicked view
        // with each card's button.
        binding.cardOne.btnAddMerchandiser.setOnClickListener(this);
        binding.cardTwo.btnAddMerchandiser.setOnClickListener(this);
        binding.cardThree.btnAddMerchandiser.setOnClickListener(this);
        binding.cardFour.btnAddMerchandiser.setOnClickListener(this);
        binding.cardFive.btnAddMerchandiser.setOnClickListener(this);
        binding.cardSix.btnAddMerchandiser.setOnClickListener(this);
        binding.switchBinding.buttonProductToOrder.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);


        // Each spinner gets its own adapter over the same two-item array, so position 0 is "Yes"
        // and position 1 is "No" everywhere.
        ArrayAdapter<String> selection = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardOne.spinnerMerchandiserAccordingToPlanogram.setAdapter(selection);
        binding.cardOne.spinnerMerchandiserAccordingToPlanogram.setOnItemSelectedListener(this);
        ArrayAdapter<String> stockReport = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardOne.spinnerAgreedShelfSpaceBDA.setAdapter(stockReport);
        binding.cardOne.spinnerAgreedShelfSpaceBDA.setOnItemSelectedListener(this);

        ArrayAdapter<String> selection1 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardTwo.spinnerMerchandiserAccordingToPlanogram.setAdapter(selection1);
        binding.cardTwo.spinnerMerchandiserAccordingToPlanogram.setOnItemSelectedListener(this);
        ArrayAdapter<String> stockReport1 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardTwo.spinnerAgreedShelfSpaceBDA.setAdapter(stockReport1);
        binding.cardTwo.spinnerAgreedShelfSpaceBDA.setOnItemSelectedListener(this);

        ArrayAdapter<String> selection2 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardThree.spinnerMerchandiserAccordingToPlanogram.setAdapter(selection2);
        binding.cardThree.spinnerMerchandiserAccordingToPlanogram.setOnItemSelectedListener(this);
        ArrayAdapter<String> stockReport2 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardThree.spinnerAgreedShelfSpaceBDA.setAdapter(stockReport2);
        binding.cardThree.spinnerAgreedShelfSpaceBDA.setOnItemSelectedListener(this);

        ArrayAdapter<String> selection3 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardFour.spinnerMerchandiserAccordingToPlanogram.setAdapter(selection3);
        binding.cardFour.spinnerMerchandiserAccordingToPlanogram.setOnItemSelectedListener(this);
        ArrayAdapter<String> stockReport3 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardFour.spinnerAgreedShelfSpaceBDA.setAdapter(stockReport3);
        binding.cardFour.spinnerAgreedShelfSpaceBDA.setOnItemSelectedListener(this);

        ArrayAdapter<String> selection4 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardFive.spinnerMerchandiserAccordingToPlanogram.setAdapter(selection4);
        binding.cardFive.spinnerMerchandiserAccordingToPlanogram.setOnItemSelectedListener(this);
        ArrayAdapter<String> stockReport4 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardFive.spinnerAgreedShelfSpaceBDA.setAdapter(stockReport4);
        binding.cardFive.spinnerAgreedShelfSpaceBDA.setOnItemSelectedListener(this);

        ArrayAdapter<String> selection5 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardSix.spinnerMerchandiserAccordingToPlanogram.setAdapter(selection5);
        binding.cardSix.spinnerMerchandiserAccordingToPlanogram.setOnItemSelectedListener(this);
        ArrayAdapter<String> stockReport5 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.cardSix.spinnerAgreedShelfSpaceBDA.setAdapter(stockReport5);
        binding.cardSix.spinnerAgreedShelfSpaceBDA.setOnItemSelectedListener(this);

        // Decides makeOrder for the order form; its "No" choice shows the re-order quantity input.
        ArrayAdapter<String> selection6 = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, selectionArray);
        binding.switchBinding.spinnerCommunicateToPreSeller.setAdapter(selection6);
        binding.switchBinding.spinnerCommunicateToPreSeller.setOnItemSelectedListener(this);

        // Chooses a section inside the order form; onItemSelected turns positions 1 to 6 into
        // sectionType.
        ArrayAdapter<String> section = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, sectionArray);
        binding.switchBinding.spinnerSelection.setAdapter(section);
        binding.switchBinding.spinnerSelection.setOnItemSelectedListener(this);

    }

    /**
     * Builds one report row from values already read and parsed by onClick, appends it to
     * reportList, then resets the given card and collapses it. The parameter binding is the card,
     * so the section arrows, which live in the fragment's own layout, are reached through
     * this.binding.
     */
    private void addSectionReport(int sectionType, String skuId, String skuName, int planogramCompliant,
                                  int shelfSpaceAgreed, String neatTidy, double skuRefillQty, String priceTagAccuracy,
                                  String categorizationProduct, double competitorPrice, String promotion, String comments,
                                  String categorizationFifo, String packSize, String cleanTidy, String outOfStocks,
                                  String lowStocks, String expiry, String damage, LargeFormBinding5 binding) {
        // skuId arrives already converted to text; for example, an id of 42 is stored as "42".
        MerchandiserSurveyReportModel report = new MerchandiserSurveyReportModel();
        report.setSectionType(sectionType);
        report.setSkuId(skuId);
        report.setSkuName(skuName);
        report.setPlanogram(planogramCompliant);
        report.setShelfSpace(shelfSpaceAgreed);
        report.setNeatTidy(neatTidy);
        report.setSkuRefill(skuRefillQty);
        report.setPriceTagAccuracy(priceTagAccuracy);
        report.setCategoryProduct(categorizationProduct);
        report.setCompetitorPrice(competitorPrice);
        report.setPromotion(promotion);
        report.setComments(comments);
        report.setCategoryFIFO(categorizationFifo);
        report.setPackSizeFIFO(packSize);
        report.setCleanTidy(cleanTidy);
        report.setOutOfStocks(outOfStocks);
        report.setLowStocks(lowStocks);
        report.setExpiry(expiry);
        report.setDamage(damage);
        // Rows are only appended, so adding the same SKU twice gives two rows.
        reportList.add(report);

        // Position 0 makes the SKU spinner show "Select SKU" and the yes/no spinners show "Yes";
        // skuId and skuName keep the added SKU, since position 0 does not change them, but the
        // next add reads them again.
        binding.spinnerMerchandiserSKU.setSelection(0);
        binding.spinnerMerchandiserAccordingToPlanogram.setSelection(0);
        binding.spinnerAgreedShelfSpaceBDA.setSelection(0);
        binding.spinnerAgreedShelfSpaceBDA.setSelection(0);

        // All fourteen inputs are emptied so the card is blank the next time it is opened.
        binding.etNeatTidy.setText("");
        binding.etSkuRefillQty.setText("");
        binding.etPriceTagAccuracy.setText("");
        binding.etCategorizationProduct.setText("");
        binding.etCompetitorPrice.setText("");
        binding.etPromotion.setText("");
        binding.etComments.setText("");
        binding.etCategorizationFifo.setText("");
        binding.etPackSizeFifo.setText("");
        binding.etCleanTidy.setText("");
        binding.etOutOfStocks.setText("");
        binding.etLowStocks.setText("");
        binding.etExpiry.setText("");
        binding.etDamage.setText("");
        // Hides the form inside the card; the arrow pair is switched below, in the fragment's
        // layout.
        binding.layoutSectionForm.setVisibility(View.GONE);
        // collapse the section in the fragment's own layout
        if (sectionType == 1) {
            // Shows the plus arrow and hides the minus arrow, as the minus-arrow click does, so
            // the section can be opened again; a sectionType outside 1 to 6 leaves every arrow as
            // it is.
            this.binding.ivChillerSectionPlusArrow.setVisibility(View.VISIBLE);
            this.binding.ivChillerSectionMinusArrow.setVisibility(View.GONE);
        } else if (sectionType == 2) {
            this.binding.ivAmbientShelvesPlusArrow.setVisibility(View.VISIBLE);
            this.binding.ivAmbientShelvesMinusArrow.setVisibility(View.GONE);
        } else if (sectionType == 3) {
            this.binding.ivOtherWarmAPPlusArrow.setVisibility(View.VISIBLE);
            this.binding.ivOtherWarmAPMinusArrow.setVisibility(View.GONE);
        } else if (sectionType == 4) {
            this.binding.ivJuicePlusArrow.setVisibility(View.VISIBLE);
            this.binding.ivJuiceMinusArrow.setVisibility(View.GONE);
        } else if (sectionType == 5) {
            this.binding.ivTissuePlusArrow.setVisibility(View.VISIBLE);
            this.binding.ivTissueMinusArrow.setVisibility(View.GONE);
        } else if (sectionType == 6) {
            this.binding.ivHygieneRangePlusArrow.setVisibility(View.VISIBLE);
            this.binding.ivHygieneRangeMinusArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the success dialog and picks the next screen from the two visit flags read from the
     * arguments. A task visit (1) goes to the task schedule detail when isMultipleReports is
     * non-zero and to the dashboard when it is 0. An outlet visit (2) first stores
     * "isEndVisitSubmit" as true and then goes to the retailer order store dashboard. Any other
     * value, including a missing argument's 0, goes to the dashboard; for example, flags 1 and 0
     * lead to the dashboard.
     */
    private void navigateAfterSuccess(Dialog dialog, View v) {
        dialog.dismiss();
        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_merchandiserSurveyReportFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_merchandiserSurveyReportFragment_to_dashboardFragment);
            }
        } else if (isTaskOrOutletVisit == 2) {
            // The flag is stored before navigating, so it is already set when the next screen is
            // created.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_merchandiserSurveyReportFragment_to_retailerOrderStoreDashboardFragment);
        } else {
            navController.navigate(R.id.action_merchandiserSurveyReportFragment_to_dashboardFragment);
        }
    }

    /**
     * Shows a full-screen success dialog with the given message and hooks its OK view to
     * navigateAfterSuccess; submitReport calls it only after the server reports success.
     */
    private void showSuccessDialog(String message) {
        final Dialog dialogSuccess = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSuccess.setContentView(R.layout.uploadsucces);
        Window windowSuccess = dialogSuccess.getWindow();
        assert windowSuccess != null;
        windowSuccess.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, but the next call
        // turns cancelable off again, and a dialog that is not cancelable ignores both back
        // presses and outside touches, so the OK view is the only way out.
        dialogSuccess.setCanceledOnTouchOutside(true);
        dialogSuccess.setCancelable(false);
        // Applies the dialog_animation style to the window's enter and exit animations.
        dialogSuccess.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // A copy of the window attributes with width and height set to fill the screen; it takes
        // effect only when applied to the window just before show.
        WindowManager.LayoutParams wlp1 = new WindowManager.LayoutParams();

        Window window1 = dialogSuccess.getWindow();
        wlp1.copyFrom(window1.getAttributes());
        wlp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp1.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The message becomes the text of the success view in the uploadsucces layout.
        TextView tv_mSuccess = dialogSuccess.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(message);

        TextView tv_mSuccessOkay = dialogSuccess.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(this);
        // Tapping OK dismisses the dialog and navigates according to the visit flags.
        tv_mSuccessOkay.setOnClickListener(v -> {
            navigateAfterSuccess(dialogSuccess, v);
        });
        // Applying the attributes before show makes the dialog open at full width and height.
        window1.setAttributes(wlp1);
        dialogSuccess.show();
    }

    // SKU list request
    private List<SKUListBasedOnSectionIdModel> skuList;

    /**
     * Fetches SKUs for one section and fills only the given spinner, which keeps its own copy of
     * the list for onItemSelected.
     */
    private void loadSkuList(int sectionId, Spinner spinner) {
        // The progress indicator is shown before the connectivity check, and each outcome
        // (response, failure or no network) hides it again.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Asks for the SKUs of one section id; the callback runs once the response
                // arrives, possibly after the user has opened another section, and fills only the
                // spinner captured here.
                viewModel.getSkuListBySectionId(sectionId).enqueue(new ApiCallback<SKUListBasedOnSectionIdBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<SKUListBasedOnSectionIdBaseResponse> call, @NotNull ApiResponse<SKUListBasedOnSectionIdBaseResponse> response) {
                        hideProgress();
                        SKUListBasedOnSectionIdBaseResponse mResponse = response.body();
                        if (mResponse != null) {
                            if (mResponse.getStatus()) {
                                // skuList is shared by all sections and refilled on each
                                // successful response; the spinner gets its own copy in
                                // fillSkuSpinner, so clearing here does not change spinners filled
                                // earlier.
                                skuList.clear();

                                // An empty data list leaves skuList empty, which leads to the
                                // no-data message below and leaves the spinner as it was.
                                if (!mResponse.getData().isEmpty()) {
                                    skuList.addAll(mResponse.getData());
                                }

                                if (skuList != null && skuList.size() > 0) {
                                    fillSkuSpinner(skuList, spinner);

                                } else {
                                    // The spinner is not touched in this case, so a spinner that
                                    // never loaded still has no adapter and its add button keeps
                                    // refusing rows.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            } else {
                                // A false status shows the same no-data message and leaves skuList
                                // as it was before this response.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            // A missing body is treated like no data.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    // A failed request only hides the progress indicator; no message is shown and
                    // the spinner stays as it was.
                    @Override
                    public void onFailure(@NotNull ApiCall<SKUListBasedOnSectionIdBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            // Without a connection no request is sent; the message is shown and the indicator
            // hidden.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Turns the SKU list into display names with a "Select SKU" entry in front, so spinner
     * position n corresponds to list index n - 1. For example, SKUs [A, B, C] give ["Select SKU",
     * "A", "B", "C"], and choosing "B" at position 2 reads list index 1.
     */
    private void fillSkuSpinner(List<SKUListBasedOnSectionIdModel> skuList, Spinner spinner) {
        // One extra slot holds the placeholder, so n SKUs give an array of n + 1 entries.
        String[] items = new String[skuList.size() + 1];
        int index = 0;
        items[index] = "Select SKU";
        for (SKUListBasedOnSectionIdModel sku : skuList) {
            // indexOf finds the element's position in the list, and one is added to step past the
            // placeholder.
            index = skuList.indexOf(sku) + 1;
            items[index] = sku.getSkuName();
        }
        // A new adapter starts at position 0, the placeholder, so reloading a section clears any
        // SKU already chosen on that card.
        ArrayAdapter ad = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, items);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(ad);
        // The tag keeps a new ArrayList built from skuList, which onItemSelected reads to map
        // positions; the shared skuList can then be cleared for another section without affecting
        // this spinner.
        spinner.setTag(new ArrayList<>(skuList));
        // The listener is attached here rather than in onViewCreated because the SKU spinners have
        // nothing to select before their first list arrives.
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * Shared yes/no answers, 1 for "Yes" and 0 for "No", written by onItemSelected for whichever
     * card's spinner changed last; the add button sets both again from the pressed card, and both
     * start at 0 until set.
     */
    private int planogramCompliant;
    private int shelfSpaceAgreed;
    /**
     * 1 when the pre-seller spinner shows "Yes" and 0 for "No"; read when an order row is built.
     */
    private int makeOrder;
    /**
     * Values 1 to 6 name a shelf section and 7 the products-to-order form; set by plus arrows, add
     * buttons and the section spinner, and read by the add button to pick a card.
     */
    private int sectionType;
    /**
     * Held as an int from the SKU model and turned into text with String.valueOf when a row or
     * order is built.
     */
    private int skuId;
    /**
     * Null until a SKU has been chosen in any spinner; both add paths use it only after confirming
     * that their own spinner has a real SKU selected.
     */
    private String skuName;

    /**
     * Posts the assembled survey. An HTTP 401 or 500 shows the "message" field of the JSON error
     * body. Separately, a body with a true status opens the success dialog and a false status
     * shows the server's message. A network failure only hides the progress indicator.
     */
    private void submitReport(SubmitMerchandiserSurveyReportModel report) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitMerchandiserSurvey(report).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        DataIntegerBaseResponse apiResponse = response.body();
                        // The status code is read so that 401 and 500 responses can report the
                        // server's message from the error body.
                        int res = response.code();
                        if (res == 401 || res == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    // The error body is read as text and parsed; a body that is
                                    // not JSON or lacks a "message" key throws, which the catch
                                    // below logs, leaving no message on screen.
                                    String json = response.errorBody().string();
                                    // Handle the error response
                                    JSONObject jsonObject = new JSONObject(json);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Runs for any response that has a body, independently of the status-code
                        // check above.
                        if (apiResponse != null) {
                            if (apiResponse.getStatus()) {
                                // Only this path opens the success dialog, and only its OK view
                                // leads away from this screen.
                                showSuccessDialog("Report Submitted Successfully.");

                            } else {
                                // The server's own message is shown; the lists and forms are left
                                // as they were, so the user can submit again.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
                            }
                        }
                    }

                    // A failed request only hides the indicator; nothing is shown and the survey
                    // stays on screen, ready to be sent again.
                    @Override
                    public void onFailure(@NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            // With no connection nothing is sent; the user sees the network message and can press
            // submit again.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
