/*
 * Holds direct references to the views of a camera screen layout: back, capture and switch
 * buttons, a CameraX PreviewView and a TabLayout. A concrete subclass supplies the views through
 * the protected constructor, and after that the fields never change. The static inflate methods
 * build the camerax_activity layout with no parent and return the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import in.newtel.abt.onthego.R;

public abstract class CameraActivityBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageButton captureButton;
    public final ImageButton switchButton;
    public final PreviewView previewView;
    public final TabLayout tabLayout;

    protected CameraActivityBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    ImageButton backButton,
                                    ImageButton captureButton,
                                    ImageButton switchButton,
                                    PreviewView previewView,
                                    TabLayout tabLayout) {
        // The base constructor runs first. localFieldCount is the number of observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.captureButton = captureButton;
        this.switchButton = switchButton;
        this.previewView = previewView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the returned root is detached, so the
        // caller must place getRoot() itself, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.camerax_activity,
                null,
                false,
                component);
    }
}
