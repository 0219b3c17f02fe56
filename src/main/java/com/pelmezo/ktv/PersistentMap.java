package com.pelmezo.ktv;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract key/value lookup whose implementation lays a mutable overlay
 * over a read-only base map.
 */
public abstract class PersistentMap
{
	/*
    /**********************************************************************
    /* Construction, initialization
    /**********************************************************************
     */

	/**
	 * Static factory method that returns the shared empty instance.
	 */
	public static PersistentMap empty() {
		// Returns the one shared EMPTY instance: an empty immutable base with no overlay.
		return OverlayMap.empty();
	}

	/*
    /**********************************************************************
    /* API
    /**********************************************************************
     */

	public abstract Object get(Object k);
	/**
	 * May return this or a new instance, so callers must always keep the returned map.
	 */
	public abstract PersistentMap put(Object k, Object v);

	/*
    /**********************************************************************
    /* Implementation
    /**********************************************************************
     */

	public static class OverlayMap extends PersistentMap
			implements Serializable
	{
		public static final long serialVersionUID = 1L;

		public final static OverlayMap EMPTY = new OverlayMap(Collections.<Object,Object>emptyMap());

		/**
		 * Since we want to use null-vals as "hole markers", let's
		 * have placeholder that indicates actual null values.
		 */
		public final static Object ABSENT = new Object();

		/**
		 * Base mapping (read-only): will be looked up for any content, if not
		 * within overlay itself
		 */
		public final Map<?,?> base;

		/**
		 * Stays null until the first put. Being transient, it is not written by serialization, so
		 * only base survives a round trip.
		 */
		public transient Map<Object,Object> overlay;

		public OverlayMap(Map<?,?> base) {
			this.base = base;
			this.overlay = null;
		}

		public OverlayMap(Map<?,?> base, Map<Object,Object> overlay) {
			this.base = base;
			this.overlay = overlay;
		}

		public static PersistentMap empty() {
			return EMPTY;
		}

		/**
		 * Creates a new instance sharing the base mapping, with an overlay
		 * holding the single given entry.
		 */
		public PersistentMap withEntry(Object k, Object v)
		{
			// The new instance shares base, and its fresh overlay holds only this one entry.
			Map<Object,Object> o2 = new HashMap<Object,Object>();
			// We can't use null as value, so:
			if (v == null) {
				v = ABSENT;
			}
			o2.put(k, v);
			return new OverlayMap(base,  o2);
		}

		/*
        /**********************************************************************
        /* Map-overlay methods
        /**********************************************************************
         */

		@Override
		public Object get(Object k)
		{
			Object ov;
			if (overlay != null) {
				ov = overlay.get(k);
				// An ABSENT entry in the overlay hides a base entry. get then returns null even
				// though base has a value.
				if (ov != null) { // overlay values never nulls
					return (ov == ABSENT) ? null : ov;
				}
			}
			return base.get(k);
		}

		@Override
		public PersistentMap put(Object k, Object v)
		{
			// Removing a key that base lacks only drops the overlay entry. If base has the key,
			// ABSENT is stored to mask it. Example: base {a:1}, put(a, null) gives overlay
			// {a:ABSENT}, and get(a) returns null.
			if (v == null) { // being asked to remove an entry
				/* But we must (alas) first check whether we'll actually find
				 * a real value...
				 */
				if (!base.containsKey(k)) {
					if (overlay != null && overlay.containsKey(k)) {
						overlay.remove(k);
					}
					// otherwise no need to do anything at all
					return this;
				}
				v = ABSENT;
			}

			// The first put on an overlay-less map, including EMPTY, returns a new map and leaves
			// this one untouched. Later puts change the overlay in place and return this.
			if (overlay == null) {
				return withEntry(k, v);
			}

			overlay.put(k, v);
			return this;
		}
	}

}
