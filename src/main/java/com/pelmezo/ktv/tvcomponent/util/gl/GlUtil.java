package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.GLES20;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

/**
 * Compiles a shader program and lists its active attributes and uniforms. Needs a current GL
 * context.
 */
public class GlUtil {
    public static final String TAG = "GlUtil";

    public static class Attribute {
        public String name;
        public int location;
    }

    public static class Uniform {
        public String name;
        public int location;
        public int texId = -1;
        public int texUnit;

        /**
         * 采样器使用的纹理及纹理单元，bind时生效
         */
        public void setSamplerTexId(int texId, int texUnit) {
            this.texId = texId;
            this.texUnit = texUnit;
        }

        public void bind() {
            if (texId < 0) {
                return;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texUnit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
            GLES20.glUniform1i(location, texUnit);
        }
    }

    /**
     * Returns 0 when a shader does not compile or the program does not link.
     */
    public static int compileProgram(String vertexShader, String fragmentShader) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        if (vertex == 0 || fragment == 0) {
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            BaseLogger.error(TAG, "link program error: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            BaseLogger.error(TAG, "compile shader error: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static Attribute[] getAttributes(int program) {
        int[] count = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_ATTRIBUTES, count, 0);
        Attribute[] attributes = new Attribute[count[0]];
        int[] size = new int[1];
        int[] type = new int[1];
        for (int i = 0; i < count[0]; i++) {
            Attribute attribute = new Attribute();
            attribute.name = GLES20.glGetActiveAttrib(program, i, size, 0, type, 0);
            attribute.location = GLES20.glGetAttribLocation(program, attribute.name);
            attributes[i] = attribute;
        }
        return attributes;
    }

    public static Uniform[] getUniforms(int program) {
        int[] count = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_UNIFORMS, count, 0);
        Uniform[] uniforms = new Uniform[count[0]];
        int[] size = new int[1];
        int[] type = new int[1];
        for (int i = 0; i < count[0]; i++) {
            Uniform uniform = new Uniform();
            uniform.name = GLES20.glGetActiveUniform(program, i, size, 0, type, 0);
            uniform.location = GLES20.glGetUniformLocation(program, uniform.name);
            uniforms[i] = uniform;
        }
        return uniforms;
    }
}
