package com.selrerel.abt.schedule_tasks.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.selrerel.abt.beans.AgentScheduleTasksModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.SubmitMandatoryReportModel
import app.databinding.MandatoryReportBinding
import `in`.newtel.abt.onthego.R
import util.AppUtils
import app.util.NetworkUtils

class MandatoryReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener {
    private lateinit var binding: MandatoryReportBinding
    private var cylinderGearStatus: Int = 0
    private var answerTwelve = 0
    private var allGearBoxAnswer = 0

    private var answerTwentyTwo = 0
    private var agentScheduleTask: AgentScheduleTasksModel? = null
    private var answerTwentyThree = 0

    private var outletId = ""

    private var latitude: Double = 0.0
    private fun showSuccessDialog(message: String) {
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        // Back cannot close this dialog, so the okay button is the normal way out.
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        val wlp = WindowManager.LayoutParams()
        val window = dialog.window!!
        // Copying the current window attributes keeps the animation set above, so only width and
        // height change.
        wlp.copyFrom(window.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val mSuccess = dialog.findViewById<TextView>(R.id.tv_mSuccess)
        mSuccess.text = message
        val mSuccessOkay = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)
        mSuccessOkay.setOnClickListener { v: View? ->
            dialog.dismiss()
            // The dialog is dismissed before navigating so it does not outlive this fragment's
            // screen.
            findNavController(this@MandatoryReportFragment).navigate(R.id.action_mandatoryReportFragment_to_taskScheduleDetailFragment)
        }
        // The copied attributes take effect only when assigned back to the window, before show()
        // so the dialog opens full screen.
        window.attributes = wlp
        dialog.show()
    }


    private fun submitReport(report: SubmitMandatoryReportModel) {
        showProgressDialog()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // The callback holds this fragment, so the response is delivered to it.
                getReportApi()!!.submitConmatReport(report).enqueue(MandatoryReportCallback(this@MandatoryReportFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                refreshAfterError()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MandatoryReportBinding.inflate(inflater, container, false)
        val agrs = arguments
        if (agrs != null) {
            val title = agrs.getString("titleName")
            // getInt returns 0 when "staticReportTaskId" is absent.
            cylinderGearStatus = agrs.getInt("staticReportTaskId")

            agentScheduleTask = agrs.getParcelable("taskScheduleData")
            // If "storeId" is missing, toString() on the null result gives the text "null", not an
            // empty string.
            outletId = agrs.getString("storeId").toString()
            (activity as AppCompatActivity).supportActionBar!!.title = title
        }
        fetchLocation()
        return binding.root
    }



    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view tree and must not be reused once the view is
        // recreated.
        clearViewCache()
    }
    companion object Helper {
        /**
         * The tag is the class's simple name, "MandatoryReportFragment".
         */
        private val REPORT_TAG = MandatoryReportFragment::class.java.simpleName
        fun getReportTag(): String {
            return REPORT_TAG
        }
    }

}
