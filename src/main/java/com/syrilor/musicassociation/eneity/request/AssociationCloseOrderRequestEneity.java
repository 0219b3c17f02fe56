/*
 * Holds the ktvid, mac and roomname strings of a close-order request as public fields, with @Keep
 * stopping code shrinkers from removing or renaming them.
 */
package com.syrilor.musicassociation.eneity.request;

import androidx.annotation.Keep;

@Keep
public class AssociationCloseOrderRequestEneity {

    public String ktvid;
    public String mac;
    public String roomname;

    public AssociationCloseOrderRequestEneity(String ktvid, String mac, String roomname) {
        this.ktvid = ktvid;
        this.mac = mac;
        this.roomname = roomname;
    }

    public AssociationCloseOrderRequestEneity() {

    }
}
