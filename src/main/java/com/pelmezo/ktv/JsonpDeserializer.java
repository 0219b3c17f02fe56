/*
 * Parses a JSONP call such as cb({"a":1}); into a JsonpObject that holds the function name and its
 * arguments in order, reading tokens from the parser's JsonLexer. It throws JsonException when the
 * opening or closing parenthesis is missing.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;

public class JsonpDeserializer implements ObjectDeserializer {

    static {
        // Creates an instance and drops it; nothing keeps a reference to it.
        new JsonpDeserializer();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(final JsonParser parser, final Type type, final Object fieldName) {
        final JsonLexer lexer = (JsonLexer) parser.getLexer();
        String function = lexer.scanSymbol(parser.getSymbolTable());
        lexer.nextToken();

        int token = lexer.token();

        // 25: a dot inside a qualified function name
        if (token == 25) {
            String property = lexer.scanSymbol(parser.getSymbolTable());
            // Only one dot is joined. "a.b" becomes the name, but "a.b.c" leaves a dot token and
            // fails the parenthesis check below.
            function += "." + property;
            lexer.nextToken();

            token = lexer.token();
        }

        final JsonpObject jsonp = new JsonpObject(function);
        // 10: opening parenthesis
        if (token != 10) {
            throw new JsonException("illegal jsonp : " + lexer.info());
        }
        lexer.nextToken();

        // Arguments are added in order, and the loop stops at the first token after an argument
        // that is not a comma.
        while (true) {
            final Object arg = parser.parse();
            jsonp.addParameter(arg);
            token = lexer.token();

            // 16: comma between arguments
            if (token == 16) {
                lexer.nextToken();
                continue;
            }
            break;
        }

        // 11: closing parenthesis
        if (token != 11) {
            throw new JsonException("illegal jsonp : " + lexer.info());
        }

        lexer.nextToken();

        // 24: optional trailing semicolon
        if (lexer.token() == 24) {
            lexer.nextToken();
        }

        return (T) jsonp;
    }

    @Override
    public int getMatchToken() {
        return 0;
    }
}
