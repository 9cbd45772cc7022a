/*
 * One custom icon queued for drawing: its pose, its rectangle and its alpha as a fraction from 0 to 1.
 */
package de.melveno.maplink.common.clientMapHandlers;

import org.joml.Matrix4f;

public class XaeroIconRenderData {
    public Matrix4f pose;
    public float x;
    public float y;
    public float width;
    public float height;
    public float a;
}
