/*
 * Keeps one Bucket per tree layer, keyed by layer number in a TreeMap. For a leaf index,
 * fillLevels derives a layer-0 index and offset. Then, layer by layer, it derives the next layer's
 * index and offset from the previous index. Each layer's Bucket is created when absent or when the
 * offset is 0, and is then updated with the built address. The leaf-count constructor replays
 * fillLevels for leaves 0 to leaf - 1 in order.
 */
package com.pelmezo.ktv;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PageTable implements Serializable
{
    public final Map<Integer, Bucket> entries = new TreeMap();

    public PageTable()
    {
    }


    public PageTable(final TreeConfig treeConfig, final long leaf,
                        final byte[] publicSeed, final byte[] secretKeySeed)
    {
        for (long i = 0; i < leaf; i++)
        {
            this.fillLevels(treeConfig, i, publicSeed, secretKeySeed);
        }
    }


    public Bucket getEntry(final int layer)
    {
        return entries.get(Ints.box(layer));
    }


    public Bucket updateEntry(final int layer, final byte[] publicSeed,
                                 final byte[] secretKeySeed, final TreeIndex address)
    {
        // Replaces the layer's Bucket with the result of its update and returns the previous
        // Bucket. The layer must already have an entry, or get returns null and the call throws.
        return entries.put(Ints.box(layer), entries.get(Ints.box(layer)).update(publicSeed, secretKeySeed,
                address));
    }


    public void putEntry(final int layer, final Bucket value)
    {
        entries.put(Ints.box(layer), value);
    }


    public final void fillLevels(final TreeConfig treeConfig, final long leaf,
                            final byte[] publicSeed, final byte[] secretKeySeed)
    {
        TreeParams params = treeConfig.getParams();
        int depthLimit = params.getDepth();

        long layerIdx = TreeMath.levelBase(leaf, depthLimit);
        int offsetIdx = TreeMath.levelOffset(leaf, depthLimit);
        TreeIndex.Builder builder = (TreeIndex.Builder) new TreeIndex.Builder().setIndex(layerIdx);
        builder.setLevel(offsetIdx);
        TreeIndex address = (TreeIndex) builder.build();

        // Offsets at or above 2^depth - 1 leave the layer untouched. With depth 3 the limit is 7,
        // so offsets 0 to 6 update the Bucket and offset 7 does not.
        int upperBound = (1 << depthLimit) - 1;
        if (offsetIdx < upperBound)
        {

            if (this.getEntry(0) == null || offsetIdx == 0)
                this.putEntry(0, new Bucket(params, publicSeed, secretKeySeed, address));

            this.updateEntry(0, publicSeed, secretKeySeed, address);
        }

        for (int layer = 1; layer < treeConfig.getLevels(); layer++)
        {
            // The offset is taken from layerIdx before layerIdx is replaced by its own base,
            // because both must come from the previous layer's index.
            int subTreeLeaf = TreeMath.levelOffset(layerIdx, depthLimit);
            layerIdx = TreeMath.levelBase(layerIdx, depthLimit);
            TreeIndex.Builder layerBuilder = (TreeIndex.Builder) ((TreeIndex.Builder) new TreeIndex.Builder().setHeight(layer)).setIndex(layerIdx);
            layerBuilder.setLevel(subTreeLeaf);
            address = (TreeIndex) layerBuilder.build();

            if (subTreeLeaf < upperBound)
            {
                if (TreeMath.isLevelActive(leaf, depthLimit, layer))
                {

                    // Like layer 0, higher layers are created when absent and rebuilt whenever
                    // the offset is 0.
                    if (this.getEntry(layer) == null || subTreeLeaf == 0)
                        this.putEntry(layer, new Bucket(treeConfig.getParams(), publicSeed, secretKeySeed, address));

                    this.updateEntry(layer, publicSeed, secretKeySeed, address);
                }
            }
        }
    }


    public void reinitEntries(final TreeParams params)
    {
        Set<Integer> keys = entries.keySet();
        for (Integer key : keys)
        {
            Bucket bucket = entries.get(key);
            // Each Bucket gets the new params before refresh is called on it.
            bucket.setParams(params);
            bucket.refresh();
        }
    }

}
