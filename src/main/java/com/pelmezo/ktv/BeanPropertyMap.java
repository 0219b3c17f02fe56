package com.pelmezo.ktv;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class used for storing properties of a single POJO class,
 * indexed by name (and optionally by alias).
 */
public final class BeanPropertyMap {

	public final ValueInstantiator instantiator;

	/**
	 * Mapping used to find properties by name from this map
	 */
	public final HashMap<String, ValueDeserializer> propertyIndex;

	/**
	 * Number of entries in {@link #properties}
	 */
	public final int propertyCount;

	/**
	 * Container that has the actual entries
	 */
	public final ValueDeserializer[] properties;

	/*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */


	public BeanPropertyMap(DeserializationContext ctxt, ValueInstantiator instantiator,
						   ValueDeserializer[] properties,
						   boolean ignoreCase, boolean mergeEnabled)
	{
		this.instantiator = instantiator;
		// With ignoreCase, keys are lowercased both on put and on get, so "Name" and "name" hit
		// the same entry.
		if (ignoreCase) {
			propertyIndex = new CaseInsensitiveMap();
		} else {
			propertyIndex = new HashMap<String, ValueDeserializer>();
		}
		propertyCount = properties.length;
		this.properties = new ValueDeserializer[propertyCount];
		// Aliases go in first, so that explicit names override them.
		if (mergeEnabled) {
			ObjectVisitor objectVisitor = ctxt.getObjectVisitor();
			for (ValueDeserializer prop : properties) {
				if (prop.isIgnored()) {
					continue;
				}
				List<QualifiedName> aliases = prop.getAliases(objectVisitor);
				if (!aliases.isEmpty()) {
					for (QualifiedName n : aliases) {
						propertyIndex.put(n.getSimpleName(), prop);
					}
				}
			}
		}
		// The properties array keeps every entry, ignored ones included, in input order, and
		// propertyCount equals the input length. Only the index skips ignored entries.
		for (int i = 0; i < propertyCount; ++i) {
			ValueDeserializer prop = properties[i];
			this.properties[i] = prop;
			// then explicit ones
			if (!prop.isIgnored()) {
				propertyIndex.put(prop.getName(), prop);
			}
		}
	}

	/**
	 * Unresolved properties get a contextual deserializer for their type before the map is built.
	 * The result goes into a new array, not the caller's. The config decides case handling and
	 * alias indexing.
	 */
	public static BeanPropertyMap create(DeserializationContext ctxt,
									  ValueInstantiator ai,
									  ValueDeserializer[] properties,
									  DeserializationConfig config)
			throws MappingFailure
	{
		final int len = properties.length;
		ValueDeserializer[] expanded = new ValueDeserializer[len];
		for (int i = 0; i < len; ++i) {
			ValueDeserializer orig = properties[i];
			if (!orig.isResolved()) {
				expanded[i] = orig.withValueDeserializer(ctxt.findContextualValueDeserializer(
						orig.getType(), orig));
			} else {
				expanded[i] = orig;
			}
		}
		return new BeanPropertyMap(ctxt, ai, expanded,
				config.isCaseInsensitive(), config.isIncludeAliases());
	}

	/**
	 * Same as the other create, except that aliases are never indexed.
	 */
	public static BeanPropertyMap create(DeserializationContext ctxt,
										 ValueInstantiator ai,
										 ValueDeserializer[] properties,
										 boolean ignoreCase)
			throws MappingFailure
	{
		final int len = properties.length;
		ValueDeserializer[] expanded = new ValueDeserializer[len];
		for (int i = 0; i < len; ++i) {
			ValueDeserializer orig = properties[i];
			if (!orig.isResolved()) {
				expanded[i] = orig.withValueDeserializer(ctxt.findContextualValueDeserializer(
						orig.getType(), orig));
			} else {
				expanded[i] = orig;
			}
		}
		return new BeanPropertyMap(ctxt, ai, expanded, ignoreCase, false);
	}

	/*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

	public ValueDeserializer findProperty(String key)
	{
		return propertyIndex.get(key);
	}

	/**
	 * Method called to construct and initialize {@link ParsingSession}
	 * instance to use for parsing content into beans using this map.
	 *
	 * @param p Parser used for reading JSON content
	 * @param ctxt Context to use for accessing configuration, helper objects
	 */
	public ParsingSession startSession(DataParser p,
										 DeserializationContext ctxt,
										 PropertyDeserializerHolder propSet)
	{

		// The session is sized by propertyCount, which counts ignored properties too.
		return new ParsingSession(p, ctxt, propertyCount, propSet);
	}

	/**
	 * Main deserialization method for bean-based objects (POJOs).
	 */
	public Object deserialize(DeserializationContext ctxt,
							  ParsingSession session)
			throws IOException
	{
		// The instantiator receives all properties. Pending values are assigned after
		// resolveValue, in list order, and only when a bean was produced; a null bean is returned
		// as is.
		Object bean = instantiator.instantiate(ctxt, properties, session);

		if (bean != null) {
			bean = session.resolveValue(ctxt, bean);
			// then assign any pending values
			for (PendingValue value = session.getPending(); value != null; value = value.next) {
				value.assign(bean);
			}
		}
		return bean;
	}

	/*
    /**********************************************************************
    /* Helper classes
    /**********************************************************************
     */

	public static class CaseInsensitiveMap extends HashMap<String, ValueDeserializer>
	{
		public static final long serialVersionUID = 1L;

		/**
		 * Lowercasing uses the default locale. get casts its key to String, so a non-String key
		 * throws ClassCastException and a null key throws NullPointerException.
		 */
		@Override
		public ValueDeserializer put(String key, ValueDeserializer value)
		{
			return super.put(key.toLowerCase(), value);
		}

		@Override
		public ValueDeserializer get(Object key)
		{
			return super.get(((String) key).toLowerCase());
		}
	}
}
