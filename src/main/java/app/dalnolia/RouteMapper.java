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
}
