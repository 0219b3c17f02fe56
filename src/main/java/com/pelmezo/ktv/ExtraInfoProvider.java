package com.pelmezo.ktv;

/**
 * Further information the TV side may ask the app for; TvOsdService hands in one without members.
 */
public interface ExtraInfoProvider {
}
