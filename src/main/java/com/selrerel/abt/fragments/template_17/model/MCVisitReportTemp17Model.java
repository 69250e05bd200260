/*
 * Carries one visit report as a Gson data object: fifty-one exposed fields, each mapped to a fixed
 * JSON key, and each with a getter and a setter. Ten groups, from front signage to framed stands,
 * each get four fields: an is_ flag, a remarks string, a has_ image flag and a count. After these
 * come location, report metadata and a list of MCVisitReportImagesModel entries. An instance is
 * filled either in one call to the positional constructor or field by field through setters, and
 * no method checks or derives a value, so what is stored is exactly what was passed.
 */
package com.selrerel.abt.fragments.template_17.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No equals, hashCode or toString is defined, so two reports with equal field values still compare
 * unequal and print as the default object string.
 */
public class MCVisitReportTemp17Model {
    /**
     * Serialized as a JSON array under reportImages; it starts null, and Gson by default leaves
     * null fields out of its output, so the key is absent until a list is set.
     */
    @Expose
    @SerializedName("reportImages")
    private List<MCVisitReportImagesModel > reportImages = null;
    /**
     * outletId and mcId are strings, not numbers, so they go into JSON as quoted text exactly as
     * given.
     */
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("mcId")
    private String mcId;
    /**
     * First of the ten is_ fields, one per group; they are boxed Integer, so a field never set
     * stays null, and nothing here limits which integer values they hold.
     */
    @Expose
    @SerializedName("is_FrontSignage")
    private Integer isFrontSignage;
    @Expose
    @SerializedName("is_InsideBranding")
    private Integer isInsideBranding;
    @Expose
    @SerializedName("is_Fixtures")
    private Integer isFixtures;
    @Expose
    @SerializedName("is_Dangler")
    private Integer isDangler;
    @Expose
    @SerializedName("is_Posters")
    private Integer isPosters;
    @Expose
    @SerializedName("is_Buntings")
    private Integer isBuntings;
    @Expose
    @SerializedName("is_Fliers")
    private Integer isFliers;
    @Expose
    @SerializedName("is_Leaflet")
    private Integer isLeaflet;
    @Expose
    @SerializedName("is_DeskFrames")
    private Integer isDeskFrames;
    @Expose
    @SerializedName("is_FramedStands")
    private Integer isFramedStands;
    /**
     * Ten free-text remarks, one per group, in the same order as the is_ fields. Because the JSON
     * key comes from SerializedName, a Java field can be renamed without changing the JSON, but
     * editing the quoted string changes the key on the wire.
     */
    @Expose
    @SerializedName("fsRemarks")
    private String fsRemarks;
    @Expose
    @SerializedName("ibRemarks")
    private String ibRemarks;
    @Expose
    @SerializedName("fixtureRemarks")
    private String fixtureRemarks;
    @Expose
    @SerializedName("danglerRemarks")
    private String danglerRemarks;
    @Expose
    @SerializedName("postersRemarks")
    private String postersRemarks;
    @Expose
    @SerializedName("buntingsRemarks")
    private String buntingsRemarks;
    @Expose
    @SerializedName("fliersRemarks")
    private String fliersRemarks;
    @Expose
    @SerializedName("leafletRemarks")
    private String leafletRemarks;
    @Expose
    @SerializedName("deskFramesRemarks")
    private String deskFramesRemarks;
    @Expose
    @SerializedName("frameStandRemarks")
    private String frameStandRemarks;
    /**
     * One has_ image field per group; they are set independently of reportImages, so nothing in
     * this class keeps them consistent with the entries actually in that list.
     */
    @Expose
    @SerializedName("has_FsImage")
    private Integer hasFsImage;

