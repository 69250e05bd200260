package app.dalnolia;

import entity.TravelPlannerEntity;

import java.util.List;

/**
 * Data access for trip records, keyed by travelId for updates.
 */
public interface TravelPlannerDao {

    List<TravelPlannerEntity> getAll();

    // The first value is stored as the amount, the second as the end km.
    void updateEndKm(Double totalTripCost, Double endKm, String endkmPhoto, int travelID);

    void insert(TravelPlannerEntity travelPlannerEntity);

    public void delete();

}
