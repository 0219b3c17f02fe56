package com.pelmezo.ktv;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

/**
 * The "config" path is registered by KtvHttpServer, but no file of the app tells what it serves: it
 * is answered as a path without a handler.
 */
@HttpdHandler(name = "config")
public class ConfigHandler extends FallbackHandler {
}
