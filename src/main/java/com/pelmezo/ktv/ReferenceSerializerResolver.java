/*
 * Provides an OptionalCompat serializer for reference types and declines everything else by
 * returning null.
 */
package com.pelmezo.ktv;

/**
 * 引用 序列化 解析器
 *
 */
public class ReferenceSerializerResolver extends Serializers.Base
{
    @Override
    public ValueHandler<?> findReferenceSerializer(TypeResolverContext ctxt, ReferenceType refType,
                                                   BeanDescription beanDesc, TypeSerializer contentTypeSerializer,
                                                   ValueHandler<Object> contentValueSerializer)
    {
        Class<?> rawType = refType.getRawClass();
        if (OptionalCompat.class.isAssignableFrom(rawType)) {
            // Static typing is used only when no type serializer is given for the content and
            // USE_STATIC_TYPING is enabled.
            boolean staticTyping = (contentTypeSerializer == null)
                && ctxt.isEnabled(MapperFeature.USE_STATIC_TYPING);
            return new ReferenceSerializer(refType, staticTyping,
                contentTypeSerializer, contentValueSerializer);
        }
        return null;
    }

    @Override
    public ValueHandler<?> findSerializer(TypeResolverContext ctxt, JavaType refType,
                                          BeanDescription beanDesc)
    {

        refType.getRawClass();
        // Returns null for any non-reference type, so other resolvers handle it.
        return null;
    }
}
