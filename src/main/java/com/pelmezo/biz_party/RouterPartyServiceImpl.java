/*
 * Exposes the party feature through the router at /biz_party/service by implementing
 * IPartyService. Each method fetches a singleton on every call and forwards to it. PartyManager
 * covers party state, themes and playback, and SelectedSongListManager covers the party song list.
 * PartyMvManager supplies the party name and code, and DjPlayerService supplies the current DJ
 * song. The class keeps no fields, so any instance the router creates reads and changes the same
 * shared state.
 */
package com.pelmezo.biz_party;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.BirthdayProposeListener;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DjPlayerService;
import com.pelmezo.ktv.PartyMvManager;
import com.pelmezo.ktv.SelectedSongListManager;

import java.util.List;

@Route(path = "/biz_party/service")
public class RouterPartyServiceImpl implements IPartyService {

    @Override
    public boolean setPlayPaused(boolean paused) {
        // Returns true whatever PartyManager does with the request; the result of the pause is not
        // reported back.
        PartyManager.getInstance().setPlayPaused(paused);
        return true;
    }

    @Override
    public void setPartyTheme(BirthdayPropose theme) {
        PartyManager.getInstance().setPartyTheme(theme);
    }

    @Override
    public void endThemeParty() {
        PartyManager.getInstance().endThemeParty();
    }

    @Override
    public void restartDjSong() {
        PartyManager.getInstance().restartDjSong();
    }

    @Override
    public String getPartyName() {
        // Answered by PartyMvManager, not PartyManager, so the value comes from a different
        // singleton than getInputContent.
        return PartyMvManager.getInstance().getContent();
    }

    @Override
    public boolean isPartyPrepared() {
        return PartyManager.getInstance().isPartyPrepared();
    }

    @Override
    public String getPartyCode() {
        return PartyMvManager.getInstance().getThemeName();
    }

    @Override
    public BirthdayPropose getPartyTheme() {
        return PartyManager.getInstance().getPartyTheme();
    }

    @Override
    public boolean isProposeParty() {
        return PartyManager.getInstance().isProposeParty();
    }

    @Override
    public boolean isPartyActive() {
        return PartyManager.getInstance().isElectronicMusic();
    }

    @Override
    public boolean isBirthdayParty() {
        return PartyManager.getInstance().isBirthdayParty();
    }

    @Override
    public int getPartyOrder(int index) {
        return SelectedSongListManager.getInstance().takeHistorySongId(index);
    }

    @Override
    public void removePartyCallback(BirthdayProposeListener callback) {
        PartyManager.getInstance().removePartyCallback(callback);
    }

    @Override
    public void removePartySong(OrderedSong os) {
        // Removal goes by song id, so os must not be null. Any list entry with the same song id is
        // what SelectedSongListManager acts on, not this exact object.
        SelectedSongListManager.getInstance().removeSongById(os.getSongId());
    }

    @Override
    public int getPartySlot(int index) {
        return SelectedSongListManager.getInstance().removeAndGetSongId(index);
    }

    @Override
    public boolean startElectronicParty(boolean autoplay) {
        // The result is logged before it is returned, so each start attempt leaves a record of
        // success or failure.
        boolean result = PartyManager.getInstance().startElectronicParty(autoplay);
        AppLogger.info("startElectronic", " isSuccess  " + result);
        return result;
    }

    @Override
    public Party.Theme findTheme(String themeName) {
        return PartyManager.getInstance().findTheme(themeName);
    }

    @Override
    public void refreshParty() {
        PartyManager.getInstance().refreshParty();
    }

    @Override
    public void removePartySlot(int slot) {
        SelectedSongListManager.getInstance().removeSongAt(slot);
    }

    @Override
    public void clearPartySongs() {
        SelectedSongListManager.getInstance().shuffle();
    }

    @Override
    public void endElectronicParty(boolean showAdapterView) {
        PartyManager.getInstance().endElectronicParty(showAdapterView);
    }

    @Override
    public void init(Context context) {
        // The context is logged and then handed on; the no-argument init below forwards without
        // logging.
        AppLogger.info("RouterPartyServiceImpl", "  context " + context);
        PartyManager.getInstance().init(context);
    }

    @Override
    public void endParty() {
        PartyManager.getInstance().endParty();
    }

    @Override
    public Party.Theme getThemeByName(String name) {
        return PartyManager.getInstance().getThemeByName(name);
    }

    @Override
    public List<OrderedSong> getPartySongs() {
        return SelectedSongListManager.getInstance().getOrderedSongList();
    }

    @Override
    public boolean isPartyModel() {
        return PartyManager.getInstance().isPartyModel();
    }

    @Override
    public int getPartyCount() {
        return SelectedSongListManager.getInstance().getCount();
    }

    @Override
    public boolean createParty(Party.Theme theme, String content, BirthdayPropose birthdayPropose) {
        return PartyManager.getInstance().createParty(theme, content, birthdayPropose);
    }

    @Override
    public void setPartySlot(int from, int toPosition) {
        // Both positions go to SelectedSongListManager unchanged; any range handling happens
        // there.
        SelectedSongListManager.getInstance().moveSong(from, toPosition);
    }

    @Override
    public OrderedSong getCurrentDjSong() {
        // Comes from DjPlayerService, while getCurrentSong below asks PartyManager, so the two can
        // return different songs.
        return DjPlayerService.getInstance().getCurrentSong();
    }

    @Override
    public void addPartySong(OrderedSong orderedSong) {
        SelectedSongListManager.getInstance().insertSong(orderedSong);
    }

    @Override
    public boolean isElectronicMusic() {
        return PartyManager.getInstance().isElectronicMusic();
    }

    @Override
    public void playNextSong() {
        PartyManager.getInstance().playNextSong();
    }

    @Override
    public void addPartyCallback(BirthdayProposeListener callback) {
        PartyManager.getInstance().addPartyCallback(callback);
    }

    @Override
    public void init() {
        // PartyManager.init is also reached through init(Context). This overload passes no context
        // at all.
        PartyManager.getInstance().init();
    }

    @Override
    public String getInputContent() {
        return PartyManager.getInstance().getInputContent();
    }

    @Override
    public String getThemeName() {
        return PartyManager.getInstance().getThemeName();
    }

    @Override
    public OrderedSong getCurrentSong() {
        return PartyManager.getInstance().getCurrentSong();
    }

    @Override
    public void setPaused(boolean paused) {
        PartyManager.getInstance().setPaused(paused);
    }

    @Override
    public void togglePlay() {
        PartyManager.getInstance().togglePlay();
    }

    @Override
    public void replay() {
        PartyManager.getInstance().replay();
    }

    @Override
    public void stopTheme() {
        PartyManager.getInstance().stopTheme();
    }

    @Override
    public boolean isElectronicStarted() {
        return PartyManager.getInstance().isElectronicStarted();
    }

    @Override
    public boolean isElectronicReady() {
        return PartyManager.getInstance().isElectronicReady();
    }

    @Override
    public void notifyThirdAppOpen() {
        PartyManager.getInstance().notifyThirdAppOpen();
    }

    @Override
    public boolean isControlTv() {
        return PartyManager.getInstance().isControlTv();
    }

    @Override
    public boolean isTvPlayer() {
        return PartyManager.getInstance().isTvPlayer();
    }

    @Override
    public boolean isRemoteRoom() {
        return PartyManager.getInstance().isRemoteRoom();
    }
}
