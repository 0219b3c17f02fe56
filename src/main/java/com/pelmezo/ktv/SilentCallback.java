/*
 * An ActiveCommand that drops every event; only the base constructor's setup applies.
 */
package com.pelmezo.ktv;

public class SilentCallback extends ActiveCommand {
	public SilentCallback(String cmdName,ChunkInput stream) {
		super(cmdName,stream);
	}
	@Override
	public void onEvent(ChunkData evt) {
		// Events are ignored
	}
}
