/*
 * Interpolates a 2D point over an input range divided by knots. Each segment between neighbouring
 * knots is either a straight line or a quarter ellipse, traversed at constant speed through an
 * arc-length lookup table. The constructor turns per-segment modes into SplineSegment objects.
 * Evaluation finds the first segment whose end knot is at or past the input, updates that
 * segment's cached angle, and reads its point or velocity. While clampInput is true, inputs
 * outside the knot range are extrapolated linearly along the end tangent; otherwise they are
 * clamped.
 */
package math.spline;

import java.util.Arrays;

public class SplineInterpolator extends Interpolator {

    private final double[] knots;
    private boolean clampInput = true;

    /**
     * One entry per gap between knots, so knots needs at least two entries; every evaluate method
     * indexes segments[0].
     */
    SplineSegment[] segments;

    /**
     * Expects knots in increasing order, mode with at least knots.length - 1 entries, and values
     * with one row per knot holding two coordinates at [0] and [1].
     */
    public SplineInterpolator(int[] mode, double knots[], double[][] values) {
        this.knots = knots;
        segments = new SplineSegment[knots.length - 1];
        // segment type: 1 = reversed arc, 2 = arc, 3 = linear; mode 3 alternates the arc direction
        int prevMode = 1;
        int m = 1;

        for (int i = 0; i < segments.length; i++) {
            // A mode outside 0..3 keeps the previous segment's type. Mode 0 leaves prevMode alone,
            // so modes [3, 3, 0, 3] give types 2, 1, 3, 2.
            switch (mode[i]) {
                case 0:
                    m = 3;
                    break;
                case 1:
                    prevMode = m = 1;
                    break;
                case 2:
                    prevMode = m = 2;
                    break;
                case 3:
                    m = prevMode == 1 ? 2 : 1;
                    prevMode = m;
                    break;
            }

            final int i1 = i + 1;
            segments[i] = new SplineSegment(m, knots[i], knots[i1], values[i][0], values[i][1], values[i1][0], values[i1][1]);
        }
    }


    /**
     * Returns the first coordinate when mTmpValuesOut is 0, and the second for any other value. A
     * NaN input fails every comparison and falls through to the NaN return.
     */
    @Override
    public double evaluate(double v, int mTmpValuesOut) {

        if (clampInput) {
            // Before the first knot, the value continues along the start tangent. For example, a
            // straight first segment from 0 to 2 over knots 0..1 gives 0 + (-0.5) * 2 = -1 at v =
            // -0.5.
            if (v < segments[0].x0) {
                double start = segments[0].x0;

                double diff = v - segments[0].x0;
                // Arc segments need updateTrig before getStartX, getStartY or the slopes, because
                // those read the cached sine and cosine.
                if (!segments[0].linear) {
                    segments[0].updateTrig(start);

                    if (mTmpValuesOut == 0) {
                        return segments[0].getStartX() + diff * segments[0].slopeX();
                    } else {
                        return segments[0].getStartY() + diff * segments[0].slopeY();
                    }
                }

                if (mTmpValuesOut == 0) {
                    return segments[0].getX(start) + diff * segments[0].getConstantX(start);
                } else {
                    return segments[0].getY(start) + diff * segments[0].getConstantY(start);
                }
            } else if (v > segments[segments.length - 1].x1) {
                int last = segments.length - 1;
                double end = segments[segments.length - 1].x1;
                double onEndDiff = v - end;
                if (!segments[last].linear) {
                    segments[last].updateTrig(end);

                    if (mTmpValuesOut == 0) {
                        return segments[last].getStartX() + onEndDiff * segments[last].slopeX();
                    } else {
                        return segments[last].getStartY() + onEndDiff * segments[last].slopeY();
                    }
                }
                if (mTmpValuesOut == 0) {
                    return segments[last].getX(end) + onEndDiff * segments[last].getConstantX(end);
                } else {
                    return segments[last].getY(end) + onEndDiff * segments[last].getConstantY(end);
                }
            }
        } else {
            if (v < segments[0].x0) {
                v = segments[0].x0;
            } else if (v > segments[segments.length - 1].x1) {
                v = segments[segments.length - 1].x1;
            }
        }

        // A value equal to a shared knot belongs to the earlier segment because the test is <=.
        for (int i = 0; i < segments.length; i++) {

            if (v <= segments[i].x1) {
                if (segments[i].linear) {
                    if (mTmpValuesOut == 0) {
                        return segments[i].getX(v);
                    } else {
                        return segments[i].getY(v);
                    }
                }
                segments[i].updateTrig(v);
                if (mTmpValuesOut == 0) {
                    return segments[i].getStartX();
                } else {
                    return segments[i].getStartY();
                }
            }
        }

        return Double.NaN;
    }

