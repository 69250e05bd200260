package com.selrerel.abt.fragments.template_18.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One warehouse entry in AgentWarehousesBaseResponse.
 */
public class AgentWarehousesModel {

    @Expose
    @SerializedName("adminId")
    private String adminId;
    /**
     * Integer "id" and String "wareHouseId" are separate keys; the object holds both, so callers
     * must pick the one they need.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("wareHouseId")
    private String wareHouseId;
    @Expose
    @SerializedName("wareHouseName")
    private String wareHouseName;

    /**
     * @return The adminId
     */
    public String getAdminId() {
        return adminId;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @return The wareHouseId
     */
    public String getWareHouseId() {
        return wareHouseId;
    }

    /**
     * @return The wareHouseName
     */
    public String getWareHouseName() {
        return wareHouseName;
    }

    /**
     * @param adminId The adminId
     */
    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @param wareHouseId The wareHouseId
     */
    public void setWareHouseId(String wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    /**
     * @param wareHouseName The wareHouseName
     */
    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

}