    @Expose
    @SerializedName("has_IbImage")
    private Integer hasIbImage;
    @Expose
    @SerializedName("has_FixtureImage")
    private Integer hasFixtureImage;
    @Expose
    @SerializedName("has_DanglerImage")
    private Integer hasDanglerImage;
    @Expose
    @SerializedName("has_PostersImage")
    private Integer hasPostersImage;
    @Expose
    @SerializedName("has_BuntingsImage")
    private Integer hasBuntingsImage;
    @Expose
    @SerializedName("has_FliersImage")
    private Integer hasFliersImage;
    @Expose
    @SerializedName("has_LeafletImage")
    private Integer hasLeafletImage;
    @Expose
    @SerializedName("has_DeskFramesImage")
    private Integer hasDeskFramesImage;
    @Expose
    @SerializedName("has_FramedStandImage")
    private Integer hasFramedStandImage;
    /**
     * Ten counts, one per group; the third is keyed fixturesConditionCount and is a different key
     * from the separate fixtureCondition field further down.
     */
    @Expose
    @SerializedName("frontSignageCount")
    private Integer  frontSignageCount;
    @Expose
    @SerializedName("insideBrandingCount")
    private Integer  insideBrandingCount;
    @Expose
    @SerializedName("fixturesConditionCount")
    private Integer  fixturesConditionCount;
    @Expose
    @SerializedName("danglerCount")
    private Integer  danglerCount;
    @Expose
    @SerializedName("postersCount")
    private Integer  postersCount;
    @Expose
    @SerializedName("buntingsCount")
    private Integer  buntingsCount;
    @Expose
    @SerializedName("fliersCount")
    private Integer  fliersCount;
    @Expose
    @SerializedName("leafletCount")
    private Integer leafletCount;
    @Expose
    @SerializedName("deskFramesCount")
    private Integer deskFramesCount;
    @Expose
    @SerializedName("framedStandsCount")
    private Integer framedStandsCount;
    /**
     * Gson reads and writes this value only under the key langitude, spelled exactly as in the
     * annotation; as a boxed Double it stays null when the key is absent.
     */
    @Expose
    @SerializedName("langitude")
    private Double  langitude;
    /**
     * Boxed Double; if incoming JSON lacks the key it stays null, and unboxing that null into a
     * double throws NullPointerException.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    /**
     * Kept as a string; no date parsing or format check happens in this class, so the text passes
     * through unchanged.
     */
    @Expose
    @SerializedName("reportDateValue")
    private String  reportDateValue;
    /**
     * Report-level remark, separate from the ten per-group remarks above.
     */
    @Expose
    @SerializedName("dcRemarks")
    private String dcRemarks;
    /**
     * Stored as given; this class does not check which integer codes are allowed here or in
     * fixtureCondition.
     */
    @Expose
    @SerializedName("reportType")
    private Integer reportType;
    @Expose
    @SerializedName("fixtureCondition")
    private Integer fixtureCondition;
    /**
     * appVersion and imei are plain strings set by whoever builds the report and are serialized
     * like any other field.
     */
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * Leaves all fifty-one fields null, including reportImages; Gson can create an instance
     * through it and then sets only the keys present in the JSON.
     */
    public MCVisitReportTemp17Model() {
    }

