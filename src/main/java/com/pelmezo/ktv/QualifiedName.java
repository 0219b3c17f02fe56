/*
 * Holds a simple name with an optional namespace; two names are equal when both parts match, and
 * with a namespace the name prints as "{namespace}simpleName". Factory methods map a null or empty
 * name without a namespace to the shared EMPTY instance and intern other names through
 * NameInterner. readResolve returns EMPTY for empty deserialized names. The one mutable field
 * caches a NameSerializer that serializerFor builds on first use.
 */
package com.pelmezo.ktv;

import java.io.Serializable;

public class QualifiedName implements Serializable
{
    public static final long serialVersionUID = 1;

    public final static QualifiedName EMPTY = new QualifiedName("", null);    
    /**
     * Built from a String object distinct from the empty literal, so it is a separate instance
     * from EMPTY.
     */
    public final static QualifiedName EMPTY_ALT = new QualifiedName(new String(""), null);

    /*
    /**********************************************************************
    /* Configuration
    /**********************************************************************
     */
    public final String simpleName;
    
    /**
     * null means no namespace; an empty-string namespace is a different value, so isEmpty, equals,
     * hashCode and toString treat it as present.
     */
    public final String namespace;

    // cached result of serializerFor()
    public NameSerializer cachedSerializer;
    
    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */
    
    public QualifiedName(String simpleName) {
        this(simpleName, null);
    }

    public QualifiedName(String simpleName, String namespace) {
        // Every instance's simple name passes through CommonUtils.normalizeName, including those
        // built by the factories below.
        this.simpleName = CommonUtils.normalizeName(simpleName);
        this.namespace = namespace;
    }

    public static QualifiedName create(String simpleName, String namespace)
    {
        // null becomes "", so create(null, null) and create("", null) both return EMPTY; a
        // non-null namespace with an empty name still gets a new instance.
        if (simpleName == null) {
            simpleName = "";
        }
        if (namespace == null && simpleName.length() == 0) { // common enough
            return EMPTY;
        }
        return new QualifiedName(NameInterner.INSTANCE.intern(simpleName), namespace);
    }

    public static QualifiedName fromSimpleName(String simpleName)
    {
        // With no namespace possible here, any null or empty input returns EMPTY.
        if (simpleName == null || simpleName.length() == 0) {
            return EMPTY;
        }
        return new QualifiedName(NameInterner.INSTANCE.intern(simpleName), null);
    }
    
    public QualifiedName withSimpleName(String simpleName)
    {
        if (simpleName == null) {
            simpleName = "";
        }
        // Returns this for an unchanged name; otherwise the new instance keeps the namespace and
        // its name is not interned.
        if (simpleName.equals(this.simpleName)) {
            return this;
        }
        return new QualifiedName(simpleName, namespace);
    }

    /**
     * Returns an instance whose simple name is interned; this instance
     * if it already is.
     */
    public QualifiedName internSimpleName() {
        // Empty names are returned unchanged, without interning.
        if (simpleName.length() == 0) {
            return this;
        }
        String interned = NameInterner.INSTANCE.intern(simpleName);
        // Reference comparison: the strings are the same object only when the stored name is
        // already the interned string.
        if (interned == simpleName) {
            return this;
        }
        return new QualifiedName(interned, namespace);
    }
    
    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    public boolean isEmpty() {
        // With a namespace, even an empty simple name is not empty; this matches the test in
        // readResolve.
        return (namespace == null) && simpleName.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // The exact-class check means a subclass instance never equals a QualifiedName, even with
        // identical parts.
        if (o.getClass() != QualifiedName.class) return false;
        QualifiedName other = (QualifiedName) o;

        String n = simpleName;
        if (n == null) {
            if (other.simpleName != null) return false;
        } else if (!n.equals(other.simpleName)) {
            return false;
        }

        n = namespace;
        if (n == null) {
            return (other.namespace == null);
        }
        return n.equals(other.namespace);
    }

    @Override
    public int hashCode() {
        // Without a namespace the hash is the simple name's; otherwise the two hashes are XORed,
        // so namespace "a" with simple name "a" hashes to 0.
        if (namespace == null) {
            return simpleName.hashCode();
        }
        return namespace.hashCode() ^ simpleName.hashCode();
    }

    public Object readResolve() {
        // an empty name without namespace resolves to the shared EMPTY instance
        if ((namespace == null)
                && ((simpleName == null) || "".equals(simpleName))) {
            return EMPTY;
        }
        return this;
    }
    
    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    public boolean hasSimpleName() {
        return simpleName.length() > 0;
    }

    public boolean hasNamespace() {
        return namespace != null;
    }

    public String getSimpleName() { return simpleName; }
    
    @Override public String toString()
    {
        if (namespace == null) {
            return simpleName;
        }
        // For example, namespace "ns" with name "item" gives "{ns}item", and namespace "" gives
        // "{}item".
        return "{"+namespace+"}"+simpleName;
    }

    /**
     * Returns the serializer for the simple name, creating and caching it
     * on first use.
     * 
     * @param config Configuration used to create the serializer, or {@code null}
     */
    public NameSerializer serializerFor(ProcessingConfig<?> config)
    {
        // Whatever config is passed on the first call decides the cached serializer; later calls
        // return it regardless of their config.
        NameSerializer ser = cachedSerializer;
        if (ser == null) {
            if (config == null) {
                ser = new SimpleNameSerializer(simpleName);
            } else {
                ser = config.createNameSerializer(simpleName);
            }
            cachedSerializer = ser;
        }
        return ser;
    }

    public boolean simpleNameEquals(String str) {
        // A null argument yields false.
        return simpleName.equals(str);
    }
}
