/*
 * Extends the basic brand entry with category details and a nested list of category-mapping
 * records, all decoded by Gson through their @SerializedName keys. Because this is a subclass,
 * Gson also fills the inherited brandId, brandName and imagePath, so one JSON object supplies both
 * levels. Unlike the parent, the fields are private with getters and setters, so code can adjust
 * an entry after decoding. Every field declared here is a String, ids and uploadTime included.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerBrandsNewListModel extends RetailerBrandsListModel{

    @Expose
    @SerializedName("adminId")
    private String adminId;

    @Expose
    @SerializedName("categoryId")
    private String categoryId;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    /**
     * categoryIds is one String, kept apart from categoryId; this class neither splits nor parses
     * it.
     */
    @Expose
    @SerializedName("categoryIds")
    private String categoryIds;

    /**
     * Typed String here, while RetailerCategoriesListModel types its uploadTime as Long, so the
     * same key is held in a different Java type in each class.
     */
    @Expose
    @SerializedName("uploadTime")
    private String uploadTime;

    public String getAdminId() {
        return adminId;
    }

    public List<BrandsCategoriesMapping> getBrandsCategoriesMapping() {
        return brandsCategoriesMapping;
    }

    /**
     * Declared among the methods but mapped like the other fields, since field position has no
     * effect on Gson; it is null until the JSON supplies the array or setBrandsCategoriesMapping
     * is called.
     */
    @Expose
    @SerializedName("brandsCategoriesMapping")
    private List<BrandsCategoriesMapping> brandsCategoriesMapping = null;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setBrandsCategoriesMapping(List<BrandsCategoriesMapping> brandsCategoriesMapping) {
        this.brandsCategoriesMapping = brandsCategoriesMapping;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * A non-static inner class, so any instance created with new in Java code needs an enclosing
     * RetailerBrandsNewListModel; all of its values, id and status included, are kept as Strings.
     */
    public class BrandsCategoriesMapping {

        @Expose
        @SerializedName("addTime")
        private String addTime;

        @Expose
        @SerializedName("categoryId")
        private String categoryId;

        @Expose
        @SerializedName("categoryName")
        private String categoryName;

        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("status")
        private String status;

        public String getAddTime() {
            return addTime;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