    /**
     * Positional constructor with one argument per field. The order follows the field
     * declarations, except that reportImages comes last instead of first. Many neighbouring
     * parameters share a type, so swapping two of them still compiles and silently stores values
     * in the wrong fields. For example, passing ibRemarks before fsRemarks sends each text under
     * the other's JSON key.
     */
    public MCVisitReportTemp17Model(String outletId, String mcId, Integer isFrontSignage,
                                    Integer isInsideBranding,
                                    Integer isFixtures, Integer isDangler, Integer isPosters,
                                    Integer isBuntings, Integer isFliers,
                                    Integer isLeaflet, Integer isDeskFrames, Integer isFramedStands,
                                    String fsRemarks, String ibRemarks,
                                    String fixtureRemarks, String danglerRemarks,
                                    String postersRemarks, String buntingsRemarks,
                                    String fliersRemarks, String leafletRemarks,
                                    String deskFramesRemarks, String frameStandRemarks,
                                    Integer hasFsImage, Integer hasIbImage, Integer hasFixtureImage,
                                    Integer hasDanglerImage, Integer hasPostersImage,
                                    Integer hasBuntingsImage, Integer hasFliersImage,
                                    Integer hasLeafletImage, Integer hasDeskFramesImage,
                                    Integer hasFramedStandImage, Integer frontSignageCount,
                                    Integer insideBrandingCount, Integer fixturesConditionCount,
                                    Integer danglerCount, Integer postersCount,
                                    Integer buntingsCount, Integer fliersCount,
                                    Integer leafletCount, Integer deskFramesCount,
                                    Integer framedStandsCount, Double langitude,
                                    Double latitude, String reportDateValue,
                                    String dcRemarks, Integer reportType,
                                    Integer fixtureCondition, String appVersion,
                                    String imei, List<MCVisitReportImagesModel> reportImages) {
        // Assignments copy references only; the list passed as reportImages is stored as is, so
        // later changes the caller makes to that list show up in this report.
        this.outletId = outletId;
        this.mcId = mcId;
        this.isFrontSignage = isFrontSignage;
        this.isInsideBranding = isInsideBranding;
        this.isFixtures = isFixtures;
        this.isDangler = isDangler;
        this.isPosters = isPosters;
        this.isBuntings = isBuntings;
        this.isFliers = isFliers;
        this.isLeaflet = isLeaflet;
        this.isDeskFrames = isDeskFrames;
        this.isFramedStands = isFramedStands;
        this.fsRemarks = fsRemarks;
        this.ibRemarks = ibRemarks;
        this.fixtureRemarks = fixtureRemarks;
        this.danglerRemarks = danglerRemarks;
        this.postersRemarks = postersRemarks;
        this.buntingsRemarks = buntingsRemarks;
        this.fliersRemarks = fliersRemarks;
        this.leafletRemarks = leafletRemarks;
        this.deskFramesRemarks = deskFramesRemarks;
        this.frameStandRemarks = frameStandRemarks;
        this.hasFsImage = hasFsImage;
        this.hasIbImage = hasIbImage;
        this.hasFixtureImage = hasFixtureImage;
        this.hasDanglerImage = hasDanglerImage;
        this.hasPostersImage = hasPostersImage;
        this.hasBuntingsImage = hasBuntingsImage;
        this.hasFliersImage = hasFliersImage;
        this.hasLeafletImage = hasLeafletImage;
        this.hasDeskFramesImage = hasDeskFramesImage;
        this.hasFramedStandImage = hasFramedStandImage;
        this.frontSignageCount = frontSignageCount;
        this.insideBrandingCount = insideBrandingCount;
        this.fixturesConditionCount = fixturesConditionCount;
        this.danglerCount = danglerCount;
        this.postersCount = postersCount;
        this.buntingsCount = buntingsCount;
        this.fliersCount = fliersCount;
        this.leafletCount = leafletCount;
        this.deskFramesCount = deskFramesCount;
        this.framedStandsCount = framedStandsCount;
        this.langitude = langitude;
        this.latitude = latitude;
        this.reportDateValue = reportDateValue;
        this.dcRemarks = dcRemarks;
        this.reportType = reportType;
        this.fixtureCondition = fixtureCondition;
        this.appVersion = appVersion;
        this.imei = imei;
        this.reportImages = reportImages;
    }


    /**
     * Getters return fields as stored; every field is a boxed number or a reference, so any getter
     * can return null, and assigning an Integer or Double result to int or double throws
     * NullPointerException when it is null.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBuntingsCount() {
        return buntingsCount;
    }

    public String getBuntingsRemarks() {
        return buntingsRemarks;
    }

    public Integer getDanglerCount() {
        return danglerCount;
    }

    public String getDanglerRemarks() {
        return danglerRemarks;
    }

    public String getDcRemarks() {
        return dcRemarks;
    }

    public Integer getDeskFramesCount() {
        return deskFramesCount;
    }

    public String getDeskFramesRemarks() {
        return deskFramesRemarks;
    }

    /**
     * Returns the fixtureCondition code, not fixturesConditionCount; the two names differ only
     * slightly, so check which one a caller needs.
     */
    public Integer getFixtureCondition() {
        return fixtureCondition;
    }

    public String getFixtureRemarks() {
        return fixtureRemarks;
    }

    public Integer getFixturesConditionCount() {
        return fixturesConditionCount;
    }