    /**
     * Writes the first coordinate to trajectories[0] and the second to trajectories[1], with the
     * same extrapolation and search as evaluate; the array needs at least two slots. A NaN input
     * leaves the array untouched.
     */
    @Override
    public void evaluateWithDerivative(double x, double[] trajectories) {
        if (clampInput) {
            if (x < segments[0].x0) {
                double start = segments[0].x0;

                double diff = x - segments[0].x0;
                if (segments[0].linear) {
                    trajectories[0] = segments[0].getX(start) + diff * segments[0].getConstantX(start);
                    trajectories[1] = segments[0].getY(start) + diff * segments[0].getConstantY(start);
                } else {
                    segments[0].updateTrig(start);
                    trajectories[0] = segments[0].getStartX() + diff * segments[0].slopeX();
                    trajectories[1] = segments[0].getStartY() + diff * segments[0].slopeY();

                }
                return;
            } else if (x > segments[segments.length - 1].x1) {
                double end = segments[segments.length - 1].x1;

                double diff = x - end;

                int last = segments.length - 1;
                if (segments[last].linear) {
                    trajectories[0] = segments[last].getX(end) + diff * segments[last].getConstantX(end);
                    trajectories[1] = segments[last].getY(end) + diff * segments[last].getConstantY(end);
                } else {
                    // Passing x instead of the end knot still lands on the end angle, because
                    // lookupArc clamps the fraction. An unreversed segment gives a fraction above
                    // 1 and a reversed one gives a negative fraction; both map to the segment's
                    // end point.
                    segments[last].updateTrig(x);
                    trajectories[0] = segments[last].getStartX() + diff * segments[last].slopeX();
                    trajectories[1] = segments[last].getStartY() + diff * segments[last].slopeY();

                }
                return;
            }
        } else {
            if (x < segments[0].x0) {
                x = segments[0].x0;
            }

            if (x > segments[segments.length - 1].x1) {
                x = segments[segments.length - 1].x1;
            }
        }

        for (int i = 0; i < segments.length; i++) {
            if (x <= segments[i].x1) {
                if (segments[i].linear) {
                    trajectories[0] = segments[i].getX(x);
                    trajectories[1] = segments[i].getY(x);
                    return;
                }
                segments[i].updateTrig(x);
                trajectories[0] = segments[i].getStartX();
                trajectories[1] = segments[i].getStartY();
                return;
            }
        }
    }

    /**
     * Same computation as evaluateWithDerivative, narrowed to float only when each coordinate is
     * stored.
     */
    @Override
    public void evaluateFloat(double x, float[] trajectories) {
        if (clampInput) {
            if (x < segments[0].x0) {
                double start = segments[0].x0;

                double diff = x - segments[0].x0;
                if (segments[0].linear) {
                    trajectories[0] = (float) (segments[0].getX(start) + diff * segments[0].getConstantX(start));
                    trajectories[1] = (float) (segments[0].getY(start) + diff * segments[0].getConstantY(start));
                } else {
                    segments[0].updateTrig(start);
                    trajectories[0] = (float) (segments[0].getStartX() + diff * segments[0].slopeX());
                    trajectories[1] = (float) (segments[0].getStartY() + diff * segments[0].slopeY());

                }
                return;
            } else if (x > segments[segments.length - 1].x1) {
                double end = segments[segments.length - 1].x1;

                double diff = x - end;

                int last = segments.length - 1;
                if (segments[last].linear) {
                    trajectories[0] = (float) (segments[last].getX(end) + diff * segments[last].getConstantX(end));
                    trajectories[1] = (float) (segments[last].getY(end) + diff * segments[last].getConstantY(end));
                } else {
                    segments[last].updateTrig(x);
                    trajectories[0] = (float) (segments[last].getStartX() + diff * segments[last].slopeX());
                    trajectories[1] = (float) (segments[last].getStartY() + diff * segments[last].slopeY());

                }
                return;
            }
        } else {
            if (x < segments[0].x0) {
                x = segments[0].x0;
            } else if (x > segments[segments.length - 1].x1) {
                x = segments[segments.length - 1].x1;
            }
        }

        for (int i = 0; i < segments.length; i++) {
            if (x <= segments[i].x1) {
                if (segments[i].linear) {
                    trajectories[0] = (float) segments[i].getX(x);
                    trajectories[1] = (float) segments[i].getY(x);
                    return;
                }
                segments[i].updateTrig(x);
                trajectories[0] = (float) segments[i].getStartX();
                trajectories[1] = (float) segments[i].getStartY();
                return;
            }
        }
    }

