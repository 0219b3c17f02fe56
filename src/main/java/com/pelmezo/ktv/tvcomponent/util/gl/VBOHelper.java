package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the full-window quad (-1..1) through a program's a_position and a_texcoord attributes,
 * with the vertex data in two buffer objects.
 */
public class VBOHelper {
    public static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEXCOORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public final int[] buffers = new int[2];
    public GlUtil.Attribute positionAttr;
    public GlUtil.Attribute texCoordAttr;
    public boolean flipY = false;

    public void initialize(GlUtil.Attribute[] attributes) {
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        for (GlUtil.Attribute attribute : attributes) {
            if ("a_position".equals(attribute.name)) {
                positionAttr = attribute;
            } else if ("a_texcoord".equals(attribute.name)) {
                texCoordAttr = attribute;
            }
        }
    }

    /**
     * true: texcoord y 0 is the top of the window, as in a Bitmap
     */
    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
    }

    /**
     * 上传顶点和纹理坐标
     */
    public void bind() {
        float[] texCoords = TEXCOORDS.clone();
        if (flipY) {
            for (int i = 1; i < texCoords.length; i += 2) {
                texCoords[i] = 1f - texCoords[i];
            }
        }
        upload(buffers[0], POSITIONS);
        upload(buffers[1], texCoords);
    }

    private static void upload(int buffer, float[] data) {
        FloatBuffer floats = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        floats.put(data).position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, data.length * 4, floats, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public void draw() {
        enable(positionAttr, buffers[0]);
        enable(texCoordAttr, buffers[1]);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private static void enable(GlUtil.Attribute attribute, int buffer) {
        if (attribute == null) {
            return;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glVertexAttribPointer(attribute.location, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(attribute.location);
    }
}
