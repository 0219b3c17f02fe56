package com.pelmezo.ktv;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;

/**
 * Takes the answers of the speech engine's language understanding: each answer is turned into an
 * action by the skill domain, and an answer that no action takes is given back to the user as
 * text.
 */
public class AnswerDispatcher {
    public static final String TAG = "AnswerDispatcher";

    public static final AnswerDispatcher INSTANCE = new AnswerDispatcher();

    public static AnswerDispatcher getInstance() {
        return INSTANCE;
    }

    public final JsonTypeResolver skillDomain = new DefaultSkillDomain();

    /**
     * 0 speak and show the wake-up reply, 1 show it only, otherwise neither.
     */
    public int speakState = 0;

    public void dispatchAnswer(String answer) {
        DebugLog.debug(TAG, "dispatchAnswer: " + answer);
        MiBrainMediaJsonType result = skillDomain.resolveType(answer);
        // An answer that matched no action comes back with an empty key.
        if (result == null || StringUtils2.isEmpty(result.key)) {
            String text = result == null ? MiBrainResultHandler.defaultReply : result.displayText;
            ClientHolder.Listener listener = ClientHolder.getInstance().getListener();
            if (listener != null) {
                listener.onNlpDealFail(text, "");
            }
        }
    }

    /**
     * A new session begins: the assistant answers the wake-up in the given way.
     */
    public void setSpeakState(int speakState) {
        this.speakState = speakState;
        ClientHolder.Listener listener = ClientHolder.getInstance().getListener();
        if (listener != null) {
            listener.onWakeUpSpeak(speakState);
        }
    }
}
