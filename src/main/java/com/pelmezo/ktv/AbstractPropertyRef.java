/*
 * Base property reference that hands getter, setter and delegate requests to the
 * ReflectiveProperty returned by getReflected, and treats invoking the reference as reading it
 * through get. computeReflected marks this instance with ReflectionHelper.markMutable and returns
 * the instance itself.
 */
package com.pelmezo.ktv;

public abstract class AbstractPropertyRef extends AbstractReflectiveBase implements ReflectiveProperty
{
	@Override
	public ReflectedCallable computeReflected() {
		ReflectionHelper.markMutable(this);
		return this;
	}

	@Override
	public Object getDelegate() {
		// getReflected must return a ReflectiveProperty, or this cast and the ones in getGetter
		// and getSetter throw ClassCastException.
		return ((ReflectiveProperty)getReflected()).getDelegate();
	}

	@Override
	public Object invoke() {
		return this.get();
	}

	public AbstractPropertyRef() {
	}

	public AbstractPropertyRef(final Object receiver) {
		super(receiver);
	}

	public AbstractPropertyRef(final Object receiver, final Class accessorClass, final String name, final String signature, final int flags) {
		super(receiver, accessorClass, name, signature, flags);
	}

	@Override
	public ReflectedGetterBase.ReflectedGetter getGetter() {
		return ((ReflectiveProperty)getReflected()).getGetter();
	}

	@Override
	public ReflectiveProperty.PropertySetter getSetter() {
		return ((ReflectiveProperty)getReflected()).getSetter();
	}
}
