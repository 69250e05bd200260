/*
 * Shows the details of one indent or demand report that arrives through the fragment arguments.
 * onCreateView inflates the binding, and onViewCreated then reads the action-bar title and a
 * parcelable IndentReportModel from the arguments and fills the user, date, route, amount and
 * detail list views. The Fragment lifecycle runs onCreateView before onViewCreated, which is why
 * binding is ready when the views are filled.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selrerel.abt.AddressResolver
import com.selrerel.abt.client_outlet.model.IndentReportModel
import we.PurchaseOrderCopyAdapter
import ze.FragmentIndentDemandReportDetailBinding

class IndentAndDemandReportDetailFragment : Fragment() {
    private lateinit var binding: FragmentIndentDemandReportDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIndentDemandReportDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is filled and the action-bar title is left as it was.
        arguments?.let { args ->
            val titleName = args.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName

            // Get the data from arguments
            val indentReportModel = args.getParcelable<IndentReportModel>("demandData")
            indentReportModel?.let {
                binding.userName.text = it.userName
                // orderDate is turned into a Long before formatting, so it must hold a whole
                // number.
                binding.orderDate.text = AddressResolver.formatDate(it.orderDate.toLong())
                binding.orderRoute.text =
                    "${it.orderFromName} - ${it.orderToName}"
                binding.orderAmount.text = it.orderAmount.toString()
                // Handle the list of details if necessary
                val details = it.purchaseOrderCopyDetails
                // With an empty details list, no adapter is set and the list shows nothing.
                if (details.isNotEmpty()) {
                    // The item-click lambda is empty, so taps on detail rows have no effect here.
                    val adapter = PurchaseOrderCopyAdapter(details) { }
                    binding.detailList.adapter = adapter
                }
            }
        }
    }

}
