/*
 * Draws a full-screen textured quad with OpenGL ES 2.0. bindAttributes creates three GL buffers
 * and picks the position and texture-coordinate shader attributes by name. upload sends vertices,
 * texture coordinates and indices to those buffers once, guarded by dirty. draw then issues one
 * indexed draw from the index buffer.
 */
package com.pelmezo.ktv;

import android.opengl.GLES20;

import java.nio.ShortBuffer;

public class QuadRenderer {

    /**
     * Slot 0 holds positions, slot 1 the indices and slot 2 the texture coordinates.
     */
    public int buffers[] = new int[3];
    public GlTextureFactory.ShaderAttribute texCoordAttr;
    public GlTextureFactory.ShaderAttribute positionAttr;
    public boolean dirty = true;

    /**
     * Four clip-space corners spanning the whole viewport: bottom-left, bottom-right, top-right,
     * top-left.
     */
    public float[] vertices = new float[] {
            -1.0f, -1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            1.0f, 1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f};

    /**
     * Two triangles, 0-3-1 and 1-3-2, that share the diagonal from vertex 1 to vertex 3.
     */
    public short[] indices = new short[] { 0, 3, 1, 1, 3, 2};

    /**
     * One (u, v) per vertex in the same order, so texture corner (0,0) lands on the bottom-left
     * vertex.
     */
    public float[] texCoords = new float[] {
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f};


    /**
     * Must run on the GL thread before upload, since upload uses both chosen attributes;
     * attributes with other names are ignored.
     */
    public void bindAttributes(GlTextureFactory.ShaderAttribute[] attributes) {
        // get locations of the VBO buffers
        GLES20.glGenBuffers(buffers.length, buffers, 0);

        for (GlTextureFactory.ShaderAttribute attribute : attributes) {
            if (attribute.name.equals("a_position")) {
                positionAttr = attribute;
            } else if (attribute.name.equals("a_texcoord")) {
                texCoordAttr = attribute;
            }
        }
    }


    /**
     * Reads the index buffer that upload filled and unbinds it afterwards, drawing six indices as
     * two triangles.
     */
    public void draw() {
      GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[1]);
      GlTextureFactory.checkGlError();
      GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, 0);
      GlTextureFactory.checkGlError();
      GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
      GlTextureFactory.checkGlError();
    }


    /** uploads vertex, texture coordinate and index data to the GPU */
    public void upload() {
        // After one successful upload the data is not sent again unless dirty is set back to true.
        if (!dirty)
            return;

        positionAttr.setData(vertices, 3);
        positionAttr.setBuffer(buffers[0]);
        GlTextureFactory.checkGlError();

        texCoordAttr.setData(texCoords, 2);
        texCoordAttr.setBuffer(buffers[2]);
        GlTextureFactory.checkGlError();

        ShortBuffer indicesBuf = GlTextureFactory.toShortBuffer(indices);
        indicesBuf.position(0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers[1]);
        // The size is in bytes: shorts take 2 bytes each, so 6 indices give 12.
        GLES20.glBufferData(
                GLES20.GL_ELEMENT_ARRAY_BUFFER, indicesBuf.capacity() * 2, indicesBuf, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GlTextureFactory.checkGlError();

        dirty = false;
    }
}
