package com.pelmezo.ktv;

import com.pelmezo.ktv.player.httpd.HttpdHandler;

/**
 * Carries the handler name "debug" and adds no members beyond BaseMarker.
 */
@HttpdHandler(name = "debug")
public class DebugHttpdHandler extends BaseMarker {
}
