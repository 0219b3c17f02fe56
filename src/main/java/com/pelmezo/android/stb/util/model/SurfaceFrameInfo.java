package com.pelmezo.android.stb.util.model;

/**
 * One surface a player draws its frames on.
 */
public class SurfaceFrameInfo {
}
