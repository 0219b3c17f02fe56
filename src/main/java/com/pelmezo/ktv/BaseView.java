package com.pelmezo.ktv;

/**
 * The voice assistant's picture states. Each takes the drawable resource that shows the state.
 */
public interface BaseView {
    void setSilentStatus(int silentStatus);

    void setRadioStatus(int radioStatus);

    void setLoadingStatus(int loadingStatus);

    void setLoadingToSilentStatus(int loadingToSilentStatus);
}
