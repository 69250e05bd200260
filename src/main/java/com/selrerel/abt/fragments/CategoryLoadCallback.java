/*
 * Turns the category-list reply that CategoryLoader enqueues into the choices of that loader's
 * spinner. It writes the models into the fragment's shared categoriesList so onItemSelected can
 * map a spinner position back to a category. Every outcome closes the progress dialog that was
 * opened before the request.
 */
package com.selrerel.abt.fragments;

import android.widget.ArrayAdapter;

import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryLoadCallback implements Callback<RetailerCategoriesListBaseResponse> {
        /**
         * Supplies the fragment, for its list, binding and dialog, and the spinner that receives
         * the adapter.
         */
        final CategoryLoader loader;
        CategoryLoadCallback(CategoryLoader loader){
            this.loader=loader;
        }

        @Override
        public void onFailure(@NotNull Call<RetailerCategoriesListBaseResponse> call1, @NotNull Throwable t) {
            // A transport failure only closes the dialog; the list and the spinner keep their
            // contents.
            loader.fragment.hideProgressDialog();
        }

        @Override
        public void onResponse(@NotNull Call<RetailerCategoriesListBaseResponse> call1, @NotNull Response<RetailerCategoriesListBaseResponse> response) {
            //on successful response from api
            loader.fragment.hideProgressDialog();
            // The list is cleared only once new categories have arrived, so a failed, false-status
            // or empty response leaves it in step with the old adapter.
            RetailerCategoriesListBaseResponse responseC = response.body();
            //check response status
            if (responseC != null && responseC.getStatus()) {
                //check category list is present or not
                if (!responseC.getData().isEmpty()) {
                    loader.fragment.categoriesList.clear();
                    loader.fragment.categoriesList.addAll(responseC.getData());
                    // Slot 0 holds the prompt, so three categories give four entries and spinner
                    // position p matches categoriesList.get(p - 1).
                    String[] clientFilterCategories = new String[loader.fragment.categoriesList.size() + 1];
                    clientFilterCategories[0] = "Select Category";
                    for (RetailerCategoriesListModel category : loader.fragment.categoriesList) {
                        clientFilterCategories[loader.fragment.categoriesList.indexOf(category) + 1] = category.categoryName;
                    }
                    // creating adapter for spinner
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(loader.fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientFilterCategories);
                    loader.spinner.setAdapter(adapter);
                    // The fragment routes this spinner's choices by the spinner's id in
                    // onItemSelected.
                    loader.spinner.setOnItemSelectedListener(loader.fragment);
                } else {
                    //show message on empty category list
                    AppUtils.showBoldSnackbarShort(loader.fragment.binding.formContainer, loader.fragment.getString(R.string.no_tasks_available_message));
                }
            } else {
                // A null body, as Retrofit gives for a non-2xx reply, shows nothing; a false
                // status shows the server's message.
                if (responseC != null) {
                    AppUtils.showBoldSnackbarShort(loader.fragment.binding.formContainer, responseC.getMessage());
                }
            }
        }
    }
