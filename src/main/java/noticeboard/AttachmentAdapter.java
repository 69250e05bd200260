/*
 * Shows a notice's attachments as a list of underlined file paths and opens one when its path is
 * tapped. onCreateViewHolder inflates a row, onBindViewHolder writes the entry's path into it and
 * attaches a click listener, and openAttachment turns the entry's file type and path into a view
 * intent started from the constructor's context. The adapter reads the list it was given, so that
 * list's size is the row count.
 */
package noticeboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.notice_board.model.NoticeBoardAttachementsEntity;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {

    private List<NoticeBoardAttachementsEntity> attachments;
    private Context context;
    private String TAG = AttachmentAdapter.class.getSimpleName();

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes to it show once
     * the adapter is notified of them.
     */
    public AttachmentAdapter(Context c, List<NoticeBoardAttachementsEntity> attachments) {
        this.attachments = new ArrayList<>();
        this.attachments = attachments;
        this.context = c;
    }

    /**
     * View holder for one attachment row.
     */
    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameView;
        LinearLayout attachmentLayout;

        public AttachmentViewHolder(View v) {
            super(v);
            this.fileNameView = (TextView) v.findViewById(R.id.tv_msgAttachedfile);
            this.attachmentLayout = (LinearLayout) v.findViewById(R.id.noticeBoardDetailItemLayout);
        }
    }

    @Override
    public void onBindViewHolder(final AttachmentViewHolder holder, int position) {
        NoticeBoardAttachementsEntity attachedFile = attachments.get(position);
        int fileType = attachedFile.getFileType();
        // fileType is read at bind time and captured by the listener, so a tap uses the type the
        // entry had when the row was bound.
        holder.fileNameView.setOnClickListener(v -> openAttachment(fileType, attachedFile, v));
        SpannableString content = new SpannableString(attachedFile.getFilePath());
        // The underline runs from index 0 to the path's length, so the whole path is underlined.
        content.setSpan(new UnderlineSpan(), 0, attachedFile.getFilePath().length(), 0);

        holder.fileNameView.setText(content);

    }

    private void openAttachment(int fileType, NoticeBoardAttachementsEntity attachedFile, View v) {
        // Type 2 opens through Google Drive's embedded web viewer, with the path inserted
        // unencoded after url= in the viewer's query string. Every other type goes to a chooser.
        if (fileType == 2) {
            String filePath = String.format(Locale.ENGLISH, "https://drive.google.com/viewerng/viewer?embedded=true&url=%s", attachedFile.getFilePath());
            Intent viewAttachmentFile = new Intent(Intent.ACTION_VIEW, Uri.parse(filePath));
            Log.d(TAG, "onCreateView: file " + filePath);
            context.startActivity(viewAttachmentFile);
        } else {
            Intent viewAttachmentFile = new Intent(Intent.ACTION_VIEW);
            // The wildcard MIME type lets any app that views URIs offer itself, and the two flags
            // grant read and write access to that URI. The chooser's title is empty.
            viewAttachmentFile.setDataAndType(Uri.parse(attachedFile.getFilePath()), "*/*");
            viewAttachmentFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            viewAttachmentFile =
                    Intent.createChooser(viewAttachmentFile, "");
            Log.d(TAG, "onClick: " + attachedFile.getFilePath());
            context.startActivity(viewAttachmentFile);
        }
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_board_detail_item, parent, false);
        return new AttachmentViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }
}
