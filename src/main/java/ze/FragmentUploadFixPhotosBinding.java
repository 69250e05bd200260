/*
 * Binds the upload photos layout: a progress bar, the photo list, and a download-all button and a
 * next button. All of them are looked up from the root when inflate runs. The root itself is
 * exposed both through getRoot and as parentLayout.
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
 * View binding of layout/fragment_upload_fix_photos (the fix photos of a service complaint, UploadFixPhotosFragment), written as the build tools generate one: the views the
 * screen reads, found by their ids.
 */
public final class FragmentUploadFixPhotosBinding {
    private final LinearLayout rootView;
    public final LinearLayout parentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialButton btnDownloadAll;
    public final MaterialButton btnNext;

    private FragmentUploadFixPhotosBinding(LinearLayout rootView) {
        this.rootView = rootView;
        parentLayout = rootView;
        // Each lookup searches the root and its descendants depth first and keeps the first match,
        // so an id repeated in the layout binds only its first view.
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        btnDownloadAll = rootView.findViewById(R.id.btnDownloadAll);
        btnNext = rootView.findViewById(R.id.btnNext);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUploadFixPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional addView follows, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_upload_fix_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUploadFixPhotosBinding((LinearLayout) root);
    }
}
