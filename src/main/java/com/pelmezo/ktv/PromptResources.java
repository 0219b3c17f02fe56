package com.pelmezo.ktv;

import java.io.File;

/**
 * The pictures of the play-control prompts, in the OSD resource folder (osd_res_root/playctrl):
 * one file per prompt, the digits 0-9 as digit_0.png ... digit_9.png. The venue's logo comes from
 * the room server when its address is known.
 */
public class PromptResources {
    /** How long the next-song prompt and then the audio prompt stay up. */
    public static final long[] NEXT_DURATION = {2000, 2000};
    /** How long the replay prompt and then the audio prompt stay up. */
    public static final long[] REPLAY_DURATION = {2000, 2000};

    public String[] digitPrompts = new String[10];
    public String[] audioPrompts = new String[4];
    public String[] remoteOptions;
    public String pausePrompt;
    public String resumePrompt;
    public String stopPrompt;
    public String startPrompt;
    public String mutePrompt;
    public String unmutePrompt;
    public String nextPrompt;
    public String replayPrompt;
    public String fullPrompt;
    public String topPrompt;
    public String prefixPrompt;
    public String prefixAltPrompt;
    public String cornerPrompt;
    public String volumeTitle;
    public String volumePanel;
    public String volumeUpPrompt;
    public String volumeDownPrompt;
    public String volumeGaugeUpPrompt;
    public String volumeGaugeDownPrompt;
    public String brightnessPanel;
    public String brightnessUpPrompt;
    public String brightnessDownPrompt;
    public String levelTitle;
    public String levelPanel;
    public String logoPath;
    public int logoX = 1100;
    public String animatedLogoPath;
    public int animatedLogoX = 1100;

    public static PromptResources load(String localPath, String serverIp) {
        PromptResources resources = new PromptResources();
        for (int i = 0; i < resources.digitPrompts.length; i++) {
            resources.digitPrompts[i] = file(localPath, "digit_" + i);
        }
        for (int i = 0; i < resources.audioPrompts.length; i++) {
            resources.audioPrompts[i] = file(localPath, "audio_" + i);
        }
        File options = new File(localPath, "option_0.png");
        if (options.exists()) {
            resources.remoteOptions = new String[4];
            for (int i = 0; i < resources.remoteOptions.length; i++) {
                resources.remoteOptions[i] = file(localPath, "option_" + i);
            }
        }
        resources.pausePrompt = file(localPath, "pause");
        resources.resumePrompt = file(localPath, "resume");
        resources.stopPrompt = file(localPath, "stop");
        resources.startPrompt = file(localPath, "start");
        resources.mutePrompt = file(localPath, "mute");
        resources.unmutePrompt = file(localPath, "unmute");
        resources.nextPrompt = file(localPath, "next");
        resources.replayPrompt = file(localPath, "replay");
        resources.fullPrompt = file(localPath, "full");
        resources.topPrompt = file(localPath, "top");
        resources.prefixPrompt = file(localPath, "prefix");
        resources.prefixAltPrompt = file(localPath, "prefix_alt");
        resources.cornerPrompt = file(localPath, "corner");
        resources.volumeTitle = file(localPath, "volume_title");
        resources.volumePanel = file(localPath, "volume_panel");
        resources.volumeUpPrompt = file(localPath, "volume_up");
        resources.volumeDownPrompt = file(localPath, "volume_down");
        resources.volumeGaugeUpPrompt = file(localPath, "volume_gauge_up");
        resources.volumeGaugeDownPrompt = file(localPath, "volume_gauge_down");
        resources.brightnessPanel = file(localPath, "brightness_panel");
        resources.brightnessUpPrompt = file(localPath, "brightness_up");
        resources.brightnessDownPrompt = file(localPath, "brightness_down");
        resources.levelTitle = file(localPath, "level_title");
        resources.levelPanel = file(localPath, "level_panel");
        resources.logoPath = serverIp != null && !serverIp.isEmpty()
                ? "http://" + serverIp + "/logo.png" : file(localPath, "logo");
        File animatedLogo = new File(localPath, "logo_animated.png");
        resources.animatedLogoPath = animatedLogo.exists() ? animatedLogo.getAbsolutePath() : null;
        return resources;
    }

    private static String file(String folder, String name) {
        return new File(folder, name + ".png").getAbsolutePath();
    }
}
