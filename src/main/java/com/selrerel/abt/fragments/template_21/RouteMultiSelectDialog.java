/*
 * Shows a full-screen, searchable checklist of routes and hands the chosen route ids, names and a
 * joined name string to a SelectionListener. Callers set it up through the chained setters, and
 * setRoutes has to run before the dialog is created, because onCreateDialog marks the routes list
 * and passes it to a RouteSelectAdapter. The current choice lives in the static selectedIds list.
 * onQueryTextChange reads that list to re-mark rows before each filter, and onClick checks its
 * size against the min and max bounds. A confirmed choice is copied into savedIds so that Cancel
 * can reset selectedIds to it.
 */
package com.selrerel.abt.fragments.template_21;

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

import com.selrerel.abt.beans.RoutesModel;

import app.adapters.selection.RouteSelectAdapter;

import base.BaseDialogFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class RouteMultiSelectDialog extends BaseDialogFragment implements SearchView.OnQueryTextListener,View.OnClickListener {

    /**
     * Working list: it is re-marked and filtered on every query, while allRoutes keeps a separate
     * copy of the full set for building the result names.
     */
    private ArrayList<RoutesModel> routes = new ArrayList<>();
    private String title;
    private float titleSize = 25;
    private String doneText = "DONE";
    private String cancelText = "CANCEL";
    /**
     * Ids marked as selected once, when the dialog is built in onCreateDialog.
     */
    private ArrayList<Integer> preselectedIds =new ArrayList<>();;
    /**
     * Static, so every instance of the dialog shares this one selection list, and it keeps its
     * contents after the dialog is dismissed.
     */
    public static ArrayList<Integer> selectedIds =new ArrayList<>();
    private ArrayList<Integer> savedIds =new ArrayList<>();;
    private SelectionListener listener;
    private ArrayList<RoutesModel> allRoutes =new ArrayList<>();
    private RouteSelectAdapter adapter;
    /**
     * With the default of 1, pressing Done with nothing selected fails the minimum check and shows
     * a toast instead of closing.
     */
    private int minSelection=1;
    private String minMessage=null;
    /**
     * A value of 0 means unset: setRoutes replaces it with the number of routes.
     */
    private int maxSelection=0;
    private String maxMessage=null;

    private TextView titleView;
    private TextView doneButton;
    private TextView cancelButton;

    //Utility Methods

    private boolean isIdSelected(Integer id)
    {
        // Compares with equals, so ids match by value rather than by Integer identity.
        for(int i=0;i<selectedIds.size();i++)
            if(id.equals(selectedIds.get(i)))
                return true;
        return false;
    }

    private ArrayList<RoutesModel> filterRoutes(ArrayList<RoutesModel> modelList, String query) {

        query = query.toLowerCase();

        final ArrayList<RoutesModel> filteredModelList = new ArrayList<>();

        // An empty query returns a new list holding every route, so clearing the search shows the
        // whole set again.
        if(query.equals("")|query.isEmpty()) {
            filteredModelList.addAll(modelList);
        }
        else {
            for (RoutesModel model : modelList) {
                // Matching ignores case and looks for a substring, so the query "nor" matches a
                // route named "North Main".
                final String text = model.getRouteName().toLowerCase();
                if (text.contains(query)) {
                    filteredModelList.add(model);
                }
            }
        }
        return filteredModelList;
    }

    private ArrayList<String> getSelectedNames()
    {
        ArrayList<String> selectedNames = new ArrayList<>();
        // Walks allRoutes rather than the filtered list, so names come out in route order and
        // include selected routes that the current search hides.
        for(int i=0;i<allRoutes.size();i++)
        {
            if(isIdSelected(allRoutes.get(i).getRouteId()))
                selectedNames.add(allRoutes.get(i).getRouteName());

        }
        return selectedNames;
    }

    private String getSelectedNamesText()
    {
        String a = "";
        for(int i=0;i<allRoutes.size();i++)
        {
            if(isIdSelected(allRoutes.get(i).getRouteId()))
                a+=", "+allRoutes.get(i).getRouteName();

        }
        // With routes A and B selected, the loop builds ", A, B"; substring(1) removes only the
        // first comma, giving " A, B", and no selection gives "".
        return (a.length()>0)? a.substring(1):"";
    }


    /**
     * Changes the flags on the given list and returns that same list. Each flag is cleared before
     * the id scan, so a route that was dropped from the selection is unticked.
     */
    private ArrayList<RoutesModel> markSelected(ArrayList<RoutesModel> modelList, ArrayList<Integer> selectedIds) {
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setSelected(false);
            for (int j = 0; j < selectedIds.size(); j++)
                if (selectedIds.get(j) == modelList.get(i).getRouteId()) {
                    modelList.get(i).setSelected(true);
                }
        }
        return modelList;
    }

    private void refreshLabels()
    {
        titleView.setText(title);
        // The size is read as scaled pixels, so the default of 25 follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
        doneButton.setText(doneText.toUpperCase());
        cancelButton.setText(cancelText.toUpperCase());
    }

    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        // Android requires requestFeature to be called before setContentView, which is why this
        // comes first.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.custom_multi_select);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        RecyclerViewEmptySupport recyclerView = (RecyclerViewEmptySupport)dialog.findViewById(R.id.recycler_view);
        SearchView searchView =(SearchView) dialog.findViewById(R.id.search_view);

        titleView = (TextView)dialog.findViewById(butterknife.R.id.title);
        doneButton =(TextView)dialog.findViewById(R.id.done);
        cancelButton =(TextView)dialog.findViewById(R.id.cancel);

        recyclerView.setEmptyView(dialog.findViewById(R.id.list_empty1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        refreshLabels();

        // Preselected ids are applied before the adapter gets the list, so the first draw already
        // shows them ticked.
        routes = markSelected(routes,preselectedIds);

        adapter = new RouteSelectAdapter(routes, getContext());
        recyclerView.setAdapter(adapter);
        searchView.setOnQueryTextListener(this);
        // Expands the search field right away, then drops focus so the dialog does not open with
        // the field focused.
        searchView.onActionViewExpanded();
        searchView.clearFocus();

        return dialog;

    }

    
    




    //Setters


    public RouteMultiSelectDialog setRoutes(ArrayList<RoutesModel> routes)
    {
        this.routes = routes;
        allRoutes =new ArrayList<>(routes);
        // Only replaces an unset maximum. Calling setMaxSelection(2) after setRoutes with 5 routes
        // keeps 2, while calling no max setter gives 5.
        if(maxSelection==0)
            this.maxSelection=routes.size();
        return this;
    }


    public RouteMultiSelectDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public RouteMultiSelectDialog setListener(SelectionListener listener)
    {
        this.listener=listener;
        return this;
    }

    public RouteMultiSelectDialog setDoneText(String doneText) {
        this.doneText = doneText;
        return this;
    }


    public RouteMultiSelectDialog setMaxSelection(int maxSelection)
    {
        this.maxSelection=maxSelection;
        return this;
    }

    public RouteMultiSelectDialog setMinSelection(int minSelection)
    {
        this.minSelection=minSelection;
        return this;
    }

    public RouteMultiSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RouteMultiSelectDialog setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        return this;
    }



    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.done) {
            // For example, with min 1 and max 3, selecting 2 routes passes; selecting 4 skips this
            // branch and reaches the maximum toast below.
            if(selectedIds.size()>=minSelection && selectedIds.size()<=maxSelection ) {
                savedIds =new ArrayList<>(selectedIds);
                if(listener!=null)
                    listener.onDone(selectedIds , getSelectedNames(),getSelectedNamesText());
                dismiss();
            }
            else if(selectedIds.size()<minSelection)
            {
                String sMessage = "You can only select upto"+" "+minSelection+" "+"Options";

                // A custom message, when set, replaces the built text entirely.
                if(minMessage!=null)
                    sMessage=minMessage;
                Toast.makeText(getActivity(),sMessage,Toast.LENGTH_LONG).show();
            }
            else if(selectedIds.size()>maxSelection)
            {
                String sMessage = "You can only select upto"+" "+maxSelection+" "+"Options";
                if(maxMessage!=null)
                    sMessage=maxMessage;
                Toast.makeText(getActivity(),sMessage,Toast.LENGTH_LONG).show();
            }
        }
        // selectedIds is reset to the last confirmed choice only when a listener is set; otherwise
        // the dialog just closes and keeps the current selection.
        if(view.getId() == R.id.cancel)
        {
            if(listener!=null)
            {
                // Restore the selection confirmed last time
                selectedIds.clear();
                selectedIds.addAll(savedIds);
                listener.onCancel();
            }
            dismiss();
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Re-marks the full list from selectedIds before filtering, so ticks made under an earlier
        // query still show after the query changes.
        routes = markSelected(routes , selectedIds);
        final ArrayList<RoutesModel> filteredModelList = filterRoutes(routes, query);
        adapter.updateData(filteredModelList, query.toLowerCase(),adapter);
        return false;
    }



    //Listener Interface

    public interface SelectionListener
    {
        void onDone(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);
        void onCancel();
    }

}
