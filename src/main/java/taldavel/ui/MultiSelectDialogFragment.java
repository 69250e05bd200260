/*
 * A dialog that lets the user tick serial-number records from a searchable list and hands the
 * result back through SelectionListener. Callers configure it with chained setters before it is
 * shown. onCreateDialog then clears the items' flags from preSelectedIds, gives the list to
 * MultiSelectAdapter and wires up the search box and both buttons. Selection is kept as record ids
 * in the static selectedIds list. Each search keystroke reapplies those ids to items and then
 * filters by serial number. Done checks the count against the min and max bounds and reports ids,
 * serial numbers, joined text and fresh model copies. Cancel restores the ids saved by the last
 * Done.
 */
package taldavel.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;

import androidx.fragment.app.DialogFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import app.adapters3.MultiSelectAdapter;

/**
 * Multi select dialog for serial numbers, backed by a RecyclerView.
 **/
public class MultiSelectDialogFragment extends DialogFragment implements androidx.appcompat.widget.SearchView.OnQueryTextListener, android.view.View.OnClickListener {
    private static final String TAG = MultiSelectDialogFragment.class.getSimpleName();

    /**
     * Static, so every instance of this dialog shares one selection list, and it outlives the
     * dialog; the adapter is not given it here.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * The caller's own list, given to the adapter. applySelection writes selected flags onto these
     * same objects.
     */
    public ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> items = new ArrayList<>(); //array items
    private MultiSelectAdapter adapter; //adapter of item
    private String title; //title of dialog
    private TextView titleView;
    private float titleTextSize = 25.0F; //title text size
    private String doneText = "DONE"; //custom tet for done button
    private String cancelText = "CANCEL"; //custom text for cancel button
    private MultiSelectDialogFragment.SelectionListener listener; //selection listener to fetch selected items
    private TextView doneView, cancelView; //done button to return the result and cancel button to close the dialog
    /**
     * Starts empty and no method here adds to it, so the applySelection call in onCreateDialog
     * clears every item's selected flag.
     */
    private ArrayList<Integer> preSelectedIds = new ArrayList<>();
    /**
     * Snapshot of selectedIds taken at each successful Done. It starts empty, so a Cancel before
     * any Done empties the selection when a listener is set.
     */
    private ArrayList<Integer> backupSelectedIds = new ArrayList<>();
    /**
     * Copy of the list taken in setItems. The result getters walk it, so their output follows item
     * order, not the order of taps.
     */
    private ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> allItems = new ArrayList<>();

    private int minSelection = 1;
    private String minErrorMessage = null;
    /**
     * A value of 0 means "unset". setItems replaces it with the item count.
     */
    private int maxSelection = 0;
    private String maxErrorMessage = null;

    public MultiSelectDialogFragment() {

    }


    /**
     * If maxSelection is still 0, it is capped at the list size, so 5 items give a maximum of 5.
     * An empty list leaves the maximum at 0, and with the default minimum of 1, Done can then
     * never succeed.
     */
    public MultiSelectDialogFragment setItems(final ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> items) {
        MultiSelectDialogFragment.this.items = items;
        this.allItems = new ArrayList<>(items);
        if (maxSelection == 0) {
            maxSelection = items.size();
        }
        return MultiSelectDialogFragment.this;
    }

    public MultiSelectDialogFragment setCancelText(final String cancelString) {
        this.cancelText = cancelString;
        return this;
    }

    public MultiSelectDialogFragment setListener(final SelectionListener selectionListener) {
        this.listener = selectionListener;
        return this;
    }

    public MultiSelectDialogFragment setDoneText(final String doneString) {
        this.doneText = doneString;
        return this;

    }

    public MultiSelectDialogFragment setMinSelection(int minSelection) {
        this.minSelection = minSelection;
        return this;
    }


    public MultiSelectDialogFragment setTitle(final String title) {
        this.title = title;
        return this;
    }

    public MultiSelectDialogFragment setTitleTextSize(final float textSize) {
        this.titleTextSize = textSize;
        return this;
    }

    /**
     * Must run after the views are looked up in onCreateDialog. Button labels are shown in upper
     * case, so a cancelText of "Back" appears as "BACK".
     */
    private void bindViews() {
        this.titleView.setText(this.title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleTextSize);
        this.doneView.setText(this.doneText.toUpperCase());
        this.cancelView.setText(this.cancelText.toUpperCase());
    }

    /**
     * Resets each item's flag and then sets it only if its id appears among the given ids. This
     * costs items × ids comparisons. The list is changed in place and the same list is returned.
     */
    private ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> applySelection(ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> allList, ArrayList<Integer> selectedIds) {
        for (int i = 0; i < allList.size(); i++) {
            allList.get(i).setSelected(false);
            for (int j = 0; j < selectedIds.size(); j++) {
                if (selectedIds.get(j) == allList.get(i).id) {
                    allList.get(i).setSelected(true);
                }
            }
        }
        return allList;
    }

