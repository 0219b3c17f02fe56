package com.pelmezo.ktv;

import java.io.IOException;

/**
 * Base class adding shared generator functionality to {@link GeneratorBase}.
 */
public abstract class BaseJsonGenerator
    extends GeneratorBase
{
    /**
     * The shared standard escape table. Arrays assigned to featureMasks are not copied.
     */
    public final static int[] EMPTY_INT_ARRAY = JsonCodecTables.getEscapeTable();

    /**
     * Highest character value that is written without escaping.
     */
    public int maxNonEscapedChar;

    /*
    /**********************************************************
    /* Output state
    /**********************************************************
     */

    /**
     * Custom character escape definitions, if any.
     */
    public Schema schema;

    /**
     * Escape codes in use; the standard table unless custom escapes are set.
     */
    public int[] featureMasks = EMPTY_INT_ARRAY;

    /**
     * Separator to use, if any, between root-level values.
     */
    public SerializableString rootValueSeparator = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;

    /**
     * Flag set if field names are written without quotes.
     */
    public boolean quoteNames;

    public final IOContext ioContext;

    /*
    /**********************************************************
    /* Construction, initialization
    /**********************************************************
     */

    public BaseJsonGenerator(IOContext ctxt, int features, ValueWriter valueWriter)
    {
        super(features, valueWriter);
        ioContext = ctxt;
        if (JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(features)) {
            // With ESCAPE_NON_ASCII enabled, only ASCII (0 to 127) is written unescaped.
            maxNonEscapedChar = 127;
        }
        // Note the inversion: quoteNames is true when QUOTE_FIELD_NAMES is disabled.
        quoteNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    /*
    /**********************************************************
    /* Configuration
    /**********************************************************
     */
    
    /**
     * Disables the specified feature.
     */
    @Override
    public JsonGenerator disable(JsonGenerator.Feature f) {
        super.disable(f);
        if (f == JsonGenerator.Feature.QUOTE_FIELD_NAMES) {
            // Disabling QUOTE_FIELD_NAMES sets quoteNames. Enabling features goes through
            // _checkStdFeatureChanges.
            quoteNames = true;
        }
        return this;
    }

    @Override
    public JsonGenerator setHighestNonEscapedChar(int maxNonEscaped) {
        // Negative limits are clamped to 0.
        maxNonEscapedChar = maxNonEscaped < 0 ? 0 : maxNonEscaped;
        return this;
    }

    @Override
    public void _checkStdFeatureChanges(int newBits, int mask) {
        super._checkStdFeatureChanges(newBits, mask);
        //If given mask changes QUOTE_FIELD_NAMES, need to update quoteNames
        quoteNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(newBits);
    }

    /*
    /**********************************************************
    /* Overridden methods
    /**********************************************************
     */

    /**
     * Reports an attempt to write something where a field name is expected.
     *
     * @param typeMsg Description of the attempted write
     */
    public void reportCannotWriteFieldName(String typeMsg) throws IOException {
        _reportError(String.format("Can not %s, expecting field name (context: %s)", typeMsg, _writeContext.typeDesc()));
    }

    @Override
    public JsonGenerator setCharacterEscapes(Schema schema) {
        this.schema = schema;
        if (schema == null) {
            // A null schema restores the standard escape table.
            this.featureMasks = BaseJsonGenerator.EMPTY_INT_ARRAY;
        } else {
            this.featureMasks = schema.getFeatureMasks();
        }
        return this;
    }

    @Override
    public JsonGenerator setRootValueSeparator(SerializableString sep)
    {
        rootValueSeparator = sep;
        return this;
    }

    @Override
    public final void writeStringField(String fieldName, String value) throws IOException {
        // The name must be written before the value. Reversing the order would put a value where a
        // field name is expected.
        writeFieldName(fieldName);
        writeString(value);
    }

    /**
     * 根据当前写入状态输出对应的分隔符
     */
    public void writeValueByType(String typeMsg, int status) throws IOException {
        // Status 0 is the first entry in an array or object, 1 an array separator, 2 a field/value
        // separator and 3 a root separator. Status 5 reports a value written where a field name is
        // expected. Any other status, including 4, is an internal error.
        switch (status) {
            case 0:
                if (_writeContext.inArray()) {
                    _cfgPrettyPrinter.beforeArrayValues(this);
                } else if (_writeContext.inObject()) {
                    _cfgPrettyPrinter.beforeObjectEntries(this);
                }
                break;
            case 1:
                _cfgPrettyPrinter.writeArrayValueSeparator(this);
                break;
            case 2:
                _cfgPrettyPrinter.writeObjectFieldValueSeparator(this);
                break;
            case 3:
                _cfgPrettyPrinter.writeRootValueSeparator(this);
                break;
            case 5:
                reportCannotWriteFieldName(typeMsg);
                break;
            default:
                _throwInternal();
                break;
        }
    }
}
