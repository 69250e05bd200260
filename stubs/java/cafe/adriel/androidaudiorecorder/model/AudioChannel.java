package cafe.adriel.androidaudiorecorder.model;

/** Stand-in for the audio recorder library's AudioChannel setting (see AndroidAudioRecorder): the value the app picks. */
public enum AudioChannel {
    /**
     * The library's enum also has MONO; only STEREO exists here.
     */
    STEREO
}
