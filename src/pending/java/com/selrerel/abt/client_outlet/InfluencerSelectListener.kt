/*
 * Reacts to influencer picks by resetting the fragment's selectedDocuments. For a real entry it
 * stores that influencer's mcId in gstImageUrlSaved and adds contactDetailsRequired to the
 * documents.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView
import com.selrerel.abt.client_outlet.model.GetInfluencerDetailsByAdminBaseResponse

class InfluencerSelectListener(private val fragment: NewAddDynamicClientFragment) : AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // Clearing first means that choosing the prompt leaves no documents selected.
        fragment.selectedDocuments.clear()
        // Position 0 is the prompt entry
        if (i > 0) {
            fragment.gstImageUrlSaved = (fragment.influencerDetails[i - 1] as GetInfluencerDetailsByAdminBaseResponse.Data).mcId
            fragment.selectedDocuments.add(fragment.contactDetailsRequired)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

}
