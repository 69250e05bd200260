package cafe.adriel.androidaudiorecorder.model;

/** Stand-in for the audio recorder library's AudioSampleRate setting (see AndroidAudioRecorder): the value the app picks. */
public enum AudioSampleRate {
    /**
     * The library's enum also lists lower sample rates; only this one exists here.
     */
    HZ_48000
}
