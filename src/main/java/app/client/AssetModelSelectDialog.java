/*
 * A full-screen multi-select dialog for asset models: the caller chains setters for items, labels,
 * limits and a listener before showing it. onCreateDialog builds the list, header and search box,
 * and each change to the search text re-marks and filters the items into the adapter. The chosen
 * ids live in the static selectedIds list, which is shared by every instance of this class and
 * read when done is tapped. Done checks the count against minCount and maxCount, snapshots it into
 * savedIds and reports ids, names and copied models to the listener; cancel restores selectedIds
 * from that snapshot. The setters must run before onCreateDialog, since it reads items, title and
 * labels once.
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

import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminModel;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.adapter5.MultiSelectAdapter;

import in.newtel.abt.onthego.R;

public class AssetModelSelectDialog extends DialogFragment implements View.OnClickListener, SearchView.OnQueryTextListener {
    private static final String TAG = AssetModelSelectDialog.class.getSimpleName();
    private TextView cancelView, doneView, titleView;
    private String doneText = "DONE";
    private String cancelText = "CANCEL";
    private String title;
    private float titleSize  = 25;
    private MultiSelectAdapter adapter;
    /**
     * Working list given to the adapter; its elements are the same objects held in allItems, whose
     * selected flags markSelected rewrites.
     */
    public ArrayList<AssetModelsByAdminModel> items = new ArrayList<>();
    private ArrayList<Integer> initialIds = new ArrayList<>();
    private ArrayList<Integer> savedIds = new ArrayList<>();
    /**
     * Copy of the list passed to setItems; the name and model builders walk it, so their results
     * keep that list's order whatever the search filter shows.
     */
    private ArrayList<AssetModelsByAdminModel> allItems = new ArrayList<>();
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
        adapter = new MultiSelectAdapter(items, getContext());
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

    public AssetModelSelectDialog setItems(ArrayList<AssetModelsByAdminModel> items) {
        this.items = items;
        this.allItems = new ArrayList<>(this.items);
        // The default applies only when no maximum was set yet: with 5 items and no earlier
        // setMaxSelection, maxCount becomes 5, and a setMaxSelection call made after this one
        // overrides it.
        if (this.maxCount == 0) this.maxCount = items.size();
        return this;
    }

    public AssetModelSelectDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AssetModelSelectDialog setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public AssetModelSelectDialog setDoneText(String doneText) {
        this.doneText = doneText;
        return this;
    }

    // Sets the largest number of selections accepted on done
    public AssetModelSelectDialog setMaxSelection(int size) {
        this.maxCount = size;
        return this;
    }

    public AssetModelSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AssetModelSelectDialog setTitleSize(float size) {
        this.titleSize=size;
        return this;
    }

    public interface SelectionListener {
        void onCancel();

        void onSelectionDone(ArrayList<Integer> ids, ArrayList<String> names, String names_joined, ArrayList<AssetModelsByAdminModel> models);
    }

    @Override
    public void onClick(View v) {

        // Done accepts only minCount <= size <= maxCount; with the defaults and 5 items, 0
        // selections fails the minimum and 6 fails the maximum, and each failure shows a toast and
        // keeps the dialog open.
        if (v.getId() == R.id.done) {
            ArrayList<Integer> ids = selectedIds;
            if (ids.size() >= this.minCount) {
                if (ids.size() <= this.maxCount) {

                    // This snapshot is what cancel restores, so a cancel reverts to the last
                    // accepted selection of this instance, or to empty if none was accepted.
                    savedIds = new ArrayList<>(ids);
                    // The listener receives the static list itself as ids, while the names and
                    // models are built fresh from allItems.
                    if (listener != null)
                        listener.onSelectionDone(ids, selectedModelNames(), selectedNamesJoined(), copySelectedModels());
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

    private ArrayList<AssetModelsByAdminModel> filterModels(ArrayList<AssetModelsByAdminModel> models, String query) {
        query = query.toLowerCase();
        final ArrayList<AssetModelsByAdminModel> filteredList = new ArrayList<>();
        // An empty query returns every model; otherwise the match is a case-insensitive substring
        // test on the model name, so "pum" keeps "Water Pump".
        if (query.equals("") | query.isEmpty()) {
            filteredList.addAll(models);
        } else {

            for (AssetModelsByAdminModel model : models) {
                final String text = model.model.toLowerCase();
                if (text.contains(query)) {
                    filteredList.add(model);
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
        // Flags are refreshed from selectedIds first so rows keep their checked state, and
        // filtering always starts from the full items list, so deleting characters widens the
        // result again.
        items = markSelected(items, selectedIds);
        ArrayList<AssetModelsByAdminModel> filteredModelList = filterModels(this.items, newText);
        adapter.updateData(filteredModelList, newText.toLowerCase(), adapter);
        return false;
    }

    /**
     * Builds new model objects carrying only modelId and model, in allItems order, so the listener
     * gets objects separate from the list rows.
     */
    private ArrayList<AssetModelsByAdminModel> copySelectedModels() {
        ArrayList<AssetModelsByAdminModel> selected = new ArrayList<>();

        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).modelId)) {
                AssetModelsByAdminModel model = new AssetModelsByAdminModel();
                model.modelId = allItems.get(i).modelId;
                model.model = allItems.get(i).model;

                selected.add(model);
            }

        }
        return selected;
    }

    private ArrayList<String> selectedModelNames() {
        ArrayList<String> models = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).modelId)) {
                models.add(allItems.get(i).model);
            }

        }
        return models;
    }

    private String selectedNamesJoined() {
        String names = "";
        for (int i = 0; i < allItems.size(); i++) {
            if (isSelected(allItems.get(i).modelId)) {
                names = names + ", " + allItems.get(i).model;
            }

        }
        // Each name is appended after ", " and substring(1) drops the first character: for A and B
        // the text ", A, B" becomes " A, B"; with no selection the empty string is returned.
        return names.length() > 0 ? names.substring(1) : names;
    }

    private ArrayList<AssetModelsByAdminModel> markSelected(ArrayList<AssetModelsByAdminModel> items, ArrayList<Integer> initialIds) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
            for (int j = 0; j < initialIds.size(); j++) {
                // Every item is cleared first and then flagged if its modelId appears anywhere in
                // the id list; duplicate ids just set the same flag again.
                if (initialIds.get(j) == items.get(i).modelId) {
                    items.get(i).setSelected(true);
                }
            }
        }
        return items;
    }
}
