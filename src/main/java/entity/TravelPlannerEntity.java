/*
 * A mutable holder for one trip: the row id, a travel id, the mode, the start and end odometer
 * readings with a photo path for each, the destination and an amount. Each column has one private
 * field with a plain getter and setter, and nothing is checked or derived: amount is stored as
 * given and is never computed from endKM minus startKM. The accessors at the end add no state of
 * their own. Each forwards to the primary accessor, so both names read and write the same field.
 */
package entity;

/**
 * One trip of the travel planner, a row of the Room table TravelPlannerEntity (the columns the
 * generated TravelPlannerDaoImpl writes and reads). The travel-plan screen reaches the same
 * columns under its own names: type is travelId, startKm / endKm, toLocation is destination,
 * mode is travelMode, startImagePath / endImagePath are the km photos.
 */
public class TravelPlannerEntity {
    /**
     * Stays 0 until setId is called, because an int field defaults to 0.
     */
    private int id;
    private int travelId;
    private String travelMode;
    /**
     * Stored as given: nothing here checks that endKM is at least startKM, or that either reading
     * is positive.
     */
    private double startKM;
    private String destination;
    /**
     * Holds a path as a string, and it stays null until a setter stores one.
     */
    private String startKMPhoto;
    private double endKM;
    private double amount;
    private String endKMPhoto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTravelId() {
        return travelId;
    }

    public void setTravelId(int travelId) {
        this.travelId = travelId;
    }

    public String getTravelMode() {
        return travelMode;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }

    public double getStartKM() {
        return startKM;
    }

    public void setStartKM(double startKM) {
        this.startKM = startKM;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getStartKMPhoto() {
        return startKMPhoto;
    }

    public void setStartKMPhoto(String startKMPhoto) {
        this.startKMPhoto = startKMPhoto;
    }

    public double getEndKM() {
        return endKM;
    }

    public void setEndKM(double endKM) {
        this.endKM = endKM;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getEndKMPhoto() {
        return endKMPhoto;
    }

    public void setEndKMPhoto(String endKMPhoto) {
        this.endKMPhoto = endKMPhoto;
    }

    // The travel-plan screen's names for the same columns.

    public void setType(int type) {
        // There is no separate type field: this writes travelId, so setType and setTravelId
        // overwrite each other.
        setTravelId(type);
    }

    public double getStartKm() {
        // Reads the same field that getStartKM reads, so a value stored under either name reads
        // back the same under both.
        return getStartKM();
    }

    public void setStartKm(double startKm) {
        setStartKM(startKm);
    }

    public double getEndKm() {
        return getEndKM();
    }

    public String getToLocation() {
        return getDestination();
    }

    public void setToLocation(String toLocation) {
        setDestination(toLocation);
    }

    public String getMode() {
        return getTravelMode();
    }

    public void setMode(String mode) {
        setTravelMode(mode);
    }

    public String getStartImagePath() {
        return getStartKMPhoto();
    }

    public void setStartImagePath(String startImagePath) {
        setStartKMPhoto(startImagePath);
    }

    public String getEndImagePath() {
        return getEndKMPhoto();
    }
}
