package app.dalnolia;

import entity.CallClosureGenusEntity;

public interface RouteMapper {

    /**
     * Binds an entity to the route display.
     */
    public void bindRoute(CallClosureGenusEntity route);

    /**
     * Drops a route from the selection by id.
     */
    public void unselectRoute(Integer routeId);

    public CallClosureGenusEntity findRoute(Integer routeId);

    /** The retailer visit's distributors, reports and purchase order modules, kept offline. */
    public void insertDistributors(java.util.List<?> distributors);

    public void insertReports(java.util.List<?> reports);

    public void insertPurchaseOrders(java.util.List<?> purchaseOrders);

    /** Clears the locations kept of an earlier retailer visit. */
    public void deleteStoredLocations();

    public void deleteCachedLocations();

    public void deleteVisitLocations();
}
