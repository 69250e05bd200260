/*
 * A mutable pair that Gson reads and writes by the image and type keys. type is a boxed Integer,
 * so an unset type stays null, and by default Gson leaves it out of the JSON.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One store picture of a survey: the uploaded image and its photo type.
 */
public class CaptureStorePicturesEntitySurveyModel {

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("type")
    private Integer type;

    public String getImage() {
        return image;
    }

    public Integer getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
