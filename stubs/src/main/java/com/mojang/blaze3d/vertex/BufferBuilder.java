/* Stand-in for the game's BufferBuilder: collects one batch's vertices; its methods carry the callers' intermediate names and m_5752_ closes a vertex. */
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    /** One closed vertex: its position after the pose, its four colour values and its two texture values. */
    public record Vertex(float x, float y, float z, int red, int green, int blue, int alpha, float u, float v) {
    }

    private final List<Vertex> vertices = new ArrayList<>();
    private final Vector3f position = new Vector3f();
    private int red;
    private int green;
    private int blue;
    private int alpha;
    private float u;
    private float v;

    public BufferBuilder m_252986_(Matrix4f pose, float x, float y, float z) {
        pose.transformPosition(x, y, z, position);
        return this;
    }

    public BufferBuilder m_6122_(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public BufferBuilder m_7421_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public void m_5752_() {
        vertices.add(new Vertex(position.x, position.y, position.z, red, green, blue, alpha, u, v));
    }

    public List<Vertex> vertices() {
        return Collections.unmodifiableList(vertices);
    }
}
