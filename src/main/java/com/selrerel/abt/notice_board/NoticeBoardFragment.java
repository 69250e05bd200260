/*
 * Fetches the notice-board messages for the mcId stored in preferences and lists them in a
 * RecyclerView through NoticeBoardAdapter. onCreateView sets up the service, the shared notices
 * list, the views and the titles, then starts loadNotices and attaches an adapter over the
 * still-empty list. When a good response arrives, the list is refilled in place and a fresh
 * adapter is attached. A tapped item reaches onItemClick through the adapter listener, which sends
 * that notice's receiver id, message id and read flag to the server through markAsRead. Both
 * network paths show the loader dialog first and dismiss it on every outcome.
 */
package com.selrerel.abt.notice_board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.notice_board.model.NoticeBoardListInfo;
import com.selrerel.abt.notice_board.model.NoticeBoardListResponse;
import com.selrerel.abt.notice_board.model.NoticeBoardReceiverEntity;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import noticeboard.NoticeBoardAdapter;

public class NoticeBoardFragment extends Fragment
        implements NoticeBoardAdapter.NoticeClickListener {
    public static final String TAG = NoticeBoardFragment.class.getSimpleName();
    /**
     * Loader shown while a request runs; it is null when none is showing and reset to null after
     * each dismissal, so the next showProgressDialog creates a new one.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Backing list handed to every NoticeBoardAdapter this fragment creates; it is created in
     * onCreateView and refilled in place by loadNotices.
     */
    private List<NoticeBoardListInfo> notices;
    /**
     * Id read from the "mc_Id" preference in onCreateView; it is sent with both the list request
     * and the read-status update.
     */
    private String mcId;
    private ApiService apiService;
    private NoticeBoardAdapter adapter;
    private RecyclerView recyclerView;
    public View rootView;

    /**
     * Shows the loader, checks connectivity, then requests the messages for mcId; the loader is
     * dismissed on failure, on response and on no connection alike, while the list only changes
     * for a non-null body whose status is true.
     */
    private void loadNotices(String mcId) {
        showProgressDialog();
        NetworkUtils.checkConnection(
                getActivity(),
                new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        apiService
                                .getNoticeBoardMessages(mcId)
                                .enqueue(
                                        new ApiCallback<NoticeBoardListResponse>() {
                                            @Override
                                            public void onFailure(
                                                    ApiCall<NoticeBoardListResponse> call, Throwable throwable) {
                                                dismissProgressDialog();
                                            }

                                            @Override
                                            public void onResponse(
                                                    ApiCall<NoticeBoardListResponse> call,
                                                    ApiResponse<NoticeBoardListResponse> response) {
                                                dismissProgressDialog();
                                                NoticeBoardListResponse circulars = response.body();
                                                if (circulars != null && circulars.getStatus()) {
                                                    // Clearing and notifying the current adapter first
                                                    // keeps it from holding positions that no longer
                                                    // exist while the list is refilled; a true status
                                                    // with null data therefore leaves the list empty.
                                                    notices.clear();
                                                    adapter.notifyDataSetChanged();
                                                    List<NoticeBoardListInfo> data = circulars.getData();
                                                    if (data != null) {
                                                        notices.addAll(data);
                                                        // A new adapter is built over the same notices list,
                                                        // and the click listener is set again because the
                                                        // listener belongs to the adapter being replaced.
                                                        adapter = new NoticeBoardAdapter(getActivity(), notices);
                                                        recyclerView.setAdapter(adapter);
                                                        adapter.setListener(NoticeBoardFragment.this);
                                                    }
                                                }
                                            }
                                        });
                    }

                    @Override
                    public void onDisconnected() {
                        Toast.makeText(getContext(), "Network Not availlable", Toast.LENGTH_LONG).show();
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * The dismissal is posted to the UI thread because network callbacks may arrive on another
     * thread. It is skipped once the fragment is detached or the activity is finishing.
     */
    private void dismissProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && !progressDialog.isHidden()) {
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                progressDialog = null;
            });
        }
    }

    /**
     * A new loader is created only when none exists or the current one is hidden, so repeated
     * calls while a request runs don't stack dialogs.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Sends the receiver id, message id and read bit for one notice to updateNoticeBoardStatus;
     * the loader is dismissed on every outcome, and this method doesn't reload the list.
     */
    private void markAsRead(String mcId, int rcvId, int msgId, int readBit) {
        showProgressDialog();
        NetworkUtils.checkConnection(
                getActivity(),
                new NetworkUtils.NetworkCallback() {
                    @Override
                    public void onConnected() {
                        apiService
                                .updateNoticeBoardStatus(mcId, rcvId, msgId, readBit)
                                .enqueue(
                                        new ApiCallback<DataIntegerBaseResponse>() {
                                            @Override
                                            public void onFailure(
                                                    @NotNull ApiCall<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                                                dismissProgressDialog();
                                            }

                                            @Override
                                            public void onResponse(
                                                    @NotNull ApiCall<DataIntegerBaseResponse> call,
                                                    @NotNull ApiResponse<DataIntegerBaseResponse> response) {
                                                dismissProgressDialog();
                                                DataIntegerBaseResponse circulars = response.body();
                                                if (circulars != null && circulars.getStatus()) {
                                                    // nothing more to do once the status is stored
                                                }
                                            }
                                        });
                    }

                    @Override
                    public void onDisconnected() {
                        Toast.makeText(getContext(), "Network Not availlable", Toast.LENGTH_LONG).show();
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service, mcId, the notices list and the views are all set up before loadNotices
        // runs, since its request and callbacks use them.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        String parentId = AppUtils.getPrefString(getActivity(), "parentId");
        notices = new ArrayList<>();
        rootView = inflater.inflate(R.layout.fragment_notice_board, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerViewNoticeBoard);
        Bundle b = getArguments();
        if (b != null) {
            String title = b.getString("titleName");
            // The cast requires the host to be an AppCompatActivity, and requireNonNull throws if
            // it has no support action bar; without arguments the action bar title is left alone.
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(title);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // parentId is dereferenced, so the "parentId" preference must yield a non-null string
        // here; a case-insensitive match picks the circular dashboard title, and any other value
        // picks the plain dashboard title.
        if (parentId.equalsIgnoreCase("ACMARBLE")) {
            if (getActivity() != null) {
                TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
                toolbarTitle.setText(R.string.notice_board_to_circular_dashboard_title);
            }
        } else {
            if (getActivity() != null) {
                TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
                toolbarTitle.setText(R.string.notice_board_dashboard_title);
            }
        }
        // The adapter below is attached to the still-empty list after the request starts;
        // onResponse calls notifyDataSetChanged on this adapter field, so the field has to be set
        // before a response is handled.
        loadNotices(mcId);
        adapter = new NoticeBoardAdapter(getActivity(), notices);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        return rootView;
    }

    /**
     * The receiver entities come from notices at position, while the message id comes from data.
     * Only the first receiver is used, and a null or empty receiver list sends nothing. For
     * example, receivers [r0, r1] give markAsRead(mcId, r0's msgRcvId, data's msgId, r0's isRead).
     */
    @Override
    public void onItemClick(View v, int position, NoticeBoardListInfo data) {
        List<NoticeBoardReceiverEntity> receiverEntity =
                notices.get(position).getNoticeBoardReceiverEntity();
        if (receiverEntity != null && receiverEntity.size() != 0) {
            markAsRead(
                    mcId, receiverEntity.get(0).getMsgRcvId(), data.getMsgId(), receiverEntity.get(0).getIsRead());
        }
    }
}
