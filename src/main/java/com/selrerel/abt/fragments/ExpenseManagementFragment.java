/*
 * Shows an agent's expense claims for a chosen date range and status, with summed totals, and lets
 * pending claims be swiped out and their removal sent to the server. The filter bottom sheet
 * collects two dates and a status. onItemSelected stores the status in categoryType, and
 * fetchExpenses hands the query to FilterFetchTask, whose FilterFetchCallback fills expenseList,
 * shows one of the two recyclers and calls populateExpenses to recompute the totals. Swiped
 * pending rows add their ids to selectedPendingIds, which removePendingExpenses sends when the
 * removal button is tapped. bindViews must run before template is read, and navController is set
 * only in onViewCreated.
 */
package com.selrerel.abt.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ExpenseAdapter;
import app.adapters2.PendingExpenseAdapter;
import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentExpenseModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DeletePendingApprovalExpenseModel;

import in.newtel.abt.onthego.R;

import androidx.appcompat.view.ContextThemeWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

public class ExpenseManagementFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = "ExpenseManagementFragment";
    /**
     * Reused for every swipe frame; onChildDraw only changes its color before each draw.
     */
    private Paint swipePaint = new Paint();
    Button addButton, filterButton, removePendingButton;
    TextView claimedAmtText, approvedAmtText, rejectedAmtText, pendingAmtText, dateRangeText;
    /**
     * Filled by FilterFetchCallback and given to whichever adapter it builds, so swipe positions
     * in the pending recycler index straight into this list.
     */
    List<AgentExpenseModel> expenseList;
    RecyclerView expenseRecycler, pendingRecycler;
    ApiService apiService;
    /**
     * Both come from AppUtils.getHtcmcString in bindViews; template "2" picks the screen title and
     * "12" picks the add-expense destination.
     */
    private String mcId, template;
    RelativeLayout rootLayout;
    ExpenseAdapter expenseAdapter;
    PendingExpenseAdapter pendingAdapter;
    /**
     * Running sums written by accumulateByStatus and reset by populateExpenses; totalAmount is
     * overwritten by showTotals rather than summed per item.
     */
    private double totalAmount = 0.0, rejectedAmount = 0.0, approvedAmount = 0.0, pendingAmount = 0.0, partialApprovedAmount = 0.0, partialClaimedAmount = 0.0;
    ArrayList<AgentExpenseModel> summaryList = new ArrayList<>();
    /**
     * Status code from the filter spinner (0 pending, 1 approved, 2 rejected, 3 partially
     * approved, 9 all); it starts at 0 and keeps its last value when a label matches none of
     * these.
     */
    private int categoryType;
    private NavController navController;
    /**
     * Ids of swiped pending rows; the same list is handed to PendingExpenseAdapter and later sent
     * by removePendingExpenses.
     */
    List<Integer> selectedPendingIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expences_layout, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        expenseList = new ArrayList<>();
        // Must run before the template check below, because bindViews is where template is read.
        bindViews(view);
        Bundle bundle = getArguments();
        String titleName = null;
        if (bundle != null) {
            // The title comes only from the "titleName" argument; with no arguments the action bar
            // title is left as it is.
            titleName = bundle.getString("titleName");
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(titleName);
        }

        // Only template "2" gets the other-expenses title; every other value, "12" included, gets
        // the daily claim title.
        if (template.equals("2")) {
            if (getActivity() != null) {
                TextView btnTextView = getActivity().findViewById(R.id.fragment_title);
                btnTextView.setText(R.string.other_expenses_btn);
            }
        } else {
            if (getActivity() != null) {
                TextView btnTextView = getActivity().findViewById(R.id.fragment_title);
                btnTextView.setText(R.string.daily_expense_claim_btn);
            }
        }
        // Both recyclers get layout managers now, but adapters are set only after a filtered fetch
        // succeeds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        expenseRecycler.setLayoutManager(layoutManager);
        expenseRecycler.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager pendingLayoutManager = new LinearLayoutManager(getActivity());
        pendingRecycler.setLayoutManager(pendingLayoutManager);
        pendingRecycler.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    /**
     * Each swipe, left or right, removes the row from the pending adapter and records its id;
     * onChildDraw paints a colored strip and a delete icon under the moving row.
     */
    void setupSwipeToDelete() {
        ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The model is read from expenseList at this position before removeItem runs,
                // since the adapter was built over the same list.
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    AgentExpenseModel model = expenseList.get(viewHolder.getAdapterPosition());
                    pendingAdapter.removeItem(position);
                    int id = model.getId();
                    Double amount = model.getAmount();
                    selectedPendingIds.add(id);
                    // The Double is joined into the text as it stands, so an amount of 250 reads
                    // "250.0 " followed by the message.
                    Snackbar snackbar = Snackbar.make(rootLayout, amount + " " + getString(R.string.pending_expense_delete_message), Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                } else {
                    AgentExpenseModel model = expenseList.get(viewHolder.getAdapterPosition());
                    pendingAdapter.removeItem(position);
                    int id = model.getId();
                    Double amount = model.getAmount();
                    selectedPendingIds.add(id);

                    Snackbar snackbar = Snackbar.make(rootLayout, amount + " " + getString(R.string.pending_expense_delete_message), Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.YELLOW);
                    snackbar.show();
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                Bitmap icon;
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    // The icon is a square a third of the row height, inset by that third; for a
                    // 90 px row it spans 30 px to 60 px from the edge and 30 px in from top and
                    // bottom.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;
                    if (dX > 0) { // Swiping to the right
                        swipePaint.setColor(Color.parseColor("#388E3C"));
                        // Covers the strip exposed on the left as the row slides right.
                        RectF background = new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom());
                        c.drawRect(background, swipePaint);
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete_image);
                        RectF iconDest = new RectF(itemView.getLeft() + width, itemView.getTop() + width, itemView.getLeft() + 2 * width, itemView.getBottom() - width);
                        c.drawBitmap(icon, null, iconDest, swipePaint);
                    } else { // Swiping to the left
                        swipePaint.setColor(Color.parseColor("#D32F2F"));
                        // dX is negative here, so right + dX is where the sliding row now ends and
                        // the strip runs from there to the right edge.
                        RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                        c.drawRect(background, swipePaint);
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete_image);
                        RectF iconDest = new RectF(itemView.getRight() - 2 * width, itemView.getTop() + width, itemView.getRight() - width, itemView.getBottom() - width);
                        c.drawBitmap(icon, null, iconDest, swipePaint);
                    }
                }
                // Called after the background so the row itself is translated and drawn over the
                // strip.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(pendingRecycler);
    }

    /**
     * Builds a fresh sheet each time; the dates come from pickers limited to today, and a query
     * runs only once both dates and a non-placeholder status are set.
     */
    private void showFilterSheet() {
        View view = getLayoutInflater().inflate(R.layout.expense_filter_bootom_sheet_dialog, null);
        final TextInputEditText startDateInput = view.findViewById(R.id.edExpenseStartDate);
        final TextInputEditText endDateInput = view.findViewById(R.id.edExpenseEndDate);
        final Spinner categorySpinner = view.findViewById(R.id.spnExpenseCategory);
        ImageView cancelBtn = view.findViewById(R.id.btnCancelFilter); // From BottomSheet Design
        ImageView correctBtn = view.findViewById(R.id.btnCorrectFilter); // From BottomSheet Design

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(
                new ContextThemeWrapper(requireActivity(), R.style.ThemeOverlay_Demo_BottomSheetDialog));

        startDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickers.showDatePickerUntilTodayInput(startDateInput, getActivity());
            }
        });

        endDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickers.showDatePickerUntilTodayInput(endDateInput, getActivity());
            }
        });

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.spinnerExpenseTypeCategory));
        categorySpinner.setAdapter(adapter);
        // The fragment is the listener, so categoryType changes as soon as a status is picked,
        // before the check button is pressed.
        categorySpinner.setOnItemSelectedListener(this);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        correctBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = Objects.requireNonNull(startDateInput.getText()).toString();
                String endDate = Objects.requireNonNull(endDateInput.getText()).toString();

                // Checks run in order and show only the first missing field; position 0 of the
                // spinner is the placeholder and counts as no choice.
                if (startDate.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Start Date");
                } else if (endDate.length() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select End Date");
                } else if (categorySpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showToastIfNotBlank(getActivity(), "Please Select Expense Category Type");
                } else {
                    // Uses the categoryType field, i.e. the last value onItemSelected stored, not
                    // the spinner read here.
                    fetchExpenses(mcId, categoryType, startDate, endDate);
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Rebuilds summaryList and all sums from scratch, so repeated fetches never add onto earlier
     * totals; an empty list shows zeros.
     */
    void populateExpenses(final List<AgentExpenseModel> expenseList) {
        summaryList.clear();
        totalAmount = 0.0;
        approvedAmount = 0.0;
        pendingAmount = 0.0;
        rejectedAmount = 0.0;
        partialApprovedAmount = 0.0;
        partialClaimedAmount = 0.0;
        for (int i = 0; i < expenseList.size(); i++) {
            summaryList.add(expenseList.get(i));
            // Items whose status is not 0 to 3 still go into summaryList but add to no sum.
            accumulateByStatus(expenseList.get(i).getStatus(), expenseList.get(i).getAmount(), expenseList.get(i).getApprovedAmount());
        }

        showTotals(approvedAmount, pendingAmount, rejectedAmount, partialApprovedAmount, partialClaimedAmount);
    }

    /**
     * Progress shown here is hidden by FilterFetchTask when offline or by FilterFetchCallback on
     * reply or failure.
     */
    private void fetchExpenses(String mcId, int categoryType, String startDate, String endDate) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new FilterFetchTask(this, mcId, categoryType, startDate, endDate));
    }

    private void bindViews(View view) {
        expenseRecycler = view.findViewById(R.id.recyclerViewExpenses);
        pendingRecycler = view.findViewById(R.id.recyclerViewPendingExpenses);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");
        addButton = view.findViewById(R.id.buttonAddExpenses);
        filterButton = view.findViewById(R.id.buttonFilter);
        removePendingButton = view.findViewById(R.id.buttonRemovePendingForApproval);
        rootLayout = view.findViewById(R.id.relativeViewExpenseLayout);
        claimedAmtText = view.findViewById(R.id.tvClaimedAmt);
        approvedAmtText = view.findViewById(R.id.tvApprovedAmt);
        rejectedAmtText = view.findViewById(R.id.tvRejectedAmt);
        pendingAmtText = view.findViewById(R.id.tvPendingAmt);
        dateRangeText = view.findViewById(R.id.tvDateRange);
        addButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        removePendingButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Add opens one of two destinations by template; remove sends the swiped ids, or warns
        // when none have been swiped yet.
        int id = v.getId();
        if (id == R.id.buttonAddExpenses) {
            if (template.equals("12")) {
                navController.navigate(R.id.action_expenseManagementFragment_to_expenseManagementFragmentTemplate12);
            } else {
                navController.navigate(R.id.action_expenseManagementFragment_to_addExpenseFragment);
            }
        } else if (id == R.id.buttonFilter) {
            showFilterSheet();
        } else if (id == R.id.buttonRemovePendingForApproval) {
            if (!selectedPendingIds.isEmpty()) {
                removePendingExpenses(mcId, selectedPendingIds);
            } else {
                AppUtils.showBoldSnackbarShort(rootLayout, "Please Remove at least one Expense");
            }
        }
    }

    /**
     * Claimed counts the full amount of partially approved items, approved adds the part actually
     * approved. E.g. approved 100, pending 20, a partial item of 50 with 30 approved: claimed 170,
     * approved 130, pending 20, rejected 0.
     */
    private void showTotals(double approvedAmount, double pendingAmount, double rejectedAmount, double partialApprovedAmount, double partialClaimedAmount) {
        // At most two decimals and no trailing zeros or grouping: 7.0 shows "7", 12.5 shows
        // "12.5", 1234.5 shows "1234.5".
        DecimalFormat decimalFormat = new DecimalFormat("###.##");

        double total = approvedAmount + pendingAmount + rejectedAmount + partialClaimedAmount;
        totalAmount = total;
        claimedAmtText.setText(String.valueOf(decimalFormat.format(total)));
        approvedAmtText.setText(String.valueOf(decimalFormat.format(approvedAmount + partialApprovedAmount)));
        rejectedAmtText.setText(String.valueOf(decimalFormat.format(rejectedAmount)));
        pendingAmtText.setText(String.valueOf(decimalFormat.format(pendingAmount)));

    }

    /**
     * The approvedAmount parameter hides the field, hence this.approvedAmount for the approved
     * sum; for status 3 the claimed amount and the approved part go to separate sums.
     */
    private void accumulateByStatus(int status, double amount, double approvedAmount) {
        switch (status) {
            case 0: // Pending for Approval
                pendingAmount += amount;
                break;
            case 1: // Approved
                this.approvedAmount += amount;
                break;
            case 2: // Rejected
                rejectedAmount += amount;
                break;
            case 3: // Partially Approved
                partialClaimedAmount += amount;
                partialApprovedAmount += approvedAmount;
                break;
        }
    }


    /**
     * Shows a full-screen, transparent-backed confirmation whose button closes it and navigates;
     * it can't be closed with back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showSuccessDialog(String message) {
        int res = R.style.dialog_animation;

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = res;
        // A copy of the window attributes is stretched to fill the screen and applied just before
        // show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView successTextView = dialog.findViewById(R.id.tv_mSuccess);
        successTextView.setText(message);
        TextView mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        mSuccessOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                navController.navigate(R.id.action_addExpenseFragment_to_expenseManagementFragment);
            }
        });
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Sends the current selected ids in one request; progress is hidden on every outcome, and a
     * network failure shows no message.
     */
    private void removePendingExpenses(String mcId, final List<Integer> ids) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                DeletePendingApprovalExpenseModel data = new DeletePendingApprovalExpenseModel(mcId, ids);
                apiService.deletePendingApprovalExpense(data)
                        .enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                                hideProgress();
                                DataIntegerBaseResponse pendingExpenseRemoveResponse = response.body();
                                // A missing body and a false status both count as failure.
                                if (pendingExpenseRemoveResponse == null || !pendingExpenseRemoveResponse.getStatus()) {
                                    AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.unable_to_process));
                                } else {
                                    showSuccessDialog("Pending Approval Status Updated");
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (parent.getId() == R.id.spnExpenseCategory && pos > 0) {
            String selectedExpenseName = parent.getSelectedItem().toString();
            if (selectedExpenseName.equals("Pending for Approval")) {
                categoryType = 0;
            } else if (selectedExpenseName.equals("Approved")) {
                categoryType = 1;
            } else if (selectedExpenseName.equals("Rejected")) {
                categoryType = 2;
            } else if (selectedExpenseName.equals("Partially Approved")) {
                categoryType = 3;
            } else if (selectedExpenseName.equals("All")) {
                // "All" uses 9, which no accumulateByStatus case matches on its own.
                categoryType = 9;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host once the view exists; onClick and the success
        // dialog depend on it.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
