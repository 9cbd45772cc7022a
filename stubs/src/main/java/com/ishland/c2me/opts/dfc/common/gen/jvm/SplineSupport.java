/* Stand-in for the density compiler's SplineSupport: segment search over spline locations and the linear extension past the ends. */
package com.ishland.c2me.opts.dfc.common.gen.jvm;

public final class SplineSupport {
    private SplineSupport() {
    }

    /**
     * The index i with locations[i] <= point < locations[i + 1]; -1 before the first location and the
     * last index at or after the last one. The locations are sorted ascending.
     */
    public static int findRangeForLocation(float[] locations, float point) {
        int low = 0;
        int high = locations.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (point < locations[mid]) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        return low - 1;
    }

    /** Extends the spline linearly from location index with its value and derivative. */
    public static float sampleOutsideRange(float point, float[] locations, float value, float[] derivatives, int index) {
        return value + derivatives[index] * (point - locations[index]);
    }
}