    /**
     * Writes the velocity of both coordinates. It always clamps, so outside the knot range it
     * reports the end segment's tangent, which matches the slope used for extrapolation.
     */
    @Override
    public void evaluateTangent(double x, double[] trajectories) {
        if (x < segments[0].x0) {
            x = segments[0].x0;
        } else if (x > segments[segments.length - 1].x1) {
            x = segments[segments.length - 1].x1;
        }
        for (int i = 0; i < segments.length; i++) {
            if (x <= segments[i].x1) {
                if (segments[i].linear) {
                    trajectories[0] = segments[i].getConstantX(x);
                    trajectories[1] = segments[i].getConstantY(x);
                    return;
                }
                segments[i].updateTrig(x);
                trajectories[0] = segments[i].slopeX();
                trajectories[1] = segments[i].slopeY();
                return;
            }
        }
    }

    /**
     * Returns the same array the constructor received; the segments already copied its values, so
     * later changes to it do not reach them.
     */
    @Override
    public double[] getKnots() {
        return knots;
    }

    private static class SplineSegment {
        /**
         * Static scratch shared by every segment: buildLookupTable fills and normalizes it, and
         * only each segment's lookupTable keeps the result. Its 91 entries give one sample per
         * degree of the quarter turn.
         */
        private static double[] arcLengths = new double[91];
        /**
         * sinTheta and cosTheta hold the angle from the last updateTrig call. invWidth is 1 / (x1
         * - x0), so equal neighbouring knots make it infinite.
         */
        double x0, x1, invWidth, sinTheta, cosTheta, startY, endY;
        boolean linear = false;
        double[] lookupTable;
        private boolean reversed;
        private double arcScale, constantX, constantY;
        double arcLength, dirX, dirY, y0, y1;

        /**
         * Parameters arrive as the first and second coordinate at x0, then at x1. A change below
         * 0.001 in either coordinate forces a straight line even for an arc type, for example from
         * (0, 0) to (0.0005, 2).
         */
        SplineSegment(int type, double x0, double x1, double y0, double startY, double y1, double endY) {
            reversed = type == 1;
            this.x0 = x0;
            this.x1 = x1;
            invWidth = 1 / (x1 - x0);

            if (3 == type) {
                linear = true;
            }
            double yDiff = y1 - y0;
            double xDiff = endY - startY;

            if (linear || Math.abs(yDiff) < 0.001 || Math.abs(xDiff) < 0.001) {
                linear = true;
                this.y0 = y0;
                this.y1 = y1;
                this.startY = startY;
                this.endY = endY;
                arcLength = Math.hypot(xDiff, yDiff);
                arcScale = arcLength * invWidth;
                // On a straight segment, constantX and constantY are rates of change per unit
                // input; for example, a rise of 2 over a knot gap of 0.5 gives 4.
                constantX = yDiff / (this.x1 - this.x0);
                constantY = xDiff / (this.x1 - this.x0);
                return;
            }
            lookupTable = new double[101];
            // The ellipse is centred at (y0, endY) when unreversed and at (y1, startY) when
            // reversed. As θ goes from 0 to π/2, centre + (dirX sinθ, dirY cosθ) runs from the
            // start point to the end point, or the other way round when reversed.
            dirX = (reversed ? -1 : 1) * (yDiff);
            dirY = (!reversed ? -1 : 1) * (xDiff);
            constantX = reversed ? y1 : y0;
            constantY = reversed ? startY : endY;
            buildLookupTable(y0, startY, y1, endY);
            // buildLookupTable has just set arcLength, so arcScale is the constant speed along the
            // arc per unit input.
            arcScale = arcLength * invWidth;
        }

