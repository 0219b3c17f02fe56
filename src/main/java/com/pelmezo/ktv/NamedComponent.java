/*
 * A DownloadCallback2 implementation that adds no members of its own.
 */
package com.pelmezo.ktv;

public class NamedComponent implements DownloadCallback2 {

    public NamedComponent() {
        getClass().getSimpleName();
    }
}
