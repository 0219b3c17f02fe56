/*
 * Forwards local playback controls and play-list changes to other boxes as messages. Each call
 * builds a UdpEntity with a module id, attaches a DataMessage command through onReceive and hands
 * it to MessageSender; play controls use "play/control" and a moved song uses "song/list". List
 * and history events only arrive after setListener registers this object with the play service.
 * Those events run the base-class handling first and are then passed to UdpFollowSongUtil. The
 * single instance lives in SingletonHolder.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;

import java.util.HashMap;
import java.util.Map;

public class PlaybackController3  extends EmptySongEventListener implements ControlDispatcher, HistoryListener {
    /**
     * Private so that only SingletonHolder creates the instance. The address config init runs on
     * the background executor, so it may still be running when the constructor returns.
     */
    private PlaybackController3() {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AddressManager.getInstance().getAddressConfig().init();
            }
        });
    }

    public static PlaybackController3 getInstance() {
        return SingletonHolder.getInstance();
    }


    @Override
    public void togglePlayPause(boolean isPause) {
        UdpEntity heartBeatMessage = new UdpEntity();
        heartBeatMessage.setModuleId("play/control");
        DataMessage data = new DataMessage();
        if (isPause) {
            data.setCmd("pause");
        } else {
            data.setCmd("play");
        }
        heartBeatMessage.onReceive(data);
        MessageSender.getInstance().send(heartBeatMessage);
    }

    @Override
    public void next() {
        UdpEntity heartBeatMessage = new UdpEntity();
        heartBeatMessage.setModuleId("play/control");
        DataMessage data = new DataMessage();
        data.setCmd("next");
        heartBeatMessage.onReceive(data);
        MessageSender.getInstance().send(heartBeatMessage);
    }

    /**
     * The argument is not used; the call only registers this object for play-list and history
     * callbacks.
     */
    @Override
    public void setListener(AbstractPlaybackController abstractPlaybackController) {
        // The follow box's song-list changes go to the group from the time its control bar is up.
        ServiceLocator.getPlayService().addPlayListCallback(this);
        ServiceLocator.getPlayService().addHistoryListener(this);
    }


    @Override
    public void onHistoryRemoveSong(int position) {
        // History removals pass 1 as the first argument, while ordered-list removals pass 0.
        UdpFollowSongUtil.deleteSongFromList(1, position);
    }

    @Override
    public void onOrderedSongAdded(final int position) {
        super.onOrderedSongAdded(position);
        // Reads the song back from the play service at its new position; position 1 passes true to
        // addOrderedSong and any other position passes false.
        OrderedSong orderSong = ServiceLocator.getPlayService().getPlayingAt(position);
        if (position == 1) {
            UdpFollowSongUtil.addOrderedSong(true, orderSong);
        } else {
            UdpFollowSongUtil.addOrderedSong(false, orderSong);
        }
    }

    @Override
    public void onOrderedSongMoved(final int from, int to) {
        super.onOrderedSongMoved(from, to);
        // Builds and sends the message on the IO executor, so it goes out after this callback
        // returns. Only the source position is put in the body, under "position", with the command
        // "top".
        ExecutorProvider.getIoExecutor().execute( new Runnable() {
            @Override
            public void run() {
                UdpEntity heartBeatMessage = new UdpEntity();
                heartBeatMessage.setModuleId("song/list");
                DataMessage data = new DataMessage();
                data.setCmd("top");
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("position", from);
                data.setBody(hashMap);
                heartBeatMessage.onReceive(data);
                MessageSender.getInstance().send(heartBeatMessage);
            }
        });



    }

    @Override
    public void onOrderedSongRemoved(int position, int count) {
        super.onOrderedSongRemoved(position, count);
        // Forwards only the first position; count is not passed on.
        UdpFollowSongUtil.deleteSongFromList(0, position);
    }

    @Override
    public void onHistoryListChanged() {

    }

    @Override
    public void onRandomSortComplete() {
        super.onRandomSortComplete();
        UdpFollowSongUtil.shuffleSongList();
    }

    /**
     * INSTANCE is created when SingletonHolder is first used, and JVM class initialization makes
     * that happen once, even across threads.
     */
    public static final class SingletonHolder {
        public static final PlaybackController3 INSTANCE = new PlaybackController3();

        public static PlaybackController3 getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void switchVocalTrack(boolean enable) {
        UdpEntity message = new UdpEntity();
        message.setModuleId("play/control");
        DataMessage data = new DataMessage();
        // true sends "original" and false sends "accompany".
        data.setCmd(enable ? "original" : "accompany");
        message.onReceive(data);
        MessageSender.getInstance().send(message);
    }

    @Override
    public void replay() {
        UdpEntity message = new UdpEntity();
        message.setModuleId("play/control");
        DataMessage data = new DataMessage();
        data.setCmd("replay");
        message.onReceive(data);
        MessageSender.getInstance().send(message);
    }
}
