package com.selrerel.abt.manager.model;

import y9.a_2;
import y9.c_2;

/**
 * Image entry of a request; numeric fields are boxed and stay null when the key is absent.
 */
public class RequestPortalManagerImagesModel {
    @c_2(value = "imageId")
    @a_2
    public Integer imageId;
    @c_2(value = "path")
    @a_2
    public String path;
    @c_2(value = "updatedDate")
    @a_2
    public Long updatedDate;

    public Integer getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }
}
