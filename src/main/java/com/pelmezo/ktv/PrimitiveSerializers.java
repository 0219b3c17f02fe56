/*
 * Registers serializers for the boxed and primitive numeric types in a map keyed by class name,
 * and defines those serializers. Each serializer casts the value to its own wrapper type and
 * passes the unboxed primitive to a method on its X8 argument. All share NumericSerializerBase,
 * whose contextual lookup can return Xf.c in place of the serializer when the property's format is
 * STRING. Integer, Long and Double get a new instance per key, while Byte, Short and Float share
 * static INSTANCE objects.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

import java.io.IOException;
import java.util.Map;

/*
/**********************************************************
/* Serializers for primitive/wrapper types
/**********************************************************
 */
public class PrimitiveSerializers
{
    /**
     * Each type is put twice, under the wrapper name such as java.lang.Integer and under the
     * primitive name such as int, so either spelling finds a serializer; an existing entry under
     * the same key is replaced.
     */
    public static void registerPrimitiveSerializers(Map<String, va<?>> map){
        // First, fixed size numbers
        map.put(Integer.class.getName(), new IntegerSerializer(Integer.class));
        map.put(Integer.TYPE.getName(), new IntegerSerializer(Integer.TYPE));

        map.put(Long.class.getName(), new LongSerializer(Long.class));
        map.put(Long.TYPE.getName(), new LongSerializer(Long.TYPE));
        // Byte has no serializer of its own: NumberSerializer casts to Number and passes intValue
        // to c, so a Byte of -3 goes through the same call as the int -3.
        map.put(Byte.class.getName(), NumberSerializer.INSTANCE);
        map.put(Byte.TYPE.getName(), NumberSerializer.INSTANCE);
        map.put(Short.class.getName(), ShortSerializer.INSTANCE);
        map.put(Short.TYPE.getName(), ShortSerializer.INSTANCE);

        // Then Floating-point

        map.put(Double.class.getName(), new DoubleSerializer(Double.class));
        map.put(Double.TYPE.getName(), new DoubleSerializer(Double.TYPE));
        map.put(Float.class.getName(), FloatSerializer.INSTANCE);
        map.put(Float.TYPE.getName(), FloatSerializer.INSTANCE);
    }


    
    /*
    /**********************************************************
    /* Serializer implementations
    /**********************************************************
     */

    @JacksonStdImpl
    public final static class IntegerSerializer
        extends NumericSerializerBase<Object>
    {

        public IntegerSerializer(Class<?> cls) { super(cls, a9.b.INT, "integer"); }
        @Override
        public void a(Object value, X8 g, Ja provider)
            throws IOException
        {
            
            // The cast requires value to be an Integer; any other type throws ClassCastException
            // here.
            g.c(((Integer) value).intValue());
        }
        

        /**
         * The four-argument overload ignores typeSer and delegates to the three-argument a.
         */
        @Override
        public void a(Object value, X8 g, Ja provider, Id typeSer)
            throws IOException
        {
           
            a(value, g, provider);
        }
    }

    @JacksonStdImpl
    public final static class LongSerializer
        extends NumericSerializerBase<Object>
    {

        public LongSerializer(Class<?> cls) { super(cls, a9.b.LONG, "number"); }
        @Override
        public void a(Object value, X8 g, Ja provider)
            throws IOException
        {
            
            g.b(((Long) value).longValue());
        }
    }

    @JacksonStdImpl
    public final static class ShortSerializer
        extends NumericSerializerBase<Object>
    {
       
        /**
         * One instance serves both the Short and short keys; the serializer keeps no per-value
         * state.
         */
        public final static ShortSerializer INSTANCE = new ShortSerializer();

        public ShortSerializer() { super(Short.class, a9.b.INT, "number"); }
        @Override
        public void a(Object value, X8 g, Ja provider)
            throws IOException
        {
            
            // The short goes to g.a, the same overloaded name Double and Float use, so Java picks
            // the overload by the argument's static type.
            g.a(((Short) value).shortValue());
        }
    }

    /**
     * Writes any Number as an int; registered for Byte.
     */
    @JacksonStdImpl
    public final static class NumberSerializer
            extends NumericSerializerBase<Object>
    {
        public  final static NumberSerializer INSTANCE = new NumberSerializer();

        /**
         * Declared with Number.class as its handled type, though registered only under the Byte
         * keys.
         */
        public NumberSerializer() { super(Number.class, a9.b.INT, "integer"); }

        @Override
        public void a(Object value, X8 jgen, Ja provider) throws IOException {

            // intValue keeps only the low 32 bits of wider integers, so a Long of 4294967297
            // becomes 1, and it drops the fraction of a Double, so 2.9 becomes 2.
            jgen.c(((Number) value).intValue());

        }
    }

    @JacksonStdImpl
    public final static class DoubleSerializer
        extends NumericSerializerBase<Object>
    {
        
        public DoubleSerializer(Class<?> cls) { super(cls, a9.b.DOUBLE, "number"); }
        @Override
        public void a(Object value, X8 g, Ja provider)
            throws IOException
        {
            g.a(((Double) value).doubleValue());
        }
        

        /**
         * As in IntegerSerializer, typeSer is ignored and the call delegates to the three-argument
         * a.
         */
        @Override
        public void a(Object value, X8 g, Ja provider, Id typeSer)
            throws IOException
        {
            a(value, g, provider);
        }
    }

    @JacksonStdImpl
    public final static class FloatSerializer
        extends NumericSerializerBase<Object>
    {
        public final static FloatSerializer INSTANCE = new FloatSerializer();
        
        public FloatSerializer() { super(Float.class, a9.b.FLOAT, "number"); }
        @Override
        public void a(Object value, X8 g, Ja provider)
            throws IOException
        {
           
            g.a(((Float) value).floatValue());
        }
    }

    /**
     * Base for all six serializers here; the constructor hands the handled class and false to Tf.
     */
    public static abstract class NumericSerializerBase<T>
        extends Tf<T>
        implements Fe
    {
        public NumericSerializerBase(Class<?> cls, a9.b numberType,
                                     String schemaType)
        {
            super(cls, false);
            // result is not used
            if (numberType != a9.b.INT && numberType != a9.b.LONG) {
                a9.b bigIntegerType = a9.b.BIG_INTEGER;
            }
        }

        /**
         * Resolved per property: a(provider, property, a()) looks up the format, and if format.d()
         * is STRING the shared Xf.c is returned; any other value, or a null format, returns this
         * same serializer.
         */
        @Override
        public va<?> a(Ja provider, ka property)
                throws sa
        {
            // If annotated to serialize as Strings, mark as such

            JsonFormat.d format = a(provider, property, a());
            if (format != null) {
                switch (format.d()) {
                    case STRING:
                        return Xf.c;
                    default:
                }
            }
            return this;
        }
    }
}
