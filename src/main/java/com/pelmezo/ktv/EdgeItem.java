package com.pelmezo.ktv;

/**
 * Touch corrector number id (0 or 1) of the system service; the same correction as
 * HisiTouchCorrector.
 */
public class EdgeItem extends HisiTouchCorrector {

    public EdgeItem(int id, ITSSystemService service) {
        super(id, service);
    }
}
