/*
 * Shows one notice, passed in the arguments under "List" as a NoticeBoardListInfo, with its
 * subject, sender, month-and-day date and body, and its attachments in a RecyclerView through
 * AttachmentAdapter. If a word of the body contains "https", that word alone is shown underlined
 * and kept in fileUrl, and tapping the body opens it through a chooser. A VideoView with a
 * MediaController is prepared for a fixed video URI on every view creation, but its container is
 * shown only for one parentId value. The video callbacks re-anchor the controller on size change,
 * toast on completion and report errors as unhandled.
 */
package com.selrerel.abt.notice_board;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.notice_board.model.NoticeBoardAttachementsEntity;
import com.selrerel.abt.notice_board.model.NoticeBoardListInfo;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import noticeboard.AttachmentAdapter;

public class NoticeBoardMessageDetailFragment extends Fragment {
    public View rootView;
    private VideoView videoView;

    /**
     * Final list owned by this fragment and shared with the AttachmentAdapter; it is cleared
     * before each refill so a recreated view doesn't repeat entries.
     */
    private final List<NoticeBoardAttachementsEntity> attachments = new ArrayList<>();

    public static final String TAG = NoticeBoardMessageDetailFragment.class.getSimpleName();
    /**
     * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December.
     */
    private final String[] monthNames = {
            "Jan",
            "Feb",
            "Mar",
            "Apr",
            "May",
            "June",
            "Jul",
            "Aug",
            "Sep",
            "Oct",
            "Nov",
            "Dec"
    };
    /**
     * Last word of the body that contains "https"; it stays null when there is none, which makes
     * openAttachment do nothing.
     */
    private String fileUrl;

    /**
     * Opens fileUrl through a chooser with an empty title and grants read and write URI permission
     * to the chosen app; the fragment must be attached, since getActivity() is called without a
     * check.
     */
    private void openAttachment(View v) {
        if (fileUrl != null) {
            Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Intent chooser = Intent.createChooser(target, "");
            getActivity().startActivity(chooser);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        rootView = inflater.inflate(R.layout.fragment_notice_board_detail, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerViewNoticeBoardDetail);
        String parentId = AppUtils.getPrefString(getActivity(), "parentId");
        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(R.string.notice_board_dashboard_title);
        }
        TextView messageView = rootView.findViewById(R.id.tv_boardMsg);
        TextView senderView = rootView.findViewById(R.id.tv_boardSenderId);
        TextView dateView = rootView.findViewById(R.id.tv_boardMsgDate);
        TextView bodyView = rootView.findViewById(R.id.tv_boardMsgBody);
        videoView = rootView.findViewById(R.id.videoView);
        LinearLayout linearViewVideoView = rootView.findViewById(R.id.linearViewVideoView);
        if (parentId.equals("laiplisd")) {
            linearViewVideoView.setVisibility(View.VISIBLE);
        } else {
            linearViewVideoView.setVisibility(View.GONE);
        }
        if (bundle != null) {
            NoticeBoardListInfo info = bundle.getParcelable("List");
            if (info != null) {
                String body = info.getMessage();
                if (body != null && !body.isEmpty()) {
                    // Words are split on single spaces, and each one containing "https" replaces
                    // the body text, so the last such word wins: for a five-word body where the
                    // second and fourth words contain it, only the fourth is shown, underlined,
                    // and stored in fileUrl.
                    String[] split = body.split(" ");
                    for (String a : split) {
                        if (a.contains("https")) {
                            fileUrl = a;
                            SpannableString spanString = new SpannableString(a);
                            spanString.setSpan(new UnderlineSpan(), 0, a.length(), 0);
                            bodyView.setText(spanString);
                        }
                    }
                    if (fileUrl == null) {
                        bodyView.setText(body);
                    }
                }
                // The listener is set even when there is no link; openAttachment's null check
                // makes the tap do nothing then.
                bodyView.setOnClickListener(this::openAttachment);

                messageView.setText(info.getSubject());
                senderView.setText("From :" + info.getSenderId());
                Calendar calendar = Calendar.getInstance();
                // The time is read as epoch milliseconds in the device's default time zone and
                // shown as month name and day, so a time on the 5th of March shows as "Mar 5".
                calendar.setTimeInMillis(info.getMsgTime());
                dateView.setText(monthNames[calendar.get(Calendar.MONTH)] + " " + calendar.get(Calendar.DAY_OF_MONTH));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
                attachments.clear();
                // addAll needs a non-null attachment list from the notice.
                attachments.addAll(info.getNoticeBoardAttachementsEntity());
                recyclerView.setAdapter(new AttachmentAdapter(getActivity(), attachments));
            }
        }
        // The video is set up whether or not its container is visible, and even when no notice was
        // passed.
        MediaController mediaController = new MediaController(getActivity());
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        Uri uri = Uri.parse("http://203.0.113.10/FftImages/resources/videos/Demo_Video.mp4");
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(mediaPlayer -> onVideoPrepared(mediaController, mediaPlayer));
        videoView.setOnCompletionListener(this::onVideoCompleted);
        videoView.setOnErrorListener(NoticeBoardMessageDetailFragment::onVideoError);
        return rootView;
    }

    /**
     * Re-attaches the controller and re-anchors it to videoView each time the video size changes.
     */
    private void attachMediaController(MediaController mediaController, MediaPlayer mediaPlayer, int i, int i1) {
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
    }

    private void onVideoPrepared(MediaController mediaController, MediaPlayer player) {
        player.setOnVideoSizeChangedListener(
                (mediaPlayer, i, i1) -> attachMediaController(mediaController, mediaPlayer, i, i1));
    }

    private void onVideoCompleted(MediaPlayer player) {
        Toast.makeText(getActivity(), "Video over", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returning false leaves the error unhandled, so VideoView's default error handling runs and
     * the completion listener, onVideoCompleted, is then called.
     */
    private static boolean onVideoError(MediaPlayer player, int i, int i1) {
        return false;
    }
}
