/*
 * Holds extension entries parsed from a sequence, keyed by OID in a Hashtable, with a Vector
 * recording arrival order. getInstance reuses or parses its input, getExtension looks entries up
 * by OID, and toPrimitive rebuilds a sequence in the original order.
 */
package com.pelmezo.ktv;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 以 OID 为键保存扩展条目，并记录其加入顺序。
 */

public class Extensions
    extends Asn1Encodable
{

    public Hashtable extensions = new Hashtable();
    /**
     * The Hashtable keeps no order, so this vector is the only record of insertion order used by
     * toPrimitive().
     */
    public Vector extensionOids  = new Vector();

    public Extensions(SequenceReader seq)
    {
        Enumeration          e = seq.getObjects();

        while (e.hasMoreElements())
        {
            ExtensionEntry     ext = ExtensionEntry.getInstance(e.nextElement());

            // A repeated OID aborts construction with IllegalArgumentException instead of
            // overwriting the earlier entry.
            if (extensions.containsKey(ext.getOid()))
            {
                throw new IllegalArgumentException("repeated extension found: "
                    + ext.getOid());
            }

            extensions.put(ext.getOid(), ext);
            extensionOids.addElement(ext.getOid());
        }
    }

    /**
     * 由 Extensions 对象或可解析为序列的对象得到 Extensions。
     * @param obj 待转换的对象。
     * @return Extensions，obj 为 null 时返回 null
     */
    public static Extensions getInstance(
        Object  obj)
    {
        if (obj instanceof Extensions)
        {
            return (Extensions)obj;
        }

        // Any other non-null value is converted through SequenceReader.getInstance before parsing.
        if (obj != null)
        {
            return new Extensions(SequenceReader.getInstance(obj));
        }

        return null;
    }

    /**
     * 检索相关 OID 扩展的方法。
     * @param oid 关联的对象标识符。
     * @return ExtensionEntry 对象，不存在时为 null。
     */
    public ExtensionEntry getExtension(
        Oid oid)
    {
        return (ExtensionEntry)extensions.get(oid);
    }

    /**
     * 按加入顺序将各扩展条目组成序列返回。
     * @return ASN.1 原语
     */
    @Override
    public Primitive toPrimitive()
    {
        VectorBuilder vec = new VectorBuilder();
        Enumeration          e = extensionOids.elements();

        while (e.hasMoreElements())
        {
            Oid     oid = (Oid)e.nextElement();

            vec.add((ExtensionEntry)extensions.get(oid));
        }

        return new SequenceObject(vec);
    }
}