    public Integer getFliersCount() {
        return fliersCount;
    }

    public String getFliersRemarks() {
        return fliersRemarks;
    }

    public String getFrameStandRemarks() {
        return frameStandRemarks;
    }

    public Integer getFramedStandsCount() {
        return framedStandsCount;
    }

    public Integer getFrontSignageCount() {
        return frontSignageCount;
    }

    public String getFsRemarks() {
        return fsRemarks;
    }

    public Integer getHasBuntingsImage() {
        return hasBuntingsImage;
    }

    public Integer getHasDanglerImage() {
        return hasDanglerImage;
    }

    public Integer getHasDeskFramesImage() {
        return hasDeskFramesImage;
    }

    public Integer getHasFixtureImage() {
        return hasFixtureImage;
    }

    public Integer getHasFliersImage() {
        return hasFliersImage;
    }

    public Integer getHasFramedStandImage() {
        return hasFramedStandImage;
    }

    public Integer getHasFsImage() {
        return hasFsImage;
    }

    public Integer getHasIbImage() {
        return hasIbImage;
    }

    public Integer getHasLeafletImage() {
        return hasLeafletImage;
    }

    public Integer getHasPostersImage() {
        return hasPostersImage;
    }

    public String getIbRemarks() {
        return ibRemarks;
    }

    public String getImei() {
        return imei;
    }

    public Integer getInsideBrandingCount() {
        return insideBrandingCount;
    }

    public Integer getIsBuntings() {
        return isBuntings;
    }

    public Integer getIsDangler() {
        return isDangler;
    }

    public Integer getIsDeskFrames() {
        return isDeskFrames;
    }

    public Integer getIsFixtures() {
        return isFixtures;
    }

    public Integer getIsFliers() {
        return isFliers;
    }

    public Integer getIsFramedStands() {
        return isFramedStands;
    }

    public Integer getIsFrontSignage() {
        return isFrontSignage;
    }

    public Integer getIsInsideBranding() {
        return isInsideBranding;
    }

    public Integer getIsLeaflet() {
        return isLeaflet;
    }

    public Integer getIsPosters() {
        return isPosters;
    }

    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLeafletCount() {
        return leafletCount;
    }

    public String getLeafletRemarks() {
        return leafletRemarks;
    }

    public String getMcId() {
        return mcId;
    }

    public String getOutletId() {
        return outletId;
    }

    public Integer getPostersCount() {
        return postersCount;
    }

