/*
 * An area of the world, as passed to IXaeroWorldMapSupport.init.
 */
package de.melveno.maplink.common.level;

public class AreaSelection {
}
