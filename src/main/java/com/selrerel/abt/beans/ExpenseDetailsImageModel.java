/*
 * A path-and-type pair with public fields plus matching accessors, which Gson writes and reads
 * under "path" and "type". The two-argument constructor sets both fields; the no-arg one leaves
 * both null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseDetailsImageModel {

    @Expose
    @SerializedName("path")
    public String path;

    @Expose
    @SerializedName("type")
    public Integer type;


    public ExpenseDetailsImageModel() {
    }

    public ExpenseDetailsImageModel(String path, Integer type) {
        this.path = path;
        this.type = type;
    }
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
