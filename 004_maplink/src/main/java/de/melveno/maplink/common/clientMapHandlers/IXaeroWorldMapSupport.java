/*
 * World-map operations layered on IXaeroMapSupport: waypoint add-or-update, icon lookup, a
 * nearest-waypoint GUI renderer, and block writing into tiles prepared by init with a required
 * area.
 */
package de.melveno.maplink.common.clientMapHandlers;

import de.melveno.maplink.common.level.AreaSelection;
import de.melveno.maplink.common.waypoints.Position;
import de.melveno.maplink.common.waypoints.WaypointState;

public interface IXaeroWorldMapSupport extends IXaeroMapSupport {

    public void addOrUpdateWorldMapWaypoint(Position realTarget, WaypointState state);

    /**
     * Returns Object, so callers must cast the icon to the map's own type.
     */
    Object getXaeroIcon(String arrowS);

    void createGuiNearestRenderer();

    Object getGuiNearestRenderer();

    void drawGuiNearestRenderer();

    boolean getXaeroWaypointBackground();

    void clearTiles();

    void init(AreaSelection requiredArea);

    void writeBlock(int x, int y, int z, int rgb0, int i);
}
