package u2;

/** Stand-in for a video compressor library's quality setting (LightCompressor's VideoQuality; see VideoCompressor). */
public enum VideoQuality {
    /**
     * This stub has only LOW; LightCompressor also has VERY_LOW, MEDIUM, HIGH and VERY_HIGH.
     */
    LOW
}
