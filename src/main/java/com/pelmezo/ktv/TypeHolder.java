package com.pelmezo.ktv;

/**
 * Convenience class for getting {@link GenericMarker} instances.
 */
public class TypeHolder {
	public static GenericMarker<TypeHolder> typeReference() {
		// The anonymous subclass keeps the TypeHolder argument in its generic superclass.
		return new GenericMarker<TypeHolder>(){};
	}
}
