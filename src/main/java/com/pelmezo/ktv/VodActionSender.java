/*
 * Turns playback, party, lighting, volume and song-list actions into posted reports. Each public
 * method logs under TAG, and most first notify VodPadController with a short action name on the
 * caller's thread. They then hand a task to the shared VodActionBase.executor, which builds
 * RequestParams with a scene string plus any extra fields and posts it through the inherited
 * sender. Values such as volume, tone level, party theme and the current song are read inside the
 * task, so they reflect the state when the task runs, not when the method was called.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPlayService;

import java.util.List;

public class VodActionSender extends VodActionBase {

    /**
     * Log tag passed to AppLogger.info, which prints it inside the bracketed prefix.
     */
    private static final String TAG = "VodOperateAction";

    /**
     * Both the pad action and the posted scene come from paused: true gives "pause" and false
     * gives "play".
     */
    @Override
    public void switchPlay(final boolean paused) {
        AppLogger.info(TAG, " onSwitchPlay " + paused);
        // The pad notification is issued on the caller's thread before the task is queued, and the
        // same pattern holds in every method that sends one.
        VodPadController.getInstance().sendVodAction(paused ? "pause" : "play");
        // paused is captured by the task, so the scene is chosen from the value at call time and
        // is not read again later.
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams requestParams;
                if (paused) {
                    RequestParams.Builder builder = new RequestParams.Builder();
                    builder.addString("scene", "pause");
                    requestParams = builder.build();
                } else {
                    RequestParams.Builder builder = new RequestParams.Builder();
                    builder.addString("scene", "play");
                    requestParams = builder.build();
                }
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void switchTrack(final boolean original) {
        AppLogger.info(TAG, " onSwitchTrack " + original);
        VodPadController.getInstance().sendVodAction(original ? "accompany" : "original");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams requestParams;
                // The scene is "original" when original is true and "accompany" otherwise, fixed
                // by the captured argument.
                if (original) {
                    RequestParams.Builder builder = new RequestParams.Builder();
                    builder.addString("scene", "original");
                    requestParams = builder.build();
                } else {
                    RequestParams.Builder builder = new RequestParams.Builder();
                    builder.addString("scene", "accompany");
                    requestParams = builder.build();
                }
                sender.post(requestParams);
            }
        });
    }


    @Override
    public void startParty() {
        AppLogger.info(TAG, " onStartParty ");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The party service is read when the task runs, so the theme, input content and
                // theme name are the ones current at that moment.
                IPartyService PartyService = ServiceLocator.getPartyService();
                BirthdayPropose partyFlag = PartyService.getPartyTheme();
                String partyName = PartyService.getInputContent();
                String partyTheme = PartyService.getThemeName();
                // partyType defaults to 2 and becomes 3 only for PROPOSE; e.g. PROPOSE gives 3,
                // while BIRTHDAY, any other theme or a null theme gives 2.
                int partyType = 2;
                if (partyFlag != BirthdayPropose.BIRTHDAY) {
                    if (partyFlag == BirthdayPropose.PROPOSE) {
                        partyType = 3;
                    }
                }
                RequestParams.Builder builder = new RequestParams.Builder();
                // scene goes through addString, while partyType, inputContent and themeName go
                // through addObject.
                builder.addString("scene", "party_start");
                builder.addObject("partyType", partyType);
                // A null input content is sent as an empty string; themeName is passed on as
                // returned.
                builder.addObject("inputContent", partyName == null ? "" : partyName);
                builder.addObject("themeName", partyTheme);
                RequestParams requestParams = builder.build();

                // The post happens on the executor thread; startParty returns right after queueing
                // the task.
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void stopParty() {
        AppLogger.info(TAG, " onStopParty ");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                BirthdayPropose partyFlag = ServiceLocator.getPartyService().getPartyTheme();
                // Uses the same theme-to-type mapping as startParty, 3 for PROPOSE and 2
                // otherwise; only the scene and the type are posted.
                int partyType = 2;
                if (partyFlag != BirthdayPropose.BIRTHDAY) {
                    if (partyFlag == BirthdayPropose.PROPOSE) {
                        partyType = 3;
                    }
                }
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "party_stop");
                builder.addObject("partyType", partyType);
                RequestParams requestParams = builder.build();

                sender.post(requestParams);
            }
        });
    }

    @Override
    public void startElectronic() {
        AppLogger.info(TAG, " onStartElectronic ");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Posts only the scene, with no extra fields; no pad action is sent first for the
                // electronic actions.
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "electronic_start");
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void endElectronic() {
        AppLogger.info(TAG, " onEndElectronic ");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                // Counterpart of electronic_start: only the scene is posted, and no pad action is
                // sent.
                builder.addString("scene", "electronic_end");
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void lightChange(final int comCode) {
        AppLogger.info(TAG, " onLightChange " + comCode);
        // lightChange and onLightTypeChange send the same "selectlight" pad action; only the
        // posted scene and field tell them apart.
        VodPadController.getInstance().sendVodAction("selectlight");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "light");
                // comCode is posted as given, with no range check.
                builder.addObject("comCode", comCode);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void onLightTypeChange(final int lightType) {
        AppLogger.info(TAG, " onLightTypeChange " + lightType);
        VodPadController.getInstance().sendVodAction("selectlight");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                // Scene light_type carries lightType, while lightChange posts comCode under scene
                // light.
                builder.addString("scene", "light_type");
                builder.addObject("lightType", lightType);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void soundEffectChange(final int comCode) {
        AppLogger.info(TAG, " onSoundEffectChange " + comCode);
        VodPadController.getInstance().sendVodAction("soundeffect");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                // comCode is captured at call time and posted as given under scene sound_effect.
                builder.addString("scene", "sound_effect");
                builder.addObject("comCode", comCode);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void micVolAdd() {
        AppLogger.info(TAG, " onMicVolAdd ");
        VodPadController.getInstance().sendVodAction("micvolincrease");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The posted vol is whatever getMicVolume returns when the task runs, not a
                // computed new value; this method does not change the volume itself.
                int currentVoice = ServiceLocator.getPlayService().getMicVolume();
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "micvolincrease");
                builder.addObject("vol", currentVoice);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void micVolDecrease() {
        AppLogger.info(TAG, " onMicVolSub ");
        VodPadController.getInstance().sendVodAction("micvoldecrease");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Mirrors micVolAdd with scene micvoldecrease; vol is the mic volume read when the
                // task runs.
                int currentVoice = ServiceLocator.getPlayService().getMicVolume();
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "micvoldecrease");
                builder.addObject("vol", currentVoice);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void musicVolAdd() {
        AppLogger.info(TAG, " onMusicVolAdd ");
        VodPadController.getInstance().sendVodAction("musicvolincrease");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the music volume through getVolume, not the mic volume, and posts it
                // unchanged under vol.
                int currentVoice = ServiceLocator.getPlayService().getVolume();
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "musicvolincrease");
                builder.addObject("vol", currentVoice);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void musicVolDecrease() {
        AppLogger.info(TAG, " onMusicVolSub ");
        VodPadController.getInstance().sendVodAction("musicvoldecrease");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Mirrors musicVolAdd with scene musicvoldecrease.
                int currentVoice = ServiceLocator.getPlayService().getVolume();
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "musicvoldecrease");
                builder.addObject("vol", currentVoice);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void tuneAdd() {
        AppLogger.info(TAG, " onTuneAdd ");
        VodPadController.getInstance().sendVodAction("tuneincrease");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The tone level is posted under the key vol, the same key the volume actions use,
                // so only the scene string tells them apart in the request.
                int tune = ServiceLocator.getPlayService().getToneLevel();
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "tuneincrease");
                builder.addObject("vol", tune);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void tuneSub() {
        AppLogger.info(TAG, " onTuneSub ");
        VodPadController.getInstance().sendVodAction("tunedecrease");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the tone level the same way as tuneAdd; only the scene differs.
                int mMusicTuneVol = ServiceLocator.getPlayService().getToneLevel();
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "tunedecrease");
                builder.addObject("vol", mMusicTuneVol);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void addSong(final int songId) {
        // songId is a final parameter captured by the task, so the value posted is the one given
        // at call time.
        AppLogger.info(TAG, " onAddSong ");
        VodPadController.getInstance().sendVodAction("addsong");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "addsong");
                // Only the song id is posted; no title or artist is looked up here.
                builder.addObject("songId", songId);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }


    @Override
    public void cutSong() {
        VodPadController.getInstance().sendVodAction("cutsong");
        // Uses submit rather than execute and drops the returned Future, so an exception thrown
        // inside run is held in that Future and not reported. The log line is also written on the
        // executor thread, not at call time.
        VodActionBase.executor.submit(new Runnable() {
            @Override
            public void run() {
                AppLogger.info(TAG, " onCutSong ");
                IPlayService playService = ServiceLocator.getPlayService();
                IPartyService partyService = ServiceLocator.getPartyService();
                // isParty is read once, so every value below comes from the same mode even if the
                // mode changes while the task runs.
                boolean isParty = partyService.isPartyModel();
                OrderedSong orderedSong;
                int selectedSongCount;
                List<OrderedSong> selectedSongList;
                int delSongId = 0;
                // In party mode, the current song, count and list come from the party service, and
                // del_songid is the last song in the party list. Otherwise they come from the play
                // service, and del_songid is the first playing song. A null or empty list, or a
                // null entry, leaves del_songid at 0.
                if (isParty) {
                    orderedSong = partyService.getCurrentSong();
                    selectedSongCount = partyService.getPartyCount();
                    // selectedSongCount comes from getPartyCount, not from the size of the list
                    // read here.
                    selectedSongList = partyService.getPartySongs();
                    if (selectedSongList != null && selectedSongList.size() > 0) {
                        OrderedSong delSong = selectedSongList.get(selectedSongList.size() - 1);
                        if (delSong != null) {
                            delSongId = delSong.getSongId();
                        }
                    }
                } else {
                    orderedSong = playService.getCurrentSong();
                    selectedSongCount = playService.getPlayCount();
                    selectedSongList = playService.getPlayingSongs();
                    if (selectedSongList != null && selectedSongList.size() > 0) {
                        OrderedSong delSong = selectedSongList.get(0);
                        if (delSong != null) {
                            delSongId = delSong.getSongId();
                        }
                    }
                }
                // With no current song, the name and artist are empty and songId is 0; e.g. a null
                // current song with two playing songs posts empty names, songId 0 and select_count
                // from getPlayCount.
                String songName = orderedSong != null ? orderedSong.getSongTitle() : "";
                String singerName = orderedSong != null ? orderedSong.getArtistName() : "";
                int songId = orderedSong != null ? orderedSong.getSongId() : 0;
                // The player state is read from the play service even in party mode, and a null
                // state falls back to ORIGINAL so that audioState.code can be read.
                AudioState audioState = playService.getPlayerController();
                if (audioState == null) audioState = AudioState.ORIGINAL;

                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "cut");
                builder.addObject("song_name", songName);
                builder.addObject("singer_name", singerName);
                // accompaniment carries the player state's code, e.g. ORIGINAL's code when the
                // service returned null.
                builder.addObject("accompaniment", audioState.code);
                builder.addObject("del_songid", delSongId);
                builder.addObject("songId", songId);
                builder.addObject("select_count", selectedSongCount);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void selectedSongDrag(final int position, final int targetPosition) {
        AppLogger.info(TAG, " onSelectedSongDrag position" + position + ";targetPosition " + targetPosition);
        VodPadController.getInstance().sendVodAction("songdrag");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "songdrag");
                // Both positions are posted as given, with no bounds check; this method does not
                // move anything in a list itself.
                builder.addObject("position", position);
                builder.addObject("targetPosition", targetPosition);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void selectedDel(final int songId) {
        AppLogger.info(TAG, " onSelectedDel " + songId);
        VodPadController.getInstance().sendVodAction("selected");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                // The pad action is "selected" but the posted scene is "selected_del", keyed by
                // song id rather than by position.
                builder.addString("scene", "selected_del");
                builder.addObject("songId", songId);
                RequestParams requestParams = builder.build();

                sender.post(requestParams);
            }
        });
    }

    @Override
    public void selectedDelByPosition(int deletePosition) {
        AppLogger.info(TAG, " onSelectedDelByPosition " + deletePosition);
        // Sends only the pad action and posts no request, so deletePosition reaches nothing but
        // the log line above.
        VodPadController.getInstance().sendVodAction("selected");
    }

    @Override
    public void singedDelByPosition(int deletePosition) {
        AppLogger.info(TAG, " onSindedDelByPosition " + deletePosition);
        // As in selectedDelByPosition, only the pad action "singeddelete" is sent and nothing is
        // posted.
        VodPadController.getInstance().sendVodAction("singeddelete");
    }

    @Override
    public void selectedSongTop() {
        AppLogger.info(TAG, " onSelectedSongTop ");
        VodPadController.getInstance().sendVodAction("songtop");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                // Only the scene is posted, with no song id or position, so the request does not
                // say which song was moved to the top.
                builder.addString("scene", "top");
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void selectRandom() {
        AppLogger.info(TAG, " onSelectedRandom ");
        VodPadController.getInstance().sendVodAction("randomsort");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                // Scene random carries no fields; the pad action above uses the different name
                // randomsort.
                builder.addString("scene", "random");
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void call(final String callType) {
        AppLogger.info(TAG, " onCall " + callType);
        // No pad action is sent for calls; callType is captured at call time and posted unchanged.
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "call");
                builder.addObject("callType", callType);
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }

    @Override
    public void cancelCall() {
        AppLogger.info(TAG, " onCancelCall ");
        VodActionBase.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Posts scene cancelcall with no fields and, like call, sends no pad action.
                RequestParams.Builder builder = new RequestParams.Builder();
                builder.addString("scene", "cancelcall");
                RequestParams requestParams = builder.build();
                sender.post(requestParams);
            }
        });
    }
}
