/*
 * Renders one lyric frame with OpenGL ES 2.0 by sampling a single texture into several rectangles
 * chosen per fragment. initialize creates the texture name, compiles the two shaders, reads back
 * their attributes and uniforms, and sets up the vertex buffer. draw lets the LyricGLDrawable
 * refresh the texture and supply every uniform except the sampler, then draws. onDestroy releases
 * the texture and program. All three need the GL context current on the calling thread, and draw
 * needs initialize to have run, since it uses program, uniforms and lyricTexture set there.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import android.opengl.GLES20;

import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

public class LyricGLProcess {
    public GlUtil.Attribute[] attributes;
    /**
     * Queried from the linked program in initialize and walked twice per draw; null until
     * initialize has run.
     */
    public GlUtil.Uniform[] uniforms;
    public int program;
    /**
     * Texture name from glGenTextures; stays 0 until initialize, and deleteTexture uses 0 to skip
     * deletion.
     */
    public int lyricTexture;
    public final VBOHelper helper = new VBOHelper();
    /**
     * Supplies the texture contents and the values of all uniforms except the sampler.
     */
    public final LyricGLDrawable drawable;

    public static String fragmentShader = "precision mediump float;\n" +
            "// External texture containing video decoder output.\n" +
            "uniform sampler2D tex_sampler_0;\n" +
            "" +
            "/**\n" +
            "    rects[0]:第一行歌词的rectDst，     rects[7]:第一行歌词的rectSrc\n" +
            "    rects[1]:第一行歌词Cover的rectDst，rects[8]:第一行歌词Cover的rectSrc\n" +
            "    rects[2]:第二行歌词的rectDst，     rects[9]:第二行歌词的rectSrc\n" +
            "    rects[3]:第二行歌词Cover的rectDst，rects[10]:第二行歌词Cover的rectSrc\n" +
            "    rects[4]:歌名的rectDst，          rects[11]:歌名的rectSrc\n" +
            "    rects[5]:歌星的rectDst，          rects[12]:歌星的rectSrc\n" +
            "    rects[6]:圆点的rectDst，          rects[13]:圆点的rectSrc\n" +
            "    rects[14]:第一行歌词Cover的showRect\n" +
            "    rects[15]:第二行歌词Cover的showRect\n" +
            "**/\n" +
            "uniform vec4 rects[7 * 2 + 2];\n" +
            "uniform vec2 dotInfo;\n" +
            "varying vec2 v_texcoord;\n" +
            "\n" +
            "void drawWithClipRect(vec2 texcoord, vec4 rectDst, vec4 rectSrc) {\n" +
            "    float dstL = rectDst.r, dstR = rectDst.b, dstT = rectDst.g, dstB = rectDst.a;\n" +
            "    if(texcoord.x>=dstL && texcoord.x<dstR && texcoord.y>=dstT && texcoord.y<dstB) {\n" +
            "        float srcL = rectSrc.r, srcR = rectSrc.b, srcT = rectSrc.g, srcB = rectSrc.a;\n" +
            "        float srcW = srcR - srcL, srcH = srcB - srcT;\n" +
            "        float dstW = dstR - dstL, dstH = dstB - dstT;\n" +
            "        float x = (texcoord.x-dstL)*srcW/dstW + srcL;\n" +
            "        float y = (texcoord.y-dstT)*srcH/dstH + srcT;\n" +
            "        gl_FragColor = texture2D(tex_sampler_0, vec2(x, y));\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void drawWithClipAndShowRect(vec2 texcoord, vec4 rectDst, vec4 rectSrc, vec4 showRect) {\n" +
            "    float dstL = rectDst.r, dstR = rectDst.b, dstT = rectDst.g, dstB = rectDst.a;\n" +
            "    float showL = showRect.r, showR = showRect.b, showT = showRect.g, showB = showRect.a;\n" +
            "    if((texcoord.x>=showL && texcoord.x<showR && texcoord.y>=showT && texcoord.y<showB)\n" +
            "        && (texcoord.x>=dstL && texcoord.x<dstR && texcoord.y>=dstT && texcoord.y<dstB)) {\n" +
            "        float srcL = rectSrc.r, srcR = rectSrc.b, srcT = rectSrc.g, srcB = rectSrc.a;\n" +
            "        float srcW = srcR - srcL, srcH = srcB - srcT;\n" +
            "        float dstW = dstR - dstL, dstH = dstB - dstT;\n" +
            "        float x = (texcoord.x-dstL)*srcW/dstW + srcL;\n" +
            "        float y = (texcoord.y-dstT)*srcH/dstH + srcT;\n" +
            "        gl_FragColor = texture2D(tex_sampler_0, vec2(x, y));\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "void main() {\n" +
            "    gl_FragColor = vec4(0,0,0,0);\n" +
            "    for (int i = 0; i < 6; i++) {\n" +
            "        if(i == 1) {\n" +
            "            drawWithClipAndShowRect(v_texcoord, rects[i], rects[7 + i], rects[14]);//draw lines and songName and singer\n" +
            "        } else if(i == 3) {\n" +
            "            drawWithClipAndShowRect(v_texcoord, rects[i], rects[7 + i], rects[15]);//draw lines and songName and singer\n" +
            "        } else {\n" +
            "            drawWithClipRect(v_texcoord, rects[i], rects[7 + i]);//draw lines and songName and singer\n" +
            "        }\n" +
            "    }\n" +
            "    //draw dots\n" +
            "    for (float i = 0.; i < dotInfo.x; i++) {\n" +
            "        vec4 rect = vec4(rects[6]);\n" +
            "        float offset = i * dotInfo.y;\n" +
            "        rect.r += offset;\n" +
            "        rect.b += offset;\n" +
            "        drawWithClipRect(v_texcoord, rect, rects[13]);\n" +
            "    }\n" +
            "}";

    /**
     * Passes a_position straight through as clip-space x and y with z 0 and w 1, and hands
     * a_texcoord on, so the rect tests in the fragment shader work in texture space.
     */
    public static String vertexShader = "" +
            "attribute vec2 a_position;\n" +
            "attribute vec2 a_texcoord;\n" +
            "varying vec2 v_texcoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(a_position.x, a_position.y, 0, 1);\n" +
            "    v_texcoord = a_texcoord;\n" +
            "}";

    public LyricGLProcess(LyricGLDrawable drawable) {
        this.drawable = drawable;
    }

    public void initialize() {
        createTexture();
        program = GlUtil.compileProgram(vertexShader, fragmentShader);
        GlUtil.Attribute[] attributes = GlUtil.getAttributes(program);
        GlUtil.Uniform[] uniforms = GlUtil.getUniforms(program);
        this.attributes = attributes;
        this.uniforms = uniforms;
        // The helper is set up from the attribute locations just queried, so it must come after
        // getAttributes.
        helper.initialize(this.attributes);
        helper.setFlipY(true);
        helper.bind();
    }

    private void createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        lyricTexture = textures[0];
    }

    public void draw() {
        GLES20.glUseProgram(program);
        // The drawable refreshes lyricTexture before the uniforms are set and bound, so this frame
        // samples its current contents.
        drawable.updateTexture(lyricTexture);
        for (GlUtil.Uniform uniform : uniforms) {
            switch (uniform.name) {
                // The sampler is always pointed at lyricTexture with index 0; every other uniform,
                // such as rects and dotInfo, gets its value from the drawable.
                case "tex_sampler_0":
                    uniform.setSamplerTexId(lyricTexture, 0);
                    break;
                default:
                    drawable.updateUniform(uniform);
                    break;
            }
        }
        // Binding runs in a second pass, only after every uniform has been given its value.
        for (GlUtil.Uniform uniform : uniforms) {
            uniform.bind();
        }
        helper.draw();
    }

    public void onDestroy() {
        deleteTexture();
        GLES20.glDeleteProgram(program);
    }

    private void deleteTexture() {
        // Zero means no texture was generated, since glGenTextures never returns 0.
        if (lyricTexture != 0) {
            int[] textures = new int[1];
            textures[0] = lyricTexture;
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }
}
