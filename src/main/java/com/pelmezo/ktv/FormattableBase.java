package com.pelmezo.ktv;

/**
 * Intermediate base class for serializers that can be copied with another
 * {@link TypeInfoSerializer} through {@link #withFormat}.
 */
public abstract class FormattableBase<T>
    extends SerializerBase<T>
{
    public FormattableBase(Class<T> t) {
        super(t);
    }

    public FormattableBase(Response2 t) {
        super(t);
    }

    public FormattableBase(FormattableBase<?> src) {
        // The copy keeps only the source's value type and passes false as the second flag.
        super(src.valueType, false);
    }

    public FormattableBase(Class<?> t, boolean bogus) {
        super(t, bogus);
    }

    /**
     * Main implementation method that needs to be implemented by sub-classes.
     */
    public abstract FormattableBase<?> createWithFormat(TypeInfoSerializer format);

    /**
     * Returns this instance for {@code null}, else a copy from {@link #createWithFormat}.
     */
    public FormattableBase<?> withFormat(TypeInfoSerializer format)
    {
        if (format == null) {
            return this;
        }
        // Null never reaches createWithFormat from here, so subclasses need not handle it.
        return createWithFormat(format);
    }
}
