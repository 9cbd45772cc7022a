/* Stand-in for the storage mods' UpgradeGroup: a group of upgrades limited together; NONE groups nothing. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public class UpgradeGroup {
    public static final UpgradeGroup NONE = new UpgradeGroup("none");
    private final String name;

    public UpgradeGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
