package com.pelmezo.ktv;

/**
 * A view whose animation follows its visibility (ScrollSVGAImageView); SvgaRecycleHelper keeps
 * such views while they may be recycled.
 */
public interface VisibilityAware {
}
