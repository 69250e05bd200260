package com.selrerel.abt.retailer.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.RetailerCategoryAdapter;

import com.selrerel.abt.fragments.template_21.RecyclerViewEmptySupport;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import in.newtel.abt.onthego.R;

/**
 * Multi-select dialog with search over retailer categories. The final choice is reported through
 * MultiSelectListener, either on done or on cancel.
 */
public class RetailerCategoriesFragment extends AppCompatDialogFragment implements SearchView.OnQueryTextListener, View.OnClickListener{

    private static final String TAG = RetailerCategoriesFragment.class.getSimpleName();

    private RetailerCategoryAdapter adapter;
    /**
     * Static, so it is shared by every instance and outlives the dialog. isSelected, the done
     * checks and the listener all read this list.
     */
    public static ArrayList<Integer> selectedIds = new ArrayList<Integer>();


    private TextView titleView,doneView,cancelView;

    private MultiSelectListener listener;
    public ArrayList<RetailerCategoriesListModel> categories = new ArrayList<RetailerCategoriesListModel>();
    private float textSize = 25;
    private String title,doneText = "DONE",cancelText = "CANCEL";
  private ArrayList<Integer> preselectedIds = new ArrayList<Integer>();
  private ArrayList<Integer> confirmedIds = new ArrayList<Integer>();

    private ArrayList<RetailerCategoriesListModel> allCategories = new ArrayList<>();

    /**
     * A maxSelection of 0 means unset. setCategories replaces it with the category count; for
     * example, 5 categories allow up to 5. If setCategories is never called, max stays 0 and any
     * non-empty selection fails the max check.
     */
    private int minSelection = 1, maxSelection = 0;
    private String minErrorMessage = null,  maxErrorMessage=null;


    /**
     * interface for getting the final selected values from this dialog
     *
     */
    public interface MultiSelectListener {

        /**
         * Function is called when selection mode is confirmed and done is clicked
         *
         * @param selectedIds       Integer list of selected ids
         * @param selectedNames     String list of all the selected items
         * @param dataString        String of all the selected items separated by commas
         * @param selectedCategoriesListModel selectedCategoriesListModel
         */
        void onConfirm(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<RetailerCategoriesListModel> selectedCategoriesListModel);

        /**
         * Function is called when selection mode is cancelled and cancel is clicked
         */
        void onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog    dialog = new Dialog(requireActivity());
        // The window feature must be requested before setContentView, because Android throws if it
        // is requested after content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_multi_select);

        RecyclerViewEmptySupport recyclerView = dialog.findViewById(R.id.recycler_view);
        SearchView searchView = dialog.findViewById(R.id.search_view);
        titleView = dialog.findViewById(butterknife.R.id.title);
        doneView =  dialog.findViewById(R.id.done);

        cancelView =  dialog.findViewById(R.id.cancel);

        recyclerView.setEmptyView(dialog.findViewById(R.id.list_empty1));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        doneView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // Runs only after the views are found. Setter calls made after the dialog is created do
        // not reach the screen.
        updateButtonTexts();


        // Starts the shared selection from the preselected ids, resets every flag and then marks
        // those ids, so no flags or ids carry over from an earlier showing.
        selectedIds = new ArrayList<Integer>(preselectedIds);
        categories = markSelected(categories, selectedIds);
        this.adapter = new RetailerCategoryAdapter(categories, getContext());
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(this);

        searchView.onActionViewExpanded();
        searchView.clearFocus();

        return dialog;
    }

    /**
     * The list is kept by reference. allCategories is a separate list holding the same model
     * objects, so filtering never shrinks it.
     */
    public RetailerCategoriesFragment setCategories(ArrayList<RetailerCategoriesListModel> preselectedIds){
        this.categories = preselectedIds;

        // Save list of all the categories
        allCategories = new ArrayList<>(this.categories);

        // If maxSelection is not set, max selection is the number of categories available
        if ( this.maxSelection == 0){
            this.maxSelection = preselectedIds.size();
        }

        return this;
    }


