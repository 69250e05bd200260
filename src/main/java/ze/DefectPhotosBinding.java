/*
 * Binds the defect photos screen to its list, progress bar and two buttons. inflate builds the
 * layout and attaches it if asked, then the private constructor looks each view up once.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/defect_photos (the photos of a service complaint, DefectPhotosFragment), written as the build tools generate one: the views the
 * screen reads, found by their ids.
 */
public final class DefectPhotosBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialButton downloadAllButton;
    public final MaterialButton submitDisposalButton;

    /**
     * The layout ids download_all_button and submit_disposal_button are snake case, while the
     * fields use camelCase names. Searching this code for a field name will not find its id, and
     * the reverse.
     */
    private DefectPhotosBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        downloadAllButton = rootView.findViewById(R.id.download_all_button);
        submitDisposalButton = rootView.findViewById(R.id.submit_disposal_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must stay a LinearLayout or the cast throws, and a null parent with attachToParent
     * true fails at addView.
     */
    public static DefectPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.defect_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DefectPhotosBinding((LinearLayout) root);
    }
}
