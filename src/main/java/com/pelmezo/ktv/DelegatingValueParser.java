/*
 * Wraps another DataParser and forwards every overridden call to it, so a subclass can replace
 * only the methods it needs and inherit the rest. All parser state stays in the delegate: the
 * current token, context, current value, feature flags and closed status. The wrapper keeps only
 * the delegate reference. Methods that return a DataParser apply the change to the delegate but
 * return the wrapper, so chained calls keep going through any overrides.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * {@link DataParser} implementation that allows overriding of methods
 * it has, by only overriding methods caller wants to override.
 * This is implemented by simple delegation to wrapped (delegate)
 * {@link DataParser}.
 */
public class DelegatingValueParser extends DataParser {
    /**
     * Fallback instance which is used to delegate all calls.
     */
    public DataParser delegate;

    /**
     * The delegate is stored without a null check; with null, the first forwarded call throws
     * NullPointerException.
     */
    public DelegatingValueParser(DataParser d) {
        delegate = d;
    }

    @Override
    public int readInt() throws IOException {
        return delegate.readInt();
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return delegate.readUnsignedByte();
    }

    /**
     * getContext and getParsingContext are forwarded separately, so whether they match is decided
     * by the delegate.
     */
    @Override
    public ParseContext getContext() {
        return delegate.getContext();
    }

    @Override
    public Object getEmbeddedObject() throws IOException {
        return delegate.getEmbeddedObject();
    }

    @Override
    public int readIntValue() throws IOException {
        return delegate.readIntValue();
    }

    @Override
    public long readLong() throws IOException {
        return delegate.readLong();
    }

    @Override
    public String readString() throws IOException {
        return delegate.readString();
    }

    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public boolean isExpectingValue() {
        return delegate.isExpectingValue();
    }

    @Override
    public boolean isIntegral() {
        return delegate.isIntegral();
    }

    @Override
    public boolean isFloatingPoint() {
        return delegate.isFloatingPoint();
    }

    @Override
    public boolean hasNextBooleanValue() throws IOException {
        return delegate.hasNextBooleanValue();
    }

    /**
     * Advancing moves the delegate, and the token and value getters below then read from that same
     * delegate, so an override here that skips the delegate leaves those getters on the old token.
     */
    @Override
    public Token nextToken() throws IOException {
        return delegate.nextToken();
    }

    @Override
    public boolean hasCurrentToken() {
        return delegate.hasCurrentToken();
    }

    /**
     * The value is held by the delegate and read back by getCurrentValue through it.
     */
    @Override
    public void setCurrentValue(Object v) {
        delegate.setCurrentValue(v);
    }

    @Override
    public DataParser setFeatureFlags(int flags, int mask) {
        // Returns the wrapper, not the delegate's result, so a chained call such as
        // setFeatureFlags(...).nextToken() still runs through this class.
        delegate.setFeatureFlags(flags, mask);
        return this;
    }

    @Override
    @Deprecated
    public DataParser setFeatureMask(int mask) {
        delegate.setFeatureMask(mask);
        return this;
    }

    /**
     * Closing closes the delegate; the wrapper has no resources of its own.
     */
    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public void clearCurrentToken() {
        // The delegate records the cleared token, which getLastClearedToken later reads back
        // through it.
        delegate.clearCurrentToken();
    }

    @Override
    public Token getCurrentToken() {
        return delegate.getCurrentToken();
    }

    @Override
    public BigInteger getBigIntegerValue() throws IOException {
        return delegate.getBigIntegerValue();
    }

    @Override
    public byte getByteValue() throws IOException {
        return delegate.getByteValue();
    }

    /**
     * Returns a ValueWriter taken straight from the delegate.
     */
    @Override
    public ValueWriter getStreamContext() {
        return delegate.getStreamContext();
    }

    @Override
    public ParseContext getParsingContext() {
        return delegate.getParsingContext();
    }

    @Override
    public String getCurrentName() throws IOException {
        return delegate.getCurrentName();
    }

    @Override
    public Token getLastClearedToken() {
        return delegate.getLastClearedToken();
    }

    @Override
    public int getTextLength() {
        return delegate.getTextLength();
    }

    @Override
    public BigDecimal getDecimalValue() throws IOException {
        return delegate.getDecimalValue();
    }

    @Override
    public double getDoubleValue() throws IOException {
        return delegate.getDoubleValue();
    }

    @Override
    public Object getObjectValue() throws IOException {
        return delegate.getObjectValue();
    }

    @Override
    public float getFloatValue() throws IOException {
        return delegate.getFloatValue();
    }

    @Override
    public int getIntValue() throws IOException {
        return delegate.getIntValue();
    }

    @Override
    public long getLongValue() throws IOException {
        return delegate.getLongValue();
    }

    @Override
    public DataParser.NumberType getNumberType() throws IOException {
        return delegate.getNumberType();
    }

    @Override
    public Number getNumberValue() throws IOException {
        return delegate.getNumberValue();
    }

    @Override
    public Object getCurrentValue() throws IOException {
        return delegate.getCurrentValue();
    }

    @Override
    public Location getLocation() {
        return delegate.getLocation();
    }

    @Override
    public short getShortValue() throws IOException {
        return delegate.getShortValue();
    }

    @Override
    public String getText() throws IOException {
        return delegate.getText();
    }

    @Override
    public char[] getTextCharacters() throws IOException {
        return delegate.getTextCharacters();
    }

    @Override
    public DataParser clearFeatureFlags(int disable, int mask) {
        // Like setFeatureFlags, this changes the delegate's flags but hands back the wrapper for
        // chaining.
        delegate.clearFeatureFlags(disable, mask);
        return this;
    }

    @Override
    public boolean isFeatureEnabled(int feature) {
        return delegate.isFeatureEnabled(feature);
    }

    @Override
    public boolean isAvailable() {
        return delegate.isAvailable();
    }

    @Override
    public void setSchema(Schema schema) {
        delegate.setSchema(schema);
    }

    @Override
    public String getValueAsString(String defaultValue) throws IOException {
        // The default is passed through unchanged; the delegate decides when to return it.
        return delegate.getValueAsString(defaultValue);
    }

    @Override
    public boolean hasToken(Token t) {
        return delegate.hasToken(t);
    }

    @Override
    public boolean isEmptyToken() {
        return delegate.isEmptyToken();
    }

    @Override
    public int readIntFrom(int defaultValue) throws IOException {
        // Falling back to defaultValue is decided by the delegate, not here.
        return delegate.readIntFrom(defaultValue);
    }

    @Override
    public long readLongFrom(long defaultValue) throws IOException {
        // Same pass-through of the default as readIntFrom, for long values.
        return delegate.readLongFrom(defaultValue);
    }

    @Override
    public byte[] readBinaryValue(BinaryEncoding encoding) throws IOException {
        return delegate.readBinaryValue(encoding);
    }

    @Override
    public int readBinaryTo(BinaryEncoding encoding, OutputStream bv) throws IOException {
        // Bytes are written into the caller's stream, and the returned count comes from the
        // delegate.
        return delegate.readBinaryTo(encoding, bv);
    }

}
