package com.pelmezo.ktv;

/**
 * An action a startup step hands to the boot screen: a toast, an error dialog, a reboot, with an
 * error code and its message.
 */
public class ActionInfo {
    public final MessageType type;
    public final String code;
    public final String message;

    public ActionInfo(MessageType type, String message) {
        this(type, "", message);
    }

    public ActionInfo(MessageType type, String code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The code and the message, as the toast shows them.
     */
    @Override
    public String toString() {
        return StringUtils4.isEmpty(code) ? String.valueOf(message) : code + " " + message;
    }
}
