/*
 * Runs a camera screen on CameraX. onCreate reads the caller's lens and lens-switch options from
 * the launching Intent and checks camera and microphone permissions. startCamera then binds a
 * preview and an image-capture use case to this activity's lifecycle, asynchronously. The buttons
 * and tabs route clicks to photo capture, torch toggling and lens switching, while the volume keys
 * step a linear zoom. A photo is written to a timestamped JPEG in the output directory on one
 * background thread, and ImageSaveCallback returns its path to the caller and finishes the
 * activity. cameraControl and cameraInfo are only set once binding finishes, so the actions that
 * use them check for null first.
 */
package com.selrerel.abt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.databinding.CameraActivityBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity showing a CameraX preview with a photo mode and a video mode.
 */
@SuppressLint({"RestrictedApi"})
public final class CameraXActivity extends AppCompatActivity {
    // Shared stateless helper that builds timestamped capture file names. It is created through
    // the marker constructor, which delegates to the private no-argument one.
    @NotNull
    public static final FileNameGenerator FILE_NAME_GENERATOR = new FileNameGenerator((DefaultConstructorMarker) null);
    // Both camera and microphone must be granted before the camera starts.
    @NotNull
    private static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    // Checked in onRequestPermissionsResult so that results for any other request code are
    // ignored.
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    // Single background thread on which ImageCapture saves photos and runs the save callback; it
    // is shut down in onDestroy.
    private final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
    // Lens direction for CameraSelector: in CameraX 1 is the back lens and 0 the front, so the
    // back camera is used unless the caller's params override it.
    private int cameraFacing = 1;
    // Flipped by the video tab's button handler: true after a start press, false after the next
    // press.
    private boolean recording;
    private CameraActivityBinding binding;
    @NotNull
    public Map<Integer, View> viewCache = (Map<Integer, View>) (new LinkedHashMap<Integer, View>());
    @Nullable
    private ImageCapture imageCapture;
    @Nullable
    private VideoCapture videoCapture;
    @Nullable
    private Preview preview;
    private File outputDirectory;
    // Linear zoom in the 0 to 1 range taken by CameraControl.setLinearZoom; only the volume keys
    // change it, in steps of 0.1.
    private float zoomRatio;
    // Replaced after each bind together with cameraInfo; it stays null until the first bind
    // completes.
    @Nullable
    private CameraControl cameraControl;
    @Nullable
    private CameraInfo cameraInfo;
    // When this stays false, onCreate hides the lens-switch view.
    private boolean needCameraSwitch;

    // These static accessors let the tab listener and ImageSaveCallback reach this activity's
    // private state and actions.
    public static final CameraActivityBinding getBinding(CameraXActivity activity) {
        return activity.binding;
    }

    public static final boolean isRecording(CameraXActivity activity) {
        return activity.recording;
    }

    public static final VideoCapture getVideoCapture(CameraXActivity activity) {
        return activity.videoCapture;
    }

    public static final void startRecording(CameraXActivity activity) {
        activity.prepareVideoOutput();
    }

    public static final void setRecording(CameraXActivity activity, boolean recording) {
        activity.recording = recording;
    }

    public static final void takePhoto(CameraXActivity activity) {
        activity.takePhotoInternal();
    }

