package com.pelmezo.ktv.tvinterface.entity.command;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.pelmezo.android.stb.tvutil.image.ImageDisplayInfo;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * "GENERAL": draws (opt "show"), redraws ("update") or removes ("hide") named sections of a
 * general layer. Built with {@link #builder(String)}: each section holds the pictures, texts,
 * colours and QR codes added after its newSection call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralDrawCommand extends BaseCommandInfo {
    public static final String COMMAND = "GENERAL";
    public static final String OPT_SHOW = "show";
    public static final String OPT_HIDE = "hide";
    public static final String OPT_UPDATE = "update";
    public static final String DEFAULT_SECTION = "default";

    /** Each built command gets the next id, so a later callback can name the command it is for. */
    public static final AtomicLong idGenerator = new AtomicLong(0);

    public GeneralDrawRequest request;

    public GeneralDrawCommand() {
        super(COMMAND);
    }

    public GeneralDrawCommand(GeneralDrawRequest request) {
        super(COMMAND);
        this.request = request;
    }

    public static Builder builder(@NonNull String layer) {
        return new Builder(layer);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GeneralDrawRequest {
        public long id;
        public String layer;
        public String opt;
        public int display;
        public float scale = 1f;
        public int offsetX;
        public int offsetY;
        public List<DrawListInfo> sections = new ArrayList<>();
    }

    public static class Builder {
        public final GeneralDrawRequest request = new GeneralDrawRequest();
        public DrawListInfo section;
        public TextInfo text;
        public String displayFlag;

        public Builder(String layer) {
            request.layer = layer;
        }

        public Builder show() {
            request.opt = OPT_SHOW;
            return this;
        }

        public Builder hide() {
            request.opt = OPT_HIDE;
            return this;
        }

        public Builder update() {
            request.opt = OPT_UPDATE;
            return this;
        }

        public Builder display(int display) {
            request.display = display;
            return this;
        }

        /**
         * The screen by its older name: "VGA" is the third display, any other the TV.
         */
        public Builder display(String screen) {
            displayFlag = "VGA".equals(screen) ? "DISPLAY_THIRD" : "DISPLAY_TV";
            return this;
        }

        public Builder setScale(float scale) {
            request.scale = scale;
            return this;
        }

        public Builder newSection(String name) {
            section = new DrawListInfo(name);
            request.sections.add(section);
            return this;
        }

        /** Items added before any newSection go to a section named "default". */
        private Builder add(DrawCommonInfo info) {
            if (section == null) {
                newSection(DEFAULT_SECTION);
            }
            section.list.add(info);
            return this;
        }

        public Builder addCommonInfo(DrawCommonInfo info) {
            return add(info);
        }

        public Builder addPicture(int x, int y, int w, int h, String path) {
            return addPicture(x, y, w, h, path, null);
        }

        public Builder addPicture(int x, int y, int w, int h, String path, String mask) {
            return addPicture(x, y, w, h, path, mask, 0, false, false, ImageDisplayInfo.FIT_XY, null);
        }

        /**
         * @param repeatCount times an animated picture plays (0: its own count, negative: loops)
         * @param hideOnEnd   removes the picture when the animation ends
         * @param useCallback reports the end of the animation back to the app
         * @param scaleType   one of ImageDisplayInfo's FIT_* / KEEP_SRC
         * @param key         unused by the drawing side, kept for the callers' signature
         */
        public Builder addPicture(int x, int y, int w, int h, String path, String mask, int repeatCount,
                                  boolean hideOnEnd, boolean useCallback, int scaleType, String key) {
            PictureInfo info = new PictureInfo();
            info.x = x;
            info.y = y;
            info.w = w;
            info.h = h;
            info.path = path == null ? null : new StoreSource(path);
            info.mask = mask == null ? null : new StoreSource(mask);
            info.repeatCount = repeatCount;
            info.hideOnEnd = hideOnEnd;
            info.useCallback = useCallback;
            info.scaleType = scaleType;
            return add(info);
        }

        /** The same with the picture's path first. */
        public Builder addPicture(String path, int x, int y, int w, int h, String mask, int repeatCount,
                                  boolean hideOnEnd, boolean useCallback, int scaleType, String key) {
            return addPicture(x, y, w, h, path, mask, repeatCount, hideOnEnd, useCallback, scaleType, key);
        }

        /**
         * @param scale factor the picture's size is multiplied by (the caller's own scaling)
         */
        public Builder addPicture(int x, int y, int w, int h, String path, String mask, int repeatCount,
                                  boolean hideOnEnd, boolean useCallback, int scaleType, String key, float scale) {
            return addPicture(x, y, Math.round(w * scale), Math.round(h * scale), path, mask, repeatCount,
                    hideOnEnd, useCallback, scaleType, key);
        }

        /**
         * A picture in a box moved by dx/dy.
         *
         * @param alpha unused: the drawing side draws pictures opaque
         */
        public Builder addPicture(String path, Rect bounds, int dx, int dy, int alpha) {
            return addPicture(bounds.left + dx, bounds.top + dy, bounds.width(), bounds.height(), path);
        }

        /**
         * A text in a box moved by dx/dy, on a background colour.
         *
         * @param lineSpacing unused: the drawing side spaces lines by the text size
         */
        public Builder addText(String content, Rect bounds, int dx, int dy, int size, int lineSpacing, int color,
                               boolean centerH, boolean centerV, int bgColor) {
            return addText(bounds.left + dx, bounds.top + dy, bounds.width(), bounds.height(), size, color, Typeface.NORMAL,
                    centerH, centerV, content).textBgColor(bgColor);
        }

        public Builder addAnimatePicture(int x, int y, int w, int h, String path, int repeatCount,
                                         boolean hideOnEnd, boolean useCallback) {
            return addPicture(x, y, w, h, path, null, repeatCount, hideOnEnd, useCallback, ImageDisplayInfo.FIT_XY, null);
        }

        public Builder addQrCode(int x, int y, int w, int h, String content) {
            PictureInfo info = new PictureInfo();
            info.x = x;
            info.y = y;
            info.w = w;
            info.h = h;
            info.path = new QRCodeSource(content);
            info.scaleType = ImageDisplayInfo.FIT_XY;
            return add(info);
        }

        public Builder addColor(int x, int y, int w, int h, int color) {
            return add(new ColorInfo(x, y, w, h, color));
        }

        /**
         * @param style Typeface style of the text; the drawing side uses the default face
         */
        public Builder addText(int x, int y, int w, int h, int size, int color, int style,
                               boolean centerH, boolean centerV, String content) {
            newText(content).textBound(x, y, w, h).textSize(size).textColor(color).textCenter(centerH, centerV);
            return this;
        }

        public Builder newText(String content) {
            text = new TextInfo();
            text.text = content;
            add(text);
            return this;
        }

        public Builder textSize(int size) {
            text.size = size;
            return this;
        }

        public Builder textColor(int color) {
            text.color = color;
            return this;
        }

        public Builder textBound(int x, int y, int w, int h) {
            text.x = x;
            text.y = y;
            text.w = w;
            text.h = h;
            return this;
        }

        public Builder textCenter(boolean centerH, boolean centerV) {
            text.centerH = centerH;
            text.centerV = centerV;
            return this;
        }

        public Builder textMaxLines(int maxLines) {
            text.maxLines = maxLines;
            return this;
        }

        public Builder textBgColor(int color) {
            text.bg = new ColorInfo(text.x, text.y, text.w, text.h, color);
            return this;
        }

        public GeneralDrawCommand build() {
            request.id = idGenerator.incrementAndGet();
            GeneralDrawCommand command = new GeneralDrawCommand(request);
            command.displayFlag = displayFlag;
            return command;
        }
    }
}
