/*
 * Records a video from the camera into one fixed file, lets the user play it back in a VideoView,
 * and uploads it as a multipart request, handing the server's returned name back to the caller.
 * onCreate opens the camera and registers the activity as the surface callback, so surfaceCreated
 * starts the preview and surfaceDestroyed releases it. The camera and mediaRecorder fields are
 * shared between these callbacks and the click handler. The Record button's label doubles as the
 * recording state. Upload and Play both require videoFile, which is set only once startRecording
 * runs, and a successful upload ends the activity with RESULT_OK.
 */
package com.selrerel.abt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import app.api.ApiService;
import app.util.ApiClientFactory;
import app.util.NetworkUtils;
import util.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.beans.SaveImageResponseModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordVideoActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private Button startButton, uploadButton;
    private Camera camera;
    private MediaController mediaController = null;
    /**
     * Replaced by a fresh recorder on every startRecording call and set to null after Stop or a
     * failed start, so it is only usable between those points.
     */
    public MediaRecorder mediaRecorder = new MediaRecorder();
    private VideoView videoView;
    /**
     * Every recording is written to this one path, so each new recording overwrites the previous
     * one, and playback reads it back from here.
     */
    private final String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/trackerPalVideofile.mp4";
    /**
     * Stays null until the first recording starts; Upload and Play check it to decide whether
     * anything has been recorded.
     */
    File videoFile = null;
    /**
     * Created once in onCreate and reused for every upload; the upload callbacks dismiss it on
     * each outcome.
     */
    ProgressDialog progressDialog = null;
    Button playButton;
