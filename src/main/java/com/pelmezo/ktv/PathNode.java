/*
 * Builds path strings such as $.items[2] by walking parent links to the root; the root has depth 0
 * and prints as $.
 */
package com.pelmezo.ktv;

import java.lang.reflect.Type;

/**
 * 树状路径表达式中的树节点
 */
public class PathNode {
    /**
     * 父节点
     */
    public final PathNode parent;
    /**
     * 当前节点在整个路径中的深度
     * 0 表示根节点
     */
    public final int depth;

    /**
     * 当前节点的上下文值
     */
    public Object value;
    /**
     * 当前节点在父节点中的关键字。可能为字符串，表示对象的属性名称；也可能为数字，表示数组或 Collection 的索引值。
     */
    public final Object key;

    /**
     * 当前节点的类型
     */
    public Type type;

    /**
     * Filled on the first toString and never cleared; parent and key are final, so the text stays
     * valid, and transient keeps it out of Java serialization.
     */
    public transient String cachedPath;

    public PathNode(PathNode parent, Object input, Object fieldName) {
        this.parent = parent;
        this.value = input;
        this.key = fieldName;
        this.depth = (parent == null) ? 0 : parent.depth + 1;
    }

    @Override
    public String toString() {
        if (cachedPath == null) {
            if (parent == null) {
                cachedPath = "$";
            } else {
                // Only Integer keys get brackets; every other key, even a Long, is joined with a
                // dot.
                if (key instanceof Integer) {
                    cachedPath = parent.toString() + "[" + key + "]";
                } else {
                    cachedPath = parent.toString() + "." + key;
                }
            }
        }
        return cachedPath;
    }

}