    /**
     * @param cancelText String to set the cancel button text. Default text is CANCEL
     * @return same fragment to execute next task
     */
    public RetailerCategoriesFragment setCancelText(String cancelText){
        this.cancelText = cancelText;
        return this;
    }

    /**
     * @param multiSelectListener sets the MultiSelectListener
     * @return same fragment for use in next settings
     */
    public RetailerCategoriesFragment setListener(MultiSelectListener multiSelectListener){
        this.listener = multiSelectListener;
        return this;
    }

    /**
     * @param doneText String to set the done button text. Default text is DONE
     * @return same fragment name for next function
     */
    public RetailerCategoriesFragment setDoneText(String doneText){
        this.doneText = doneText;
        return this;
    }

    /**
     * @param minSelection   Integer value of min selection number.
     *                       Default value is 1
     * @return same fragment for next function
     */
    public RetailerCategoriesFragment setMinSelection(int minSelection){
        this.minSelection = minSelection;
        return this;
    }

    /**
     * @param title String to set the title text. Default value is empty
     * @return same fragment for next function
     */
    public RetailerCategoriesFragment setTitle(String title){
        this.title = title;
        return this;
    }


    /**
     * @param textSize float value stored as the title text size. Default value is 25
     * @return same fragment for next function
     */
    public RetailerCategoriesFragment setTextSize(float textSize){
        this.textSize = textSize;
        return this;
    }

    private void updateButtonTexts(){
        titleView.setText(title);
        doneView.setText(doneText.toUpperCase());
        cancelView.setText(cancelText.toUpperCase());
    }

