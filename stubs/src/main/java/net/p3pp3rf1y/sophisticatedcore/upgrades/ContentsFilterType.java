/* Stand-in for the storage mods' ContentsFilterType: whether a filter lists the items allowed or the items blocked. */
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public enum ContentsFilterType {
    ALLOW,
    BLOCK
}
