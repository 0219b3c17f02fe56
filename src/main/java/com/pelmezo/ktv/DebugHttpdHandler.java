/*
 * Empty marker class registered as HttpdHandler "debug"; it adds no behavior.
 */
package com.pelmezo.ktv;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

@HttpdHandler(name = "debug")
public class DebugHttpdHandler extends BaseMarker {
}
