/*
 * A waypoint's place, as passed to IXaeroWorldMapSupport.addOrUpdateWorldMapWaypoint.
 */
package de.melveno.maplink.common.waypoints;

public class Position {
}
