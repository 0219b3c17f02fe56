/*
 * Abstract Invocation whose three constructors pass their arguments unchanged to the matching
 * BaseInvocation constructors.
 */
package com.pelmezo.ktv;

public abstract class AbstractReflectiveBase extends BaseInvocation implements Invocation {

    public AbstractReflectiveBase() {
    }

    public AbstractReflectiveBase(Object o) {
        super(o);
    }

    public AbstractReflectiveBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
