/*
 * Base for chunks that carry a key: these items never report empty, and equality and hashing use
 * only the inherited key and the exact runtime class, so instances of two different subclasses are
 * never equal even with the same key.
 */
package com.pelmezo.ktv;

public abstract class AbstractKeyedItem extends Chunk {

    public AbstractKeyedItem(String childURN, ChunkInput data) {
        super(childURN, data);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AbstractKeyedItem other = (AbstractKeyedItem) obj;
        if (key == null) {
            if (other.key != null)
                return false;
        } else if (!key.equals(other.key))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        return result;
    }
}
