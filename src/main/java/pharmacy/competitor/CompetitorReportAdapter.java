/*
 * Binds one editable competitor-report row per product in a RecyclerView and writes the row's
 * input into a shared map of report beans keyed by that row's product id. onBindViewHolder fills
 * two spinners with a placeholder followed by product or competitor names, then attaches two
 * selection listeners and six text watchers to the recycled ProductRowHolder. For a real spinner
 * choice or a parsable number, a handler looks up the row's bean, creates one with only its own
 * field set when absent or updates that field otherwise, and puts it back. Each handler then calls
 * the screen listener's onInputChanged with the current company name text. The constructor keeps
 * the caller's map by reference, so the caller sees these writes directly.
 */
package pharmacy.competitor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.reports.model.CompetitorsBean;
import com.selrerel.abt.reports.model.CompetitorsReportBean;
import com.selrerel.abt.reports.model.ProductsBean;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Map;

/**
 * Binding sets spinner adapters, listeners and watchers, but it writes no text into the row's
 * EditTexts and restores no spinner selection from the map; state flows only from the views into
 * reportsByProduct.
 */
@SuppressWarnings("ALL")
public class CompetitorReportAdapter extends RecyclerView.Adapter<CompetitorReportAdapter.ProductRowHolder> {

    private Context context;
    private List<ProductsBean> products;
    private List<CompetitorsBean> competitors;
    /**
     * Notified after each spinner selection and each text change in any row.
     */
    private CompetitorReportScreen.ItemClickListener listener;
    private String reportId;
    /**
     * Keyed by the row product's getProductId(), not by the brand picked in that row's spinner;
     * handlers mutate the beans in place and put them back under the same key.
     */
    private Map<Integer, CompetitorsReportBean> reportsByProduct;
    private static final String TAG = CompetitorReportScreen.class.getSimpleName();

    /**
     * The lists and the map are stored as the same references the caller passed, so later changes
     * the caller makes show up on the next bind or callback.
     */
    public CompetitorReportAdapter(Context context, List<ProductsBean> products,
                                   List<CompetitorsBean> competitors, String reportId,
                                   Map<Integer, CompetitorsReportBean> reportsByProduct,
                                   CompetitorReportScreen.ItemClickListener itemClickListener) {
        this.context = context;
        this.products = products;
        this.competitors = competitors;
        this.reportId = reportId;
        this.reportsByProduct = reportsByProduct;
        this.listener = itemClickListener;
    }

