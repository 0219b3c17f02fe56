/*
 * Serializable holder for an item's name, count and enabled flag, with public fields and getters.
 */
package com.pelmezo.ktv;

import java.io.Serializable;

public class ItemInfo implements Serializable {
	public String name;
	public int count;
	public boolean enabled;

	public int getCount() {
		return count;
	}
	public String getName() {
		return name;
	}
	public boolean isEnabled() {
		return enabled;
	}
}
