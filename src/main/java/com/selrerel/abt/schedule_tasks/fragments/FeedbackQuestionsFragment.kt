/*
 * Shows a list of feedback questions to rate, collects the ratings and a remark, and submits them
 * to the server. After the view is created, two requests start side by side: one fetches a
 * complaint number and the other fetches the questions. A successful question load then fetches
 * any saved report for the task, which refills the remark and ratings and locks the form. Adapter
 * callbacks gather ratings in feedbackDetails. onSubmitClicked drops repeated entries per question
 * and sends the data only when every question has one, then shows a dialog whose OK button
 * navigates back by reportType.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import app.databinding.FeedbackQuestionsBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.DataIntegerBaseResponse
import com.selrerel.abt.beans.DataStringBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.FeedbackReportResponse
import com.selrerel.abt.schedule_tasks.model.GetFeedbackQuestionsBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitFeedbackQuestionModel
import `in`.newtel.abt.onthego.R
import org.json.JSONObject
import reportlist.FeedbackAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackQuestionsFragment : BaseFragment() {

    companion object {
        /**
         * The public tag getter returns this class's simple name, which every Log call in the
         * callbacks uses.
         */
        private val TAG = FeedbackQuestionsFragment::class.java.simpleName
        val tag: String
            get() = TAG
    }

    private lateinit var binding: FeedbackQuestionsBinding
    /**
     * Created in onViewCreated; every network method below dereferences it with !!, so none may
     * run before that point.
     */
    private var viewModel: ApiService? = null
    private lateinit var adapter: FeedbackAdapter
    /**
     * Read from shared preferences in onViewCreated, then copied into the submit payload.
     */
    private var agentId = ""
    private var clientId = ""
    private var taskId = 0
    private var storeId = ""
    /**
     * Keeps its initial value until the generateComplaintNumber response arrives, so a submit made
     * earlier sends that initial value.
     */
    private var complaintId = ""
    /**
     * Read from the arguments; 0 sends the success OK button to the task schedule detail screen,
     * and any other value sends it to the task reports list.
     */
    private var reportType = 0
    /**
     * Holds the loaded questions; its size is the number of distinct rated questions that
     * submission requires.
     */
    private val questionList = ArrayList<GetFeedbackQuestionsBaseResponse.Data>()
    /**
     * Filled by the adapter callback and may hold several entries with the same question id.
     */
    private val feedbackDetails = ArrayList<SubmitFeedbackQuestionModel.FeedbackDetail>()
    /**
     * Set only when the report request returns data; nothing else in this class reads it.
     */
    private var reportData: FeedbackReportResponse.Data? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedbackQuestionsBinding.inflate(inflater, container, false)
        // Bundle.getInt returns 0 for a missing key, so taskId and reportType default to 0 when no
        // value was passed.
        val bundle = arguments
        if (bundle != null) {
            val titleText = bundle.getString("titleName")
            taskId = bundle.getInt("staticReportTaskId")
            // toString on a missing value gives the text "null" rather than a Kotlin null, so
            // storeId is never null.
            storeId = bundle.getString("storeId").toString()
            reportType = bundle.getInt("reportType")
            val baseActivity = activity as AppCompatActivity
            // The !! throws if the host activity has no support action bar.
            baseActivity.supportActionBar!!.title = titleText
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the two loads below, since both dereference viewModel.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        agentId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        clientId = AppUtils.getSharedPrefStringData(activity, "parentId")

        // Both requests are enqueued at once and may finish in either order; only the question
        // load goes on to a further request.
        loadStoreDetails(agentId, storeId)
        loadFeedbackQuestions(agentId)

        binding.submitButton.setOnClickListener { onSubmitClicked() }
    }

    private fun loadStoreDetails(agentId: String, storeId: String) {
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // On success the returned data becomes complaintId; a failed call is ignored and
                // leaves complaintId unchanged.
                viewModel!!.generateComplaintNumber(agentId, storeId)
                    .enqueue(object : Callback<DataStringBaseResponse> {
                        override fun onFailure(
                            call: Call<DataStringBaseResponse>,
                            t: Throwable
                        ) {

                        }

                        override fun onResponse(
                            call: Call<DataStringBaseResponse>,
                            response: Response<DataStringBaseResponse>
                        ) {
                            val resourceResponse = response.body()
                            if (resourceResponse != null
                                && resourceResponse.status
                            ) {
                                complaintId = resourceResponse.data
                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
            }
        })
    }

    private fun loadFeedbackQuestions(agentId: String) {
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.fetchFeedbackQuestions(agentId)
                    .enqueue(object : Callback<GetFeedbackQuestionsBaseResponse> {
                        override fun onFailure(
                            call: Call<GetFeedbackQuestionsBaseResponse>,
                            t: Throwable
                        ) {
                            Log.e(FeedbackQuestionsFragment.tag, "onFailure: $t")
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<GetFeedbackQuestionsBaseResponse>,
                            response: Response<GetFeedbackQuestionsBaseResponse>
                        ) {
                            hideProgress()
                            val resourceResponse = response.body()
                            if (resourceResponse != null
                                && resourceResponse.status
                            ) {
                                Log.e(
                                    FeedbackQuestionsFragment.tag,
                                    "onRequestSuccess: outlets $resourceResponse"
                                )

                                // Clearing first keeps the list from growing if this response is
                                // handled more than once.
                                questionList.clear()
                                questionList.addAll(resourceResponse.data)
                                // With an empty list no adapter is built, and the list view keeps
                                // whatever adapter it had.
                                if (questionList.size > 0) {
                                    adapter =
                                        FeedbackAdapter(questionList) { submittedQuestion ->
                                            Log.e(
                                                FeedbackQuestionsFragment.tag,
                                                "onResponse: submitted question ${submittedQuestion.rating} ${submittedQuestion.fbQuestionId}"
                                            )

                                            // Updating every existing entry for this question
                                            // means the first entry, which the submit filter
                                            // keeps, always carries the latest rating. Example:
                                            // ratings 3 then 5 leave two entries, both at 5.
                                            for (i in feedbackDetails) {
                                                if (i.fbQuestionId == submittedQuestion.fbQuestionId) {
                                                    i.rating = submittedQuestion.rating
                                                }
                                            }

                                            // A rating of zero counts as clearing the answer.
                                            // removeAll drops every entry for that question.
                                            // A non-zero rating is always appended, so
                                            // repeated taps add duplicates that onSubmitClicked
                                            // filters out.
                                            if (submittedQuestion.rating.toInt() == 0) {
                                                feedbackDetails.removeAll { it.fbQuestionId == submittedQuestion.fbQuestionId }
                                            } else {
                                                feedbackDetails.add(submittedQuestion)
                                            }
                                        }
                                    binding.listView.adapter = adapter
                                }

                                // The report is fetched only after questions load with a success
                                // status, so adapter exists when a report has remarks. If the
                                // question list came back empty, adapter is never assigned, and the
                                // report's prior ratings are not applied to it.
                                fetchFeedbackReport()
                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    private fun fetchFeedbackReport() {
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // Looks up a saved report by taskId, which is 0 when no task id was passed.
                viewModel!!.getFeedbackAndRatingReportByTaskId(taskId)
                    .enqueue(object : Callback<FeedbackReportResponse> {
                        override fun onFailure(
                            call: Call<FeedbackReportResponse>,
                            t: Throwable
                        ) {
                            Log.e(FeedbackQuestionsFragment.tag, "onFailure: $t")
                            hideProgress()
                        }

                        override fun onResponse(
                            call: Call<FeedbackReportResponse>,
                            response: Response<FeedbackReportResponse>
                        ) {
                            hideProgress()
                            val resourceResponse = response.body()
                            if (resourceResponse != null
                                && resourceResponse.status
                            ) {
                                // A successful response with null data leaves the form editable
                                // and reportData unset.
                                resourceResponse.data?.let {
                                    reportData = it
                                    if (reportData!!.remark != null) {
                                        binding.inputField.setText(reportData!!.remark)
                                        // The guard covers the case where the question list was
                                        // empty and no adapter was built.
                                        if (::adapter.isInitialized) {
                                            adapter.setFeedbackData(reportData!!)
                                        }
                                    }

                                    if (reportData != null) {
                                        // Any returned report, with or without a remark, makes the
                                        // screen read-only so it cannot be submitted a second
                                        // time.
                                        binding.submitButton.isEnabled = false
                                        binding.inputField.isEnabled = false
                                    }

                                }

                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    private fun onSubmitClicked() {
        val remark = binding.inputField.text.toString()

        val data = SubmitFeedbackQuestionModel()
        if (feedbackDetails.size > 0) {
            // The set records each question id already seen; set.add returns false for a repeat,
            // so filterTo keeps only the first entry per question in list order.
            val set = HashSet<Pair<Any, Any>>()
            //filtering duplicates
            val filteredList = ArrayList<SubmitFeedbackQuestionModel.FeedbackDetail>()
            feedbackDetails.filterTo(filteredList) { set.add(it.fbQuestionId to it.fbQuestionId) }

            // These fields are filled only when at least one rating exists; otherwise data keeps
            // the defaults from its constructor.
            data.taskId = taskId
            data.clientId = clientId
            data.complaintId = complaintId
            data.agentId = agentId
            data.remark = remark
            data.addTime = AppUtils.getCurrentDate()
            data.feedbackDetails = filteredList
        }

        // Submission needs exactly one filtered entry per loaded question. Example: with 5
        // questions and ratings for 4 distinct ids, 4 is not 5, so the snackbar is shown and
        // nothing is sent.
        if (data.feedbackDetails.size == questionList.size) {
            submitFeedback(data)
        } else {
            AppUtils.showBoldSnackbarShort(
                binding.rootLayout,
                "Please provide feedback for all"
            )
        }
    }

    private fun showSuccessDialog(message: String) {
        // The !! on the next line throws if the fragment is no longer attached to an activity.
        val dialog = activity?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.uploadsucces)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The attributes are copied, widened to MATCH_PARENT in both directions, and assigned back
        // before show so the dialog fills the screen.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT
        val mSuccess = dialog.findViewById<TextView>(R.id.tv_mSuccess)!!
        mSuccess.text = message
        val ok = dialog.findViewById<TextView>(R.id.tv_mSuccessOkay)!!
        // The OK button is the way out of the dialog, since setCancelable(false) blocks the back
        // button.
        ok.setOnClickListener { v -> onSuccessOkayClicked(dialog, v) }
        dialog.window!!.attributes = wmlp
        dialog.show()
    }

    private fun onSuccessOkayClicked(dialog: Dialog, v: View) {
        dialog.dismiss()

        // The route depends on reportType, set from the arguments in onCreateView.
        if (reportType == 0) {
            findNavController().navigate(R.id.action_feedbackQuestionsFragment_to_taskScheduleDetailFragment)
        } else {
            findNavController().navigate(R.id.action_feedbackQuestionsFragment_to_viewTaskReportsFragment)
        }
    }

    private fun submitFeedback(data: SubmitFeedbackQuestionModel) {
        // Shown here and hidden in each callback, including the disconnected path, so the
        // indicator does not stay up.
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.saveFeedbackAndRating(data)
                    .enqueue(object : Callback<DataIntegerBaseResponse> {
                        override fun onFailure(call: Call<DataIntegerBaseResponse>, t: Throwable) {
                            hideProgress()
                            Log.e(FeedbackQuestionsFragment.tag, "onFailure: ${t.message}")
                        }

                        override fun onResponse(
                            call: Call<DataIntegerBaseResponse>,
                            response: Response<DataIntegerBaseResponse>
                        ) {
                            hideProgress()
                            Log.e(FeedbackQuestionsFragment.tag, "onResponse: $response\ncode ${response.code()}")
                            val resourceResponse = response.body()
                            // For these three codes the server's JSON error body is parsed and its
                            // message field is shown. Any parse failure is printed and the user
                            // sees nothing. Other error codes show no message.
                            when (response.code()) {
                                401, 403, 500 -> {
                                    try {
                                        // errorBody can be read only once, so the text is kept in
                                        // str for both the parse and the log.
                                        response.errorBody()?.let {
                                            val str = it.string()
                                            val jObjError = JSONObject(str)
                                            val errMsgDsc = jObjError.getString("message")

                                            Log.e(
                                                FeedbackQuestionsFragment.tag,
                                                "onResponse: resp ${response.code()} $str\n" +
                                                        "mess desc $errMsgDsc"
                                            )
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout, errMsgDsc)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // Retrofit returns a null body for non-2xx responses, so the success
                            // dialog appears only for a successful HTTP code whose payload also
                            // has a true status.
                            if (resourceResponse != null
                                && resourceResponse.status
                            ) {
                                showSuccessDialog("Feedback Submitted Successfully")

                            }
                        }
                    })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })

    }

}
