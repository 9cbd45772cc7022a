/*
 * A waypoint's state, as passed to IXaeroWorldMapSupport.addOrUpdateWorldMapWaypoint.
 */
package de.melveno.maplink.common.waypoints;

public class WaypointState {
}
