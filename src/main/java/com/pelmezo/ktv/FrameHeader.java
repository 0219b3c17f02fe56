/*
 * Immutable header that adds channel count, bits per sample and frame size to BaseHeader and is
 * built through its Builder. toBytes() lets BaseHeader produce the array and then overwrites three
 * fields in it.
 */
package com.pelmezo.ktv;

public final class FrameHeader extends BaseHeader {
    public final int channels;
    public final int bitsPerSample;
    public final int frameSize;

    @Override
    public byte[] toBytes() {
        byte[] bytes = super.toBytes();
        // The fields sit at offsets 16, 20 and 24, four bytes apart, so the array from
        // super.toBytes() must be long enough for writes at those offsets.
        ByteWriter._32bit(channels, bytes, 16);
        ByteWriter._32bit(bitsPerSample, bytes, 20);
        ByteWriter._32bit(frameSize, bytes, 24);
        return bytes;
    }

    public int getChannels() {
        return channels;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    public int getFrameSize() {
        return frameSize;
    }

    public FrameHeader(Builder builder) {
        super(builder);
        this.channels = builder.channels;
        this.bitsPerSample = builder.bitsPerSample;
        this.frameSize = builder.frameSize;
    }

    public static class Builder extends BaseHeader.HeaderBuilder {
        /**
         * Fields left unset stay 0 in the built header.
         */
        public int channels = 0;
        public int bitsPerSample = 0;
        public int frameSize = 0;

        public Builder() {
            super(1);
        }

        public Builder setChannels(int channels) {
            this.channels = channels;
            return this;
        }

        public Builder setBitsPerSample(int bitsPerSample) {
            this.bitsPerSample = bitsPerSample;
            return this;
        }

        public Builder setFrameSize(int frameSize) {
            this.frameSize = frameSize;
            return this;
        }

        @Override
        public BaseHeader.HeaderBuilder validated() {
            validate();
            return this;
        }

        /**
         * The result is a FrameHeader even though the declared type is BaseHeader.
         */
        public BaseHeader build() {
            return new FrameHeader(this);
        }

        public Builder validate() {
            return this;
        }
    }
}
