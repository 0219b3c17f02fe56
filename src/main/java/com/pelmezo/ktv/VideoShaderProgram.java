/*
 * Draws a video frame held in an external OES texture onto a quad with OpenGL ES 2.0, unless an
 * ImageOverlayFilter is active, in which case the filter draws instead. createProgram must run
 * first on the GL thread. It compiles the inline shaders, looks up their attributes and uniforms,
 * and binds and uploads the QuadRenderer. setFilter and setScale only store values; draw applies
 * them on the next frame.
 */
package com.pelmezo.ktv;

import android.opengl.GLES20;

public class VideoShaderProgram {
    /**
     * Passes positions straight to clip space and maps each texture coordinate through the
     * textureTransform matrix.
     */
    public static String vertexShaderSource =
            "attribute vec2 a_position;\n"
                    + "attribute vec2 a_texcoord;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "uniform mat4 textureTransform;\n"
                    + "void main() {\n"
                    + "    gl_Position = vec4(a_position.x, a_position.y, 0, 1);\n"
                    + "    v_texcoord = (textureTransform * vec4(a_texcoord.x, a_texcoord.y, 0, 1)).xy;\n"
                    + "}";

    /**
     * samplerExternalOES needs the OES external-image extension. Coordinates are multiplied by
     * scaleX and scaleY, so scaleX 0.5 samples only the first half of the horizontal range.
     */
    public static String fragmentShaderSource =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "// External texture containing video decoder output.\n"
                    + "uniform samplerExternalOES tex_sampler_0;\n"
                    + "uniform float scaleX;\n"
                    + "uniform float scaleY;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(tex_sampler_0, v_texcoord * vec2(scaleX, scaleY));\n"
                    + "}";

    public ImageOverlayFilter pendingFilter;
    public ImageOverlayFilter activeFilter;

    public void setFilter(ImageOverlayFilter pendingFilter) {
        this.pendingFilter = pendingFilter;
    }

    public int program;
    public ShaderUtils.ShaderUniform[] uniforms;
    public QuadRenderer drawer;

    public float scaleX = 1.f;
    public float scaleY = 1.f;

    public VideoShaderProgram() {
        drawer = new QuadRenderer();
    }

    public void createProgram() {
        program = ShaderUtils.compileProgram(vertexShaderSource, fragmentShaderSource);
        ShaderUtils.ShaderAttribute[] attributes = ShaderUtils.getAttributes(program);
        uniforms = ShaderUtils.getUniforms(program);

        drawer.bindAttributes(attributes);
        drawer.upload();
    }

    public void draw(int textureId, float[] texCoordTransformMatrix) {
        // Filters are swapped here, on the drawing thread: the old one is released and the new one
        // is initialized with the shared drawer. Setting the same filter again changes nothing,
        // and setting null falls back to the built-in shader.
        if (activeFilter != pendingFilter) {
            if (activeFilter != null) {
                activeFilter.release();
            }
            activeFilter = pendingFilter;
            if (activeFilter != null) {
                activeFilter.init(drawer);
            }
        }

        if (activeFilter != null) {
            activeFilter.draw(textureId, texCoordTransformMatrix);
            return;
        }
        ShaderUtils.checkGlError();

        GLES20.glUseProgram(program);

        // Values are matched by uniform name; uniforms with any other name are left untouched.
        for (ShaderUtils.ShaderUniform uniform : uniforms) {
            String name = uniform.name;
            switch (name) {
                case "textureTransform":
                    uniform.setFloats(texCoordTransformMatrix);
                    break;
                case "scaleX":
                    uniform.setFloat(scaleX);
                    break;
                case "scaleY":
                    uniform.setFloat(scaleY);
                    break;
                case "tex_sampler_0":
                    uniform.setSamplerTexId(textureId, 0);
                    break;
            }
        }

        // All values are set in the first loop, and then every uniform is bound in this one,
        // before the quad is drawn.
        for (ShaderUtils.ShaderUniform uniform : uniforms) {
            uniform.bind();
        }

        drawer.draw();
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
