package com.pelmezo.ktv;

// Stand-in for the SVGA player's playback callback (the SVGA library, served by no registry here,
// under the name the app uses).

public interface SvgaPlayCallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