    /**
     * Every viewType gets the same row layout; attachToRoot is false because the RecyclerView
     * attaches the row itself.
     */
    @Override
    public ProductRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pharamacy_compitator_list_row, parent, false);
        return new ProductRowHolder(itemView);

    }

    /**
     * Each listener and watcher installed here captures this holder and this position, so when a
     * holder is rebound for another position its old handlers must be replaced, which the
     * setOnItemSelectedListener calls and the remove-then-add watcher steps below do.
     */
    @Override
    public void onBindViewHolder(@NonNull ProductRowHolder holder, final int position) {
        // The handlers below call products.get(position) again instead of using this local, so
        // they use whichever entry sits at that index when they fire.
        final ProductsBean productsBean = products.get(position);

        if (products != null && products.size() > 0) {
            // One slot longer than the list so slot 0 holds the placeholder: three products give
            // four entries, and spinner index i maps back to products.get(i - 1).
            String[] brands = new String[products.size() + 1];
            brands[0] = "Select Brand Name";
            for (ProductsBean details : products) {
                // pos is the element's list index found by indexOf, so the product at index k
                // lands in slot k + 1.
                int pos = products.indexOf(details);
                brands[pos + 1] = details.getProductName();
            }

            // The brand spinner offers the full product list in every row, so a row may pick a
            // product other than its own.
            ArrayAdapter<String> brandsAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_dropdown_item, brands);
            holder.brandSpinner.setAdapter(brandsAdapter);
        }

        if (competitors != null && competitors.size() > 0) {
            // Same layout as the brand array: slot 0 is the placeholder and competitor k goes to
            // slot k + 1.
            String[] competitorName = new String[competitors.size() + 1];
            competitorName[0] = "Select Competitor Name";
            for (CompetitorsBean comBean : competitors) {
                int pos = competitors.indexOf(comBean);
                competitorName[pos + 1] = comBean.getCompetitorsName();
            }

            ArrayAdapter<String> compAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_dropdown_item, competitorName);
            holder.competitorSpinner.setAdapter(compAdapter);
        }

        // Setting a new listener replaces the one left on this spinner by an earlier bind of the
        // holder.
        holder.brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder resets the competitor spinner to its own placeholder
                // and disables it; any real brand enables it again.
                if (adapterView == holder.brandSpinner) {
                    if (i > 0) {
                        holder.competitorSpinner.setEnabled(true);
                    } else {
                        holder.competitorSpinner.setSelection(0);
                        holder.competitorSpinner.setEnabled(false);
                    }
                }
                // Index i is offset by the placeholder, so i = 2 selects products.get(1); that
                // brand's id is stored in the bean while the map key stays the row product's id.
                if (i > 0) {
                    String selectedBrandName = products.get(i - 1).getProductName();
                    int selectedBrandId = products.get(i - 1).getProductId();
                    CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                    if (reportBean == null) {
                        // New bean with only the brand id set; as the watchers below use it, the
                        // constructor takes product id, competitor id, company name, units sold,
                        // doctor name, prescription count, available units and scheme, in that
                        // order.
                        reportBean = new CompetitorsReportBean(selectedBrandId, 0, "", 0,
                                "", 0, 0, "");
                    } else {
                        reportBean.setCompetitorReportProductId(selectedBrandId);
                    }
                    reportsByProduct.put(products.get(position).getProductId(), reportBean);
                }
                // Runs for the placeholder as well, passing the company name text and an empty
                // second argument.
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.competitorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder hides the competitor detail block with GONE, so it takes no
                // space; any real competitor shows it.
                if (adapterView == holder.competitorSpinner) {
                    if (i > 0) {
                        holder.competitorView.setVisibility(View.VISIBLE);

                    } else {
                        holder.competitorView.setVisibility(View.GONE);
                    }
                }
                // i = 1 selects competitors.get(0); only the competitor id is written, leaving the
                // bean's other fields as they were.
                if (i > 0) {
                    String selectedCompetitorName = competitors.get(i - 1).getCompetitorsName();
                    int selectedCompetitorId = competitors.get(i - 1).getCompetitorsId();
                    CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                    if (reportBean == null) {
                        // Second constructor argument is the competitor id; every other field
                        // starts empty or zero.
                        reportBean = new CompetitorsReportBean(0, selectedCompetitorId, "", 0,
                                "", 0, 0, "");
                    } else {
                        reportBean.setCompetitorReportCompetitorId(selectedCompetitorId);
                    }
                    reportsByProduct.put(products.get(position).getProductId(), reportBean);
                }
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Removing the watcher from the previous bind first keeps one watcher per field; without
        // it a recycled holder would keep writing this field into the entry of the product it
        // showed before.
        holder.companyNameEdit.removeTextChangedListener(holder.companyNameWatcher);
        holder.companyNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole field is read on each change, so the bean holds the full current text,
                // and a cleared field stores an empty string.
                String companyName = holder.companyNameEdit.getText().toString();

                CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                if (reportBean == null) {
                    // Company name is the third constructor argument.
                    reportBean = new CompetitorsReportBean(0, 0, companyName, 0,
                            "", 0, 0, "");
                } else {
                    reportBean.setCompetitorReportCompanyName(companyName);
                }
                reportsByProduct.put(products.get(position).getProductId(), reportBean);
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }
        };
        holder.companyNameEdit.addTextChangedListener(holder.companyNameWatcher);

        holder.unitsSoldEdit.removeTextChangedListener(holder.unitsSoldWatcher);
        holder.unitsSoldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Integer.valueOf throws NumberFormatException for an empty field, a
                    // non-numeric entry or a value outside int range such as "3000000000"; the
                    // catch then leaves the stored count unchanged, so clearing the field keeps
                    // the last parsed number.
                    int totalUnits = Integer.valueOf(holder.unitsSoldEdit.getText().toString());
                    CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                    if (reportBean == null) {
                        // Units sold is the fourth constructor argument.
                        reportBean = new CompetitorsReportBean(0, 0, "",
                                totalUnits, "", 0, 0, "");
                        reportsByProduct.put(products.get(position).getProductId(), reportBean);
                    } else {
                        reportBean.setCompetitorReportUnitsSold(totalUnits);
                        reportsByProduct.put(products.get(position).getProductId(), reportBean);
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                // Reached whether or not the parse succeeded, so the listener hears about
                // unparsable input too.
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }
        };
        holder.unitsSoldEdit.addTextChangedListener(holder.unitsSoldWatcher);

        holder.doctorNameEdit.removeTextChangedListener(holder.doctorNameWatcher);
        holder.doctorNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the company name, a cleared field stores an empty string rather than
                // leaving the earlier name.
                String doctorNamePrescribing = holder.doctorNameEdit.getText().toString();
                CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                if (reportBean == null) {
                    // Doctor name is the fifth constructor argument.
                    reportBean = new CompetitorsReportBean(0, 0, "", 0,
                            doctorNamePrescribing, 0, 0, "");
                } else {
                    reportBean.setCompetitorReportDoctorName(doctorNamePrescribing);
                }
                reportsByProduct.put(products.get(position).getProductId(), reportBean);

                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }
        };
        holder.doctorNameEdit.addTextChangedListener(holder.doctorNameWatcher);

        holder.doctorsPrescEdit.removeTextChangedListener(holder.doctorsPrescWatcher);
        holder.doctorsPrescWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same parse rules as units sold: empty, non-numeric or out-of-range text is
                    // caught below and the stored count is left as it was.
                    int totalDoctorsPresc =
                            Integer.valueOf(holder.doctorsPrescEdit.getText().toString());

                    CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                    if (reportBean == null) {
                        // Prescription count is the sixth constructor argument.
                        reportBean = new CompetitorsReportBean(0, 0, "", 0,
                                "", totalDoctorsPresc, 0, "");
                    } else {
                        reportBean.setCompetitorReportPrescriptionCount(totalDoctorsPresc);
                    }
                    reportsByProduct.put(products.get(position).getProductId(), reportBean);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }

                // Called after the try, so it also runs when the parse failed.
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }
        };
        holder.doctorsPrescEdit.addTextChangedListener(holder.doctorsPrescWatcher);

        holder.competitorUnitsEdit.removeTextChangedListener(holder.competitorUnitsWatcher);
        holder.competitorUnitsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Parsed the same way as the other counts; a failed parse leaves the stored
                    // available-units value unchanged.
                    int competitorsUnitsAvailable =
                            Integer.valueOf(holder.competitorUnitsEdit.getText().toString());
                    CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                    if (reportBean == null) {
                        // Available units is the seventh constructor argument.
                        reportBean = new CompetitorsReportBean(0, 0, "",
                                0, "", 0,
                                competitorsUnitsAvailable, "");
                        reportsByProduct.put(products.get(position).getProductId(), reportBean);
                    } else {
                        reportBean.setCompetitorReportAvailableUnits(competitorsUnitsAvailable);
                        reportsByProduct.put(products.get(position).getProductId(), reportBean);
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }
        };
        holder.competitorUnitsEdit.addTextChangedListener(holder.competitorUnitsWatcher);

        holder.promotionalEdit.removeTextChangedListener(holder.promotionalWatcher);
        holder.promotionalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Free text, so no parse step; every change, including clearing the field, is
                // stored.
                String promotionalActivityPharmacy = holder.promotionalEdit.getText().toString();
                CompetitorsReportBean reportBean = reportsByProduct.get(products.get(position).getProductId());
                if (reportBean == null) {
                    // The promotional text is the eighth and last constructor argument and is
                    // written through setCompetitorReportScheme on an existing bean.
                    reportBean = new CompetitorsReportBean(0, 0, "", 0,
                            "", 0, 0, promotionalActivityPharmacy);
                } else {
                    reportBean.setCompetitorReportScheme(promotionalActivityPharmacy);
                }
                reportsByProduct.put(products.get(position).getProductId(), reportBean);
                listener.onInputChanged(holder.companyNameEdit.getText().toString(), "");
            }
        };
        holder.promotionalEdit.addTextChangedListener(holder.promotionalWatcher);
    }

    /**
     * One row per product; products must be non-null whenever the RecyclerView asks for the count.
     */
    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Returns 1 only for a position equal to the product count and 0 otherwise; onCreateViewHolder
     * does not look at the type, so both values get the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position == products.size() ? 1 : 0;
    }

    /**
     * Looks up each row view once when the holder is created, so later binds reuse the same
     * references.
     */
    public class ProductRowHolder extends RecyclerView.ViewHolder {
        public Spinner brandSpinner;
        public Spinner competitorSpinner;
        public LinearLayout competitorView;
        public TextInputLayout companyNameLayout, unitsSoldLayout,
                doctorNameLayout, doctorsPrescLayout, competitorUnitsLayout, promotionalLayout;
        public EditText companyNameEdit, unitsSoldEdit, doctorNameEdit,
                doctorsPrescEdit, competitorUnitsEdit, promotionalEdit;
        /**
         * The watcher currently attached to each EditText, kept so the next bind can remove
         * exactly that instance before adding its own.
         */
        public TextWatcher companyNameWatcher, unitsSoldWatcher, doctorNameWatcher,
                doctorsPrescWatcher, competitorUnitsWatcher, promotionalWatcher;

        public ProductRowHolder(View view) {
            super(view);
            // Spinner ids are read first because the brand listener drives the competitor
            // spinner's enabled state and the competitor listener drives competitorView.
            brandSpinner = view.findViewById(R.id.spinnerBrandName);
            competitorSpinner = view.findViewById(R.id.spinnerCompetitorName);
            companyNameLayout = view.findViewById(R.id.textInputCompanyName);
            unitsSoldLayout = view.findViewById(R.id.textInputTotalUnitsSoldPerMonth);
            doctorNameLayout = view.findViewById(R.id.textInputDoctorNamePrescribing);
            doctorsPrescLayout = view.findViewById(R.id.textInputTotalDoctorsPresc);
            competitorUnitsLayout = view.findViewById(R.id.textInputCompetitorsUnitsAvailable);
            promotionalLayout = view.findViewById(R.id.textInputPromotionalActivityPharmacy);
            // The block shown or hidden by the competitor spinner's selection.
            competitorView = view.findViewById(R.id.linearCompetitorView);

            // The six EditTexts that the watchers read from; each maps to one bean field.
            companyNameEdit = view.findViewById(R.id.edCompanyName);
            unitsSoldEdit = view.findViewById(R.id.edTotalUnitsSoldPerMonth);
            doctorNameEdit = view.findViewById(R.id.edDoctorNamePrescribing);
            doctorsPrescEdit = view.findViewById(R.id.edTotalDoctorsPresc);
            competitorUnitsEdit = view.findViewById(R.id.edCompetitorsUnitsAvailable);
            promotionalEdit = view.findViewById(R.id.edPromotionalActivityPharmacy);
        }
    }
}
