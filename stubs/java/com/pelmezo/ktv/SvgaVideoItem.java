package com.pelmezo.ktv;

// Stand-in for the SVGA player's parsed animation (the SVGA library, served by no registry here,
// under the name the app uses). The stand-in parser never produces one.

public class SvgaVideoItem {
}
