package com.pelmezo.ktv;

import com.syrilor.ktv.log.logcat.LogcatDumperRemote;
import com.syrilor.lib_common.global.dameon.ServiceComponent;

/**
 * DaemonService's logcat component ("logcat": start, crash, restart, upload; ANR broadcasts):
 * the handling of LogcatDumperRemote, registered by class so it is there even when the lookup of
 * LogcatDumperRemote by name fails.
 */
@ServiceComponent(
        name = "logcat",
        broadcastActions = LogcatDumperRemote.ACTION_ANR
)
public class LogcatComponent extends LogcatDumperRemote {
}