    /**
     * Builds new model objects that carry only id, slNo, productId and status, so the listener
     * gets copies and not the list's own entries.
     */
    private ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> getSelectedModels() {
        ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> stDetails = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).id)) {
                AgentApprovalStockTransferProductSlNoDetailModel stDetail = new AgentApprovalStockTransferProductSlNoDetailModel();
                stDetail.id = allItems.get(i).id;
                stDetail.slNo = allItems.get(i).slNo;
                stDetail.productId = allItems.get(i).productId;
                stDetail.status = allItems.get(i).status;

                stDetails.add(stDetail);
            }
        }
        return stDetails;
    }

    private ArrayList<String> getSelectedSlNos() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).id)) {
                strings.add(allItems.get(i).slNo);
            }
        }
        return strings;
    }

    /**
     * Linear scan using equals, so matching is by Integer value.
     */
    private boolean isSelected(Integer id) {
        for (int j = 0; j < selectedIds.size(); j++) {
            if (id.equals(selectedIds.get(j))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each selected serial number is prefixed with ", ", then the first character is dropped. For
     * A and B this gives ", A, B", which becomes " A, B" with a leading space. With nothing
     * selected, the result is "".
     */
    private String getSelectedSlNoText() {
        String slNoPseudoString = "";
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).id)) {
                slNoPseudoString += ", " + allItems.get(i).slNo;
            }
        }
        if (slNoPseudoString.length() > 0) {
            slNoPseudoString = slNoPseudoString.substring(1);
        }
        return slNoPseudoString;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog layout = new Dialog(requireActivity());

        // Remove the title bar
        layout.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        layout.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        layout.setContentView(R.layout.custom_multi_select);
        layout.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerViewEmptySupport recyclerView = (RecyclerViewEmptySupport) layout.findViewById(R.id.recycler_view);
        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) layout.findViewById(R.id.search_view);

        this.titleView = (TextView) layout.findViewById(butterknife.R.id.title);
        this.doneView = (TextView) layout.findViewById(R.id.done);
        this.cancelView = (TextView) layout.findViewById(R.id.cancel);

        View emptyViewTxt = layout.findViewById(R.id.list_empty1);
        recyclerView.setEmptyView(emptyViewTxt);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        doneView.setOnClickListener(MultiSelectDialogFragment.this);
        cancelView.setOnClickListener(MultiSelectDialogFragment.this);

        // Customize the title and button
        bindViews();
        // Every flag is cleared here before the adapter first draws the rows.
        items = applySelection(items, preSelectedIds);

        adapter = new MultiSelectAdapter(items, getContext());
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(MultiSelectDialogFragment.this);
        // Expands the search field so it shows open, then drops its focus so it does not start out
        // focused.
        searchView.onActionViewExpanded();
        searchView.clearFocus();


        return layout;
    }

    @Override
    public void onClick(View v) {
        // The minimum is checked before the maximum. With the defaults (min 1, max equal to the
        // item count), pressing Done with nothing ticked shows a toast and keeps the dialog open.
        if (v.getId() == R.id.done) {
            //return if minimum options are not selected minimum 1 is default
            if (selectedIds.size() < minSelection) {
                Toast.makeText(getActivity(), minErrorMessage != null ? minErrorMessage :
                        "You can only select upto" + " " + minSelection + " " +
                                "Options", Toast.LENGTH_LONG).show();
                return;
            }
            //return if max selection is more that max options
            //default of max option is set to size of items
            if (selectedIds.size() > maxSelection) {
                Toast.makeText(getActivity(), maxErrorMessage != null ? maxErrorMessage :
                        "You can only select upto" + " " + maxSelection + " " +
                                "Options", Toast.LENGTH_LONG).show();
                return;
            }
            // Saved so that a later Cancel can roll selectedIds back to this accepted state.
            this.backupSelectedIds = new ArrayList<>(MultiSelectDialogFragment.this.selectedIds);
            if (listener != null) {
                listener.onDone(this.selectedIds, getSelectedSlNos(), getSelectedSlNoText(), getSelectedModels());
            }
            MultiSelectDialogFragment.this.dismiss();

        }
        // selectedIds is restored only when a listener exists. Without one, the dialog closes and
        // the static list keeps any changes made since the last Done.
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                selectedIds.clear();
                selectedIds.addAll(backupSelectedIds);
                listener.onCancel();
            }
            MultiSelectDialogFragment.this.dismiss();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //SearchView Text Submit
        return false;
    }

    /**
     * Matching ignores case. Query "ab" keeps serial "XAB12", and an empty query returns a copy of
     * the whole list.
     */
    private ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> filterBySlNo(ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> filteredList, String newText) {
        newText = newText.toLowerCase();
        ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> listAfterFilter = new ArrayList<>();
        if (newText.equals("") | newText.isEmpty()) {
            listAfterFilter.addAll(filteredList);
        } else {
            for (AgentApprovalStockTransferProductSlNoDetailModel s : filteredList) {
                if (s.slNo.toLowerCase().contains(newText)) {
                    listAfterFilter.add(s);
                }
            }
        }
        return listAfterFilter;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        //on Search View Text Change
        this.items = applySelection(items, selectedIds);
        ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> listAfterFilter = filterBySlNo(items, newText);
        adapter.updateList((listAfterFilter), newText.toLowerCase(), this.adapter);
        return false;
    }

    //Interface to return selected list of items
    public interface SelectionListener {
        /**
         * ids is the live static selectedIds list itself. slNos, the joined text and the model
         * copies follow item order.
         */
        public void onDone(ArrayList<Integer> ids, ArrayList<String> slNos, String slNoPseudoString,
                           ArrayList<AgentApprovalStockTransferProductSlNoDetailModel>
                                   agentApprovalStockTransferProductSlNoDetailModelList);

        public void onCancel();
    }

}
