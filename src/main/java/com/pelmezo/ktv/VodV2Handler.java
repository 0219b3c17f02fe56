package com.pelmezo.ktv;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

/**
 * The "vodv2" path is registered by KtvHttpServer, but no file of the app tells what it serves: it
 * is answered as a path without a handler.
 */
@HttpdHandler(name = "vodv2")
public class VodV2Handler extends FallbackHandler {
}
