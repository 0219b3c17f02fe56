/*
 * Finds the one method whose name and parameter types match given Java names while method entries
 * are fed in as access flags, names and descriptors. The first match is kept as a MatchResult and
 * later calls return null. A separate flag records whether a type name equal to the stored
 * JSONType descriptor has been seen. Exception type names are read back from the stored match.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.annotation.JSONType;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class MethodDescriptorMatcher {
    public final Class<?>[] paramTypes;
    public final String methodName;
    public MatchResult matchedMethod;
    public boolean matched;
    /**
     * Descriptor of JSONType, computed once; markIfTypeMatches compares against it.
     */
    public static String typeName = classNameOf.descriptor(JSONType.class);
    /**
     * Maps primitive names to their JVM descriptor letters; it is used only for arrays of
     * primitives.
     */
    public static final Map<String, String> PRIMITIVE_DESCRIPTORS = new HashMap<String, String>() {
        {
            this.put("int", "I");
            this.put("boolean", "Z");
            this.put("byte", "B");
            this.put("char", "C");
            this.put("short", "S");
            this.put("float", "F");
            this.put("long", "J");
            this.put("double", "D");
        }
    };
    
    public MethodDescriptorMatcher(String methodName, Class<?>[] paramTypes) {
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.matchedMethod = null;
    }
    
    public MatchResult matchMethod(final int access, final String name, final String descriptor) {
        // Once a match is stored, every later call returns null, so only the first matching method
        // is kept.
        if (this.matchedMethod != null) {
            return null;
        }
        if (!name.equals(this.methodName)) {
            return null;
        }
        final TypeDescriptor[] argumentTypes = TypeDescriptor.getArgumentTypes(descriptor);
        // long and double each take two local-variable slots, so each one adds one extra slot. For
        // example, a static method (JD)V has 2 arguments, delta 1, and gets MatchResult(0, 3).
        int variableIndexDelta = 0;
        for (final TypeDescriptor t : argumentTypes) {
            final String typeName = t.getClassName();
            if (typeName.equals("long") || typeName.equals("double")) {
                ++variableIndexDelta;
            }
        }
        if (argumentTypes.length != this.paramTypes.length) {
            return null;
        }
        for (int i = 0; i < argumentTypes.length; ++i) {
            if (!this.paramMatches(argumentTypes[i], this.paramTypes[i].getName())) {
                return null;
            }
        }
        // The first value is 1 for instance methods, whose slot 0 holds this, and 0 for static
        // methods.
        return this.matchedMethod = new MatchResult(!Modifier.isStatic(access) ? 1 : 0, argumentTypes.length + variableIndexDelta);
    }
    
    public boolean isMatched() {
        return this.matched;
    }
    
    /**
     * Sets matched once and never clears it.
     */
    public void markIfTypeMatches(final String typeName) {
        if (MethodDescriptorMatcher.typeName.equals(typeName)) {
            this.matched = true;
        }
    }
    
    public final boolean paramMatches(final TypeDescriptor t, final String typeName) {
        String baseType;
        StringBuilder arrayDots;
        // Strips each trailing "[]" and adds one '[' for it.
        for (baseType = t.getClassName(), arrayDots = new StringBuilder(); baseType.endsWith("[]"); baseType = baseType.substring(0, baseType.length() - 2)) {
            arrayDots.append('[');
        }
        if (arrayDots.length() != 0) {
            if (MethodDescriptorMatcher.PRIMITIVE_DESCRIPTORS.containsKey(baseType)) {
                baseType = arrayDots.append(MethodDescriptorMatcher.PRIMITIVE_DESCRIPTORS.get(baseType)).toString();
            }
            else {
                baseType = arrayDots.append('L').append(baseType).append(';').toString();
            }
        }
        return baseType.equals(typeName);
    }
    
    public String[] getExceptionTypes() {
        // Returns an empty array when nothing matched or the match has no types; otherwise it
        // splits the comma-separated list.
        if (this.matchedMethod == null || !this.matchedMethod.hasTypes) {
            return new String[0];
        }
        return this.matchedMethod.getTypes().split(",");
    }
}
