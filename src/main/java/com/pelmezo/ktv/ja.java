/*
 * Abstract base that keeps a qa in beanType and leaves most lookups to subclasses. Only m, t and v
 * are concrete, and each just forwards: m to beanType.j(), t returns beanType, and v to o().n().
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ja {
	/**
	 * Fixed at construction; m and t both read it.
	 */
	public final qa beanType;

	public ja(qa beanType)
	{
		this.beanType = beanType;
	}

	public Class<?> m() { return beanType.j(); }

	public qa t() { return beanType; }

	/**
	 * Depends on the subclass's o() returning a non-null value.
	 */
	public boolean v() { return o().n(); }

	/**
	 * Each a overload takes a base value of the Jackson type it returns.
	 */
	public abstract JsonFormat.d a(JsonFormat.d baseFormat);

	public abstract JsonInclude.b a(JsonInclude.b baseInclusion);

	public abstract dd a();

	public abstract ed a(String name, Class<?>[] paramTypes);

	public abstract Object a(boolean flag);

	public abstract Method a(Class<?>... argTypes);

	public abstract dd b();

	public abstract Constructor<?> b(Class<?>... paramTypes);

	public abstract List<nd> c();

	public abstract Zc d();

	public abstract Class<?>[] e();

	public abstract Ag<Object,Object> f();

	public abstract Map<Object, dd> g();

	public abstract dd h();

	public abstract Class<?> i();

	public abstract JsonPOJOBuilder.a j();

	public abstract List<nd> k();

	public abstract Ag<Object,Object> l();

	public abstract rg n();

	public abstract Xc o();

	public abstract List<Zc> p();

	public abstract List<ed> q();

	public abstract Set<String> r();

	public abstract ud s();

	public abstract boolean u();

}
