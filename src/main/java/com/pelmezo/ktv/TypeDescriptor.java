/*
 * Parses JVM type and method descriptors into views over a char array and renders them back as
 * descriptors, internal names or Java class names. Each instance holds a sort code (0 to 8 for the
 * primitives in the order V Z C B S I F J D, 9 for arrays, 10 for object types) and an off/len
 * slice of buf. parseType reads one type: getType wraps it for a single descriptor,
 * getArgumentTypes walks a method's parameters with it, and getClassName reuses it to find an
 * array's element type. getArgumentsAndReturnSize scans a method descriptor on its own to count
 * slots.
 */
package com.pelmezo.ktv;

public class TypeDescriptor {
    public static final TypeDescriptor VOID_TYPE;
    public static final TypeDescriptor BOOLEAN_TYPE;
    public static final TypeDescriptor CHAR_TYPE;
    public static final TypeDescriptor BYTE_TYPE;
    public static final TypeDescriptor SHORT_TYPE;
    public static final TypeDescriptor INT_TYPE;
    public static final TypeDescriptor FLOAT_TYPE;
    public static final TypeDescriptor LONG_TYPE;
    public static final TypeDescriptor DOUBLE_TYPE;
    /**
     * Sort code that selects the branch in getDescriptor and getClassName.
     */
    public final int sort;
    /**
     * The constructor stores the given array reference. An array slice starts at its first '[',
     * while an object slice leaves out the leading L and the trailing ';'.
     */
    public final char[] buf;
    public final int off;
    public final int len;

    public TypeDescriptor(final int sort, final char[] buf, final int off, final int len) {
        this.sort = sort;
        this.buf = buf;
        this.off = off;
        this.len = len;
    }

    // Returns the argument slot count shifted left by 2, combined with the return value size
    public static int getArgumentsAndReturnSize(final String methodDescriptor) {
        int argSize = 1;
        int pos = 1;
        while (true) {
            final char c = methodDescriptor.charAt(pos++);
            if (c == ')') {
                break;
            }
            if (c == 'L') {
                // Skips the class name up to and including ';', so the loop resumes at the next
                // parameter.
                while (methodDescriptor.charAt(pos++) != ';') {}
                ++argSize;
            }
            else if (c == '[') {
                // An array is a reference and counts as one slot, whatever its element.
                while (methodDescriptor.charAt(pos) == '[') {
                    ++pos;
                }
                // Consumes the element type character; an object element also needs its class name
                // skipped.
                if (methodDescriptor.charAt(pos++) == 'L') {
                    while (methodDescriptor.charAt(pos++) != ';') {}
                }
                ++argSize;
            }
            else if (c == 'D' || c == 'J') {
                argSize += 2;
            }
            else {
                ++argSize;
            }
        }
        int returnSize;
        // pos now points just past ')', at the first character of the return type.
        final char c = methodDescriptor.charAt(pos);
        if (c == 'V') {
            returnSize = 0;
        }
        else {
            returnSize = ((c == 'D' || c == 'J') ? 2 : 1);
        }
        // The low two bits hold the return size (0, 1 or 2), so a caller recovers the slot count
        // with >> 2 and the return size with & 3.
        return argSize << 2 | returnSize;
    }

    /**
     * Reads one type starting at buf[off]; any character other than the nine primitive letters and
     * '[' is treated as the L of an object type. Primitives come back as the shared constants,
     * which keep no buffer.
     */
    public static TypeDescriptor parseType(final char[] buf, final int off) {
        switch (buf[off]) {
            case 'V': {
                return TypeDescriptor.VOID_TYPE;
            }
            case 'Z': {
                return TypeDescriptor.BOOLEAN_TYPE;
            }
            case 'C': {
                return TypeDescriptor.CHAR_TYPE;
            }
            case 'B': {
                return TypeDescriptor.BYTE_TYPE;
            }
            case 'S': {
                return TypeDescriptor.SHORT_TYPE;
            }
            case 'I': {
                return TypeDescriptor.INT_TYPE;
            }
            case 'F': {
                return TypeDescriptor.FLOAT_TYPE;
            }
            case 'J': {
                return TypeDescriptor.LONG_TYPE;
            }
            case 'D': {
                return TypeDescriptor.DOUBLE_TYPE;
            }
            case '[': {
                int numDimensions;
                // Counts the leading '[' characters, leaving numDimensions on the element type
                // character.
                for (numDimensions = 1; buf[off + numDimensions] == '['; ++numDimensions) {}
                if (buf[off + numDimensions] == 'L') {
                    ++numDimensions;
                    while (buf[off + numDimensions] != ';') {
                        ++numDimensions;
                    }
                }
                return new TypeDescriptor(9, buf, off, numDimensions + 1);
            }
            default: {
                int len;
                for (len = 1; buf[off + len] != ';'; ++len) {}
                // Example: for La; the loop stops at len 2 on ';', so the slice starts at off + 1
                // with length 1 and holds just a, without the L or ';'.
                return new TypeDescriptor(10, buf, off + 1, len - 1);
            }
        }
    }

