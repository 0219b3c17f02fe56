package com.kris520.apng.apngdrawable;

// Stand-in for the APNG library's progress listener (com.kris520.apng, served by no registry here).

public interface AnimatableProgress {

    interface AnimationProgressCallback {
        void onAnimationProgress(int value);
    }
}
