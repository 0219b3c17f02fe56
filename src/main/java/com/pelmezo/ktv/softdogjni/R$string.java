/*
 * Holds integer resource ids for the softdog error messages, the common error title and the app
 * name strings.
 */
package com.pelmezo.ktv.softdogjni;

public final class R$string {

    static public final int softdog_heartbeat_error_msg = 0x7f100646;
    static public final int common_error_title = 0x7f1000d0;
    static public final int app_name = 0x7f100033;
    static public final int softdog_gettime_error_msg = 0x7f100645;
    static public final int softdog_connect_error_msg = 0x7f100644;
}
