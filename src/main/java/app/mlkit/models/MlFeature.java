/*
 * Lists the ML Kit capabilities the app can refer to.
 */
package app.mlkit.models;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION
}
