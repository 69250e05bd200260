/*
 * Builds each row as a plain TextView in code that shows the last segment of the file path, and
 * opens that path with a view intent from the adapter's context when the row is tapped.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.schedule_tasks.model.TaskScheduleFilesEntityModel;

import java.util.List;

/**
 * Lists the files attached to a task, one row each with the file's name; a tap opens the file.
 */
public class TaskFilesAdapter extends RecyclerView.Adapter<TaskFilesAdapter.FileHolder> {
    private final Context context;
    private final List<TaskScheduleFilesEntityModel> files;

    public TaskFilesAdapter(Context context, List<TaskScheduleFilesEntityModel> files) {
        this.context = context;
        this.files = files;
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // setPadding takes pixels, so this is 16 px on each side whatever the screen density.
        view.setPadding(16, 16, 16, 16);
        return new FileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileHolder holder, int position) {
        String path = files.get(position).getFilePath();
        // "docs/a.pdf" shows "a.pdf"; a path with no slash gives index -1 plus 1, so the whole
        // path shows; a null path shows nothing.
        holder.name.setText(path == null ? "" : path.substring(path.lastIndexOf('/') + 1));
        holder.name.setOnClickListener(v -> {
            // Rows with no path show no name and do nothing when tapped.
            if (path != null) {
                // The system chooses the app that opens the URI; the call is made on the adapter's
                // context, not the row's.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        final TextView name;

        FileHolder(TextView view) {
            super(view);
            name = view;
        }
    }
}
