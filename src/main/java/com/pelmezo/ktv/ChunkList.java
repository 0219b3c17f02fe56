package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class ChunkList
{
    public List<Chunk> chunks = new ArrayList<>();

    /**
     * The input is not read here. The list starts empty and is filled through addChunk.
     */
    public ChunkList(ChunkInput input)
    {

    }

    public List<Chunk> getChunks()
    {
        return chunks;
    }

    public String toString()
    {
        return "ChunkList: read: " + chunks.size();
    }

    /**
     * With a null param, only the type must match. Otherwise labelled chunks must carry param as
     * their label, and suggested-palette chunks must carry it as their palette name.
     */
    public static List<Chunk> filterChunks(List<Chunk> chunks, final String id, final String param)
    {
        if (param == null)
        {
            return ChunkFilter.filter(chunks, new SampleMatcher()
            {
                public boolean test(Chunk sample)
                {
                    return sample.type.equals(id);
                }
            });
        }

        return ChunkFilter.filter(chunks, new SampleMatcher()
        {
            public boolean test(Chunk sample)
            {
                Chunk c = (Chunk) sample;

                if (!c.type.equals(id))
                {
                    return false;
                }

                if (c instanceof NamedBase && !((NamedBase) c).getLabel().equals(param))
                {
                    return false;
                }

                if (c instanceof SuggestedPaletteChunk)
                {
                    return ((SuggestedPaletteChunk) c).getPaletteName().equals(param);
                }

                return true;
            }
        });
    }


    /**
     * The position is set before adding. The list keeps the order in which chunks were added.
     */
    public void addChunk(Chunk chunk, int position)
    {
        chunk.setPosition(position);

        chunks.add(chunk);


        if (chunk.type.equals("PLTE"))
        {

        }

    }


    public List<? extends Chunk> getChunksByType(String id, String p2)
    {
        return ChunkList.filterChunks(chunks, id, p2);
    }

    /**
     * @return Primary Chunk, null if not present
     * @throws RuntimeException if more than one instance of a non-repeatable chunk is present
     */
    public Chunk getChunk(String id)
    {
        return getChunkChecked(id, false);
    }

    /**
     * @param allowMultiple when set, any second instance of the chunk is an error
     * @return the last matching chunk, null if not present
     * @throws com.pelmezo.ktv.KtvRuntimeException if more than one instance is present and either
     *         allowMultiple is set or the chunk is not repeatable
     */
    public Chunk getChunkChecked(String id, boolean allowMultiple)
    {
        return findChunk(id, null, allowMultiple);
    }

    /**
     * Returns null when none match. With several matches it throws if allowMultiple is true or the
     * first match is not repeatable. Otherwise the last match is returned.
     */
    public Chunk findChunk(String id, String param, boolean allowMultiple)
    {
        List<? extends Chunk> lc = getChunksByType(id, param);
        if (lc.isEmpty())
        {
            return null;
        }

        if (lc.size() > 1)
        {
            if (allowMultiple || !lc.get(0).isRepeatable())
            {
                throw new KtvRuntimeException("unexpected multiple chunks id=" + id);
            }
        }

        return lc.get(lc.size() - 1);
    }
}
