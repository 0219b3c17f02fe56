/*
 * Registers a BaseMarker subclass under the httpd handler name "song", adding no members.
 */
package com.pelmezo.ktv;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

@HttpdHandler(name = "song")
public class SongHttpdHandler extends BaseMarker {
}
