package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.util.Arrays;
import io.reactivex.disposables.Disposable;

public class ScoreResultController extends BaseCommandInfo {
    public static boolean resultShown = false;
    public static boolean pendingPraise = true;

    public static int praiseLevel;

    /**
     * Hides the result views and drops any pending subscription. It then re-arms pendingPraise, so
     * the next clampPraiseLevel caps again, and shows the presentation only if the TV service is there.
     */
    public static void showScoreResult() {
        showAdScoreAnimation();
        disposeResultSubscription();
        resultShown = false;
        pendingPraise = true;
        GeneralDrawCommand cmd = GeneralDrawCommand.builder("SCORE_RESULT").hide().build();
        AppSettingsManager.getInstance().sendCommands(new BaseCommandInfo[]{cmd});
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService != null) {
            tvControllerService.showPresentation();
        }
    }

    /**
     * Despite the name, this sends a hide command for the ad score animation.
     */
    public static void showAdScoreAnimation() {
        GeneralDrawCommand cmd = GeneralDrawCommand.builder("AD_SCORE_RESULT_ANIMATION").hide().build();
        AppSettingsManager.getInstance().sendCommands(new BaseCommandInfo[]{cmd});
    }

    /**
     * Caps praiseLevel at 3 only once per reset. Later calls do nothing until showScoreResult sets
     * pendingPraise again.
     */
    public static void clampPraiseLevel() {
        if (pendingPraise) {
            if (praiseLevel > 3) {
                praiseLevel = 3;
            }
            pendingPraise = false;
        }
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    public static void disposeResultSubscription() {
        if (resultSubscription != null && !resultSubscription.isDisposed()) {
            resultSubscription.dispose();
        }
    }

    // 评价语列表（结果未被使用）
    static {
        Arrays.asList(
                "你是潜力股！加油！",
                "未来之星冉冉升起！");
        Arrays.asList(
                "美妙的歌声在这里！",
                "这也太好听了！");
        Arrays.asList(
                "简直是天籁之声！",
                "真想听你再唱一曲！",
                "你就是全能歌手！",
                "你的歌声令人动容！");
        Arrays.asList(
                "K歌之王非你莫属！",
                "音准堪比职业歌手！",
                "一人堪比一个乐团！",
                "你是全场最靓的仔！");
        Arrays.asList(
                "无敌歌神就是你！",
                "无敌是多么寂寞！",
                "你是本KTV的王炸！",
                "这简直是专业水准！");
    }

    public static Disposable resultSubscription;
}
