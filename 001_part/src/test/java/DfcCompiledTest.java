/*
 * Builds 300 sample points, evaluates every slot set DfcHost lists one point at a time as the
 * reference, then checks that batched evaluation and an entry rebuilt from its own args give the
 * same values. Each slot set runs twice, with caches off and on. About one point in ten copies an
 * earlier point, so repeated coordinates occur both inside and across batches.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import org.junit.jupiter.api.Test;
import standin.host.DfcHost;

class DfcCompiledTest {
    /**
     * These sizes add up to 1+2+16+44+64+173 = 300, exactly n, so the batch loop ends at start 300
     * without reading past the array.
     */
    private static final int[] BATCHES = {1, 2, 16, 44, 64, 173};

    /**
     * Every compiled class, built by the host stand-in, gives the same values one point at a time and in
     * batches, with caches absent and present, and newInstance(getArgs()) gives those values again.
     */
    @Test
    void everyClassEvaluatesAlikeSingleBatchedAndRebuilt() throws Exception {
        Random random = new Random(42);
        int n = 300;
        int[] xs = new int[n];
        int[] ys = new int[n];
        int[] zs = new int[n];
        for (int i = 0; i < n; i++) {
            // Only when i % 10 == 9, which needs i >= 9, so nextInt(i) always gets a positive
            // bound; at i = 9 the point copies one of points 0 to 8.
            int from = i % 10 == 9 ? random.nextInt(i) : i;
            xs[i] = from == i ? random.nextInt(4000) - 2000 : xs[from];
            // y normally falls in [-64, 320]; when i % 20 == 3 it falls in the wider [-200, 499].
            ys[i] = from == i ? (i % 20 == 3 ? random.nextInt(700) - 200 : random.nextInt(385) - 64) : ys[from];
            zs[i] = from == i ? random.nextInt(4000) - 2000 : zs[from];
        }
        List<DfcHost.Slots> all = DfcHost.slots();
        // The run expects exactly 31 slot sets; a change in that count fails here before any
        // values are compared.
        assertEquals(31, all.size());
        for (DfcHost.Slots slots : all) {
            for (boolean caches : new boolean[] {false, true}) {
                String what = slots.className() + (caches ? " with caches" : " without caches");
                // Every build uses seed 7, so the single, batched and rebuilt entries can be
                // compared value for value.
                CompiledEntry single = DfcHost.build(slots, 7L, caches);
                double[] expected = new double[n];
                for (int i = 0; i < n; i++) {
                    expected[i] = single.evalSingle(xs[i], ys[i], zs[i], EvalType.NORMAL);
                    assertTrue(Double.isFinite(expected[i]), what);
                }
                // A second, fresh entry, so the batched values cannot come from state the
                // single-point run left behind.
                CompiledEntry batched = DfcHost.build(slots, 7L, caches);
                ArrayCache arrayCache = new ArrayCache();
                // Reads BATCHES[b] for this batch, then advances start by that size: starts go 0,
                // 1, 3, 19, 63, 127.
                for (int start = 0, b = 0; start < n; start += BATCHES[b++]) {
                    int len = BATCHES[b];
                    double[] res = new double[len];
                    batched.evalMulti(res, slice(xs, start, len), slice(ys, start, len), slice(zs, start, len), EvalType.NORMAL, arrayCache);
                    assertArrayEquals(slice(expected, start, len), res, what + ", batch at " + start);
                }
                // The rebuilt entry evaluates all 300 points in one batch and reuses the same
                // ArrayCache.
                CompiledEntry rebuilt = single.newInstance(single.getArgs());
                double[] res = new double[n];
                rebuilt.evalMulti(res, xs, ys, zs, EvalType.NORMAL, arrayCache);
                assertArrayEquals(expected, res, what + ", rebuilt");
            }
        }
    }

    private static int[] slice(int[] values, int start, int len) {
        return Arrays.copyOfRange(values, start, start + len);
    }

    private static double[] slice(double[] values, int start, int len) {
        return Arrays.copyOfRange(values, start, start + len);
    }
}
