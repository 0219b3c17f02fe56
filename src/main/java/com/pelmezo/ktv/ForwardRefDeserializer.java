/*
 * Wraps a delegate deserializer so that a value whose object id is not known yet can be set later
 * instead of failing. deserializeOrDefer first tries to deserialize the value and set it through
 * the delegate. On an UnresolvedForwardReference it registers a ForwardReferenceHandler on that
 * object id; once the id is resolved, the handler calls setValue with the stored target. Setting,
 * the object-id reader and the access pattern all go to the delegate. Every with* variant is a
 * copy that keeps the same delegate and objectIdProperty.
 */
package com.pelmezo.ktv;

import java.io.IOException;

/**
 * This thin wrapper is used to postpone resolution of forward references.
 */
public class ForwardRefDeserializer extends ValueDeserializer
{
    public static final long serialVersionUID = 1L;

    /**
     * The wrapped deserializer that performs every actual set; copies share it, so wrappers never
     * stack.
     */
    public final ValueDeserializer delegate;

    /*
    /**********************************************************************
    /* Construction, initialization
    /**********************************************************************
     */

    public ForwardRefDeserializer(ValueDeserializer delegate, ObjectIdValueProperty idProp)
    {
        super(delegate);
        this.delegate = delegate;
        // objectIdProperty belongs to the superclass; it is one of the two conditions that allow
        // deferral in deserializeOrDefer.
        objectIdProperty = idProp;
    }

    @Override
    public ValueDeserializer withTypeDeserializer(QualifiedName td) {
        // Builds a new wrapper on every call, even when the same type deserializer is passed
        // again.
        return new ForwardRefDeserializer(this, td);
    }

    public ForwardRefDeserializer(ForwardRefDeserializer base, QualifiedName brd) {
        super(base, brd);
        // Takes base.delegate rather than base itself, so a copy of a copy still calls the
        // original delegate directly.
        delegate = base.delegate;
        objectIdProperty = base.objectIdProperty;
    }

    public static final class ForwardReferenceHandler extends ObjectIdEntry.UnresolvedIdBase
    {
        /**
         * Holds the instance argument passed in by deserializeOrDefer, not an id; resolveForward
         * hands it to setValue as the object to receive the value.
         */
        public final Object forwardId;

        public final ForwardRefDeserializer owner;

        public ForwardReferenceHandler(ForwardRefDeserializer owner,
                                       UnresolvedForwardReference reference,
                                       Class<?> t, Object forwardId) {
            super(reference, t);
            this.owner = owner;
            this.forwardId = forwardId;
        }

        @Override
        public void resolveForward(Object id, Object value) throws IOException {
            // hasId comes from UnresolvedIdBase; an id that was never registered as unresolved is
            // rejected before anything is set.
            if (!hasId(id)) {
                throw new IllegalArgumentException("Trying to resolve a forward reference with id ["+id
                        +"] that wasn't previously seen as unresolved.");
            }
            // Goes through owner.setValue, which reaches delegate.setValue(forwardId, value).
            owner.setValue(forwardId, value);
        }
    }

    /*
    /**********************************************************************
    /* Overridden methods
    /**********************************************************************
     */

    @Override
    public void deserializeAndSet(DataParser p, DeserializationContext ctxt, Object instance)
        throws IOException
    {
        // Any deferred or returned result is discarded here; only the side effect of setting
        // matters.
        deserializeOrDefer(p, ctxt, instance);
    }

    @Override
    public Object deserializeOrDefer(DataParser p, DeserializationContext ctxt, Object instance)
            throws IOException
    {
        try {
            // deserialize throws UnresolvedForwardReference when the value refers to an object id
            // that has not been read yet.
            Object resolved = deserialize(p, ctxt);
            instance = deserializeSetAndReturn(instance, resolved);
        } catch (UnresolvedForwardReference reference) {
            // Deferral needs identity information, either an objectIdProperty or an ObjectIdReader
            // from the resolver; without either, the reference is wrapped in a MappingFailure and
            // thrown.
            boolean canResolveLater = ((objectIdProperty != null) || (objectIdResolver.getObjectIdReader() != null));
            if (!canResolveLater) {
                throw MappingFailure.from(p,
                        "Unresolved forward reference but no identity info", reference);
            }
            // Register a handler that sets the value once the id is resolved
            reference.getObjectId().addReferring(new ForwardReferenceHandler(this,
                    reference, valueType.getRawClass(), instance));

            // Example: for target X with an unresolved id, null is returned now; a later
            // resolveForward(id, v) calls delegate.setValue(X, v).
            return null;
        }
        // On the direct path, returns whatever the delegate's deserializeSetAndReturn produced.
        return instance;
    }

    @Override
    public Object deserializeSetAndReturn(Object instance,
                                          Object value) throws IOException {
        return delegate.deserializeSetAndReturn(instance, value);
    }

    @Override
    public void setValue(Object instance, Object value) throws IOException {
        delegate.setValue(instance, value);
    }

    @Override
    public ValueDeserializer withResolved(ObjectIdResolver<?> resolver) {
        if (objectIdResolver == resolver) {
            // The same resolver instance means nothing changes, so no copy is made.
            return this;
        }
        // The copy keeps the current idPropertyInfo and changes only the resolver.
        return new ForwardRefDeserializer(this, resolver, idPropertyInfo);
    }

    @Override
    public ObjectIdReader getObjectIdReader() { return delegate.getObjectIdReader(); }

    @Override
    public int getAccessPattern() { return delegate.getAccessPattern(); }

    public ForwardRefDeserializer(ForwardRefDeserializer base,
                                  ObjectIdResolver<?> resolver, IdPropertyInfo idProp)
    {
        super(base, resolver, idProp);
        delegate = base.delegate;
        objectIdProperty = base.objectIdProperty;
    }

    @Override
    public ValueDeserializer withIdProperty(IdPropertyInfo idProp) {
        // Always builds a new copy, keeping the current resolver and changing only the id
        // property.
        return new ForwardRefDeserializer(this, objectIdResolver, idProp);
    }

    @Override
    public void acceptVisitor(ObjectVisitor visitor) {
        // A visitor sees the delegate's structure; without a delegate nothing is visited.
        if (delegate != null) {
            delegate.acceptVisitor(visitor);
        }
    }
}
