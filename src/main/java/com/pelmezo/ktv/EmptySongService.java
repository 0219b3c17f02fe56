package com.pelmezo.ktv;

/**
 * SongController's receiver after an update that found nothing to change: like SimpleDialog, it
 * follows no change.
 */
public class EmptySongService extends SimpleDialog {
}
