/* Stand-in for the game with the density compiler, as 001_part's host: builds each compiled class and evaluates it. */
package standin.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ishland.c2me.opts.dfc.common.ast.EvalType;
import com.ishland.c2me.opts.dfc.common.ducks.IFastCacheLike;
import com.ishland.c2me.opts.dfc.common.gen.jvm.CompiledEntry;
import com.ishland.c2me.opts.dfc.common.util.ArrayCache;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Builds each compiled class from an Object[] of its constructor's slots, as listed in dfc-slots.tsv on the class
 * path (seeded noises, fresh caches or none, spline tables, plain density functions), evaluates it one point at a
 * time and in a batch, and prints the values.
 */
public final class DfcHost {
    private static final String SLOTS = "dfc-slots.tsv";

    /**
     * A compiled class's constructor slots: kinds holds one letter a slot (N noise holder, C cache, F float[]
     * spline table, D density function); tables come in pairs (locations, derivatives), one length a pair.
     */
    public record Slots(String className, String kinds, int[] tableLengths) {
    }

    private DfcHost() {
    }

    public static void main(String[] args) throws Exception {
        int[] xs = {0, 37, -300, 1024};
        int[] ys = {64, -20, 130, 320};
        int[] zs = {0, -145, 512, -7};
        List<Slots> all = slots();
        for (Slots slots : all) {
            CompiledEntry entry = build(slots, 1L, true);
            StringBuilder single = new StringBuilder();
            for (int i = 0; i < xs.length; i++) {
                single.append(i == 0 ? "" : ", ").append(entry.evalSingle(xs[i], ys[i], zs[i], EvalType.NORMAL));
            }
            double[] res = new double[xs.length];
            build(slots, 1L, true).evalMulti(res, xs, ys, zs, EvalType.NORMAL, new ArrayCache());
            StringBuilder multi = new StringBuilder();
            for (int i = 0; i < res.length; i++) {
                multi.append(i == 0 ? "" : ", ").append(res[i]);
            }
            System.out.println("[host] " + slots.className() + " (" + slots.kinds().length() + " slots) at (0,64,0) (37,-20,-145) (-300,130,512) (1024,320,-7):");
            System.out.println("[host]   evalSingle " + single);
            System.out.println("[host]   evalMulti  " + multi);
        }
        System.out.println("[host] evaluated " + all.size() + " compiled classes");
    }

    /** Every compiled class's slots, in the order of dfc-slots.tsv. */
    public static List<Slots> slots() throws IOException {
        List<Slots> all = new ArrayList<>();
        try (var in = DfcHost.class.getClassLoader().getResourceAsStream(SLOTS)) {
            if (in == null) {
                throw new IOException(SLOTS + " is not on the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] cols = line.split("\t", -1);
                int[] lengths = cols[2].isEmpty() ? new int[0] : Arrays.stream(cols[2].split(",")).mapToInt(Integer::parseInt).toArray();
                all.add(new Slots(cols[0], cols[1], lengths));
            }
        }
        return all;
    }

    /** The class built from args(slots, seed, caches) through its (Object[]) constructor. */
    public static CompiledEntry build(Slots slots, long seed, boolean caches) throws ReflectiveOperationException {
        Class<?> type = Class.forName(slots.className(), true, DfcHost.class.getClassLoader());
        return (CompiledEntry) type.getConstructor(Object[].class).newInstance((Object) args(slots, seed, caches));
    }

    /**
     * Constructor arguments: a noise seeded from seed and the slot for each noise holder, a fresh cache (or null
     * without caches) for each cache, a plain noise function for each density function, and for each spline
     * table pair locations spread evenly over [-1, 1] with fixed derivatives, equal for equal lengths.
     */
    public static Object[] args(Slots slots, long seed, boolean caches) {
        String kinds = slots.kinds();
        Object[] args = new Object[kinds.length()];
        int table = 0;
        for (int i = 0; i < args.length; i++) {
            switch (kinds.charAt(i)) {
                case 'N' -> args[i] = new DensityFunction.NoiseHolder(seed * 1_000_003L + i);
                case 'C' -> args[i] = caches ? new Cache(null) : null;
                case 'D' -> args[i] = new NoiseFunction(new DensityFunction.NoiseHolder(seed * 1_000_003L + i));
                case 'F' -> {
                    int length = slots.tableLengths()[table / 2];
                    float[] values = new float[length];
                    for (int k = 0; k < length; k++) {
                        values[k] = table % 2 == 0
                                ? (length == 1 ? 0.0F : -1.0F + 2.0F * k / (length - 1))
                                : (float) Math.sin(1.3D * k + 0.7D);
                    }
                    args[i] = values;
                    table++;
                }
                default -> throw new IllegalArgumentException("slot kind " + kinds.charAt(i) + " of " + slots.className());
            }
        }
        return args;
    }

    /** A plain density function: its noise at the block position, stretched 16 wide and 8 high. */
    record NoiseFunction(DensityFunction.NoiseHolder noise) implements DensityFunction {
        @Override
        public double sample(Point point) {
            return this.noise.sample(point.x() / 16.0D, point.y() / 8.0D, point.z() / 16.0D);
        }
    }

    /**
     * The game's cache function with the compiler's cache interface: values stored by block position, a miss
     * answered with the marker value, and sampling as a density function computing misses through the delegate.
     */
    static final class Cache implements IFastCacheLike, DensityFunction {
        private static final double MISS = Double.longBitsToDouble(9222769054270909007L);

        private record Pos(int x, int y, int z) {
        }

        private final Map<Pos, Double> values = new HashMap<>();
        private final DensityFunction delegate;

        Cache(DensityFunction delegate) {
            this.delegate = delegate;
        }

        @Override
        public double c2me$getCached(int x, int y, int z, EvalType evalType) {
            Double value = this.values.get(new Pos(x, y, z));
            return value == null ? MISS : value;
        }

        @Override
        public boolean c2me$getCached(double[] res, int[] x, int[] y, int[] z, EvalType evalType) {
            for (int i = 0; i < res.length; i++) {
                Double value = this.values.get(new Pos(x[i], y[i], z[i]));
                if (value == null) {
                    return false;
                }
                res[i] = value;
            }
            return true;
        }

        @Override
        public void c2me$cache(int x, int y, int z, EvalType evalType, double cached) {
            this.values.put(new Pos(x, y, z), cached);
        }

        @Override
        public void c2me$cache(double[] res, int[] x, int[] y, int[] z, EvalType evalType) {
            for (int i = 0; i < res.length; i++) {
                this.values.put(new Pos(x[i], y[i], z[i]), res[i]);
            }
        }

        @Override
        public IFastCacheLike c2me$withDelegate(DensityFunction delegate) {
            return new Cache(delegate);
        }

        @Override
        public double sample(Point point) {
            Pos pos = new Pos(point.x(), point.y(), point.z());
            Double value = this.values.get(pos);
            if (value == null) {
                value = this.delegate.sample(point);
                this.values.put(pos, value);
            }
            return value;
        }
    }
}
