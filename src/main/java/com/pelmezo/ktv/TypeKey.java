/*
 * Cache key built from either a Class or a Response2 plus a typed flag, with the hash computed
 * once in the constructor. Two keys are equal when they have the same flag and either the
 * identical Class or equal Response2 values.
 */
package com.pelmezo.ktv;

/**
 * Helper class used for efficient storage of Class/JavaType keys.
 */
public class TypeKey
{
	/**
	 * hashCode returns this stored value, so the fields must not change while the key sits in a
	 * hash map.
	 */
	public int hash;

	public Class<?> rawClass;

	public Response2 type;

	public boolean typed;

	public TypeKey() { }

	public TypeKey(Class<?> key, boolean typed)
	{
		rawClass = key;
		type = null;
		this.typed = typed;
		// The offsets keep typed and untyped keys apart: a class whose name hashes to 100 gives
		// 101 when typed and 100 when untyped.
		hash = typed ? typedHashOfClass(key) : untypedHashOfClass(key);
	}

	public TypeKey(Response2 key, boolean typed)
	{
		type = key;
		rawClass = null;
		this.typed = typed;
		hash = typed ? typedHashOfType(key) : untypedHashOfType(key);
	}

	public final static int typedHashOfClass(Class<?> key) {
		return key.getName().hashCode() + 1;
	}

	public final static int untypedHashOfClass(Class<?> key) {
		return key.getName().hashCode();
	}

	public final static int typedHashOfType(Response2 key) {
		// Types are offset by -2 when typed and -1 when untyped, so the same Response2 gets a
		// different hash in each mode.
		return key.hashCode() - 2;
	}

	public final static int untypedHashOfType(Response2 key) {
		return key.hashCode() - 1;
	}

	public Class<?> getRawClass() {
		return rawClass;
	}

	public Response2 getType() {
		return type;
	}

	public boolean isTyped() {
		return typed;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == null) return false;
		if (o == this) return true;
		// This is an exact class check, so an instance of a subclass is never equal.
		if (o.getClass() != TypeKey.class) return false;
		TypeKey other = (TypeKey) o;

		if ((other.typed != typed)) return false;

		// We'll do sloppy checks first (erasure may be all we need)
		if (rawClass != null) { // we have a Class
			return (other.rawClass == rawClass);
		}

		// but can improve precision with actual generics
		return type.equals(other.type);
	}

	@Override public final int hashCode() { return hash; }

	@Override public final String toString() {
		if (rawClass != null) {
			return "{class: "+rawClass.getName()+", typed? "+typed+"}";
		}
		return "{type: "+type+", typed? "+typed+"}";
	}
}