        /**
         * Samples the quarter ellipse at each degree, sums chord lengths into arcLengths and
         * normalizes them to 0..1. It then inverts that map, so lookupTable[i] is the angle
         * fraction at which i percent of the arc length is reached. The sign of the local xDiff
         * does not matter because only lengths are used.
         */
        private void buildLookupTable(double y0, double startY, double y1, double endY) {
            double yDiff = y1 - y0;
            double xDiff = startY - endY;
            double arcPx = 0;
            double pX = 0;
            double pY = 0;
            for (int i = 0; i < arcLengths.length; i++) {

                double angle = Math.toRadians(i * 90.0 / (arcLengths.length - 1));

                double sinTheta = Math.sin(angle);
                double cosTheta = Math.cos(angle);
                double px = sinTheta * yDiff;
                double py = cosTheta * xDiff;

                if (i > 0) {
                    double dx = px - pX;
                    double dy = py - pY;
                    arcPx += Math.hypot(dx, dy);

                    arcLengths[i] = arcPx;
                }
                pX = px;
                pY = py;
            }
            arcLength = arcPx;
            for (int i = 0; i < arcLengths.length; i++) {
                arcLengths[i] /= arcPx;
            }
            for (int i = 0; i < lookupTable.length; i++) {
                double percent = i / (double) (lookupTable.length - 1);
                // arcLengths never decreases, as binarySearch requires. On a miss, -pos - 2 is the
                // sample just below percent. For example, 0.5 lying between sample 40 (0.48) and
                // sample 41 (0.51) gives t ≈ 0.667 and an angle fraction of 40.667 / 90 ≈ 0.452.
                int pos = Arrays.binarySearch(arcLengths, percent);
                if (pos >= 0) {
                    lookupTable[i] = pos / (double) (arcLengths.length - 1);
                } else if (pos == -1) {
                    lookupTable[i] = 0;
                } else {
                    int p = -pos - 2;
                    double len = arcLengths.length - 1;
                    double t = (percent - arcLengths[p]) / (arcLengths[p + 1] - arcLengths[p]);
                    lookupTable[i] = (p + t) / len;
                }
            }

        }

        /**
         * (dirX cosθ, -dirY sinθ) is the derivative of the arc position with respect to θ,
         * rescaled to length arcScale so the speed stays constant. Reversed arcs negate it because
         * θ falls as the input rises.
         */
        double slopeX() {
            double dx = dirX * cosTheta;
            double dy = -dirY * sinTheta;
            double norm = arcScale / Math.hypot(dx, dy);
            return (reversed ? -dx : dx) * norm;
        }

        double slopeY() {
            double dx = dirX * cosTheta;
            double dy = -dirY * sinTheta;

            double norm = arcScale / Math.hypot(dx, dy);
            return (reversed ? -dy : dy) * norm;
        }

        /**
         * Ignores its argument. It is a rate only on straight segments, since on arcs the field
         * holds a centre coordinate; callers in this class use it only for straight segments.
         */
        public double getConstantX(double x) {
            return constantX;
        }

        public double getConstantY(double x) {
            return constantY;
        }

        public double getX(double x) {
            return y0 + (x - x0) * invWidth * (y1 - y0);
        }

        public double getY(double x) {
            return startY + (x - x0) * invWidth * (endY - startY);
        }

        double getStartX() {
            return constantX + dirX * sinTheta;
        }

        double getStartY() {
            return constantY + dirY * cosTheta;
        }

        /**
         * Maps a fraction of arc length to a fraction of the quarter turn, clamped to 0..1 and
         * interpolated linearly. Since v < 1 here, ip + 1 stays within the 101 entries; for
         * example, v = 0.255 blends entries 25 and 26 equally.
         */
        double lookupArc(double v) {
            if (v <= 0) {
                return 0;
            }
            if (v >= 1) {
                return 1;
            }
            double p = v * (lookupTable.length - 1);
            int ip = (int) p;
            return lookupTable[ip] + (p - ip) * (lookupTable[ip + 1] - lookupTable[ip]);
        }

        /**
         * Reversed segments measure the input back from x1, so θ = 0 falls at the end knot. The
         * angle comes from arc length rather than raw input, which keeps the speed even.
         */
        void updateTrig(double time) {
            if (reversed) {
                time = x1 - time;
            } else {
                time = time - x0;
            }
            double angle = lookupArc(time * invWidth) * Math.PI / 2;

            sinTheta = Math.sin(angle);
            cosTheta = Math.cos(angle);
        }
    }
}
