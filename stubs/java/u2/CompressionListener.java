package u2;

/**
 * Stand-in for a video compressor library's listener (LightCompressor's CompressionListener), as the dynamic form
 * screen uses it (see VideoCompressor): success, failure with its message, progress in percent, cancelled, started.
 */
public interface CompressionListener {
    void onSuccess();

    void onFailure(String failureMessage);

    void onProgress(float progressPercent);

    void onCancelled();

    void onStart();
}