    // Checks every required permission without stopping early; a single denial makes the result
    // false.
    private boolean allPermissionsGranted() {
        String[] permissions;
        int length;
        boolean allGranted = true;
        int i = 0;
        for (length = (permissions = REQUIRED_PERMISSIONS).length; i < length; ++i) {
            String permission = permissions[i];
            if (!(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    // method to read the camera param passed through intent.
    private void readCameraParams() {
        Intent intent = this.getIntent();
        // Options arrive as a nested Bundle under CameraParams. A missing bundle or key keeps the
        // field defaults: back lens, switch hidden.
        Bundle bundle = intent.getBundleExtra("CameraParams");
        if (bundle != null) {
            if (bundle.containsKey("DefaultCameraFacing")) {
                cameraFacing = bundle.getInt("DefaultCameraFacing");
            }
            if (bundle.containsKey("needCameraSwitch")) {
                this.needCameraSwitch = bundle.getBoolean("needCameraSwitch");
            }
        }
    }

    // Prefers a folder named after the app inside the first external media directory. It falls
    // back to the private internal files directory when no media directory exists or the folder
    // could not be created.
    private File getOutputDirectory() {
        File[] externalMediaDirs = getExternalMediaDirs();
        Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "externalMediaDirs");
        File mediaDir = ArraysKt.firstOrNull(externalMediaDirs);
        File dir;
        if (mediaDir == null) {
            dir = null;
        } else {
            dir = new File(mediaDir, this.getResources().getString(R.string.app_name));
            // The result of mkdirs is ignored; the exists check below decides whether the folder
            // can be used.
            dir.mkdirs();
        }
        if (dir == null || !dir.exists()) {
            dir = getFilesDir();
            Intrinsics.checkNotNullExpressionValue(dir, "filesDir");
        }
        return dir;
    }

    // method to attach a listener to tab layout to respond to tab selection.
    private void setupModeTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                // A null tab maps to -1, which matches neither branch, so the current shutter
                // handler stays in place.
                int position = tab != null ? tab.getPosition() : -1;
                if (position == 0) { // tab selected is for camera
                    // Each tab selection replaces backButton's click listener; in photo mode a
                    // press captures a still.
                    binding.backButton.setOnClickListener(view -> {
                        takePhoto(CameraXActivity.this);
                    });
                } else if (position == 1) { // tab selected is for video.
                    // In video mode each press flips the state. When idle, it prepares a
                    // timestamped .mp4 output and marks both the recording flag and the button as
                    // selected; when already recording, it sets both back to false.
                    binding.backButton.setOnClickListener(view -> {
                        boolean recording = false;
                        if (isRecording(CameraXActivity.this)) {
                            getVideoCapture(CameraXActivity.this);
                        } else {
                            startRecording(CameraXActivity.this);
                            recording = true;
                        }

                        view.setSelected(recording);
                        setRecording(CameraXActivity.this, recording);
                    });
                }
            }

            @Override
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
            }

        });
    }

    // Handlers for the three buttons wired in onCreate; each one delegates to the matching
    // instance method.
    private static final void onCaptureClicked(CameraXActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.takePhotoInternal();
    }

    private static final void onFlashClicked(CameraXActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.toggleTorch();
    }

    private static final void onSwitchClicked(CameraXActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.toggleCameraFacing();
    }

    // method to setup output during recording.
    private void prepareVideoOutput() {
        FileNameGenerator generator = CameraXActivity.FILE_NAME_GENERATOR;
        File folder = this.outputDirectory;
        VideoCapture.OutputFileOptions options;

        // outputDirectory is assigned in onCreate; if it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException instead of continuing.
        if (folder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
            options = null;
        } else { // build the output option.
            // Uses the same millisecond timestamp pattern as photos, but with the .mp4 extension.
            File videoFile = generator.createOutputFile(folder, "yyyy-MM-dd-HH-mm-ss-SSS", ".mp4");
            options = new VideoCapture.OutputFileOptions.Builder(videoFile).build();

        }

        Intrinsics.checkNotNullExpressionValue(options, "Builder(file).build()");
    }

    // method to track the torch state and update the flash icon.
    private void observeRecordingState() {
        // Needs cameraInfo from a completed bind; before that, no observer is registered. The
        // observer is tied to this activity's lifecycle.
        CameraInfo info = this.cameraInfo;
        if (info != null) {
            LiveData torchState = info.getTorchState();
            if (torchState != null) {
                torchState.observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer t) {
                        CameraXActivity.updateFlashIcon(CameraXActivity.this, t);
                    }
                });
            }
        }

    }

    // In CameraX a torch state of 1 means on. The icon then shows flashlight-off, offering to turn
    // the torch off; an off or null state shows flashlight-on. The torch action is on
    // switchButton.
    private static final void updateFlashIcon(CameraXActivity this$0, Integer tt) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (tt == null || tt != 1) {
            this$0.binding.switchButton.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_flashlight_on_24dp));
        } else {
            this$0.binding.switchButton.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_flashlight_off_24dp));
        }
    }

    // method to track zoom level.
    private void observeZoomState() {
        CameraInfo info = this.cameraInfo;
        if (info != null) {
            LiveData zoomState = info.getZoomState();
            if (zoomState != null) {
                zoomState.observe(this, (Observer<ZoomState>) state -> logZoomState(state));
            }
        }

    }

    private static final void logZoomState(ZoomState state) {
        String.valueOf(state.getZoomRatio());
    }

    // The selector is built at once, but binding waits for the provider future and then runs on
    // the main thread through the main executor. Calling this again with the other lens rebinds
    // the use cases.
    private void startCamera(int cameraFacing) {
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(this)");
        CameraSelector cameraSelector = (new CameraSelector.Builder()).requireLensFacing(cameraFacing).build();
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "Builder().requireLensFacing(cameraFacing).build()");
        cameraProviderFuture.addListener((Runnable) (new Runnable() {
            public final void run() {
                CameraXActivity.bindCameraUseCases(CameraXActivity.this, cameraProviderFuture, cameraSelector);
            }
        }), ContextCompat.getMainExecutor(this));
    }

    // Builds a 16:9 preview (AspectRatio value 1) and a 4:3 image capture (value 0) in
    // minimise-latency mode (capture mode 1). It then binds both to this activity's lifecycle for
    // the selected lens.
    private static final void bindCameraUseCases(CameraXActivity this$0, ListenableFuture $cameraProviderFuture, CameraSelector $cameraSelector) {
        try {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter($cameraSelector, "$cameraSelector");
            Preview.Builder builder = new Preview.Builder();
            builder.setTargetAspectRatio(1);
            this$0.preview = builder.build();
            ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
            captureBuilder.setCaptureMode(1);
            captureBuilder.setTargetAspectRatio(0);
            this$0.imageCapture = captureBuilder.build();

            // get() can throw checked exceptions; the catch below rethrows any Throwable unchanged
            // without declaring it.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) $cameraProviderFuture.get();
            // Releases the use cases from a previous bind so that a lens switch can bind fresh
            // ones to the new camera.
            cameraProvider.unbindAll();
            Camera camera = cameraProvider.bindToLifecycle(this$0, $cameraSelector, this$0.preview, this$0.imageCapture);
            Intrinsics.checkNotNullExpressionValue(camera, "cameraProvider.bindToLif\u2026ideoCapture\n            )");
            // COMPATIBLE mode makes PreviewView render through a TextureView. The surface provider
            // is attached only after binding.
            this$0.binding.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
            Preview previewUseCase = this$0.preview;
            if (previewUseCase != null) {
                previewUseCase.setSurfaceProvider(this$0.binding.previewView.getSurfaceProvider());
            }

            // Replaced on every bind so that torch and zoom act on the lens currently bound; the
            // observers are then registered on the new info.
            this$0.cameraControl = camera.getCameraControl();
            this$0.cameraInfo = camera.getCameraInfo();
            this$0.observeRecordingState();
            this$0.observeZoomState();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // method to take picture as output.
    private void takePhotoInternal() {
        FileNameGenerator generator = CameraXActivity.FILE_NAME_GENERATOR;
        File folder = this.outputDirectory;
        if (folder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
            folder = null;
        }
        File outputFile = generator.createOutputFile(folder, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg");

        // create output options object which contains file.
        ImageCapture.OutputFileOptions outputOptions = (new ImageCapture.OutputFileOptions.Builder(outputFile)).build();
        Intrinsics.checkNotNullExpressionValue(outputOptions, "Builder(file).build()");

        // take the picture; the callback fires once the image has been saved.
        ImageCapture imageCapture = this.imageCapture;
        // Before the first bind finishes, imageCapture is null: the File object above exists but
        // nothing is written, and the click has no effect.
        if (imageCapture != null) {
            // The save runs on cameraExecutor, so ImageSaveCallback is called off the main thread;
            // on success it finishes this activity with the file path.
            imageCapture.takePicture(outputOptions, cameraExecutor, new ImageSaveCallback(outputFile, this));
        }

    }

    private void toggleCameraFacing() {
        // Flips between 0 (front) and 1 (back) and rebinds. Any value other than 0, including one
        // read from the intent, becomes 0.
        this.cameraFacing = this.cameraFacing == 0 ? 1 : 0;
        startCamera(this.cameraFacing);
    }

    // method to toggle torch state.
    private void toggleTorch() {
        LiveData<Integer> torchState;
        Integer state;
        // Turns the torch off only when its observed state is known to be on (1). A null state or
        // missing camera info falls through to turning it on.
        if (cameraInfo != null && (torchState = this.cameraInfo.getTorchState()) != null
                && (state = torchState.getValue()) != null && state == 1) {
            CameraControl control = this.cameraControl;
            if (control != null) {
                control.enableTorch(false);
            }
            return;
        }

        CameraControl control = this.cameraControl;
        if (control != null) {
            control.enableTorch(true);
        }

    }

    // method to handle all onetime view initialization.
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CameraActivityBinding inflated = CameraActivityBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView((binding).getRoot());
        // call to read camera param passed from the activity calling the camera x activity.
        this.readCameraParams();

        // if all required permission is present then start the camera.
        if (this.allPermissionsGranted()) {
            // readCameraParams has to run first so that the caller's lens is used here. Without
            // both permissions, starting waits for onRequestPermissionsResult.
            this.startCamera(this.cameraFacing);
        } else {
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

        // set the output directory for the image or video file.
        this.outputDirectory = this.getOutputDirectory();

        // binding click listener for capture button.
        if (binding != null) {
            // backButton acts as the shutter: it starts out capturing photos, and setupModeTabs
            // replaces this listener whenever a tab is selected.
            binding.backButton.setOnClickListener((view) -> onCaptureClicked(CameraXActivity.this, view));
        }

        this.setupModeTabs();
        // binding click listener for flash button.
        if (binding != null) {
            // switchButton controls the torch, not the lens.
            binding.switchButton.setOnClickListener((view) -> onFlashClicked(CameraXActivity.this, view));
        }

        if (this.needCameraSwitch) {
            // The switch-facing button is shown only when the caller asked for it.
            binding.captureButton.setVisibility(View.VISIBLE);
        } else {
            binding.captureButton.setVisibility(View.GONE);
        }

        // binding click listener for camera switch button.
        if (binding != null) {
            // captureButton toggles between the front and back lens.
            binding.captureButton.setOnClickListener((view) -> onSwitchClicked(CameraXActivity.this, view));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the save thread from taking new work once the activity is gone.
        this.cameraExecutor.shutdown();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean handled = true;
        switch (keyCode) {
            // Key code 24 is volume up: it adds 0.1 while the ratio is at most 0.9, then applies
            // it. Key code 25 is volume down: it subtracts 0.1 while the ratio is at least 0.1.
            // From 0, three presses of volume up give about 0.3. Both keys are consumed, so system
            // volume is unchanged; any other key goes to default handling.
            case 24:
                if (zoomRatio <= 0.9f) {
                    zoomRatio += 0.1F;
                }

                if (cameraControl != null) {
                    cameraControl.setLinearZoom(zoomRatio);
                }
                return handled;
            case 25:
                if (this.zoomRatio >= 0.1F) {
                    this.zoomRatio -= 0.1F;
                }

                if (this.cameraControl != null) {
                    this.cameraControl.setLinearZoom(this.zoomRatio);
                }
                return handled;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    // method to handle result of granting permission.
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NotNull String[] permissions,
            @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On this request code, both permissions are rechecked rather than read from grantResults,
        // and any denial closes the screen.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera(cameraFacing);
            } else {
                // close the activity if permission is not granted.
                finish();
            }
        }

    }

    // rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(e), although the method itself always throws.
        throw (T) thrown;
    }

    // utility class to generate a time-stamped file name.
    public static final class FileNameGenerator {
        private FileNameGenerator() {
        }

        public FileNameGenerator(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final File createOutputFile(@NotNull File baseFolder, @NotNull String format, @NotNull String extension) {
            Intrinsics.checkNotNullParameter(baseFolder, "baseFolder");
            Intrinsics.checkNotNullParameter(format, "format");
            Intrinsics.checkNotNullParameter(extension, "extension");
            // Formats the current time with the given pattern in Locale.US, so digits stay ASCII
            // whatever the device locale, and appends the extension. With the millisecond pattern
            // used here, two calls within the same millisecond produce the same file.
            return new File(baseFolder, Intrinsics.stringPlus((new SimpleDateFormat(format, Locale.US))
                    .format(System.currentTimeMillis()), extension));
        }
    }
}
