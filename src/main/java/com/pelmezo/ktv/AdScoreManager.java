/*
 * Shows one overlay item, a picture or a text block, on the TV from a JSON string and removes it
 * on request, through a lazily created shared instance. showAdScore stops any running overlay,
 * parses the JSON and gives a new ImagePlayer a draw source built from the first item only. clear
 * stops and drops that player. Both methods work on the single overlayTask field, so each call
 * replaces whatever the previous one started.
 */
package com.pelmezo.ktv;

import android.graphics.Color;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class AdScoreManager {

    public static AdScoreManager INSTANCE;

    public ImagePlayer overlayTask = null;

    /**
     * DCL单例
     */
    public static AdScoreManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AdScoreManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdScoreManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 在电视上显示等分内容
     *
     * @param adScoreString
     */
    public void showAdScore(String adScoreString) {
        if (overlayTask != null) {
            overlayTask.stop();
            overlayTask = null;
        }

        overlayTask = new ImagePlayer();
        AdScoreResult adScoreResult = new AdScoreResult();
        // A parse failure is only printed, which leaves the default-constructed AdScoreResult in
        // place.
        try {
            adScoreResult = JsonUtil.fromJson(adScoreString, AdScoreResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no items nothing is drawn; the player created above stays in overlayTask without a
        // source and is never started.
        if (adScoreResult.getItems().size() > 0) {
            int itemCount = adScoreResult.getItems().size();
            AdScoreResult finalAdScoreResult = adScoreResult;
            // Only item 0 is used. Its duration is multiplied by 1000, so 5 becomes 5000. A type
            // other than "pic" or "text" adds nothing to the builder, and text passes the item's
            // size, font size, line spacing and background colour along with Color.BLACK, placed
            // at 0,0.
            ImagePlayer.DrawSource dataSource = new ImagePlayer.DrawSource("AD_SCORE_RESULT", finalAdScoreResult.getItems().get(0).getDuration() * 1000) {
                @Override
                public void addDrawInfo(GeneralDrawCommand.Builder builder) {
                    if (finalAdScoreResult.getItems().get(0).getType().equals("pic")) {
                        builder.addPicture(finalAdScoreResult.getItems().get(0).getContent(), finalAdScoreResult.getItems().get(0).getSize(), 0, 0, finalAdScoreResult.getItems().get(0).getAlpha());
                    }else if (finalAdScoreResult.getItems().get(0).getType().equals("text")) {
                        builder.addText(finalAdScoreResult.getItems().get(0).getContent(),
                                finalAdScoreResult.getItems().get(0).getSize(),
                                0,
                                0,
                                finalAdScoreResult.getItems().get(0).getFontSize(),
                                finalAdScoreResult.getItems().get(0).getLineSpacing(),
                                Color.BLACK,
                                false,
                                true,
                                finalAdScoreResult.getItems().get(0).getBackgroundColor()
                        );
                    }
                }
            };
            this.overlayTask.setDataSource(dataSource);

            // The player is released as soon as it reports ready.
            overlayTask.setReadyListener(new ImagePlayer.ReadyListener() {
                @Override
                public void onReady(ImagePlayer task) {
                    if (task != null) {
                        task.release();
                    }
                }
            });

            this.overlayTask.start();
        }
    }

    /**
     * 在电视上清除等分内容
     */
    public void clear() {
        if (overlayTask != null) {
            overlayTask.stop();
            overlayTask = null;
        }
    }
}
