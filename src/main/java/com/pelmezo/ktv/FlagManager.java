/*
 * Holds one shared FlagManager through a nested holder class; initialized starts false and is only
 * read here, by isInitialized.
 */
package com.pelmezo.ktv;

public class FlagManager{

    public boolean initialized;

    public static class FlagHolder {
        public static final FlagManager INSTANCE = new FlagManager();

        public static FlagManager getInstance() {
            return INSTANCE;
        }
    }

    public static FlagManager getInstance(){
        return FlagHolder.getInstance();
    }

    public boolean isInitialized() {
        return initialized;
    }
}
