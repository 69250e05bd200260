/*
 * Shows one demand report entry. The view binding is inflated first. Once the view exists, the
 * title and a parcelled report record are read from the fragment's arguments, and three text views
 * are filled from the record. If the arguments or the record are missing, those fields stay unset.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.DemandReportDetailBinding
import app.geo.TimeUtils
import util.AppUtils
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse

class DemandReportDetailFragment : Fragment(){

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding : DemandReportDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DemandReportDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the stored mc_Id value; the result is not used here
        AppUtils.getHtcmcString(activity, "mc_Id")

        val bundle = arguments
        if(bundle!=null) {
            val titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName

            val data = bundle.getParcelable<DemandAndSalesReportBaseResponse.Data>("demandData")
            if (data != null){
                binding.textThird.text = data.userName
                binding.textFirst.text = TimeUtils.formatDateTime(data.orderDate)
                // For example, names "Store" and "Depot" display as "Store - Depot".
                binding.textSecond.text = data.orderFromName + " - " + data.orderToName
            }
        }
    }
}
