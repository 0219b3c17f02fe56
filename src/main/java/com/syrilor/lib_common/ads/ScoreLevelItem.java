/*
 * Holds one score level, an int score with three tip strings and a reward string. It is built
 * either empty and filled through setters, or all at once through the five-argument constructor;
 * @Keep preserves its members under code shrinking.
 */
package com.syrilor.lib_common.ads;

import androidx.annotation.Keep;

@Keep
public class ScoreLevelItem {

    public int score;
    public String tip1;
    public String tip2;
    public String tip3;
    public String reward;

    /**
     * Leaves score at 0 and every string null until setters run, and keeps a no-argument
     * constructor available beside the full one.
     */
    public ScoreLevelItem() {
    }

    public String getReward() {
        return reward;
    }

    public int getScore() {
        return score;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getTip3() {
        return tip3;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public void setTip3(String tip3) {
        this.tip3 = tip3;
    }

    /**
     * Each string is wrapped in single quotes, so a null tip prints as tip1='null'.
     */
    @Override
    public String toString() {
        return "ScoreLevelItem{" +
                "score=" + score +
                ", tip1='" + tip1 + '\'' +
                ", tip2='" + tip2 + '\'' +
                ", tip3='" + tip3 + '\'' +
                ", reward='" + reward + '\'' +
                '}';
    }

    public ScoreLevelItem(int score, String tip1, String tip2, String tip3, String reward) {
        this.score = score;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.reward = reward;
    }
}
