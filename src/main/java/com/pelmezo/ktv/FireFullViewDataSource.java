package com.pelmezo.ktv;

/**
 * The fire-alarm full-screen view: its picture (the built-in one when none), its title, and
 * whether the alarm is on.
 */
public class FireFullViewDataSource extends AssociationView.BaseDialog {
    public final String imageUrl;
    public final String title;
    public final boolean fireActive;

    public FireFullViewDataSource(String imageUrl, String title, boolean fireActive) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.fireActive = fireActive;
    }
}