    /**
     * Clears all flags, then sets those whose categoryId matches an id. Objects.equals tolerates
     * null ids, and duplicate ids just set the same flag twice. The same list is modified in place
     * and returned.
     */
    private ArrayList<RetailerCategoriesListModel> markSelected(ArrayList<RetailerCategoriesListModel> categories, ArrayList<Integer> selectedIds)
    {
        for ( int j = 0; j < categories.size(); j++)
        {
            categories.get(j).setSelected(false);
        }
        for( int i = 0; i < selectedIds.size(); i++)
        {
            for ( int j = 0; j < categories.size(); j++)
            {
                if (Objects.equals(selectedIds.get(i), categories.get(j).categoryId))
                {
                    categories.get(j).setSelected(true);
                }
            }

        }
        return categories;
    }


    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param view The button that was clicked.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.done){
            Log.d(TAG, "onClick: "+selectedIds);
            // With min 1 and max 5, a selection of 0 gets the min message, 6 gets the max message,
            // and 1 to 5 confirms.
            if (selectedIds.size() >= minSelection){

                if (selectedIds.size() <= maxSelection){
                    // A copy is taken so that a later cancel can restore exactly this selection.
                    confirmedIds = new ArrayList<Integer>(selectedIds);
                    if (listener != null) {
                        // The listener receives the live static list itself, not the copy.
                        listener.onConfirm(selectedIds,  getSelectedCategoryNames(), getSelectedNamesText(),getSelectedCategories());  // Returns int list, String list, concatenated string, category list
                    }
                    dismissDialog();
                }else{
                    // Max error
                    String errorMessage = "";

                    if (maxErrorMessage == null){
                        errorMessage = "You can only select upto" + " " + maxSelection + " " + "Options";
                    }
                    else {
                        errorMessage = maxErrorMessage;
                    }

                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                }
            }else {
                // Min error

                String errorMessage = "";

                if (minErrorMessage == null){
                    errorMessage = "You can only select upto" + " " + minSelection + " " + "Options";
                }
                else {
                    errorMessage = minErrorMessage;
                }

                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
            }
        }

        // The selection is restored from the last confirmed copy only when a listener is set;
        // without one, changes made in the dialog remain.
        if (view.getId() == R.id.cancel){
            if (listener != null) {
                selectedIds.clear();
                selectedIds.addAll(confirmedIds);
                listener.onCancel();
            }
            dismissDialog();
        }
    }

    /**
     * Dismisses the dialog
     */
    private void dismissDialog(){
        dismiss();
    }

    /**
     * Handles the onQueryChange event of SearchView
     * Filters the list according the respective query string
     *
     * @param s String
     * @return false
     */
    @Override
    public boolean onQueryTextChange(String s) {
        // Reapplies the current selection to the flags before filtering, so every keystroke keeps
        // the choices made so far.
        categories = markSelected(categories,selectedIds);

        ArrayList<RetailerCategoriesListModel> filteredTags = filterCategories(categories,s);
        adapter.setFilter(filteredTags, s.toLowerCase(),adapter);
        return false;
    }

    /**
     * Handles the onQuerySubmit event of SearchView.
     *
     * @param s String
     * @return false
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }


    /**
     * filter items on the basis of the query string
     *
     * @param query      String - query with which items are to be filtered
     * @param models     ArrayList of models to be filtered
     * @return List of Model
     */
    private ArrayList<RetailerCategoriesListModel> filterCategories(ArrayList<RetailerCategoriesListModel> models, String query){
        // Matching is a case-insensitive substring test, and an empty query returns every
        // category.
        query = query.toLowerCase();
        ArrayList<RetailerCategoriesListModel> filteredModels = new ArrayList<RetailerCategoriesListModel>();

        if( query.equals("")| query.isEmpty() ){
            filteredModels.addAll(models);
        }
        else{
            for (RetailerCategoriesListModel model: models) {
                final String text = model.categoryName.toLowerCase();
                if (text.contains(query)) {
                    filteredModels.add(model);
                }
            }
        }
        return filteredModels;
    }

    /**
     * Walks allCategories, so selected items hidden by the current filter are still returned, in
     * list order. Each result is a new model carrying only id and name.
     */
    private ArrayList<RetailerCategoriesListModel> getSelectedCategories(){
        ArrayList<RetailerCategoriesListModel> categoriesListModels = new ArrayList<RetailerCategoriesListModel>();
        for (int i = 0; i < allCategories.size(); i++){
            if(isSelected( allCategories.get(i).categoryId)) {
                RetailerCategoriesListModel model = new RetailerCategoriesListModel();
                model.categoryId = allCategories.get(i).categoryId;
                model.categoryName = allCategories.get(i).categoryName;
                categoriesListModels.add(model);
            }
        }
        return categoriesListModels;
    }

    /**
     * @return Names of selected elements in list
     */
    private ArrayList<String> getSelectedCategoryNames(){
        ArrayList<String> selectedNames = new ArrayList<String>();

        for (int i = 0; i < allCategories.size(); i++){
            if(isSelected(allCategories.get(i).categoryId)){
                selectedNames.add(allCategories.get(i).categoryName);
            }

        }
        return selectedNames;
    }



    /**
     * @return Names of selected elements concatenated with ","
     */
    private String getSelectedNamesText(){
        String selectedText = "";

        for (int i = 0; i < allCategories.size(); i++){
            if(isSelected(allCategories.get(i).categoryId)){
                selectedText += ", " + allCategories.get(i).categoryName;
            }

        }
        // Removes only the first character. Rice and Oil build ", Rice, Oil", which becomes "
        // Rice, Oil".
        if (selectedText.length() > 0)
            selectedText = selectedText.substring(1);
        return selectedText;
    }


    /**
     * returns whether the given id is among the selected ids
     *
     * @param data  id to be searched for
     * @return Boolean true if selected
     */
    private boolean isSelected(Integer data){
        for (int i = 0; i < selectedIds.size(); i++){
            if(data.equals( selectedIds.get(i)) ){
                return true;
            }
        }
        return false;
    }
}
