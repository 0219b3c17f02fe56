/*
 * Empty subclass of BaseSongSource that declares no members of its own.
 */
package com.pelmezo.ktv;

public class DefaultSongSourceImpl extends BaseSongSource {
}
