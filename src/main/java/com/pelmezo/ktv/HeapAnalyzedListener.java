package com.pelmezo.ktv;

import leakcanary.OnHeapAnalyzedListener;
import shark.HeapAnalysis;

/**
 * Logs each heap analysis LeakCanary finishes.
 */
public class HeapAnalyzedListener implements OnHeapAnalyzedListener {
    @Override
    public void onHeapAnalyzed(HeapAnalysis heapAnalysis) {
        AppLogger.error("LeakCanaryHelper", "onHeapAnalyzed " + heapAnalysis);
    }
}
