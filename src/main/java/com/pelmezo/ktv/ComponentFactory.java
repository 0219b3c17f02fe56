/*
 * Supplies components by constructing a new ComponentImpl on each create call.
 */
package com.pelmezo.ktv;

public class ComponentFactory implements ComponentSupplier<Component> {
    @Override
    public Component create() {
        return new ComponentImpl(); //直接在这里new对象
    }
}
