/*
 * Exception for problems in type definitions, built from a parser and a message passed on to
 * TypeException. create is a static factory that calls the constructor with the same arguments.
 */
package com.pelmezo.ktv;

/**
 * Exception used to signal type definition problems.
 */
public class TypeDefinitionException extends TypeException
{
    public static final long serialVersionUID = 1L;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public TypeDefinitionException(DataParser p, String message, Response2 response, String typeErrorDesc) {
        super(p, message);

    }

    /*
    /**********************************************************
    /* Factory methods
    /**********************************************************
     */

    public static TypeDefinitionException create(DataParser p, String msg, Response2 response, String typeErrorDesc)
    {
        // Builds a new exception for the caller to throw; it is not thrown here.
        return new TypeDefinitionException(p, msg, response, typeErrorDesc);
    }

}
