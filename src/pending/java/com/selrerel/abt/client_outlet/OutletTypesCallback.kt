/*
 * Loads outlet types into the fragment's dropdown holders, keeping only those whose type is not 8,
 * and adds a read-only field that opens a selection dialog. Any reply with status true adds the
 * field, even when no types remain. The no-data message follows whenever the holders stay empty,
 * the body is null or the status is false. A failure only hides the progress indicator and leaves
 * the holders as they were.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import dropdown.DropdownItem
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.beans.OutletType
import com.selrerel.abt.beans.ViewOutletTypesResponse
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import `in`.newtel.abt.onthego.R

class OutletTypesCallback(
    private val fragment: NewAddDynamicClientFragment
) : ApiCallback<ViewOutletTypesResponse> {

    override fun onResponse(
        call: ApiCall<ViewOutletTypesResponse>,
        response: ApiResponse<ViewOutletTypesResponse>
    ) {
        NewAddDynamicClientFragment.dismissProgress(fragment)
        // The holders are cleared before the body is checked, so a reply that fails or comes back
        // empty leaves no stale types behind.
        NewAddDynamicClientFragment.getItemHolders(fragment).clear()
        response.body()?.let { baseResponse ->
            if (baseResponse.status) {
                baseResponse.data?.let { outletTypes ->
                    // Outlet types of type 8 are not offered
                    val list = ArrayList<OutletType>()
                    for (obj in outletTypes) {
                        if (obj.type != 8) {
                            list.add(obj)
                        }
                    }
                    for (obj in list) {
                        // The id becomes the item's string key and the type name its shown text,
                        // and every item is given false as its third argument.
                        NewAddDynamicClientFragment.getItemHolders(fragment).add(
                            DropdownItem(
                                obj.id.toString(),
                                obj.typeName, false
                            )
                        )
                    }
                }
                // Each reply with status true appends one more field to fieldsContainer, because
                // nothing here removes an earlier one.
                setOutletTypesSpinner(fragment)
                if (NewAddDynamicClientFragment.getItemHolders(fragment).isNotEmpty()) {
                    return
                }
            }
        }
        AppUtils.showMessage(
            NewAddDynamicClientFragment.getBinding(fragment).rootLayout,
            fragment.getString(R.string.noDataError)
        )
    }

    override fun onFailure(call: ApiCall<ViewOutletTypesResponse>, t: Throwable) {
        NewAddDynamicClientFragment.dismissProgress(fragment)
    }

    private fun setOutletTypesSpinner(fragment: NewAddDynamicClientFragment) {
        val inflater = LayoutInflater.from(fragment.requireContext())
        val binding = NewAddDynamicClientFragment.getBinding(fragment)
        // The view is inflated with attachToRoot set to false so that the container's layout
        // params apply, and it is attached explicitly further down.
        val editTextView: View = inflater.inflate(
            R.layout.edit_text_custom_layout,
            binding.fieldsContainer, false
        )
        val textInputLayout: TextInputLayout =
            editTextView.findViewById(R.id.textinputlayout)
        val textInputEditText: TextInputEditText =
            editTextView.findViewById(R.id.edRMRecommendation)
        // Making the field non-focusable sends taps to the click listener instead of starting text
        // entry.
        textInputEditText.isFocusable = false
        textInputEditText.inputType = InputType.TYPE_CLASS_TEXT
        textInputLayout.hint = ""
        NewAddDynamicClientFragment.getBinding(fragment).fieldsContainer.addView(editTextView)
        // With no items, no listener is set, so tapping the field does nothing.
        if (NewAddDynamicClientFragment.getItemHolders(fragment).isNotEmpty()) {
            textInputEditText.setOnClickListener { v: View ->
                this@OutletTypesCallback.onTypeFieldClicked(fragment, textInputEditText, v)
            }
        }
    }

    /**
     * Runs on each tap of the field. It updates the fragment's pending status index first, then
     * hands the current holder list and the tapped field to the fragment's outlet type dialog.
     */
    private fun onTypeFieldClicked(
        fragment: NewAddDynamicClientFragment,
        textInputEditText: TextInputEditText,
        v: View
    ) {
        NewAddDynamicClientFragment.setPendingClientStatusIndex(
            fragment,
            NewAddDynamicClientFragment.getMaxImageCount(fragment) + 1
        )
        val list = NewAddDynamicClientFragment.getItemHolders(fragment)
        NewAddDynamicClientFragment.openOutletTypeDialog(fragment, list, textInputEditText)
    }
}
