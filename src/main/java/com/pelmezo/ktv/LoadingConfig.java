/*
 * A dialog built on AssociationView.BaseDialog. Its constructor calls only the no-argument super
 * constructor.
 */
package com.pelmezo.ktv;

public class LoadingConfig extends AssociationView.BaseDialog {
    public LoadingConfig(String str, boolean hasAnim, boolean hasSound) {
        super();
    }
}
