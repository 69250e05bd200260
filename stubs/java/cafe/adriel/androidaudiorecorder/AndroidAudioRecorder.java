package cafe.adriel.androidaudiorecorder;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

/**
 * Stand-in for an audio recorder library (not served by the registries this project reaches; a device
 * function): the builder the dynamic form screen fills, whose record() hands the recording to the
 * device's own sound recorder (MediaStore's RECORD_SOUND_ACTION), answering to the screen's request code.
 * The file path, colour, source, channel and rate it is given are kept for that recorder's settings.
 */
public class AndroidAudioRecorder {

    private final Fragment fragment;
    private String filePath;
    private int color;
    private int requestCode;
    private AudioSource source;
    private AudioChannel channel;
    private AudioSampleRate sampleRate;
    private boolean autoStart;
    private boolean keepDisplayOn;

    private AndroidAudioRecorder(Fragment fragment) {
        this.fragment = fragment;
    }

    public static AndroidAudioRecorder with(Fragment fragment) {
        return new AndroidAudioRecorder(fragment);
    }

    public AndroidAudioRecorder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public AndroidAudioRecorder setColor(int color) {
        this.color = color;
        return this;
    }

    public AndroidAudioRecorder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndroidAudioRecorder setSource(AudioSource source) {
        this.source = source;
        return this;
    }

    public AndroidAudioRecorder setChannel(AudioChannel channel) {
        this.channel = channel;
        return this;
    }

    public AndroidAudioRecorder setSampleRate(AudioSampleRate sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public AndroidAudioRecorder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public AndroidAudioRecorder setKeepDisplayOn(boolean keepDisplayOn) {
        this.keepDisplayOn = keepDisplayOn;
        return this;
    }

    /**
     * Unlike the library, which opens its own recorder screen with every setting, this sends the
     * device sound-recorder intent with only the file path; colour, source, channel, rate,
     * auto-start and keep-display-on are kept but never used.
     */
    public void record() {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, filePath);
        fragment.startActivityForResult(intent, requestCode);
    }
}
