/*
 * Lists the box models, each with an id, a display name, two guide texts and two guide images, and
 * fromId maps a stored id back to a constant. The strings and drawables are fetched through
 * ResUtils once, when the enum class is initialized, and are kept in final fields. Every later
 * getter call therefore returns those same objects.
 */
package com.pelmezo.ktv;

import android.graphics.drawable.Drawable;

import com.syrilor.ktv.setting.R;

/**
 * 盒子型号
 * <p>
 */
public enum ProductionType {
    /**
     * Enum constants are built during class initialization, so the first access to ProductionType
     * runs these ResUtils lookups. An exception from any one of them fails initialization of the
     * whole enum, and later accesses then fail too.
     */
    LEGEND(0, ResUtils.getString(R.string.commom_prodution_legend_s11),
            ResUtils.getString(R.string.commom_prodution_legend_s11_guide_text),
            ResUtils.getString(R.string.commom_prodution_guide_text_two),
            ResUtils.getDrawable(R.drawable.pad_setting_ic_guide_map_legend_first),
            ResUtils.getDrawable(R.drawable.pad_setting_ic_guide_map_legend_second)
    ),
    Pro2(1, ResUtils.getString(R.string.commom_prodution_jingyan_pro2),
             ResUtils.getString(R.string.commom_prodution_jingyan_pro2_guide_text),
            ResUtils.getString(R.string.commom_prodution_guide_text_two),
             ResUtils.getDrawable(R.drawable.pad_setting_ic_guide_map_jingyan_first),
             ResUtils.getDrawable(R.drawable.pad_setting_ic_guide_map_jingyan_second)
    );

    public final int productionId;
    public final String productionName;
    public final String guideText;
    public final String guideTextTwo;
    /**
     * Each constant holds one Drawable object that every getter call returns, so a change made to
     * it through one caller is seen by all.
     */
    public final Drawable guideFirstRes;
    public final Drawable guideSecondRes;

    private ProductionType(int productionId, String productionName, String guideText, String guideTextTwo, Drawable guideFirstRes, Drawable guideSecondRes) {
        this.productionId = productionId;
        this.productionName = productionName;
        this.guideText = guideText;
        this.guideTextTwo = guideTextTwo;
        this.guideFirstRes = guideFirstRes;
        this.guideSecondRes = guideSecondRes;
    }


    /**
     * 根据ID获取枚举实例
     *
     * @param timingType productionId
     * @return 枚举实例，找不到时返回 null
     */
    public static ProductionType fromId(int timingType) {
        // Scans values() in order; e.g. fromId(1) returns Pro2 and fromId(2) returns null, so
        // callers must handle null for unknown ids.
        for (ProductionType type : ProductionType.values()) {
            if (type.getProductionId()==(timingType)) {
                return type;
            }
        }
        return null;
    }

    public int getProductionId() {
        return productionId;
    }

    public String getProductionName() {
        return productionName;
    }

    public String getGuideText() {
        return guideText;
    }

    public String getGuideTextTwo() {
        return guideTextTwo;
    }

    public Drawable getGuideFirstRes() {
        return guideFirstRes;
    }

    public Drawable getGuideSecondRes() {
        return guideSecondRes;
    }

    @Override
    public String toString() {
        return "PadBindingDeviceTypeEnum{" +
                "produtionId=" + productionId +
                ", produtionName='" + productionName + '\'' +
                ", guideText='" + guideText + '\'' +
                ", guideTextTwo='" + guideTextTwo + '\'' +
                ", guideFirstRes=" + guideFirstRes +
                ", guideSecondRes=" + guideSecondRes +
                '}';
    }
}
