/*
 * Shows a full-window dialog with a searchable multi-select list of ManagerAgentsModel entries and
 * reports the confirmed choice to a SelectionListener. Callers set it up through the chained
 * setters. setItems and the header setters must run before onCreateDialog, because that is the
 * only place the adapter is built and the header views are filled. The live selection is read from
 * the public static selectedIds, so every instance shares it. onQueryTextChange copies that
 * selection into each model's selected flag before filtering, and onClick checks its size on DONE
 * or restores it from confirmedIds on CANCEL.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;
import com.selrerel.abt.manager.model.ManagerAgentsModel;

import base.BaseDialogFragment;

import java.util.ArrayList;

import reportlist.MultiSelectAdapter;

 public class ScheduleTasksFragment extends BaseDialogFragment implements SearchView.OnQueryTextListener, View.OnClickListener {
    // -------------------------------------------------------------------------------------------

    private static final String TAG = ScheduleTasksFragment.class.getSimpleName();
    // -------------------------------------------------------------------------------------------
    // Main Variables
    // -------------------------------------------------------------------------------------------
    public ArrayList<ManagerAgentsModel> models = new ArrayList<>();
    /**
     * Static, so it outlives a single dialog and is shared by every instance; the DONE and CANCEL
     * branches of onClick, isSelected and the search re-marking all read this one list.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<>();
    // -------------------------------------------------------------------------------------------
    // Components
    // -------------------------------------------------------------------------------------------
    private MultiSelectAdapter adapter;

    private TextView titleView;
    private TextView doneView;
    private TextView cancelView;
    // -------------------------------------------------------------------------------------------
    // Variables
    // -------------------------------------------------------------------------------------------
    private SelectionListener listener;

    private String title;
    private float titleSize = 25;

    private String doneText = "DONE";
    private String cancelText = "CANCEL";

    /**
     * Private and written nowhere else in the class, so the markSelected call in onCreateDialog
     * resets every model's flag against this list as it stands.
     */
    private ArrayList<Integer> initialIds = new ArrayList<>();
    /**
     * The last selection accepted with DONE, copied rather than aliased so later edits to
     * selectedIds do not change it; CANCEL restores selectedIds from it, and it stays empty until
     * a DONE check passes.
     */
    private ArrayList<Integer> confirmedIds = new ArrayList<>();
    /**
     * A separate list built in setItems from the same element objects as models; the getSelected
     * helpers walk it, so their output keeps the original order whatever the search filter shows.
     */
    private ArrayList<ManagerAgentsModel> items = new ArrayList<>();


    /**
     * Lower bound on the selection size, checked on DONE; with the default 1, confirming with
     * nothing selected shows a toast instead.
     */
    private int maxSelection = 1;
    private String maxSelectionMessage = null;

    /**
     * Upper bound on the selection size; 0 means unset, and setItems then replaces it with the
     * item count, e.g. 12 items allow up to 12 ids.
     */
    private int maxCount = 0;
    private String maxCountMessage = null;

    /**
     * Linear scan of the shared selectedIds using equals, so boxed ids compare by value; a null
     * argument throws as soon as equals is called on it.
     */
    private boolean isSelected(final Integer s) {
        boolean isSelected = false;

        for (int i = 0; i < selectedIds.size(); i++) {
            if (s.equals(selectedIds.get(i))) {
                isSelected = true;
                break;
            }
        }

        return isSelected;
    }


    /**
     * Case-insensitive substring match on each model's name, e.g. filter "AN" keeps "Plant" and
     * "Anchor" but not "Pump". An empty filter returns a new list holding every model, and a null
     * filter or null name throws.
     */
    private ArrayList<ManagerAgentsModel> filterByName(final ArrayList<ManagerAgentsModel> models, final String filter) {
        final String lowerCaseFilter = filter.toLowerCase();
        final ArrayList<ManagerAgentsModel> filteredModelList = new ArrayList<>();

        if (lowerCaseFilter.equals("") | lowerCaseFilter.isEmpty())
            filteredModelList.addAll(models);
        else {
            for (final ManagerAgentsModel model : models) {
                if (model.name.toLowerCase().contains(lowerCaseFilter))
                    filteredModelList.add(model);
            }
        }

        return filteredModelList;
    }

    /**
     * Builds fresh models carrying only the id and name of each selected item, in items order
     * rather than selection order; sNo and the selected flag are not copied.
     */
    private ArrayList<ManagerAgentsModel> getSelectedModels() {

        ArrayList<ManagerAgentsModel> selected = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            boolean isSelectedItem = isSelected(items.get(i).sNo);

            if (isSelectedItem) {
                ManagerAgentsModel SelectedModel = new ManagerAgentsModel();
                SelectedModel.id = items.get(i).id;
                SelectedModel.name = items.get(i).name;

                selected.add(SelectedModel);
            }
        }

        return selected;
    }


    /**
     * Names of the items whose sNo is in selectedIds, in items order.
     */
    private ArrayList<String> getSelectedNames() {
        ArrayList<String> selected = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            boolean isSelectedItem = isSelected(items.get(i).sNo);

            if (isSelectedItem)
                selected.add(items.get(i).name);
        }

        return selected;
    }

    private String getSelectedNamesJoined() {

        String selectedString = "";
        for (int i = 0; i < items.size(); i++) {
            boolean isSelectedItem = isSelected(items.get(i).sNo);

            if (isSelectedItem)
                selectedString += ", " + items.get(i).name;
        }

        // Each match appends ", name", and substring(1) drops only the first comma. Selecting
        // Alpha and Beta therefore gives " Alpha, Beta" with a leading space, and no match gives
        // an empty string.
        return selectedString.length() > 0 ? selectedString.substring(1) : selectedString;
    }

    /**
     * Clears each model's flag, then sets it again when its sNo appears in the given ids. It
     * changes the passed list in place and returns that same list. The parameter shadows the
     * static field, so callers choose which list to mark against, and because items shares the
     * element objects, its flags change too.
     */
    private ArrayList<ManagerAgentsModel> markSelected(final ArrayList<ManagerAgentsModel> items, final ArrayList<Integer> selectedIds) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
            for (int k = 0; k < selectedIds.size(); k++) {
                if (selectedIds.get(k) == items.get(i).sNo)
                    items.get(i).setSelected(true);
            }
        }

        return items;
    }


    /**
     * Called only from onCreateDialog, so the title and button setters have no visible effect once
     * the dialog is built. titleSize is applied in sp, and a null done or cancel text would throw
     * on toUpperCase.
     */
    private void updateHeaderViews() {
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        doneView.setText(doneText.toUpperCase());
        cancelView.setText(cancelText.toUpperCase());
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        Dialog dialog = new Dialog(requireActivity());
        // Must come before setContentView, since a window rejects feature requests once its
        // content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.custom_multi_select);
        // Applied after the content view so the dialog window spans the screen instead of wrapping
        // the list.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        RecyclerViewEmptySupport recyclerView = dialog.findViewById(in.newtel.abt.onthego.R.id.recycler_view);
        SearchView searchView = dialog.findViewById(in.newtel.abt.onthego.R.id.search_view);
        titleView = dialog.findViewById(butterknife.R.id.title);
        doneView = dialog.findViewById(in.newtel.abt.onthego.R.id.done);
        cancelView = dialog.findViewById(in.newtel.abt.onthego.R.id.cancel);
        View emptyView = dialog.findViewById(in.newtel.abt.onthego.R.id.list_empty1);

        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        doneView.setOnClickListener(ScheduleTasksFragment.this);
        cancelView.setOnClickListener(ScheduleTasksFragment.this);

        updateHeaderViews();

        // Runs before the adapter is built so the first rows already carry the flags derived from
        // initialIds.
        models = markSelected(models, initialIds);

        adapter = new MultiSelectAdapter(models, getContext());
        recyclerView.setAdapter(adapter);

        // The listener is attached first, then the field is expanded and its focus dropped, so the
        // search box shows open without taking focus; typing then drives onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        searchView.onActionViewExpanded();
        searchView.clearFocus();

        return dialog;
    }

    /**
     * Keeps the caller's list itself as models and a copy of it as items. maxCount takes the size
     * only while it is still 0, so a second call keeps the first list's count.
     */
    public ScheduleTasksFragment setItems(final ArrayList<ManagerAgentsModel> items) {
        models = items;
        this.items = new ArrayList<>(models);

        if (this.maxCount == 0)
            this.maxCount = items.size();

        return ScheduleTasksFragment.this;
    }


    public ScheduleTasksFragment setCancelText(final String cancelText) {
        this.cancelText = cancelText;
        return ScheduleTasksFragment.this;
    }


    public ScheduleTasksFragment setListener(final SelectionListener listener) {
        this.listener = listener;
        return ScheduleTasksFragment.this;
    }

    public ScheduleTasksFragment setDoneText(final String doneText) {
        this.doneText = doneText;
        return ScheduleTasksFragment.this;
    }


    public ScheduleTasksFragment setMaxSelection(final int maxSelection) {
        this.maxSelection = maxSelection;
        return ScheduleTasksFragment.this;
    }


    public ScheduleTasksFragment setTitle(final String title) {
        this.title = title;
        return ScheduleTasksFragment.this;
    }


    public ScheduleTasksFragment setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        return ScheduleTasksFragment.this;
    }



    /**
     * DONE checks the size of the shared list against maxSelection and then maxCount. For example,
     * with maxSelection 1 and 5 items, 0 or 6 ids raise a toast while 3 ids pass. Only a passing
     * check copies the ids, calls the listener and dismisses.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == in.newtel.abt.onthego.R.id.done) {
            // An alias, not a copy, so the listener receives the shared static list itself.
            ArrayList<Integer> final_ = selectedIds;

            if (final_.size() < maxSelection) {
                String message = maxSelectionMessage != null ? maxSelectionMessage :
                        "You can only select upto" + " " + maxSelection + " " +
                                (maxSelection > 1 ?
                                        "Options" :
                                        "Options");

                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            } else if (final_.size() > maxCount) {
                String message = maxCountMessage != null ? maxCountMessage :
                        "You can only select upto" + " " + maxCount + " " +
                                (maxCount > 1 ?
                                        "Options" :
                                        "Options");

                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            } else {
                confirmedIds = new ArrayList<>(final_);

                if (listener != null)
                    listener.onSelected(final_, getSelectedNames(), getSelectedNamesJoined(),getSelectedModels());

                dismiss();
            }
        }

        // CANCEL rolls selectedIds back to the last confirmed ids only when a listener is set; the
        // dialog is dismissed either way.
        if (view.getId() == in.newtel.abt.onthego.R.id.cancel) {
            if (listener != null) {
                selectedIds.clear();
                selectedIds.addAll(confirmedIds);
                listener.onCancelled();
            }
            dismiss();
        }
    }


     /**
      * Re-marks the full list from the current selection before filtering, so rows picked under an
      * earlier query keep their checks when they reappear. The adapter receives the filtered rows
      * and the lowered query, and returning false leaves the SearchView's default handling in
      * place.
      */
     @Override
     public boolean onQueryTextChange(String text) {
         models = markSelected(models, selectedIds); // mark selected for the original list
         ArrayList<ManagerAgentsModel> filteredModels = filterByName(models, text);
         adapter.updateItems(filteredModels, text.toLowerCase(), adapter);
         return false;
     }

     /**
      * Filtering already happens on each change, so submit does nothing here.
      */
     @Override
     public boolean onQueryTextSubmit(String query) {
         return false;
     }

     /**
      * onSelected receives the shared ids list, the matching names in list order, their joined
      * string, and id-and-name copies of the selected models.
      */
     public interface SelectionListener {
        void onSelected(final ArrayList<Integer> ids, final ArrayList<String> names, final String strings, final ArrayList<ManagerAgentsModel> selectedItems);

        void onCancelled();
     }

}
