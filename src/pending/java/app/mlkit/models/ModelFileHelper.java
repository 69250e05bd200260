/*
 * Holds a ModelManager supplied at construction, alongside package-name constants for ML Kit
 * automl, translate and base models.
 */
package app.mlkit.models;

import manager.ModelManager;

import logging.Logger;

public class ModelFileHelper {

    private static final Logger LOGGER = new Logger("ModelFileHelper", "");
    /**
     * Each constant fills the %s slot, so "automl" yields com.google.mlkit.automl.models.
     */
    private static final String AUTOML_MODELS_PACKAGE =
            String.format("com.google.mlkit.%s.models", "automl");
    private static final String TRANSLATE_MODELS_PACKAGE =
            String.format("com.google.mlkit.%s.models", "translate");
    private static final String BASE_MODELS_PACKAGE =
            String.format("com.google.mlkit.%s.models", "base");

    private final ModelManager modelManager;


    public ModelFileHelper(ModelManager modelManager) {
        this.modelManager = modelManager;
    }


}