    public static TypeDescriptor getType(final String typeDescriptor) {
        return parseType(typeDescriptor.toCharArray(), 0);
    }

    public String getInternalName() {
        return new String(this.buf, this.off, this.len);
    }

    public String getDescriptor() {
        if (this.sort < 9) {
            // Primitives map through their sort index into VZCBSIFJD, so their null buffer is
            // never read.
            return String.valueOf("VZCBSIFJD".charAt(this.sort));
        }
        if (this.sort == 10) {
            // Object slices lack the L and ';', so they are added back here.
            return "L" + new String(this.buf, this.off, this.len) + ";";
        }
        return new String(this.buf, this.off, this.len);
    }

    public static TypeDescriptor[] getArgumentTypes(final String methodDescriptor) {
        // The first pass only counts parameters to size the array; a '[' is not counted itself
        // because the element type after it is.
        final char[] buf = methodDescriptor.toCharArray();
        int off = 1;
        int size = 0;
        while (true) {
            final char car = buf[off++];
            if (car == ')') {
                break;
            }
            if (car == 'L') {
                while (buf[off++] != ';') {}
                ++size;
            }
            else {
                if (car == '[') {
                    continue;
                }
                ++size;
            }
        }
        final TypeDescriptor[] args = new TypeDescriptor[size];
        off = 1;
        for (size = 0; buf[off] != ')'; ++size) {
            args[size] = parseType(buf, off);
            // Advances past the parsed type: arrays and primitives span their whole text through
            // len (1 for primitives), while objects add 2 for the stripped L and ';'. Example:
            // (I[JLa;)V yields int at 1, long[] at 2 and a at 4, then stops on ')' at 7.
            off += args[size].len + ((args[size].sort == 10) ? 2 : 0);
        }
        return args;
    }

    public String getClassName() {
        switch (this.sort) {
            case 0: {
                return "void";
            }
            case 1: {
                return "boolean";
            }
            case 2: {
                return "char";
            }
            case 3: {
                return "byte";
            }
            case 4: {
                return "short";
            }
            case 5: {
                return "int";
            }
            case 6: {
                return "float";
            }
            case 7: {
                return "long";
            }
            case 8: {
                return "double";
            }
            case 9: {
                final StringBuilder sb = new StringBuilder(parseType(this.buf, this.off + this.getDimensions()).getClassName());
                for (int i = this.getDimensions(); i > 0; --i) {
                    sb.append("[]");
                }
                return sb.toString();
            }
            default: {
                // Object internal names use '/' separators, which become '.' in the Java class
                // name.
                return new String(this.buf, this.off, this.len).replace('/', '.');
            }
        }
    }

    /**
     * Counting starts at 1 without checking buf[off], which is a '[' for sort 9, so the result is
     * the full number of leading '[' characters.
     */
    public final int getDimensions() {
        int i;
        for (i = 1; this.buf[this.off + i] == '['; ++i) {}
        return i;
    }

    static {
        VOID_TYPE = new TypeDescriptor(0, null, 1443168256, 1);
        BOOLEAN_TYPE = new TypeDescriptor(1, null, 1509950721, 1);
        CHAR_TYPE = new TypeDescriptor(2, null, 1124075009, 1);
        BYTE_TYPE = new TypeDescriptor(3, null, 1107297537, 1);
        SHORT_TYPE = new TypeDescriptor(4, null, 1392510721, 1);
        INT_TYPE = new TypeDescriptor(5, null, 1224736769, 1);
        FLOAT_TYPE = new TypeDescriptor(6, null, 1174536705, 1);
        LONG_TYPE = new TypeDescriptor(7, null, 1241579778, 1);
        DOUBLE_TYPE = new TypeDescriptor(8, null, 1141048066, 1);
    }
}
