package com.pelmezo.ktv;

public abstract class Resolver
{
    /**
     * Both overloads return null unless a subclass overrides them.
     */
    public qa resolve(ma visitor, ja annType) {
        return null;
    }

    public qa resolve(ma visitor,
                                        qa idType) {
        return null;
    }
}
