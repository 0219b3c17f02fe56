/*
 * Empty class that implements Checkable and declares no members of its own.
 */
package com.pelmezo.ktv;

public class DefaultSongSource implements Checkable {
}
