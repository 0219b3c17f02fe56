/*
 * Routes the photo, gift and bless pag commands to a preprocessor that localizes their resources
 * and then hands the prepared message to IncrementMessageDispatcher. Every path of dispatchCommand
 * returns false, and submitIncrement always returns true.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.entity.BaseMessageJsonInfo;
import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;

public class CommandDispatcher2 {
	public static final String TAG = "cQ";

	public static boolean dispatchCommand(String cmd, String msg) {
		AppLogger.info(TAG, "command " + cmd + " bodyJson " + msg);
		if (StringUtils4.isEmpty(cmd)) {
			return false;
		}
		switch (cmd) {
			// emoji and unknown commands are logged and otherwise ignored.
			case "emoji":
			default:
				break;
			case "photopag":
				IncrementMessageJsonInfo pagMsgInfo =
						IncrementMessages.parseIncrementMsg(msg);
				pagMsgInfo.setCommand(cmd);
				// Each pag type gets its priority from the count of its IncrementMessages
				// constant.
				pagMsgInfo.setPriorityLevel(IncrementMessages.PHOTO_PAG.getCount());
				submitIncrement(pagMsgInfo);
				break;
			case "giftpag":

				IncrementMessageJsonInfo giftpagMsgInfo =
						IncrementMessages.parseIncrementMsg(msg);
				giftpagMsgInfo.setCommand(cmd);
				giftpagMsgInfo.setPriorityLevel(IncrementMessages.GIFT_PAG.getCount());
				submitIncrement(giftpagMsgInfo);
				break;
			case "blesspag":
				IncrementMessageJsonInfo blessMsgInfo =
						IncrementMessages.parseIncrementMsg(msg);
				blessMsgInfo.setCommand(cmd);
				blessMsgInfo.setPriorityLevel(IncrementMessages.BLESS_PAG.getCount());
				submitIncrement(blessMsgInfo);
				break;
		}
		return false;
	}

	public static <T extends BaseMessageJsonInfo> boolean submitIncrement(IncrementMessageJsonInfo info) {
		// start() returns before localization finishes; the callback later either dispatches the
		// prepared message or only logs the failure.
		IncrementMessagePreprocessor.create(info, new IncrementMessagePreprocessor.LocalizeCallback() {
			@Override
			public void onSuccess(String sendMsg) {
				AppLogger.error(TAG, " onPrepared " + sendMsg);
				IncrementMessageDispatcher.getInstance().dispatch(sendMsg);
			}

			@Override
			public void onError(String msg) {
				AppLogger.error(TAG, " onFailed " + msg);
			}
		}).start();
		return true;
	}
}
