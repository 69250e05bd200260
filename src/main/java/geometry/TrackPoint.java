/*
 * Holds one timed 2D point and gives the speed from another point as straight-line distance over
 * the timestamp difference.
 */
package geometry;

public class TrackPoint {
    public final float x, y;
    public final long timestamp;

    public TrackPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    private float distanceTo(TrackPoint other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2));
    }

    public float speedTo(TrackPoint other) {
        float distance = distanceTo(other);
        long timeDiff = timestamp - other.timestamp;
        // For example, distance 5 over 10 time units gives 0.5; the sign follows which point is
        // later.
        return distance / timeDiff;
    }
}
