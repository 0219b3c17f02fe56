/*
 * ARouter provider contract for parties: themed, birthday or propose, and electronic parties. It
 * covers creating and ending them, a party song list with current and DJ songs, play and pause
 * control, theme lookup, and int slot tables. It also reports flags for TV control, TV player and
 * remote room. BirthdayProposeListener callbacks are added and removed in a pair.
 */
package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.BirthdayProposeListener;

import java.util.List;

public interface IPartyService extends IProvider {
    boolean startElectronicParty(boolean autoPlay);

    BirthdayPropose getPartyTheme();

    void setPartyTheme(BirthdayPropose birthdayPropose);

    /**
     * Takes a theme, content text and a BirthdayPropose, and returns a boolean.
     */
    boolean createParty(Party.Theme theme, String content, BirthdayPropose birthdayPropose);

    void endElectronicParty(boolean  showAdapterView);

    void endParty();

    void endThemeParty();

    boolean isBirthdayParty();

    void restartDjSong();

    boolean isPartyPrepared();

    void addPartyCallback(BirthdayProposeListener birthdayProposeListener);

    void addPartySong(OrderedSong currentSong);

    OrderedSong getCurrentDjSong();

    /**
     * getThemeByName and findTheme both map a String to a Party.Theme.
     */
    Party.Theme getThemeByName(String name);

    int getPartyCount();

    boolean isPartyModel();

    List<OrderedSong> getPartySongs();

    int getPartyOrder(int i);

    void removePartySong(OrderedSong orderedSong);

    void clearPartySongs();

    boolean setPlayPaused(boolean paused);

    /**
     * removePartySlot, getPartySlot and setPartySlot share the same int key; setPartySlot also
     * takes a position.
     */
    void removePartySlot(int val);

    int getPartySlot(int val);

    void setPartySlot(int val, int pos);

    boolean isProposeParty();

    boolean isPartyActive();

    void refreshParty();

    String getPartyName();

    String getPartyCode();

    Party.Theme findTheme(String s);

    boolean isElectronicMusic();

    void playNextSong();

    void removePartyCallback(BirthdayProposeListener callback);

    void init();

    String getInputContent();

    String getThemeName();

    OrderedSong getCurrentSong();

    void setPaused(boolean paused);

    void togglePlay();

    void replay();

    void stopTheme();

    boolean isElectronicStarted();

    boolean isElectronicReady();

    void notifyThirdAppOpen();

    boolean isControlTv();

    boolean isTvPlayer();

    boolean isRemoteRoom();
}
