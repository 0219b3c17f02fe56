package com.pelmezo.ktv;

/**
 * The rankings (module type 1): their files once a day; the count tells the run that the
 * recommended rankings changed.
 */
public class RankingUpdateStrategy extends ModuleFilesStrategy {

    @Override
    public String getName() {
        return ResUtils.getString(com.syrilor.musicservice.R.string.musicservice_update_ranking);
    }

    @Override
    public int getModuleType() {
        return 1;
    }

    @Override
    public String getFolderName() {
        return "ranking";
    }

    @Override
    public String getLastDate() {
        return AppConfig3.getInstance().getString("ranking_date");
    }

    @Override
    public void onUpdated(int fileCount) {
        AppConfig3.getInstance().putString("ranking_date", DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
        UpdateConfigManager.getInstance().addRecommendRankUpdateCount(fileCount);
    }
}
