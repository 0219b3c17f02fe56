package com.pelmezo.ktv;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

/**
 * The "settings" path is registered by KtvHttpServer, but no file of the app tells what it serves: it
 * is answered as a path without a handler.
 */
@HttpdHandler(name = "settings")
public class SettingsHandler extends FallbackHandler {
}