    public String getPostersRemarks() {
        return postersRemarks;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes what this report serializes; may be null.
     */
    public List<MCVisitReportImagesModel> getReportImages() {
        return reportImages;
    }

    public Integer getReportType() {
        return reportType;
    }

    /**
     * Setters store values without checks; passing null clears a field, and Gson's default output
     * then omits its key.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuntingsCount(Integer buntingsCount) {
        this.buntingsCount = buntingsCount;
    }

    public void setBuntingsRemarks(String buntingsRemarks) {
        this.buntingsRemarks = buntingsRemarks;
    }

    public void setDanglerCount(Integer danglerCount) {
        this.danglerCount = danglerCount;
    }

    public void setDanglerRemarks(String danglerRemarks) {
        this.danglerRemarks = danglerRemarks;
    }

    public void setDcRemarks(String dcRemarks) {
        this.dcRemarks = dcRemarks;
    }

    public void setDeskFramesCount(Integer deskFramesCount) {
        this.deskFramesCount = deskFramesCount;
    }

    public void setDeskFramesRemarks(String deskFramesRemarks) {
        this.deskFramesRemarks = deskFramesRemarks;
    }

    public void setFixtureCondition(Integer fixtureCondition) {
        this.fixtureCondition = fixtureCondition;
    }

    public void setFixtureRemarks(String fixtureRemarks) {
        this.fixtureRemarks = fixtureRemarks;
    }

    public void setFixturesConditionCount(Integer fixturesConditionCount) {
        this.fixturesConditionCount = fixturesConditionCount;
    }

    public void setFliersCount(Integer fliersCount) {
        this.fliersCount = fliersCount;
    }

    public void setFliersRemarks(String fliersRemarks) {
        this.fliersRemarks = fliersRemarks;
    }

    public void setFrameStandRemarks(String frameStandRemarks) {
        this.frameStandRemarks = frameStandRemarks;
    }

    public void setFramedStandsCount(Integer framedStandsCount) {
        this.framedStandsCount = framedStandsCount;
    }

    public void setFrontSignageCount(Integer frontSignageCount) {
        this.frontSignageCount = frontSignageCount;
    }

    public void setFsRemarks(String fsRemarks) {
        this.fsRemarks = fsRemarks;
    }

    public void setHasBuntingsImage(Integer hasBuntingsImage) {
        this.hasBuntingsImage = hasBuntingsImage;
    }

    public void setHasDanglerImage(Integer hasDanglerImage) {
        this.hasDanglerImage = hasDanglerImage;
    }

    public void setHasDeskFramesImage(Integer hasDeskFramesImage) {
        this.hasDeskFramesImage = hasDeskFramesImage;
    }

    public void setHasFixtureImage(Integer hasFixtureImage) {
        this.hasFixtureImage = hasFixtureImage;
    }

    public void setHasFliersImage(Integer hasFliersImage) {
        this.hasFliersImage = hasFliersImage;
    }

    public void setHasFramedStandImage(Integer hasFramedStandImage) {
        this.hasFramedStandImage = hasFramedStandImage;
    }

    public void setHasFsImage(Integer hasFsImage) {
        this.hasFsImage = hasFsImage;
    }

    public void setHasIbImage(Integer hasIbImage) {
        this.hasIbImage = hasIbImage;
    }

    public void setHasLeafletImage(Integer hasLeafletImage) {
        this.hasLeafletImage = hasLeafletImage;
    }

    public void setHasPostersImage(Integer hasPostersImage) {
        this.hasPostersImage = hasPostersImage;
    }

    public void setIbRemarks(String ibRemarks) {
        this.ibRemarks = ibRemarks;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInsideBrandingCount(Integer insideBrandingCount) {
        this.insideBrandingCount = insideBrandingCount;
    }

    public void setIsBuntings(Integer isBuntings) {
        this.isBuntings = isBuntings;
    }

    public void setIsDangler(Integer isDangler) {
        this.isDangler = isDangler;
    }

    public void setIsDeskFrames(Integer isDeskFrames) {
        this.isDeskFrames = isDeskFrames;
    }

    public void setIsFixtures(Integer isFixtures) {
        this.isFixtures = isFixtures;
    }

    public void setIsFliers(Integer isFliers) {
        this.isFliers = isFliers;
    }

    public void setIsFramedStands(Integer isFramedStands) {
        this.isFramedStands = isFramedStands;
    }

    public void setIsFrontSignage(Integer isFrontSignage) {
        this.isFrontSignage = isFrontSignage;
    }

    public void setIsInsideBranding(Integer isInsideBranding) {
        this.isInsideBranding = isInsideBranding;
    }

    public void setIsLeaflet(Integer isLeaflet) {
        this.isLeaflet = isLeaflet;
    }

    public void setIsPosters(Integer isPosters) {
        this.isPosters = isPosters;
    }

    /**
     * No range check: any Double, including NaN or null, is stored. A NaN makes Gson's default
     * serializer throw, since it rejects special floating-point values unless configured to allow
     * them.
     */
    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLeafletCount(Integer leafletCount) {
        this.leafletCount = leafletCount;
    }

    public void setLeafletRemarks(String leafletRemarks) {
        this.leafletRemarks = leafletRemarks;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setPostersCount(Integer postersCount) {
        this.postersCount = postersCount;
    }

    public void setPostersRemarks(String postersRemarks) {
        this.postersRemarks = postersRemarks;
    }

    /**
     * Accepts any string; formatting the date is left to the caller.
     */
    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    /**
     * Stores the given list reference, replacing any earlier one; entries serialize in list order,
     * and passing null removes the key from Gson's default output.
     */
    public void setReportImages(List<MCVisitReportImagesModel> reportImages) {
        this.reportImages = reportImages;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }
}
