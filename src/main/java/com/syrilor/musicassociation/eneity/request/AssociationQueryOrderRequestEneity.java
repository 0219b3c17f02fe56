/*
 * Carries the six strings of a query-order request, built either field by field through the nested
 * Builder or left empty by the no-arg constructor. Values are copied from the builder once, when
 * build runs.
 */
package com.syrilor.musicassociation.eneity.request;

import androidx.annotation.Keep;

@Keep
public class AssociationQueryOrderRequestEneity {

    public String ktvid;
    public String mac;
    public String roomname;
    public String mode;
    public String roomid;
    public String roomip;

    /**
     * Copies each builder field once, so changing the builder after build leaves this request as
     * it was.
     */
    public AssociationQueryOrderRequestEneity(AssociationQueryOrderRequestEneity.Builder builder) {
        this.ktvid = builder.ktvid;
        this.mac = builder.mac;
        this.roomname = builder.roomname;
        this.mode = builder.mode;
        this.roomid = builder.roomid;
        this.roomip = builder.roomip;
    }

    /**
     * Leaves all six fields null until they are assigned directly.
     */
    public AssociationQueryOrderRequestEneity() {

    }

    /**
     * Every setter stores its value and returns the same builder, so calls can be chained and end
     * in build; any field never set stays null, and a later call on the same field overwrites the
     * earlier value.
     */
    public static class Builder {
        public String ktvid;
        public String mac;
        public String roomname;
        public String mode;
        public String roomid;
        public String roomip;

        public AssociationQueryOrderRequestEneity.Builder setKtvid(String ktvid) {
            this.ktvid = ktvid;
            return this;
        }

        public AssociationQueryOrderRequestEneity.Builder setMac(String mac) {
            this.mac = mac;
            return this;
        }

        public AssociationQueryOrderRequestEneity.Builder setRoomname(String roomname) {
            this.roomname = roomname;
            return this;
        }

        public AssociationQueryOrderRequestEneity.Builder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public AssociationQueryOrderRequestEneity.Builder setRoomid(String roomid) {
            this.roomid = roomid;
            return this;
        }

        public AssociationQueryOrderRequestEneity.Builder setRoomip(String roomip) {
            this.roomip = roomip;
            return this;
        }

        public AssociationQueryOrderRequestEneity build() {
            return new AssociationQueryOrderRequestEneity(this);
        }
    }
}
