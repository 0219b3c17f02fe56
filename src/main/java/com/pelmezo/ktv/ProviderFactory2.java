/*
 * Static factory methods that each return a new Engine: the default one is a Sha1Digest, and the
 * others are instances of the same-named engine classes.
 */
package com.pelmezo.ktv;

public final class ProviderFactory2 {

        public static Engine createDefaultEngine() {
            return new Sha1Digest();
        }

    public static Engine createAlternateEngine() {
        return new AlternateEngine();
    }
    public static Engine createFastEngine() {
        return new FastEngine();
    }
    public static Engine createSafeEngine() {
        return new SafeEngine();
    }
    public static Engine createLegacyEngine() {
        return new LegacyEngine();
    }

    }
