package com.pelmezo.ktv;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The box's actions as they are reported to the room server and the bound pad: playback, party
 * modes, lights, effects, volumes, tone and edits of the ordered-song list. Reports are built on
 * one shared thread and posted through sender.
 */
public abstract class VodActionBase {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final VodActionReporter sender = new VodActionReporter();

    public abstract void switchPlay(boolean paused);

    public abstract void switchTrack(boolean original);

    public abstract void startParty();

    public abstract void stopParty();

    public abstract void startElectronic();

    public abstract void endElectronic();

    public abstract void lightChange(int comCode);

    public abstract void onLightTypeChange(int lightType);

    public abstract void soundEffectChange(int comCode);

    public abstract void micVolAdd();

    public abstract void micVolDecrease();

    public abstract void musicVolAdd();

    public abstract void musicVolDecrease();

    public abstract void tuneAdd();

    public abstract void tuneSub();

    public abstract void addSong(int songId);

    public abstract void cutSong();

    public abstract void selectedSongDrag(int position, int targetPosition);

    public abstract void selectedDel(int songId);

    public abstract void selectedDelByPosition(int deletePosition);

    public abstract void singedDelByPosition(int deletePosition);

    public abstract void selectedSongTop();

    public abstract void selectRandom();

    public abstract void call(String callType);

    public abstract void cancelCall();
}
