/*
 * Pairs a value with its LifecycleOwner and a boolean flag; the two-argument constructor leaves
 * flag false.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

public class LifecycleValue<T> {
	public boolean flag;
	public LifecycleOwner owner;
	public T value;

	/**
	 * Runs the two-argument constructor first, then sets flag.
	 */
	public LifecycleValue(final T t, final LifecycleOwner owner, final boolean b) {
		this(t, owner);
		this.flag = b;
	}

	public LifecycleValue(final T value, final LifecycleOwner owner) {
		this.value = value;
		this.owner = owner;
	}

	public LifecycleOwner getOwner() {
		return this.owner;
	}

	public T getValue() {
		return this.value;
	}

	public boolean getFlag() {
		return this.flag;
	}
}
