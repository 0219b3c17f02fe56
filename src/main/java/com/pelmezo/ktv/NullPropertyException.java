/*
 * Signals a null value met for a property during decoding; create builds the message from the
 * property name and attaches the target type only when one is given.
 */
package com.pelmezo.ktv;

public class NullPropertyException extends TypeException
{
    public final static long serialVersionUID = 1L;

    public NullPropertyException(DecodingContext ctxt,
            String msg, QualifiedName propRef) {
        super(ctxt.getParser(), msg);
    }

    public static NullPropertyException create(DecodingContext ctxt,
            QualifiedName propRef,
            Response2 type)
    {
        // "<UNKNOWN>" is passed to NameUtil.nameOf as the fallback name.
        String msg = String.format("Invalid `null` value encountered for property %s",
                NameUtil.nameOf(propRef, "<UNKNOWN>"));
        NullPropertyException exception = new NullPropertyException(ctxt, msg, propRef);
        if (type != null) {
            exception.setTargetType(type);
        }
        return exception;
    }
}
