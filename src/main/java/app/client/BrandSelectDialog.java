/*
 * A full-screen multi-select dialog for competitor brands: the caller chains setters for items,
 * labels, limits and a listener before showing it. onCreateDialog builds the list, header and
 * search box, and each change to the search text re-marks and filters the brands into the adapter.
 * The chosen ids live in the static selectedIds list, which is shared by every instance of this
 * class and read when done is tapped. Done checks the count against minCount and maxCount,
 * snapshots it into savedIds and reports ids, names and copied brands to the listener; cancel
 * restores selectedIds from that snapshot. The setters must run before onCreateDialog, since it
 * reads items, title and labels once.
 */
package app.client;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.client_outlet.model.CompetitorBrandsModel;
import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.adapter5.CompetitorBrandAdapter;

import in.newtel.abt.onthego.R;

public class BrandSelectDialog  extends DialogFragment implements View.OnClickListener, SearchView.OnQueryTextListener {
    private static final String TAG = BrandSelectDialog.class.getSimpleName();
    private TextView cancelView, doneView, titleView;
    private String doneText = "DONE";
    private String cancelText = "CANCEL";
    private String title;
    private float titleSize  = 25;
    private CompetitorBrandAdapter adapter;
    /**
     * Working list given to the adapter; its elements are the same objects held in allItems, whose
     * selected flags markSelected rewrites.
     */
    public ArrayList<CompetitorBrandsModel> items = new ArrayList<>();
    private ArrayList<Integer> initialIds = new ArrayList<>();
    private ArrayList<Integer> savedIds = new ArrayList<>();
    /**
     * Copy of the list passed to setItems; the name and brand builders walk it, so their results
     * keep that list's order whatever the search filter shows.
     */
    private ArrayList<CompetitorBrandsModel> allItems = new ArrayList<>();
    private SelectionListener listener;
    /**
     * Static, so one selection is shared by every instance of this class and outlives a single
     * dialog; done reads it and cancel resets it.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Inclusive bounds checked on done; a maxCount of 0 means unset until setItems replaces it
     * with the item count.
     */
    private int minCount = 1;
    private String minMessage = null;
    private int maxCount = 0;
    private String maxMessage = null;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity());
        // The no-title feature is requested before setContentView, since a window feature can't be
        // requested once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(R.layout.custom_multi_select);
        // Setting the layout after the content makes the dialog fill the screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RecyclerViewEmptySupport recyclerView = (RecyclerViewEmptySupport) dialog.findViewById(R.id.recycler_view);
        SearchView searchView = (SearchView) dialog.findViewById(R.id.search_view);

        titleView = dialog.findViewById(butterknife.R.id.title);

        doneView = dialog.findViewById(R.id.done);
        cancelView = dialog.findViewById(R.id.cancel);

        recyclerView.setEmptyView(dialog.findViewById(R.id.list_empty1));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        doneView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        updateHeader();
        // Flags are reset from initialIds before the adapter is built, so the first draw shows
        // that selection rather than flags left on the same objects by an earlier use.
        items = markSelected(items, this.initialIds);
        adapter = new CompetitorBrandAdapter(items, getContext());
        recyclerView.setAdapter(adapter);
        searchView.setOnQueryTextListener(this);
        // Expanding and then clearing focus shows the search field open without raising the
        // keyboard.
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        return dialog;
    }

    private void updateHeader() {
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        doneView.setText(doneText.toUpperCase());
        cancelView.setText(cancelText.toUpperCase());

    }

    public BrandSelectDialog setItems(ArrayList<CompetitorBrandsModel> items) {
        this.items = items;
        this.allItems = new ArrayList<>(this.items);
        // The default applies only when no maximum was set yet: with 4 brands and no earlier
        // setMaxSelection, maxCount becomes 4, and a setMaxSelection call made after this one
        // overrides it.
        if (this.maxCount == 0) this.maxCount = items.size();
        return this;
    }

    public BrandSelectDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public BrandSelectDialog setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public BrandSelectDialog setDoneText(String doneText) {
        this.doneText = doneText;
        return this;
    }

    // Sets the largest number of selections accepted on done
    public BrandSelectDialog setMaxSelection(int size) {
        this.maxCount = size;
        return this;
    }

    public BrandSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BrandSelectDialog setTitleSize(float size) {
        this.titleSize=size;
        return this;
    }

    public interface SelectionListener {
        void onCancel();

        void onSelectionDone(ArrayList<Integer> ids, ArrayList<String> names, String names_joined, ArrayList<CompetitorBrandsModel> models);
    }

    @Override
    public void onClick(View v) {

        // Done accepts only minCount <= size <= maxCount; with the defaults and 4 brands, 0
        // selections fails the minimum and 5 fails the maximum, and each failure shows a toast and
        // keeps the dialog open.
        if (v.getId() == R.id.done) {
            ArrayList<Integer> ids = selectedIds;
            if (ids.size() >= this.minCount) {
                if (ids.size() <= this.maxCount) {

                    // This snapshot is what cancel restores, so a cancel reverts to the last
                    // accepted selection of this instance, or to empty if none was accepted.
                    savedIds = new ArrayList<>(ids);
                    // The listener receives the static list itself as ids, while the names and
                    // brand copies are built fresh from allItems.
                    if (listener != null)
                        listener.onSelectionDone(ids, selectedBrandNames(), selectedNamesJoined(), copySelectedBrands());
                    dismiss();
                } else {
                    String message = this.maxMessage;
                    if (message == null)
                        message = "You can only select upto" + " " + this.maxCount + " " + ((this.maxCount > 1) ? "Options" : "Options");
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            } else {
                String message = this.minMessage;
                if (message == null)
                    message = "You can only select upto" + " " + this.minCount + " " + ((this.minCount > 1) ? "Options" : "Options");
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }

        if (v.getId() == R.id.cancel) {
            // selectedIds is restored and onCancel is called only when a listener is set; the
            // dialog is dismissed either way.
            if (listener != null) {
                selectedIds.clear();
                selectedIds.addAll(savedIds);
                listener.onCancel();
            }
            dismiss();
        }
    }

    private boolean isSelected(Integer id) {

        // Linear scan using equals, so each lookup costs one pass over the current selection.
        for (int i = 0; i < selectedIds.size(); i++) {
            if (id.equals(selectedIds.get(i))){
                return true;
            }
        }
        return false;
    }

    private ArrayList<CompetitorBrandsModel> filterBrands(ArrayList<CompetitorBrandsModel> brands, String query) {
        query = query.toLowerCase();
        final ArrayList<CompetitorBrandsModel> filteredList = new ArrayList<>();
        // An empty query returns every brand; otherwise the match is a case-insensitive substring
        // test on the brand name, so "ola" keeps "Cola One".
        if (query.equals("") | query.isEmpty()) {
            filteredList.addAll(brands);
        } else {

            for (CompetitorBrandsModel brand : brands) {
                final String text = brand.brand.toLowerCase();
                if (text.contains(query)) {
                    filteredList.add(brand);
                }
            }


        }

        return filteredList;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens
        // only on text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Flags are rebuilt from the current selection on every keystroke.
        items = markSelected(items, selectedIds);
        // Filtering always starts from the full items list rather than the previous result, so
        // deleting characters widens the list again.
        ArrayList<CompetitorBrandsModel> filteredBrandList = filterBrands(this.items, newText);
        adapter.updateData(filteredBrandList, newText.toLowerCase(), adapter);
        return false;
    }

    /**
     * Builds new brand objects carrying only id and brand, in allItems order, so the listener gets
     * objects separate from the list rows.
     */
    private ArrayList<CompetitorBrandsModel> copySelectedBrands() {
        ArrayList<CompetitorBrandsModel> selected = new ArrayList<>();

        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).id)) {
                CompetitorBrandsModel model = new CompetitorBrandsModel();
                model.id = allItems.get(i).id;
                model.brand = allItems.get(i).brand;

                selected.add(model);
            }

        }
        return selected;
    }

    private ArrayList<String> selectedBrandNames() {
        ArrayList<String> brands = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).id)) {
                brands.add(allItems.get(i).brand);
            }

        }
        return brands;
    }

    private String selectedNamesJoined() {
        String names = "";
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).id)) {
                names = names + ", " + allItems.get(i).brand;
            }

        }
        // Each name is appended after ", " and substring(1) drops the first character: for A and B
        // the text ", A, B" becomes " A, B"; with no selection the empty string is returned.
        return names.length() > 0 ? names.substring(1) : names;
    }

    private ArrayList<CompetitorBrandsModel> markSelected(ArrayList<CompetitorBrandsModel> items, ArrayList<Integer> initialIds) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
            for (int j = 0; j < initialIds.size(); j++) {
                // Every item is cleared first and then flagged if its id appears anywhere in the
                // id list; duplicate ids just set the same flag again.
                if (initialIds.get(j) == items.get(i).id) {
                    items.get(i).setSelected(true);
                }
            }
        }
        return items;
    }
}
