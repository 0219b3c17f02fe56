package com.pelmezo.ktv;

// Stand-in for the MLS engine's media source (a native engine of the device, not rebuilt here):
// it is prepared when the file it names can be read.

import java.io.File;

public class MlsSource {

    private final String path;
    private boolean prepared;

    public MlsSource(String path) {
        this.path = path;
    }

    public void prepare() {
        prepared = path != null && new File(path).canRead();
    }

    public boolean isPrepared() {
        return prepared;
    }
}
