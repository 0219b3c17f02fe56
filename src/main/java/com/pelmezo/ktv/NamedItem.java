/*
 * Contract for entities that expose a name through getName.
 */
package com.pelmezo.ktv;

/**
 * 有姓名的实体
 */
public interface NamedItem {
    String getName();
}
