package com.pelmezo.ktv;

import java.util.Collection;
import java.util.Iterator;

/**
 * Exception type for case where an unrecognized property is encountered
 * during deserialization.
 */
public abstract class UnrecognizedPropertyException
		extends TypeException
{
	/**
	 * Transient, so after deserialization the suffix is rebuilt on first use.
	 */
	public transient String cachedDescription;

	/**
	 * Set contains names of Bean properties known at point where
	 * unknown property was encountered.
	 */
	public final Collection<Object> knownProperties;

	/*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

	public UnrecognizedPropertyException(DataParser p, String msg,
										 ParseContext ctxt, Class<?> referringClass, String propName,
										 Collection<Object> propertyIds)
	{
		// referringClass and propName are accepted but not kept by this class.
		super(p, msg, ctxt);
		knownProperties = propertyIds;
	}

	/*
    /**********************************************************************
    /* Overridden methods
    /**********************************************************************
     */

	@Override
	public String getMessageSuffix()
	{
		// Description is built lazily on first use and then cached.
		String desc = cachedDescription;
		// With knownProperties null, the suffix is null and nothing is cached.
		if (desc == null && knownProperties != null) {
			StringBuilder sb = new StringBuilder(100);
			int len = knownProperties.size();
			// One name gives ` (one known property: "id"])`. Two give ` (2 known properties: "a",
			// "b"])`. An empty collection gives ` (0 known properties: ])`.
			if (len == 1) {
				sb.append(" (one known property: \"");
				sb.append(String.valueOf(knownProperties.iterator().next()));
				sb.append('"');
			} else {
				sb.append(" (");
				sb.append(len);
				sb.append(" known properties: ");
				Iterator<Object> it = knownProperties.iterator();
				while (it.hasNext()) {
					sb.append('"');
					sb.append(String.valueOf(it.next()));
					sb.append('"');
					// The limit is checked after each name is appended, so the text can pass 1000
					// chars by one name plus the marker.
					if (sb.length() > 1000) { // let's put limit to avoid flooding
						sb.append(" [truncated]");
						break;
					}
					if (it.hasNext()) {
						sb.append(", ");
					}
				}
			}
			sb.append("])");
			desc = sb.toString();
			cachedDescription = desc;
		}
		return desc;
	}
}
