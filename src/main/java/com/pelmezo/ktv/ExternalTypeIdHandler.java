/*
 * A TypeHandler variant whose type id travels as an external property: it reports
 * JsonTypeInfo.As.EXTERNAL_PROPERTY and usesExternalId true, and leaves all construction to
 * ArrayTypeHandler.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public class ExternalTypeIdHandler extends ArrayTypeHandler
{
    public static final long serialVersionUID = 1L;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public ExternalTypeIdHandler(Response2 baseType,
            TypeConfig idResolver, String typePropertyName,
            boolean typeIdVisible, Response2 defaultImpl)
    {
        super(baseType, idResolver, typePropertyName, typeIdVisible, defaultImpl);
    }

    public ExternalTypeIdHandler(ExternalTypeIdHandler base,
            BoundProperty xf) {
        super(base, xf);
    }

    @Override
    public TypeHandler withProperty(BoundProperty xf) {
        // Identity check: binding to the same property again returns this, while any other
        // property yields a new copy, so this instance is never changed.
        if (property == xf) {
            return this;
        }
        return new ExternalTypeIdHandler(this, xf);
    }

    @Override
	public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXTERNAL_PROPERTY;
    }

    @Override
	public boolean usesExternalId() { return true; }
}
