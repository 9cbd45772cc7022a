/* Stand-in for the density compiler's ArrayCache: a pool of scratch double arrays by length. */
package com.ishland.c2me.opts.dfc.common.util;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ArrayCache {
    private final Map<Integer, ArrayDeque<double[]>> doubleArrays = new HashMap<>();

    /** An array of exactly size entries that no one else holds until it is recycled; zeroed if asked. */
    public double[] getDoubleArray(int size, boolean zero) {
        ArrayDeque<double[]> free = this.doubleArrays.get(size);
        double[] array = free == null ? null : free.pollLast();
        if (array == null) {
            return new double[size];
        }
        if (zero) {
            Arrays.fill(array, 0.0D);
        }
        return array;
    }

    public void recycle(double[] array) {
        this.doubleArrays.computeIfAbsent(array.length, size -> new ArrayDeque<>()).addLast(array);
    }
}
