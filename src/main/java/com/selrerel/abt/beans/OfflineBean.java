/*
 * Bundles a store's name, id, city, zone, cluster, string coordinates, an mc_Id and posmId, a
 * report type, a key value, a fixture condition and a map of UploadBean objects, all reached
 * through plain getters and setters. Because it implements Serializable, Java object serialization
 * can write it whole, including the map and every entry in it.
 */
package com.selrerel.abt.beans;

import java.io.Serializable;
import java.util.HashMap;

public class OfflineBean implements Serializable
{
    private String storeId;
    private String store;
    private String city;
    private String zone;
    private String cluster;
    private String latitude;
    private String langitude;
    private String mc_Id;
    private int posmId;
    /**
     * Serializing this bean writes this map too, so each UploadBean placed in it must itself be
     * Serializable or writeObject throws NotSerializableException. The getter and setter pass the
     * same map reference, and no copy is taken.
     */
    private HashMap<Integer,UploadBean> uploadBean;
    private String fixtureCondition;
    /**
     * A primitive int, so it reads 0 until setReportType runs, and a stored 0 cannot be told apart
     * from never set.
     */
    private int reportType;
    /**
     * Likewise reads 0 until setKeyValue runs.
     */
    private int keyValue;


    public int getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(int keyValue) {
        this.keyValue = keyValue;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getFixtureCondition() {
        return fixtureCondition;
    }

    public void setFixtureCondition(String fixtureCondition) {
        this.fixtureCondition = fixtureCondition;
    }

    public HashMap<Integer, UploadBean> getUploadBean() {
        return uploadBean;
    }

    public void setUploadBean(HashMap<Integer, UploadBean> uploadBean) {
        this.uploadBean = uploadBean;
    }


    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLangitude() {
        return langitude;
    }

    public void setLangitude(String langitude) {
        this.langitude = langitude;
    }

    public String getMc_Id() {
        return mc_Id;
    }

    public void setMc_Id(String mc_Id) {
        this.mc_Id = mc_Id;
    }

    public int getPosmId() {
        return posmId;
    }

    public void setPosmId(int posmId) {
        this.posmId = posmId;
    }



}
