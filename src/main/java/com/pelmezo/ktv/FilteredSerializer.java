/*
 * Serializer2 variant that omits a field whose value is null or equal to a stored expected value,
 * unless a null serializer is set. withFilter and withSerializer carry expected over to the
 * serializers they derive.
 */
package com.pelmezo.ktv;

public class FilteredSerializer
    extends Serializer2
{
    public final Object expected;

    public FilteredSerializer(Serializer2 src, Object expected) {
        super(src);
        this.expected = expected;
    }

    public FilteredSerializer(FilteredSerializer base, QualifiedName name) {
        super(base, name);
        this.expected = base.expected;
    }

    @Override
    public Serializer2 withFilter(QualifiedName nameTrans) {
        return new FilteredSerializer(this, nameTrans);
    }

    @Override
    public Serializer2 withSerializer(PropertyTransform transform)
    {
        return new UnwrappedSerializer(this, transform, expected);
    }

    @Override
    public void serializeField(Object bean, X8 x, SerializerLookup ja)
        throws Exception
    {
        // 无空值处理器时，值为 null 或等于 expected 则跳过
        if (nullSerializer == null) {
            Object value = getValue(bean);
            // equals is called on the bean's value, so a null expected only matches through the
            // null check.
            if (value == null || value.equals(expected)) {
                return;
            }
        }
        super.serializeField(bean, x, ja);
    }
}
