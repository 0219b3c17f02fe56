package com.pelmezo.ktv.tvcomponent.component.pag.openGL;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * PagView的渲染器：PAGPlayer把当前进度的画面画到一张纹理上，再把纹理画满GLSurfaceView。
 * 进度按第一帧之后经过的时间计算，每播完一遍（含两遍之间的间隔）回调一次onRepeat。
 */
public class GLRender implements GLSurfaceView.Renderer {
    public static final String TAG = "GLRender2";

    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform sampler2D uTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";
    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
    };

    public interface OnChangeSurfaceSize {
        void onChangeSize(int width, int height);
    }

    public interface OnOnFirstFrameListener {
        void onFirstFrame(long duration);

        void onRepeat();

        void preloadFinish();
    }

    public boolean debug;
    public OnChangeSurfaceSize onChangeSurfaceSize;
    public OnOnFirstFrameListener onFirstFrameListener;

    public PAGPlayer player;
    public PAGSurface surface;
    public PAGFile mainFile;
    public PAGFile[] files;
    public boolean fileChanged;
    public long diffTimeMicrosecond;
    public int times;
    public int defTime;
    public long firstFrameTime;
    public long playedRounds;
    public boolean clear = true;

    public int width;
    public int height;
    public int textureId;
    public int program;
    public final FloatBuffer quadBuffer = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setOnChangeSurfaceSize(OnChangeSurfaceSize onChangeSurfaceSize) {
        this.onChangeSurfaceSize = onChangeSurfaceSize;
    }

    public void setOnFirstFrameListener(OnOnFirstFrameListener listener) {
        this.onFirstFrameListener = listener;
    }

    /**
     * The files are played together; the main one gives the duration. Called on the GL thread.
     */
    public void setFile(PAGFile mainFile, PAGFile[] files) {
        this.mainFile = mainFile;
        this.files = files;
        this.fileChanged = true;
        this.clear = false;
        this.firstFrameTime = 0;
        this.playedRounds = 0;
    }

    /**
     * @param diffTimeMicrosecond the gap between two rounds (zero or negative: rounds overlap)
     * @param times               how many rounds are played
     * @param defTime             the rounds counted from
     */
    public void setDiffAndTime(long diffTimeMicrosecond, int times, int defTime) {
        this.diffTimeMicrosecond = diffTimeMicrosecond;
        this.times = times;
        this.defTime = defTime;
    }

    /**
     * One round of the main file, in ms.
     */
    public long getDuration() {
        return mainFile == null ? 0 : mainFile.duration() / 1000;
    }

    public void clearSurface() {
        clear = true;
        mainFile = null;
        files = null;
        if (player != null) {
            player.setComposition(null);
        }
        if (surface != null) {
            surface.clearAll();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = buildProgram();
        player = new PAGPlayer();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
        if (surface != null) {
            player.setSurface(null);
            surface.release();
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        surface = PAGSurface.FromTexture(textureId, width, height);
        player.setSurface(surface);
        if (onChangeSurfaceSize != null) {
            onChangeSurfaceSize.onChangeSize(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (clear || mainFile == null || player == null) {
            return;
        }
        if (fileChanged) {
            fileChanged = false;
            player.setComposition(makeComposition());
            player.setProgress(0);
            player.flush();
            drawTexture();
            firstFrameTime = System.currentTimeMillis();
            if (onFirstFrameListener != null) {
                onFirstFrameListener.onFirstFrame(getDuration());
            }
            return;
        }
        long roundTime = getDuration() + diffTimeMicrosecond / 1000;
        if (roundTime <= 0) {
            return;
        }
        long elapsed = System.currentTimeMillis() - firstFrameTime;
        long round = elapsed / roundTime;
        if (round > playedRounds && round < times) {
            playedRounds = round;
            if (onFirstFrameListener != null) {
                onFirstFrameListener.onRepeat();
            }
        }
        double progress = Math.min(1.0, (elapsed % roundTime) / (double) getDuration());
        player.setProgress(progress);
        player.flush();
        drawTexture();
        if (debug) {
            BaseLogger.debug(TAG, "round " + round + " progress " + progress);
        }
    }

    private PAGComposition makeComposition() {
        if (files == null || files.length <= 1) {
            return mainFile;
        }
        PAGComposition composition = PAGComposition.Make(width, height);
        for (PAGFile file : files) {
            composition.addLayer(file);
        }
        return composition;
    }

    private void drawTexture() {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quadBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quadBuffer);
        GLES20.glEnableVertexAttribArray(position);
        quadBuffer.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quadBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int buildProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
