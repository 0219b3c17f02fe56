/*
 * Turns an SVG-style path string into an android.graphics.Path, building it once and copying the
 * cached result into each target on later calls. fillPath splits the string at command letters,
 * keeps the latest letter, and passes each run of numbers after it to applyCommand. applyCommand
 * reads the numbers by position and issues the matching absolute or relative Path call.
 * currentPoint and subpathStart carry the pen position between calls, so relative moves, lines,
 * curves and closes update it correctly.
 */
package com.pelmezo.ktv;

import android.graphics.Path;

import java.util.StringTokenizer;

import org.jetbrains.annotations.NotNull;

public final class SvgPathParser {

    public final String pathData;
    /**
     * Set at the end of the first fillPath. Once it is non-null the string is not parsed again, so
     * only that first build advances the point state.
     */
    public Path cachedPath;
    /**
     * Absolute pen position after the last command, needed to follow relative commands.
     */
    private PathPoint currentPoint = new PathPoint(0.0F, 0.0F, 0.0F);
    /**
     * Position of the last M or m, restored as the pen position by Z or z.
     */
    private PathPoint subpathStart = new PathPoint(0.0F, 0.0F, 0.0F);

    public SvgPathParser(@NotNull String originValue) {
        // Commas are treated as separators, like spaces
        this.pathData = originValue.contains(",") ? originValue.replace(",", " ") : originValue;
    }

    public final void fillPath(@NotNull Path toPath) {
        Path cached = this.cachedPath;
        if (cached != null) {
            toPath.set(cached);
        } else {
            Path paramPath = new Path();
            String token = "";
            // Splitting with returnDelims set to true yields each command letter as its own token,
            // and each run of numbers and spaces between letters as another. Example: "M10 20L30
            // 40Z" gives M, "10 20", L, "30 40", Z.
            StringTokenizer segments = new StringTokenizer(this.pathData, "MLHVCSQRAZmlhvcsqraz", true);

            while (segments.hasMoreTokens()) {
                String segment = segments.nextToken();
                boolean isEmpty = false;
                if (segment.length() == 0) {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    // A token found among PathCommands' commands becomes the command for the
                    // numbers that follow. Z and z take no numbers, so they are applied at once
                    // with an empty tokenizer. Numbers before any letter are applied with the
                    // empty command and draw nothing.
                    if (PathCommands.getCommands().contains(segment)) {
                        if ("Z".equals(segment) || "z".equals(segment)) {
                            this.applyCommand(paramPath, segment, new StringTokenizer("", ""));
                        }
                        token = segment;
                    } else {
                        StringTokenizer values = new StringTokenizer(segment, " ");
                        this.applyCommand(paramPath, token, values);
                    }
                }
            }

            this.cachedPath = paramPath;
            toPath.set(paramPath);
        }
    }

    /**
     * Reads up to six numbers by position into x, y, cx, cy, ex and ey; any number not supplied
     * stays 0. Commands with no branch below, such as S or A, leave both the path and currentPoint
     * unchanged.
     */
    public final void applyCommand(Path pathObj, String command, StringTokenizer stringFormat) {
        float x = 0.0F;
        float y = 0.0F;
        float cx = 0.0F;
        float cy = 0.0F;
        float ex = 0.0F;
        float ey = 0.0F;
        int index = 0;

        try {
            while (stringFormat.hasMoreTokens()) {
                String s = stringFormat.nextToken();
                boolean isEmpty = false;
                if (s.length() == 0) {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    if (index == 0) {
                        x = Float.parseFloat(s);
                    }

                    if (index == 1) {
                        y = Float.parseFloat(s);
                    }

                    if (index == 2) {
                        cx = Float.parseFloat(s);
                    }

                    if (index == 3) {
                        cy = Float.parseFloat(s);
                    }

                    if (index == 4) {
                        ex = Float.parseFloat(s);
                    }

                    if (index == 5) {
                        ey = Float.parseFloat(s);
                    }

                    ++index;
                }
            }
        } catch (Exception e) {
            // a malformed value stops parsing; the values read so far are used
        }

        // Each branch sets point to the absolute pen position after its command, and that position
        // is saved to currentPoint at the end.
        PathPoint point = this.currentPoint;

        if ("M".equals(command)) {
            pathObj.moveTo(x, y);
            point = new PathPoint(x, y, 0.0F);
            this.subpathStart = point;
        } else if ("m".equals(command)) {
            pathObj.rMoveTo(x, y);
            float newX = point.getX() + x;
            float newY = point.getY() + y;
            point = new PathPoint(newX, newY, 0.0F);
            this.subpathStart = point;
        }

        if ("L".equals(command)) {
            pathObj.lineTo(x, y);
            point = new PathPoint(x, y, 0.0F);
        } else if ("l".equals(command)) {
            pathObj.rLineTo(x, y);
            point = new PathPoint(point.getX() + x, point.getY() + y, 0.0F);
        }

        if ("C".equals(command)) {
            pathObj.cubicTo(x, y, cx, cy, ex, ey);
            point = new PathPoint(ex, ey, 0.0F);
        } else if ("c".equals(command)) {
            pathObj.rCubicTo(x, y, cx, cy, ex, ey);
            point = new PathPoint(point.getX() + ex, point.getY() + ey, 0.0F);
        }

        if ("Q".equals(command)) {
            pathObj.quadTo(x, y, cx, cy);
            point = new PathPoint(cx, cy, 0.0F);
        } else if ("q".equals(command)) {
            pathObj.rQuadTo(x, y, cx, cy);
            point = new PathPoint(point.getX() + cx, point.getY() + cy, 0.0F);
        }

        // H and V take their single value in x; H keeps the current y.
        if ("H".equals(command)) {
            pathObj.lineTo(x, point.getY());
            point = new PathPoint(x, point.getY(), 0.0F);
        } else if ("h".equals(command)) {
            pathObj.rLineTo(x, 0.0F);
            point = new PathPoint(point.getX() + x, point.getY(), 0.0F);
        }

        // For V the value is the new y, so "V 8" from (19, 21) draws to (19, 8).
        if ("V".equals(command)) {
            pathObj.lineTo(point.getX(), x);
            point = new PathPoint(point.getX(), x, 0.0F);
        } else if ("v".equals(command)) {
            pathObj.rLineTo(0.0F, x);
            point = new PathPoint(point.getX(), point.getY() + x, 0.0F);
        }

        // Closing returns the pen to the subpath start, so a following relative command is
        // measured from there.
        if ("Z".equals(command)) {
            pathObj.close();
            point = this.subpathStart;
        } else if ("z".equals(command)) {
            pathObj.close();
            point = this.subpathStart;
        }

        this.currentPoint = point;

    }
}
