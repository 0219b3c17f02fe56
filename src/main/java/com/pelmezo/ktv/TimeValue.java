/*
 * Wraps a time primitive that must be a UtcTimeValue or a GeneralizedTimeValue, and returns its
 * time string for either kind.
 */
package com.pelmezo.ktv;

public class TimeValue extends BaseNode implements ValueProvider {
    public TimeValue(Primitive time) {
        if (!(time instanceof UtcTimeValue) && !(time instanceof GeneralizedTimeValue)) {
            throw new IllegalArgumentException("unknown object passed to Time");
        } else {
            this.value = time;
        }
    }

    public static TimeValue fromObject(Object obj) {
        // null and existing TimeValue objects come back unchanged through the cast; any other type
        // throws IllegalArgumentException naming its class.
        if (obj != null && !(obj instanceof TimeValue)) {
            if (obj instanceof UtcTimeValue) {
                return new TimeValue((UtcTimeValue)obj);
            } else if (obj instanceof GeneralizedTimeValue) {
                return new TimeValue((GeneralizedTimeValue)obj);
            } else {
                throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
            }
        } else {
            return (TimeValue)obj;
        }
    }

    @Override
    public Primitive getValue() {
        return this.value;
    }

    public Primitive value;

    public String getTimeString() {
        // Anything that is not a UtcTimeValue is read as a GeneralizedTimeValue, which the
        // constructor's check guarantees for values it sets.
        return (this.value instanceof UtcTimeValue) ? ((UtcTimeValue) this.value).getTime() : ((GeneralizedTimeValue) this.value).getTime();
    }

    public String toString() {
        return this.getTimeString();
    }
}