LinearLayout controlsLayout;

    /**
     * Opens the camera if it is not already open, configures a new MediaRecorder and starts it
     * writing to outputPath. MediaRecorder needs this order: sources before the output format,
     * encoders and sizes after it, then prepare before start. An IOException from prepare reaches
     * onClick, which releases the recorder.
     */
    @SuppressLint("NewApi")
    protected void startRecording() throws IOException {
        if (camera == null) {
           camera = Camera.open();
        }

        File sampleDir = Environment.getExternalStorageDirectory();

        File vrecordDir = new File(sampleDir.getAbsolutePath() + "/WWF/WWF Videos");

        if (vrecordDir.exists() == false) {
            vrecordDir.mkdirs();
        }

        // Spaces and colons from Date.toString are replaced with underscores so the text can be
        // used as a file name.
        String fName = "/rec" + new java.util.Date().toString() + ".mp4";

        fName = fName.replace(" ", "_");
        fName = fName.replace(":", "_");
        File newFile = new File(vrecordDir, fName);

        mediaRecorder = new MediaRecorder();
        camera.lock();

        // The camera must be unlocked before it is given to MediaRecorder, which takes control of
        // it while recording.
        camera.unlock();
        mediaRecorder.setCamera(camera);

        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoSize(640, 480);

        videoFile = new File(outputPath);
        mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
        // Tags the file so players rotate it 90 degrees, matching the portrait orientation set on
        // the preview in surfaceCreated.
        mediaRecorder.setOrientationHint(90);
        mediaRecorder.prepare();
        mediaRecorder.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * These static helpers let the anonymous listeners reach the view and the upload through an
     * explicit activity reference.
     */
    static VideoView getVideoView(RecordVideoActivity recordVideoActivity) {
        return recordVideoActivity.videoView;
    }

    static void uploadRecordedVideo(RecordVideoActivity recordVideoActivity, File videoFile, Integer type) {
        recordVideoActivity. uploadVideo(videoFile, type);
    }


    private void uploadVideo(File file, Integer type) {

        NetworkUtils.checkConnection(this, new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                progressDialog.setMessage("Wait while we upload...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part singleFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody currentusername = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getHtcmcString(RecordVideoActivity.this, "mc_Id"));


        RequestBody collectionid = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody imagetype = RequestBody.create(MediaType.parse("text/plain"), "2");

                ApiService apiService = ApiClientFactory.createService(RecordVideoActivity.this, ApiService.class);
                apiService.uploadImage(singleFile, currentusername, collectionid, imagetype)
                        .enqueue(new Callback<SaveImageResponseModel>() {
                            @Override
                            public void onResponse(Call<SaveImageResponseModel> call, @NotNull Response<SaveImageResponseModel> response) {
                                // The local file is deleted only after a successful HTTP response
                                // with data, so a failed upload leaves it in place for a retry.
                                if (response!=null && response.isSuccessful()) {
                                    if (file.exists() && response.body()!=null && response.body().getData() != null) {
                                        file.delete();
                                    }

                                    // Dismissed before the branch so the dialog closes whether or
                                    // not the body holds data.
                                    progressDialog.dismiss();

                                    // A successful status with a null body or null data counts as
                                    // a failed upload: the user sees an alert and the activity
                                    // stays open.
                                    if (response.body()!=null && response.body().getData() != null) {

                                        Intent intent = new Intent();
                                        // The server's returned data, not the local path, goes
                                        // back to the caller under videoFileName.
                                        intent.putExtra("videoFileName", response.body().getData());
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(RecordVideoActivity.this, R.style.MaterialAlertDialog_rounded);
                                        alertDialogBuilder.setCancelable(false);
                                        alertDialogBuilder.setMessage("Issue with uploading a Video. Please try again.");
                                        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        alertDialogBuilder.show();
                                    }
                                } else {
                                    // A non-success status closes the progress dialog without any
                                    // message, and so does a transport failure in onFailure.
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                                progressDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onDisconnected() {

            }
        });

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is normally already open from onCreate; it is opened again here after
        // surfaceDestroyed has released it and the surface comes back.
        if (camera == null) {
            camera = Camera.open();
        }
        if (camera != null) {

            Camera.Parameters params = camera.getParameters();


            // Continuous video focus is set without checking getSupportedFocusModes.
            params.setFocusMode(params.FOCUS_MODE_CONTINUOUS_VIDEO);

            camera.setParameters(params);
            camera.setDisplayOrientation(90);
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        } else {
            Toast.makeText(getApplicationContext(), "Camera not available!",
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // This assumes camera is non-null; the reference is cleared after release, so the camera
        // is opened again when it is next needed.
        camera.stopPreview();
        camera.release();
        camera = null;
    }


    @Override
    public void onClick(View v) {
        // Three buttons share this handler; videoView is also registered, but its id matches no
        // case, so taps on it do nothing.
        switch (v.getId()) {
            case R.id.btnStart:
              // The label is the only recording flag: Record means idle, and anything else means a
              // recording is running. The controls are hidden while recording, so Upload and Play
              // cannot run against a file that is still being written.
              if (startButton.getText().toString().equalsIgnoreCase("Record")) {
                    controlsLayout.setVisibility(View.GONE);
                    startButton.setText("Stop");
                    try {
                        startRecording();
                    } catch (IOException e) {
                        String errormsg = e.getMessage();
                        // After a failed prepare or start the recorder is released and cleared, and
                        // the button returns to Record.
                        mediaRecorder.release();
                        mediaRecorder = null;
                        controlsLayout.setVisibility(View.VISIBLE);
                        startButton.setText("Record");
                        e.printStackTrace();
                    }
                } else {
                    controlsLayout.setVisibility(View.VISIBLE);
                    startButton.setText("Record");
                    try {
                        // stop throws a RuntimeException when no valid data was recorded, for
                        // example when Stop follows Record almost at once. It is caught so the
                        // recorder is still released.
                        mediaRecorder.stop();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    mediaRecorder.release();
                    mediaRecorder = null;

                }
                break;
            case R.id.btnUpload:


                // Asks for confirmation first; Yes uploads through the static helper with type 1.
                if (videoFile != null) {
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(RecordVideoActivity.this, R.style.MaterialAlertDialog_rounded);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage("Do you want to upload the Video");
                    alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            uploadRecordedVideo(RecordVideoActivity.this, videoFile, 1);
                        }
                    });
                    alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    alertDialogBuilder.show();
                } else {
                    Toast.makeText(this, "Please Record Video to Upload", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.btnPlay:
                if (videoFile!=null) {
                    // The same button toggles: a playing video is stopped and hidden, and
                    // otherwise the view is shown and plays the file at outputPath.
                    if (videoView.isPlaying()) {
                        videoView.stopPlayback();
                        videoView.setVisibility(View.GONE);
                        playButton.setText("Play");
                    } else {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setVideoPath(outputPath);
                        videoView.start();
                        playButton.setText("Stop");
                    }
                } else {
                    Toast.makeText(this, "Please Record Video to Play", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        surfaceView = (SurfaceView) findViewById(R.id.surface_camera);

        // Opened before the surface exists; surfaceCreated reuses this instance instead of opening
        // a second one.
        camera = Camera.open();
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Older platform versions needed push buffers for camera preview surfaces; newer ones set
        // the type automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        startButton = (Button) findViewById(R.id.btnStart);
        uploadButton = (Button) findViewById(R.id.btnUpload);
        videoView = (VideoView) findViewById(R.id.videoView);
        playButton= (Button)findViewById(R.id.btnPlay);

        startButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        controlsLayout= (LinearLayout) findViewById(R.id.controlsLayout);
        progressDialog=new ProgressDialog(this);
        // When playback ends, the view is hidden and the Play label restored, which is the same
        // state the Play button's stop branch leaves.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                getVideoView(RecordVideoActivity.this).stopPlayback();
                getVideoView(RecordVideoActivity.this).setVisibility(View.GONE);
                playButton.setText("Play");
            }
        });


    }
}
