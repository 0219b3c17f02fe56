/*
 * Draws the on-screen playback prompts by building GeneralDrawCommands from PromptResources
 * pictures and queueing them in two LockedSlotQueues. primaryQueue holds the top-right items that
 * stay up: the logo or remote option item, the status icon, the countdown icon and option prompts.
 * secondaryQueue holds short TransientPrompts such as next, mute, replay, pause and the gauges.
 * Volatile flags record which icons are up, and each redraw of the icon slot reads them to decide
 * which pictures to combine. Completion listeners on some prompts chain into icon methods: mute
 * leads to the mute icon, stop to the corner icon, and resume to the countdown icon. setLocalPath
 * must run before init, and most entry points return early until init has loaded resources.
 */
package com.pelmezo.ktv;

import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

public class PlayPromptController implements UiFacade.UiDelegate {

    /**
     * Passed to PromptResources.load; while it is empty, init logs and returns, so resources stays
     * null.
     */
    public String localPath;

    /**
     * Items queued here are created with indexes 0 to 4: the logo at 0, the remote option item at
     * 1, the icon DrawItem at 2, the countdown DrawItem at 3 and option prompts at 4. Every change
     * runs in a transaction closed by try-with-resources.
     */
    public LockedSlotQueue primaryQueue = new LockedSlotQueue(5);
    /**
     * TransientPrompts queued here use index 1, except the resume prompt, which uses 0. showNext
     * and onReplay remove index 0, and showStopped and showPlayState remove index 1, before they
     * queue.
     */
    public LockedSlotQueue secondaryQueue = new LockedSlotQueue(2);
    /**
     * Volatile so a write on one thread is seen by readers on others. The prefix and suffix flags
     * decide which pictures redrawIcons, redrawPrefix and showMuteIcon combine at index 2.
     */
    public volatile boolean prefixIconShown;
    /**
     * Set by showMuteIcon and cleared by redrawIcons and resetIcons; redrawPrefix reads it to keep
     * the mute picture.
     */
    public volatile boolean muteShown;
    public volatile boolean suffixIconShown;
    /**
     * Set by showCornerIcon; when it is set, showNext resets every icon flag and both primary icon
     * indexes.
     */
    public volatile boolean cornerIconShown;
    /**
     * Tracks the item at primary index 3; showNext, onReplay and showPlayState(false) clear it
     * through clearCountdown.
     */
    public volatile boolean countdownShown;
    /**
     * Null until init; each public entry point that draws from it checks for null first.
     */
    public volatile PromptResources resources;
    /**
     * True from the moment showMute(true) queues its prompt until that prompt's listener runs or
     * redrawIcons clears it; showNext uses it to draw the mute icon again.
     */
    public volatile boolean pendingMuteRestore;
    /**
     * Read only by init, to choose between the remote option item and the logo.
     */
    public boolean remote;
    /**
     * Created only in init, in remote mode when remoteOptions exists; showOption updates this same
     * item.
     */
    public PlayPromptCommand playPromptCommand;

    /**
     * Starts at -1, which is outside 0..3, so showNext and onReplay show their prompt alone until
     * showAudio records a level.
     */
    public int audioLevel = -1;

