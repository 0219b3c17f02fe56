/*
 * Plain request body for a music list whose public fields can be set directly, through the op-only
 * constructor, or through Builder, whose build copies its values into a new instance. Any field
 * left unset keeps its default: null for strings and 0 for ints.
 */
package com.syrilor.musicservice.entity.request;

import androidx.annotation.Keep;

@Keep
public class MusicListRequest {
    public String op;
    public int depot;
    public int musictype;
    public int linkzip;
    public int mtype;
    public String boxver;

    public MusicListRequest() {
    }

    public MusicListRequest(String op) {
        this.op = op;
    }
    /**
     * Copies each Builder field by value, so later setter calls on the same Builder don't change a
     * request already built.
     */
    public MusicListRequest(Builder builder) {
        this.op = builder.op;
        this.depot = builder.depot;
        this.musictype = builder.musictype;
        this.linkzip = builder.linkzip;
        this.mtype = builder.mtype;
        this.boxver = builder.boxver;
    }


    public static class Builder {
        private String op;
        private int depot;
        private int musictype;
        private int linkzip;
        private int mtype;
        private String boxver;

        public Builder() {
        }
        public Builder setOp(String op) {
            this.op = op;
            return this;
        }

        public Builder setDepot(int depot) {
            this.depot = depot;
            return this;
        }

        public Builder setMusictype(int musictype) {
            this.musictype = musictype;
            return this;
        }

        public Builder setLinkzip(int linkzip) {
            this.linkzip = linkzip;
            return this;
        }

        public Builder setMtype(int mtype) {
            this.mtype = mtype;
            return this;
        }

        public Builder setBoxver(String boxver) {
            this.boxver = boxver;
            return this;
        }

        /**
         * Each call makes a new request, so one Builder can produce several requests with shared
         * settings.
         */
        public MusicListRequest build() {
            MusicListRequest musicListRequest = new MusicListRequest(this);

            return musicListRequest;
        }
    }
}
