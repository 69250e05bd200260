/*
 * Lists task schedule files as text rows that show each file's path, and opens a tapped file in an
 * app that can view it. The adapter copies the given list when built and never changes it
 * afterwards. onBindViewHolder wires each row's label to openFile, which builds a view intent from
 * the stored path and starts it through the context given to the constructor.
 */
package reportlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextItemBinding;

import com.selrerel.abt.schedule_tasks.model.TaskScheduleFilesEntityModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.FileViewHolder> {


    private Context context;
    private List<TaskScheduleFilesEntityModel> files = null;


    public FileUploadAdapter(Context context, List<TaskScheduleFilesEntityModel> files) {
        this.context = context;
        // The copy means later changes to the caller's list do not alter the rows.
        this.files = new ArrayList<>(files);
    }


    @Override
    public void onBindViewHolder(final FileViewHolder holder, int position) {
        final TaskScheduleFilesEntityModel file = files.get(position);

        holder.binding.textLabel.setText(file.getFilePath());
        // Only the label reacts to taps; the handler captures the file at this position.
        holder.binding.textLabel.setOnClickListener((view) -> openFile(file, view));
    }


    @Override
    public FileUploadAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.task_schedule_file_upload_list_item, parent, false);
        return new FileViewHolder(binding);
    }

    private void openFile(TaskScheduleFilesEntityModel file, View view) {
        Intent photoIntent = new Intent(Intent.ACTION_VIEW);
        // The stored path is parsed as a URI and paired with a wildcard MIME type, so any app
        // accepting ACTION_VIEW for that URI can be offered.
        photoIntent.setDataAndType(Uri.parse(file.getFilePath()), "*/*");
        photoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The chooser shows the matching apps on every tap rather than using a default app; its
        // title is empty.
        Intent chooser = Intent.createChooser(photoIntent, "");
        // The plain intent, not the chooser, is resolved: when no app handles the URI nothing
        // starts and the tap has no effect, instead of startActivity throwing
        // ActivityNotFoundException.
        if (photoIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageTextItemBinding binding;

        public FileViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
