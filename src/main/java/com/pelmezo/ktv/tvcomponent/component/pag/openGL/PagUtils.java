package com.pelmezo.ktv.tvcomponent.component.pag.openGL;

import android.graphics.Bitmap;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;

/**
 * 替换PAG文件里可编辑的图片和文字
 */
public class PagUtils {

    private static Boolean rendererAvailable;

    /**
     * Whether libpag's native library loads on this machine (it does not where the build runs
     * its tests); PagView plays on a stand-in otherwise.
     */
    public static synchronized boolean isRendererAvailable() {
        if (rendererAvailable == null) {
            try {
                System.loadLibrary("pag");
                rendererAvailable = true;
            } catch (Throwable e) {
                BaseLogger.error("PAG", "libpag cannot load: " + e);
                rendererAvailable = false;
            }
        }
        return rendererAvailable;
    }

    public static void replaceImage(PAGFile pagFile, int index, Bitmap bitmap) {
        if (pagFile == null || bitmap == null || index < 0 || index >= pagFile.numImages()) {
            BaseLogger.error("PAG", "replaceImage index out of range:" + index);
            return;
        }
        pagFile.replaceImage(index, PAGImage.FromBitmap(bitmap));
    }

    public static void replaceText(PAGFile pagFile, int index, PagCommand.TextBean textBean) {
        PAGText pagText = getText(pagFile, index);
        if (pagText == null || textBean == null) {
            return;
        }
        pagText.text = textBean.content;
        if (textBean.color != 0) {
            pagText.fillColor = textBean.color;
        }
        if (textBean.size > 0) {
            pagText.fontSize = textBean.size;
        }
        pagFile.replaceText(index, pagText);
    }

    public static void replaceText(PAGFile pagFile, int index, String text) {
        PAGText pagText = getText(pagFile, index);
        if (pagText == null) {
            return;
        }
        pagText.text = text;
        pagFile.replaceText(index, pagText);
    }

    private static PAGText getText(PAGFile pagFile, int index) {
        if (pagFile == null || index < 0 || index >= pagFile.numTexts()) {
            BaseLogger.error("PAG", "replaceText index out of range:" + index);
            return null;
        }
        return pagFile.getTextData(index);
    }
}
