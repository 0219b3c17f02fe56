package com.pelmezo.ktv;

/**
 * The electronic party's display flag when a remote command starts or stops it: whether the VGA
 * output is rotated, as the voice control passes it.
 */
public class ElectronicParty {
    public static boolean getDefault() {
        return ScreenUtil.isVgaRotated();
    }
}
