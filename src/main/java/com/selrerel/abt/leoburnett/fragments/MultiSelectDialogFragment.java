/*
 * Shows a full-screen dialog that lists routes with a search box and hands the ticked routes to a
 * listener when Done passes the minimum and maximum checks. Callers chain the setters, with
 * setRoutes before the dialog is shown, because onCreateDialog builds the adapter from routes. The
 * current selection lives in the static selectedIds list. Search re-marks the routes from that
 * list and then filters them by name. Done copies the list into previousSelectedIds before calling
 * the listener with ids, names, joined text and route copies, and Cancel puts that copy back.
 */
package com.selrerel.abt.leoburnett.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.routes.RouteAdapter;

import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettModel;

import androidx.fragment.app.DialogFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Objects;

public class MultiSelectDialogFragment extends DialogFragment implements SearchView.OnQueryTextListener,
        View.OnClickListener {
    private static final String TAG = MultiSelectDialogFragment.class.getSimpleName();
    private OnSelectionListener listener;
    /**
     * Working list bound to the adapter. setRoutes stores the caller's own list object, so
     * markSelected also changes the selected flags on the caller's items.
     */
    public ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes = new ArrayList<>();
    private RouteAdapter routeAdapter;
    private String title, doneText = "DONE", cancelText = "CANCEL";
    private TextView doneView, cancelView, titleView;
    private float titleSize = 25.0f;
    /**
     * Ids ticked when the dialog is built. markSelected clears every flag whose id is not in this
     * list, so while it is empty every route starts unticked.
     */
    private ArrayList<Integer> preselectedIds = new ArrayList<>();
    /* ** Selection restored on cancel; updated when Done is accepted */
    private ArrayList<Integer> previousSelectedIds = new ArrayList<>();
    /**
     * Unfiltered list of the same route objects as routes. The getSelected* methods scan it, so
     * their results keep the original route order whatever the search shows.
     */
    private ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> allRoutes = new ArrayList<>();

    /* ** Minimum selection required for the dialog box */
    private int minSelection = 1;

    /* ** Message shown when fewer than the minimum selection are chosen */
    private String minMessage = null;
    /* ** Maximum selection limit for the dialog box */
    private int maxSelection = 0;

    /* ** Message shown when more than the maximum selection are chosen */
    private String maxMessage = null;

    /**
     * Static, so every instance shares it and the selection outlives a single dialog. Done checks
     * its size, and the getSelected* methods test membership against it.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * set routes(একটি লিস্ট লাগবে routeId এবং routeName থাকবে যার সাথে)
     */
    public MultiSelectDialogFragment setRoutes(ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes) {
        this.routes = routes;
        allRoutes = new ArrayList<>(routes);
        // The route count is taken only while no maximum exists, so a later setRoutes with a
        // longer list keeps the first count.
        if (this.maxSelection == 0) {
            this.maxSelection = routes.size();
        }
        return this;
    }

    public MultiSelectDialogFragment setCancelText(String cancelText) {
        this.cancelText = cancelText;

        return this;
    }

    public MultiSelectDialogFragment setListener(OnSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSelectionListener {
        void onDone(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames,
                    String dataString, ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> selectedRoutes);

        void onCancel();
    }

    public MultiSelectDialogFragment setDoneText(String doneText) {
        this.doneText = doneText;
        return this;
    }

    public MultiSelectDialogFragment setMinSelection(int minSelectionLimit) {
        this.minSelection = minSelectionLimit;
        return this;
    }

    public MultiSelectDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public MultiSelectDialogFragment setTitleSize(float size) {
        this.titleSize = size;
        return this;
    }

    /**
     * Compares with equals, so boxed ids match by value and not by identity. Each call is one pass
     * over selectedIds, and every getSelected* loop calls it once per route.
     */
    private boolean containsSelectedId(Integer id) {
        for (int i = 0; i < selectedIds.size(); i++) {
            if (id.equals(selectedIds.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches routeName case-insensitively by substring. For example, the query "ma" keeps "Main
     * Road" and "Old Market". An empty query returns a new list holding every route. The query
     * must not be null, because it is lower-cased first.
     */
    private ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> filterRoutes(ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes, String query) {
        query = query.toLowerCase();

        final ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> filteredRoutes = new ArrayList<>();
        if ((query.equals("")) | (query.isEmpty())) {
            filteredRoutes.addAll(routes);
        } else {
            for (final GetRoutesBasedOnCityIdLeoburnettModel route : routes) {
                if (route.routeName.toLowerCase().contains(query)) {
                    filteredRoutes.add(route);
                }
            }
        }
        return filteredRoutes;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        // Android requires requestFeature before setContentView, so this call must stay ahead of
        // it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.custom_multi_select);
        // Set after the content view so the window stretches to fill the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerViewEmptySupport recyclerView = (RecyclerViewEmptySupport) dialog.findViewById(R.id.recycler_view);
        SearchView searchView = (SearchView) dialog.findViewById(R.id.search_view);
        titleView = (TextView) dialog.findViewById(butterknife.R.id.title);
        doneView = (TextView) dialog.findViewById(R.id.done);
        cancelView = (TextView) dialog.findViewById(R.id.cancel);
        recyclerView.setEmptyView(dialog.findViewById(R.id.list_empty1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        doneView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // Runs after the findViewById calls because it writes into those views. Setter calls made
        // after this point are not shown.
        updateLabels();
        // Flags are applied before the adapter is created, so the first drawn list already shows
        // the preselected ticks.
        routes = markSelected(routes, preselectedIds);
        routeAdapter = new RouteAdapter(routes, getContext());
        recyclerView.setAdapter(routeAdapter);
        searchView.setOnQueryTextListener(this);
        // Expands the search field so it is visible, then clearFocus leaves it unfocused when the
        // dialog opens.
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        return dialog;

    }

    /**
     * Builds new model objects carrying only routeId, routeName and marketCode. The listener
     * therefore gets copies without city, coordinates or the selected flag.
     */
    private ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> getSelectedRoutes() {
        ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> selectedRoutesList = new ArrayList<>();
        for (int i = 0; i < allRoutes.size(); i++) {
            if (containsSelectedId(allRoutes.get(i).routeId)) {
                GetRoutesBasedOnCityIdLeoburnettModel item = new GetRoutesBasedOnCityIdLeoburnettModel();
                item.routeId = allRoutes.get(i).routeId;
                item.routeName = allRoutes.get(i).routeName;
                item.marketCode = allRoutes.get(i).marketCode;
                selectedRoutesList.add(item);
            }
        }
        return selectedRoutesList;
    }

    private ArrayList<String> getSelectedNames() {
        ArrayList<String> selectedList = new ArrayList<>();
        for (int i = 0; i < allRoutes.size(); i++) {
            if (containsSelectedId(allRoutes.get(i).routeId)) {
                selectedList.add(allRoutes.get(i).routeName);
            }
        }
        return selectedList;
    }

    /**
     * Each match is prefixed with ", " and only the first character is then dropped. Selecting "A"
     * and "B" builds ", A, B" and returns " A, B". With no match it returns "".
     */
    private String getSelectedNamesText() {
        String selectedNamesText = "";
        for (int i = 0; i < allRoutes.size(); i++) {
            if (containsSelectedId(allRoutes.get(i).routeId)) {
                selectedNamesText = selectedNamesText + ", " + allRoutes.get(i).routeName;
            }
        }
        if (selectedNamesText.length() > 0) return selectedNamesText.substring(1);
        else return selectedNamesText;
    }

    /**
     * Resets each flag before matching, so routes whose ids have left the list become unticked.
     * The lists are changed in place and the same list is returned. Objects.equals lets a null id
     * or routeId compare without throwing.
     */
    private ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> markSelected(ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes, ArrayList<Integer> ids) {
        for (int i = 0; i < routes.size(); i++) {
            routes.get(i).setSelected(false);
            for (int j = 0; j < ids.size(); j++)
                if (Objects.equals(ids.get(j), routes.get(i).routeId)) {
                    routes.get(i).setSelected(true);
                }
        }
        return routes;
    }

    /**
     * Upper-cases the button labels, so setDoneText("ok") shows OK. The title size is read in
     * scaled pixels.
     */
    private void updateLabels() {
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        doneView.setText(doneText.toUpperCase());
        cancelView.setText(cancelText.toUpperCase());
    }

    @Override
    public void onClick(final View view) {
        // The minimum is checked before the maximum. With limits of 1 and 5, zero picks or six
        // picks show a toast and keep the dialog open, while 1 to 5 picks are accepted.
        if (view.getId() == R.id.done) {
            ArrayList selectedIds = this.selectedIds;
            if (selectedIds.size() < minSelection) {
                String message = "You can only select upto" + " " + minSelection + " " + "Options";
                if (minMessage != null) {
                    message = minMessage;
                }

                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            } else if (selectedIds.size() > maxSelection) {
                String message = "You can only select upto" + " " + maxSelection + " " + "Options";
                if (maxMessage != null) {
                    message = maxMessage;
                }

                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            } else {
                // The snapshot is taken before the listener runs, so a later Cancel in this
                // instance restores this accepted set. The listener receives the live static list,
                // not a copy.
                previousSelectedIds = new ArrayList<>(selectedIds);
                if (this.listener != null) {
                    this.listener.onDone(selectedIds, getSelectedNames(), getSelectedNamesText(), getSelectedRoutes());
                }
                dismiss();
            }

        }
        // selectedIds is restored only when a listener is set, and the dialog closes either way.
        if (view.getId() == R.id.cancel) {
            if (this.listener != null) {
                this.selectedIds.clear();
                this.selectedIds.addAll(previousSelectedIds);
                this.listener.onCancel();
            }
            dismiss();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView, because filtering already happens
        // on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        String query = newText;
        // Copies the current selectedIds onto the route flags before filtering, so the filtered
        // items carry up-to-date ticks.
        routes = markSelected(routes, selectedIds);
        final ArrayList filteredRoutes = filterRoutes(routes, newText);
        routeAdapter.updateRoutes(filteredRoutes, query.toLowerCase(), routeAdapter);
        return false;
    }
}
