package com.pelmezo.ktv.model;

/**
 * A handwriting candidate that the native engine fills in: the recognised characters and their
 * count.
 */
public class CandidatesInfo {
    public char[] candidates;
    public int count;
}
