/*
 * The common supertype of the minimap support interfaces.
 */
package de.melveno.maplink.common.clientMapHandlers;

public interface IXaeroMapSupport {
}
