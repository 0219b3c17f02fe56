package com.pelmezo.ktv;

/**
 * Abstract command carrying a label. The constructor does not set it, so getLabel returns null
 * until label is assigned.
 */
public abstract class NamedBase extends ActiveCommand
{
    // The label of this object
    public String label;

    /**
     * Construct a new instance.
     * 
     * @param name
     * The name of the chunk
     * @param input
     * The input source
     */
    public NamedBase(String name, ChunkInput input)
    {
        super(name, input);
    } // ******** NamedBase ********

    /**
     * Return the label of this object.
     * 
     * @return the label of this object
     */
    public String getLabel()
    {
        return label;
    } // ******** getLabel ********
} // ******** NamedBase ********
