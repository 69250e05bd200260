/*
 * Groups a model id, a name and a posmId with a map of UploadBean objects keyed by Integer. It has
 * no Gson annotations and is filled through its setters.
 */
package com.selrerel.abt.beans;

import java.util.HashMap;

public class ModelBean {

    private int modelId;
    private String modelName;
    private int posmId;

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public int getPosmId() {
        return posmId;
    }

    public HashMap<Integer, UploadBean> getUploadBeanMap() {
        return uploadBeanMap;
    }

    /**
     * Null until setUploadBeanMap runs. The setter stores the map it is given and the getter
     * returns that same map, so edits made through either are shared with whoever passed it in.
     */
    private HashMap<Integer, UploadBean> uploadBeanMap;

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPosmId(int posmId) {
        this.posmId = posmId;
    }

    public void setUploadBeanMap(HashMap<Integer, UploadBean> uploadBeanMap) {
        this.uploadBeanMap = uploadBeanMap;
    }
}
