/* Stand-in for the backpack mod's Config: its server settings, here the advanced magnet's range and filter slot count. */
package net.p3pp3rf1y.sophisticatedbackpacks;

public class Config {
    public static final Server SERVER = new Server();

    public static class Server {
        public final MagnetUpgradeConfig advancedMagnetUpgrade = new MagnetUpgradeConfig(5, 9);
    }

    public static class MagnetUpgradeConfig {
        public final IntValue magnetRange;
        public final IntValue filterSlots;

        MagnetUpgradeConfig(int magnetRange, int filterSlots) {
            this.magnetRange = new IntValue(magnetRange);
            this.filterSlots = new IntValue(filterSlots);
        }
    }

    /** One integer setting (the config library's IntValue). */
    public static class IntValue {
        private final int value;

        IntValue(int value) {
            this.value = value;
        }

        public Integer get() {
            return value;
        }
    }
}