    /**
     * Rebuilds index 2 without the mute picture. With both the prefix and suffix flags set,
     * topPrompt goes at x 1100 and prefixPrompt at 966. With prefix alone, topPrompt is drawn;
     * with suffix alone, prefixPrompt is drawn at 1100. With neither flag, index 2 is only
     * removed.
     */
    public final void redrawIcons() {
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            txn.removeAt(2);
            GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT");

            if (prefixIconShown && suffixIconShown) {
                builder.addPicture(1100, 30, 0, 0, resources.topPrompt);
                builder.addPicture(966, 30, 0, 0, resources.prefixPrompt);
            } else if (prefixIconShown) {
                builder.addPicture(1100, 30, 0, 0, resources.topPrompt);
            } else if (suffixIconShown) {
                builder.addPicture(1100, 30, 0, 0, resources.prefixPrompt);
            }
            GeneralDrawCommand command = builder.build();

            // The command is always built, but it is queued only when a picture was added;
            // otherwise index 2 stays empty after the removal.
            if (prefixIconShown || suffixIconShown){
                txn.put(new DrawItem(2, command));
            }
            // Both flags are cleared even when nothing was queued, so a later showNext does not
            // bring the mute icon back.
            muteShown = false;
            this.pendingMuteRestore = false;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only index 3 changes; the icon at index 2 is left as it is.
     */
    public final void clearCountdown() {
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            txn.removeAt(3);
            countdownShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every icon flag, including countdownShown, and removes index 2 and index 3 from the
     * queue.
     */
    public final void resetIcons() {
        // pendingMuteRestore is not touched, so a mute restore that was pending still runs in
        // showNext after this reset.
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            txn.removeAt(2);
            txn.removeAt(3);
            prefixIconShown = false;
            muteShown = false;
            suffixIconShown = false;
            cornerIconShown = false;
            countdownShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        // Returning here leaves resources null, so every guarded entry point then does nothing.
        if (StringUtils4.isEmpty(localPath)) {
            AppLogger.debug("init must be called after localPath is set");
            return;
        }
        // Blocks the calling thread for up to 10000 uptime milliseconds while polling. A null
        // result still lets resources load, with a null server address.
        String serverIp = waitForServerIp(10000);
        if (serverIp == null) {
            AppLogger.debug("obtain server ip failed, some prompting may behave incorrectly");
        }
        // Assigned before the remote check, so the prompt methods work even when remote mode
        // returns early below.
        resources = PromptResources.load(this.localPath, serverIp);

        LifecycleItem item;
        if (remote) {
            // Remote mode without an option list queues nothing in primaryQueue and leaves
            // playPromptCommand null.
            if (resources.remoteOptions == null) {
                return;
            }
            // Kept in the field so showOption can update the same item that is queued here at
            // index 1.
            playPromptCommand = new PlayPromptCommand(1, resources.remoteOptions);
            item = playPromptCommand;
        } else {
            AppLogger.info("PlayCtrlPretationlmpl", "showTvLogo");
            GeneralDrawCommand command = buildLogoCommand();
            // Local mode queues the logo at primary index 0; showLogo and hideLogo later send
            // commands straight to the display manager instead.
            item = new LogoItem(0, command);
        }

        // Any exception from the queue is printed, and init still returns normally.
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            txn.put(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds index 2 as if the prefix icon were hidden. Mute wins, with prefixAltPrompt at 1100;
     * otherwise the suffix flag gives prefixPrompt at 1100; otherwise the slot is left empty.
     * prefixIconShown is then cleared.
     */
    public final void redrawPrefix() {
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            txn.removeAt(2);

            GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT");

            if (muteShown) {
                builder.addPicture(1100, 30, 0, 0, resources.prefixAltPrompt);
            } else if (suffixIconShown) {
                builder.addPicture(1100, 30, 0, 0, resources.prefixPrompt);
            }

            if (muteShown  || suffixIconShown) {
                GeneralDrawCommand command = builder.build();
                txn.put(new DrawItem(2, command));
            }
            prefixIconShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideLogo() {
        // Works whether or not init has loaded resources; the hide command does not use them.
        String prefix = resources != null ? resources.animatedLogoPath : null;
        // Hides the same layout and section that the logo draws into.
        GeneralDrawCommand command = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                .hide()
                .newSection("SECTION_PLAY_PROMPT")
                .build();

        // Sent directly to the display manager without touching primaryQueue, so the logo item
        // queued at index 0 stays in the queue.
        AppSettingsManager.getDisplayManager().show(command);
    }

    /**
     * Always replaces index 2 with the mute picture prefixAltPrompt. It is drawn at 966 beside
     * topPrompt at 1100 when the prefix flag is set, and alone at 1100 otherwise. suffixIconShown
     * plays no part in this layout.
     */
    public final void showMuteIcon() {
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            txn.removeAt(2);

            GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT");

            if (prefixIconShown) {
                builder.addPicture(1100, 30, 0, 0, resources.topPrompt);
                builder.addPicture(966, 30, 0, 0, resources.prefixAltPrompt);
            } else {
                builder.addPicture(1100, 30, 0, 0, resources.prefixAltPrompt);
            }

            // queue new icon
            GeneralDrawCommand command = builder.build();
            txn.put(new DrawItem(2, command));
            muteShown = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses index 3, apart from the index 2 icon, so the two can be up together; it runs when the
     * resume prompt completes.
     */
    public final void showCountdownIcon() {
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            GeneralDrawCommand command = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT")
                    .addPicture(1100, 30, 0, 0, resources.startPrompt)
                    .build();
            // The flag is set only after the put, so if building the command throws,
            // countdownShown stays false.
            txn.put(new DrawItem(3, command));
            this.countdownShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces index 2 with cornerPrompt alone and drops any prefix, suffix or mute picture. It
     * runs from showStopped's completion listener, and the flag it sets makes the next showNext
     * reset every icon.
     */
    public final void showCornerIcon() {
        try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {
            // remove old icons
            txn.removeAt(2);
            GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT");

            builder.addPicture(1100, 30, 0, 0, resources.cornerPrompt);

            GeneralDrawCommand command = builder.build();
            txn.put(new DrawItem(2, command));
            cornerIconShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLogo() {
        // buildLogoCommand reads resources, hence the check; the result goes straight to the
        // display and is not queued.
        if (this.resources == null) {
            return;
        }
        GeneralDrawCommand command = buildLogoCommand();
        AppSettingsManager.getDisplayManager().show(command);
    }

    @Override
    public void showAudio(int level, boolean surround) {
        AppLogger.debug("PlayCtrlPretationlmpl", "ShowAudio " + level);
        if (this.resources == null) {
            return;
        }
        // Stored before the surround check, so surround calls still update the level that showNext
        // and onReplay use.
        this.audioLevel = level;
        if (!surround) {
            // Surround calls, and levels outside 0..3, queue nothing. Levels 2 and 3 pass this
            // check but add no picture, so a prompt with an empty section is queued.
            if(level >= 0 && level < 4){
                try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {

                    GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("PROMPT")
                            .show()
                            .newSection("SECTION_PLAY_PROMPT");
                    // Only levels 0 and 1 index audioPrompts, so the array needs at least two
                    // entries.
                    if (level == 0) {
                        builder.addPicture(490,  110,  0,  0, resources.audioPrompts[level]);
                    } else if (level == 1) {
                        builder.addPicture(490,  110, 0, 0, resources.audioPrompts[level]);
                    }
                    GeneralDrawCommand command = builder.build();
                    txn.put(new TransientPrompt(1, 2000, command));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Needs non-null resources. Without an animated logo, it draws logoPath at logoX and y 30.
     * Otherwise it builds an animation list of two items: logoPath at logoX and animatedLogoPath
     * at animatedLogoX, both at y 30, each added with 5000.
     */
    public final GeneralDrawCommand buildLogoCommand() {
        GeneralDrawCommand command;
        if (resources.animatedLogoPath == null){
            command = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT")
                    .addPicture(resources.logoX, 30, 0, 0, resources.logoPath)
                    .build();
        } else {
            AnimationListInfo.Builder builder = new AnimationListInfo.Builder(false);
            PictureInfo info = new PictureInfo();
            info.path = new StoreSource(this.resources.logoPath);
            info.x = this.resources.logoX;
            info.y = 30;
            builder.addItem(info, 5000);
            info = new PictureInfo();
            info.path = new StoreSource(this.resources.animatedLogoPath);
            info.x = this.resources.animatedLogoX;
            info.y = 30;
            builder.addItem(info, 5000);
            command = ScreenLayout.newDrawBuilder("TOP_RIGHT_PROMPT"
            ).show().newSection("SECTION_PLAY_PROMPT").addCommonInfo(builder.build()).build();
        }
        return command;
    }

    @Override
    public void setLocalPath(String path) {
        localPath =path;
    }

    /**
     * Polls AddressManager about every 500 ms until it gives a non-empty address or millis of
     * uptime have passed. With 10000, there are at most 20 queries, starting at elapsed 0, 500,
     * and so on up to 9500 or later. A millis of 0 or less returns null without any query.
     */
    public final String waitForServerIp(long millis){
          long before = SystemClock.uptimeMillis();
          String serverIP =null;
        while(serverIP==null) {
            // Elapsed time is checked before each query, so a query that starts just under the
            // limit still runs, and its result is used.
            long duration = SystemClock.uptimeMillis() - before;
            if (duration >= millis) {
                break;
            }
            serverIP = AddressManager.getInstance().getMainServerIp();
            AppLogger.error("PlayCtrlPretationlmpl", "get mmkv address : " + serverIP);
            if (serverIP == null) {
                AppLogger.debug("query server is null");
            } else {
                // An empty, non-null address is not returned. After the sleep, the loop condition
                // sees a non-null value and exits, so the method returns null without retrying.
                if (!TextUtils.isEmpty(serverIP)) {
                    AppLogger.debug("PlayCtrlPretationlmpl", "serverIP gotten in "+ duration + " ms");
                    return serverIP;
                }
            }
            // An interrupt only cuts this sleep short; it is printed, and polling goes on until
            // the time limit.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void showNext() {
        if (resources == null) {
            return;
        }
        AppLogger.debug("PlayCtrlPretationlmpl", "ShowNext");
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            // Removes index 0, the index the resume prompt is created with, before the icon slots
            // are tidied.
            txn.removeAt(0);
            // Order matters: resetIcons also clears prefixIconShown and countdownShown. After a
            // corner icon, the next two checks are therefore false, and redrawPrefix and
            // clearCountdown are skipped.
            if (cornerIconShown) {
                resetIcons();
            }
            if (prefixIconShown) {
                redrawPrefix();
            }
            if (countdownShown) {
                clearCountdown();
            }

            // Neither resetIcons nor redrawPrefix clears this flag, so a mute set before the track
            // change is drawn again at index 2 here.
            if (this.pendingMuteRestore) {
                // restore the mute icon
                showMuteIcon();
                pendingMuteRestore = false;
            }

            int level = audioLevel;
            // Levels 0 to 3 queue one prompt holding two commands, next first and audio second,
            // for PromptResources.NEXT_DURATION. The audio command gets a picture only for levels
            // 0 and 1, and only while suffixIconShown is false. For example, audioLevel 1 with no
            // suffix queues nextPrompt and audioPrompts[1], while the initial -1 shows nextPrompt
            // alone with 2000.
            if (level >= 0 && level < 4) {
                GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT");

                if (!suffixIconShown) {
                    // no audio prompt while the suffix icon is shown
                    if (level == 0) {
                        builder.addPicture(490,  110, 0, 0, this.resources.audioPrompts[level]);
                    } else if (level == 1) {
                        builder.addPicture(490,  110, 0, 0, this.resources.audioPrompts[level]);
                    }
                }
                GeneralDrawCommand audioCommand = builder.build();

                builder = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT");

                builder.addPicture(490, 110, 0, 0, this.resources.nextPrompt);
                GeneralDrawCommand nextCommand = builder.build();

                txn.put(new TransientPrompt(1, PromptResources.NEXT_DURATION, new GeneralDrawCommand[]{nextCommand, audioCommand}));
            } else {
                GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, this.resources.nextPrompt)
                        .build();
                txn.put(new TransientPrompt(1, 2000, command));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMute(boolean mute) {
        AppLogger.debug("PlayCtrlPretationlmpl", "ShowMute " + mute);
        if (this.resources== null) {
            return;
        }
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            // The listener clears pendingMuteRestore in every case. It draws the mute icon only
            // when the completed prompt matches this one's priority and id; until then, the flag
            // lets showNext restore the icon itself.
            if (mute) {
                GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, this.resources.mutePrompt)
                        .build();
                TransientPrompt prompt = new TransientPrompt(1, 2000, command);
                prompt.setCompletionListener(new TransientPrompt.CompletionListener() {
                    @Override
                    public void onComplete(TransientPrompt p) {
                        pendingMuteRestore = false;
                        if (p.priority == prompt.priority && p.id == prompt.id) {
                            showMuteIcon();
                        }
                    }
                });

                txn.put(prompt);
                // Set after the put; redrawIcons, from showMute(false) or showStopped, clears it
                // again.
                pendingMuteRestore = true;
            } else {
                // Removes the mute picture from index 2 and cancels any pending restore before the
                // unmute prompt is queued.
                redrawIcons();

                GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, this.resources.unmutePrompt)
                        .build();

                txn.put(new TransientPrompt(1, 2000, command));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReplay(boolean allowSurround) {
        AppLogger.debug("PlayCtrlPretationlmpl", "OnReplay");
        if (this.resources == null) {
            return;
        }
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            // Index 0 and the countdown are cleared even when allowSurround is false; in that case
            // nothing new is queued.
            txn.removeAt(0);
            if (countdownShown) {
                clearCountdown();
            }
            if (allowSurround) {
                int level = audioLevel;
                // This range is narrower than showNext's 0..3. Only levels 0 and 1 combine replay
                // and audio for REPLAY_DURATION; level 2 or the initial -1 shows replayPrompt
                // alone with 2000.
                if (level >= 0 && level < 2) {
                    GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("PROMPT")
                            .show()
                            .newSection("SECTION_PLAY_PROMPT");
                    if (!suffixIconShown) {
                        // no audio prompt while the suffix icon is shown
                        if (level == 0) {
                            builder.addPicture(490,  110,0, 0, this.resources.audioPrompts[level]);
                        } else if (level == 1) {
                            builder.addPicture(490,  110, 0, 0, this.resources.audioPrompts[level]);
                        }
                    }
                    GeneralDrawCommand audioCommand = builder.build();
                    GeneralDrawCommand replayCommand = ScreenLayout.newDrawBuilder("PROMPT")
                            .show()
                            .newSection("SECTION_PLAY_PROMPT")
                            .addPicture(490,110, 0, 0, this.resources.replayPrompt)
                            .build();
                    txn.put(new TransientPrompt(1, PromptResources.REPLAY_DURATION, new GeneralDrawCommand[]{replayCommand, audioCommand}));
                } else {
                    GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                            .show()
                            .newSection("SECTION_PLAY_PROMPT")
                            .addPicture(490, 110, 0, 0, this.resources.replayPrompt)
                            .build();
                    txn.put(new TransientPrompt(1, 2000, command));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showStopped() {
        if (this.resources==null) {
            return;
        }
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            // Clears secondary index 1 and the mute icon first. When the stop prompt completes
            // with matching priority and id, its listener replaces index 2 with the corner icon,
            // which the next showNext resets.
            txn.removeAt(1);
            redrawIcons();
            GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                    .show()
                    .newSection("SECTION_PLAY_PROMPT")
                    .addPicture(490,  110,0, 0, this.resources.stopPrompt)
                    .build();

            TransientPrompt prompt = new TransientPrompt(1, 2000, command);
            prompt.setCompletionListener(new TransientPrompt.CompletionListener() {
                @Override
                public void onComplete(TransientPrompt p) {
                    if (p.priority == prompt.priority && p.id == prompt.id) {
                        // corner icon
                        showCornerIcon();
                    }
                }
            });
            txn.put(prompt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPlayState(boolean resume) {
        if (this.resources== null) {
            return;
        }
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            // The resume prompt uses index 0, which showNext and onReplay remove. Its listener
            // compares only priority, not id, before it queues the countdown icon at primary index
            // 3.
            if (resume) {
                txn.removeAt(1);
                GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, this.resources.resumePrompt)
                        .build();
                TransientPrompt prompt = new TransientPrompt(0, 2000, command);
                prompt.setCompletionListener(new TransientPrompt.CompletionListener() {
                    @Override
                    public void onComplete(TransientPrompt p) {
                        if (prompt.priority == p.priority) {
                            showCountdownIcon();
                        }
                    }
                });
                txn.put(prompt);
            } else {
                // Pause clears index 1 and the countdown icon before queueing pausePrompt at index
                // 1.
                txn.removeAt(1);
                clearCountdown();
                GeneralDrawCommand command = ScreenLayout.newDrawBuilder("PROMPT")
                        .show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, this.resources.pausePrompt)
                        .build();
                txn.put(new TransientPrompt(1, 2000, command));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //icon:音量缩略图
    public final void showVolumeGauge(String icon, boolean brightness,  boolean showDigit, int volume, int delta, boolean max) {
        // signedVolume keeps the sign only for choosing the background; the number drawn is the
        // absolute value capped at 100. For example, -30 draws 3 and 0. At 100, max is forced, so
        // only fullPrompt appears, because digit2 and digit3 are nulled and digit1 is left null.
        int signedVolume = volume;
        if (volume < 0) {
            volume = -volume;
        }
        if (volume > 100) {
            volume = 100;
        }
        if (volume == 100) {
            max = true;
        }
        String digit1 = null;
        String tens = null;

        int tensDigit = volume / 10;
        int onesDigit = volume % 10;

        GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("PROMPT")
                .show()
                .newSection("SECTION_PLAY_PROMPT");

        // This mode draws only a background: up for a positive delta, down for a negative one, and
        // with delta 0, up unless the signed volume is negative. tens stays null here, so at most
        // the ones digit is drawn; for example, 45 shows only 5 at x 685.
        if (brightness) {
            String promptBg;
            if (delta > 0) {
                promptBg = this.resources.volumeGaugeUpPrompt;
            } else if (delta < 0) {
                promptBg = this.resources.volumeGaugeDownPrompt;
            } else if (signedVolume >= 0) {
                promptBg = this.resources.volumeGaugeUpPrompt;
            } else {
                promptBg = this.resources.volumeGaugeDownPrompt;
            }
            builder.addPicture(490,  110,  0,  0, promptBg);
        } else {
            // tensDigit is checked against the array length, but onesDigit (0 to 9) is not, so digitPrompts must
            // hold at least 10 entries.
            int digitCount = this.resources.digitPrompts.length;
            if (showDigit &&  tensDigit > 0 && tensDigit< digitCount) {
                tens = this.resources.digitPrompts[tensDigit];
            }
            if (showDigit &&  volume == 100){
                tens = this.resources.digitPrompts[1];
            }
            builder.addPicture(605, 296, 0, 0, this.resources.volumePanel);
            builder.addPicture(580, 170, 0, 0, icon);
        }

        String digit2 = showDigit ? this.resources.digitPrompts[onesDigit] : null;
        String digit3 = showDigit && volume==100 ? this.resources.digitPrompts[onesDigit] : null;

        // When max is true below 100, no digit is drawn, because digit1 is only taken from tens in
        // the other branch. For example, 45 with max gives the panel, the icon and fullPrompt.
        if (max){
            // always draw max icon in center and ignore last digit
            builder.addPicture(670, 205, 0, 0, this.resources.fullPrompt);
            digit2 = null;
            digit3 = null;
        } else {
            digit1 = tens;
        }

        // Below 100, the tens picture sets the layout. 7 has no tens, so digitPrompts[7] goes at x
        // 685; 45 puts 4 at 660 and 5 at 700. A tens picture with no ones picture draws nothing.
        if (volume < 100) {
            if (digit1 == null && digit2 != null) {
                // single digit -- draw at center
                if (digit2 != null) {
                    builder.addPicture(685, 196, 0, 0, digit2);
                }
            } else if (digit1 != null && digit2 != null) {
                // two digit
                if (digit1 != null) {
                    builder.addPicture(660, 196, 0, 0, digit1);
                }
                if (digit2 != null) {
                    builder.addPicture(700, 196, 0, 0, digit2);
                }
            }
        } else {
            if (digit1 != null) {
                builder.addPicture(640, 185, 0, 0, digit1);
            }
            if (digit2 != null) {
                builder.addPicture(660, 185, 0, 0, digit2);
            }
            if (digit3 != null) {
                builder.addPicture(680, 185, 0, 0, digit3);
            }
        }

        GeneralDrawCommand command = builder.build();
        // Every gauge is queued on secondaryQueue as a TransientPrompt at index 1 with 2000, the
        // same index the next, mute and pause prompts use.
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            txn.put(new TransientPrompt(1, 2000, command));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the volume gauge, 100 does not force max here. The tens digit is drawn in both modes;
     * for example, 45 draws "4" and "5", and 100 draws "1", "0" and "0".
     */
    public final void showBrightnessGauge(String icon, boolean brightness,  boolean showDigit, int volume, int delta, boolean max) {
        // As in the volume gauge, the sign only picks the up or down background, and the digits
        // use the absolute value capped at 100. For example, -20 with delta 0 gives
        // brightnessDownPrompt with 2 and 0.
        int signedVolume = volume;
        if (volume < 0) {
            volume = -volume;
        }
        if (volume > 100) {
            volume = 100;
        }
        String digit1 = null;
        String tens = null;

        int tensDigit = volume / 10;
        int onesDigit = volume % 10;

        GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("PROMPT")
                .show()
                .newSection("SECTION_PLAY_PROMPT");

        if (brightness) {
            String promptBg;
            if (delta > 0) {
                promptBg = this.resources.brightnessUpPrompt;
            } else if (delta < 0) {
                promptBg = this.resources.brightnessDownPrompt;
            } else if (signedVolume >= 0) {
                promptBg = this.resources.brightnessUpPrompt;
            } else {
                promptBg = this.resources.brightnessDownPrompt;
            }
            // In this mode, tens is taken from tensDigit, with 100 mapped to digitPrompts[1].
            // brightnessPanel and the direction background are drawn; the icon argument is not.
            if (showDigit && tensDigit > 0) {
                tens = this.resources.digitPrompts[volume == 100 ? 1 : tensDigit];
            }
            builder.addPicture(594, 296, 0, 0, this.resources.brightnessPanel);
            builder.addPicture(562, 170, 0, 0, promptBg);
        } else {
            int digitCount = this.resources.digitPrompts.length;
            if (showDigit &&  tensDigit > 0 && tensDigit< digitCount ) {
                tens = this.resources.digitPrompts[tensDigit];
            }
            if (showDigit &&  volume == 100){
                tens = this.resources.digitPrompts[1];
            }
            builder.addPicture(562, 170, 0, 0, icon);
        }

        String digit2 = showDigit ? this.resources.digitPrompts[onesDigit] : null;
        // At 100 with max false, digit2 and digit3 are both digitPrompts[0] after the tens digit 1.
        String digit3 = showDigit && volume==100 ? this.resources.digitPrompts[onesDigit] : null;

        // With max set, fullPrompt goes at 642,205, and digit1 stays unset, so no digit is drawn.
        if (max){
            // always draw max icon in center and ignore last digit
            builder.addPicture(642, 205, 0, 0, this.resources.fullPrompt);
            digit2 = null;
            digit3 = null;
        } else {
            digit1 = tens;
        }

        // Below 100, the tens digit goes at 1130,45 and the ones digit at 722,221, apart from each
        // other. At 100, the three digits sit in a row at x 1120, 1140 and 1160, at y 45.
        if (volume < 100) {
            if (digit1 != null) {
                builder.addPicture(1130, 45, 0, 0, digit1);
            }
            if (digit2 != null) {
                builder.addPicture(722, 221, 0, 0, digit2);
            }
        } else {
            if (digit1 != null) {
                builder.addPicture(1120, 45, 0, 0, digit1);
            }
            if (digit2 != null) {
                builder.addPicture(1140, 45, 0, 0, digit2);
            }
            if (digit3 != null) {
                builder.addPicture(1160, 45, 0, 0, digit3);
            }
        }

        GeneralDrawCommand command = builder.build();
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            txn.put(new TransientPrompt(1, 2000, command));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVolume(int volume, boolean max) {
        AppLogger.debug("PlayCtrlPretationlmpl", "ShowVol");
        if (this.resources== null) {
            return;
        }
        // Digit mode with delta 0: volumeTitle is drawn as the icon over volumePanel, with the
        // number shown.
        this.showVolumeGauge(this.resources.volumeTitle, false,true, volume, 0, max);
    }

    @Override
    public void showOption(int optionId, String content) {
        if (this.resources==null) {
            return;
        }
        // Only option ids 0 to 3 are handled; any other id does nothing.
        if (optionId >=0 && optionId < 4) {
            if(this.playPromptCommand != null){
                // playPromptCommand exists only in remote mode with options, so in local mode this
                // update is skipped.
                this.playPromptCommand.update(optionId, content, "TOP_RIGHT_PROMPT");
            }
            if (this.resources.remoteOptions == null) {
                return;
            }
            try (LockedSlotQueue.Transaction txn = primaryQueue.transaction()) {


                // The option prompt goes to primaryQueue at index 4, with its priority set to 1,
                // and not to secondaryQueue. If buildCommand returns null, nothing is queued.
                GeneralDrawCommand command = PlayPromptCommand.buildCommand(this.resources.remoteOptions[optionId], content, "TOP_RIGHT_PROMPT");
                if (command != null) {

                    TransientPrompt prompt = new TransientPrompt(4, 2000, command);
                    prompt.setPriority(1);
                    txn.put(prompt);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBrightness(int value) {
        if (this.resources== null) {
            return;
        }
        // Brightness mode with delta 0, so the sign of value picks the up or down background; for
        // example, -20 gives brightnessDownPrompt with 2 and 0.
        this.showBrightnessGauge(this.resources.brightnessUpPrompt, true,true, value, 0, false);
    }

    @Override
    public void showLevel(int value, boolean score, boolean volume, boolean max) {
        if (this.resources== null) {
            return;
        }
        String ic ;
        ic = this.resources.levelTitle;
        // score selects digit mode, with full false and digits on; otherwise the full background
        // mode is drawn without digits. delta is 1 or -1 from the volume flag, so the background
        // choice never depends on the sign of value. For example, showLevel(40, false, false,
        // false) draws volumeDownPrompt alone.
        this.showLevelGauge(ic, !score, score, value, volume ? 1 : -1, max);
    }

    /**
     * Same clamping as the volume gauge: the absolute value is capped at 100, and 100 forces max.
     * For example, level 83 gives tensDigit = 8 and onesDigit = 3 and draws "8" then "3".
     */
    public final void showLevelGauge(String icon, boolean full, boolean volume, int level, int delta, boolean max) {
        int signedLevel = level;
        if (level < 0) {
            level = -level;
        }
        if (level > 100) {
            level = 100;
        }
        if (level == 100) {
            max = true;
        }
        String digit0 = null;
        String tens;

        int tensDigit = level / 10;
        int onesDigit = level % 10;

        GeneralDrawCommand.Builder builder = ScreenLayout.newDrawBuilder("PROMPT")
                .show()
                .newSection("SECTION_PLAY_PROMPT");

        // full draws a direction background from volumeUpPrompt and volumeDownPrompt; otherwise
        // levelPanel and the icon frame the digits.
        if (full) {
            String promptBg;
            if (delta > 0) {
                promptBg = this.resources.volumeUpPrompt;
            } else if (delta < 0) {
                promptBg = this.resources.volumeDownPrompt;
            } else if (signedLevel >= 0) {
                promptBg = this.resources.volumeUpPrompt;
            } else {
                promptBg = this.resources.volumeDownPrompt;
            }
            builder.addPicture(490,  110,  0,  0, promptBg);
            tens = promptBg;
        } else {
            tens = null;
            int digitCount = this.resources.digitPrompts.length;
            if (volume &&  tensDigit > 0 && tensDigit < digitCount) {
                tens = this.resources.digitPrompts[tensDigit];
            }
            if (volume &&  level == 100){
                tens = this.resources.digitPrompts[1];
            }

            builder.addPicture(580, 346, 0, 0, this.resources.levelPanel);
            builder.addPicture(577, 220, 0, 0, icon);
        }

        String digit1 = volume ? this.resources.digitPrompts[onesDigit] : null;
        String digit2 = volume && level==100 ? this.resources.digitPrompts[onesDigit] : null;

        // The full icon sits at 667,255 in panel mode and at 720,200 over the background. Either
        // way, digit1 and digit2 are dropped and digit0 stays null, so 100 shows only the full
        // icon.
        if (max && !full){
            // always draw max icon in center and ignore last digit
            builder.addPicture(667, 255, 0, 0, this.resources.fullPrompt);
            digit1 = null;
            digit2 = null;
        } else if (max && full) {
            builder.addPicture(720, 200, 0, 0, this.resources.fullPrompt);
            digit1 = null;
            digit2 = null;
        } else {
            digit0 = tens;
        }

        // Below 100, 6 draws digitPrompts[6] alone at 687,256, and 83 draws 8 at 662 and 3 at 702,
        // both at y 256.
        if (level < 100) {
            if (digit0 == null && digit1 != null) {
                // single digit -- draw at center
                if (digit1 != null) {
                    builder.addPicture(687, 256, 0, 0, digit1);
                }
            } else if (digit0 != null && digit1 != null) {
                // two digit
                if (digit0 != null) {
                    builder.addPicture(662, 256, 0, 0, digit0);
                }
                if (digit1 != null) {
                    builder.addPicture(702, 256, 0, 0, digit1);
                }
            }
        } else {
            if (digit0 != null) {
                builder.addPicture(1120, 45, 0, 0, digit0);
            }
            if (digit1 != null) {
                builder.addPicture(1140, 45, 0, 0, digit1);
            }
            if (digit2 != null) {
                builder.addPicture(1160, 45, 0, 0, digit2);
            }
        }

        GeneralDrawCommand command = builder.build();
        try (LockedSlotQueue.Transaction txn = secondaryQueue.transaction()) {
            txn.put(new TransientPrompt(1, 2000, command));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
