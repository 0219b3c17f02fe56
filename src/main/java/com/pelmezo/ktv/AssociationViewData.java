package com.pelmezo.ktv;

/**
 * The copyright-association view of the screens' FullScreenContainer: whether it shows, and the
 * association it shows (QR codes and background picture).
 */
public class AssociationViewData {
    public final boolean visible;
    public final QueryResponse.Result2 detail;

    public AssociationViewData(boolean visible, QueryResponse.Result2 detail) {
        this.visible = visible;
        this.detail = detail;
    }
}
