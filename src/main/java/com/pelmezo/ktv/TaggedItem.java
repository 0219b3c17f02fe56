/*
 * Mutable pairing of a name with a Payload value; only the name has a setter.
 */
package com.pelmezo.ktv;

public class TaggedItem {
    public String name;
    public Payload value;

    public TaggedItem(String name, Payload value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public Payload getValue() { return value; }
    public void setName(String name) { this.name = name; }
}
