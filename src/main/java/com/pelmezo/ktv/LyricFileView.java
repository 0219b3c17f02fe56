/*
 * A LyricView loaded from a file, using the default line-set factory.
 */
package com.pelmezo.ktv;

import java.io.File;

public class LyricFileView extends LyricView {

    public LyricFileView(File f) {
        super(f);
        setLineSetFactory(LineSetFactories.getDefault());
    }
}
