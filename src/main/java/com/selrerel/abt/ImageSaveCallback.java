/*
 * Receives the outcome of one photo save started by CameraXActivity, holding the target file and
 * the activity that started the save. On success, it returns the saved file's absolute path to the
 * caller as imageFileName with RESULT_OK and closes the camera screen. On failure, it shows a long
 * toast with the error message and leaves the screen open.
 */
package com.selrerel.abt;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {
    final File outputFile;
    final CameraXActivity activity;

    ImageSaveCallback(File outputFile, CameraXActivity activity) {
        this.outputFile = outputFile;
        this.activity = activity;
    }

    private static final void showToast(CameraXActivity this$0, String msg) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(msg, "$msg");
        Toast.makeText(this$0, msg, Toast.LENGTH_LONG).show();
    }

    private static final void doNothing() {
    }

    @Override
    public void onImageSaved(@NotNull ImageCapture.OutputFileResults outputFileResults) {
        Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
        final String msg = Intrinsics.stringPlus("Photo capture succeeded: ", outputFile.getAbsolutePath());
        CameraXActivity.getBinding(activity).previewView.post((Runnable) ( () -> {
            doNothing();
        }));

        Intent returnIntent = new Intent();
        returnIntent.putExtra("imageFileName", outputFile.getAbsolutePath());
        // setResult has to come before finish for the caller to receive the path.
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    @Override
    public void onError(@NotNull ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        final String msg = Intrinsics.stringPlus("Photo capture failed: ", exception.getMessage());
        // This callback runs on the camera executor thread, so the toast is posted through the
        // preview view to run on the main thread.
        CameraXActivity.getBinding(activity).previewView.post((Runnable) ( () -> {
            showToast(activity, msg);
        }));
    }
}
