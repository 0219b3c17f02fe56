package com.pelmezo.ktv;

/**
 * The "filter" object of an app-market entry (OtherAppInfo); its content is not read by the app.
 */
public class OtherAppFilter {
}
