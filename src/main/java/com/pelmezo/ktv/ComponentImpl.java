package com.pelmezo.ktv;

/**
 * The Component that ComponentFactory makes, one new instance per call.
 */
public class ComponentImpl implements Component {
}
