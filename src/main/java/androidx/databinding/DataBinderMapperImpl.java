package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: an Android build generates it for the app. It merges
 * the data-binding mappers of the app's modules (each one adds the mappers it depends on). They are
 * named by package, so a module's mapper joins as soon as its classes are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pelmezo.pad");
    addMapper("com.pelmezo.biz_centerControl");
    addMapper("com.pelmezo.biz_game");
    addMapper("com.pelmezo.biz_home");
    addMapper("com.pelmezo.biz_launcher");
    addMapper("com.pelmezo.biz_main");
    addMapper("com.pelmezo.biz_nano");
    addMapper("com.pelmezo.biz_pad");
    addMapper("com.pelmezo.biz_party");
    addMapper("com.pelmezo.biz_play");
    addMapper("com.pelmezo.biz_score");
    addMapper("com.pelmezo.biz_search");
    addMapper("com.pelmezo.biz_serviceprovider");
    addMapper("com.pelmezo.biz_thirdscreen");
    addMapper("com.pelmezo.biz_xiaoai");
    addMapper("com.pelmezo.executer");
    addMapper("com.pelmezo.lib_base");
    addMapper("com.pelmezo.lib_common");
    addMapper("com.pelmezo.lib_keyboard");
    addMapper("com.pelmezo.player");
    addMapper("com.pelmezo.player.client");
    addMapper("com.pelmezo.tvservice");
    addMapper("com.syrilor.biz_dwnload");
    addMapper("com.syrilor.ktv.componentdb");
    addMapper("com.syrilor.ktv.erp");
    addMapper("com.syrilor.ktv.feature");
    addMapper("com.syrilor.ktv.image");
    addMapper("com.syrilor.ktv.interceptsong");
    addMapper("com.syrilor.ktv.kv");
    addMapper("com.syrilor.ktv.log");
    addMapper("com.syrilor.ktv.nats");
    addMapper("com.syrilor.ktv.network");
    addMapper("com.syrilor.ktv.ordersong");
    addMapper("com.syrilor.ktv.parser");
    addMapper("com.syrilor.ktv.phoneerp");
    addMapper("com.syrilor.ktv.qrcode");
    addMapper("com.syrilor.ktv.remotecontrol");
    addMapper("com.syrilor.ktv.repository");
    addMapper("com.syrilor.ktv.setting");
    addMapper("com.syrilor.ktv.songstorage");
    addMapper("com.syrilor.ktv.udp");
    addMapper("com.syrilor.ktv.utils");
    addMapper("com.syrilor.ktv.wechat");
    addMapper("com.syrilor.musicassociation");
    addMapper("com.syrilor.musicservice");
    addMapper("com.zenlerio.ktv.input");
  }
}
