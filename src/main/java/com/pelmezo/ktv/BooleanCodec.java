/*
 * Converts Booleans to and from JSON text. write emits the literal true or false and passes null
 * to the writer's null handling with the WriteNullBooleanAsFalse feature. deserialize accepts an
 * integer token, tokens 6 and 7, or any other value cast through ConversionUtil, and wraps the
 * result for AtomicBoolean targets.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public class BooleanCodec implements ObjectSerializer, ObjectDeserializer {
    public final static BooleanCodec INSTANCE = new BooleanCodec();

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.writer;

        Boolean value = (Boolean)object;
        if (value == null) {
            out.writeNull(SerializerFeature.WriteNullBooleanAsFalse);
            return;
        }

        // 这里就是简单的写入的真实值
        if (value.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }

    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object field) {
        JsonLexer lexer = parser.lexer;

        Boolean booleanValue = null;

        try {
            if (lexer.token() == 2) {
                // integer token: 1 is true, anything else false
                int intValue = lexer.intValue();
                lexer.nextToken(16);

                // Only exactly 1 maps to true; 0, 2 and -1 all give false.
                if (intValue == 1) {
                    booleanValue = Boolean.TRUE;
                } else {
                    booleanValue = Boolean.FALSE;
                }
            } else if (lexer.token() == 6) {
                lexer.nextToken(16);
                booleanValue = Boolean.TRUE;
            } else if (lexer.token() == 7) {
                lexer.nextToken(16);
                booleanValue = Boolean.FALSE;
            } else {
                /**
                 * 上面都不是走默认逻辑
                 **/
                Object value = parser.parse();
                // A parsed null returns null right away, even for an AtomicBoolean target, so the
                // wrap below is skipped.
                if (value == null) {
                    return null;
                }

                booleanValue = ConversionUtil.castToBoolean(value);
            }
        } catch (Exception e) {
            // Any failure, a cast error included, is rethrown with the field name attached.
            throw new ChunkException2("parseBoolean error, field : " + field, e);
        }

        // type is compared by identity, so only the exact AtomicBoolean class gets wrapped;
        // Boolean and primitive targets receive the Boolean itself.
        if (type == AtomicBoolean.class) {
            return (T) new AtomicBoolean(booleanValue.booleanValue());
        }

        return (T) booleanValue;
    }

    /**
     * Token 6 is also the token the deserializer above reads as true.
     */
    @Override
    public int getMatchToken() {
        return 6;
    }
}
