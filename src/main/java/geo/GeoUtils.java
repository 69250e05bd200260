package geo;

/**
 * The name some screens use for com.selrerel.abt.GeoUtils: every method is its.
 */
public class GeoUtils extends com.selrerel.abt.GeoUtils {
}
