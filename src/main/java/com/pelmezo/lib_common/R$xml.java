/*
 * Holds six named int constants. Each has a literal initializer, so callers receive the value
 * inlined, and reading one never triggers initialization of this class.
 */
package com.pelmezo.lib_common;

public final class R$xml {

    public static final int provider_paths = 2131951617;

    public static final int standalone_badge = 2131951618;

    public static final int standalone_badge_gravity_bottom_end = 2131951619;

    public static final int standalone_badge_gravity_bottom_start = 2131951620;

    public static final int standalone_badge_gravity_top_start = 2131951621;

    public static final int standalone_badge_offset = 2131951622;
}
