/*
 * Turns a tapped label in a list into navigation. The label's fields are copied into either an
 * Artist or an Album, packed into a Bundle together with page-reuse NavParams, and handed to the
 * router with the target page path. After navigating, a tracking event carrying the label's type
 * name is reported.
 */
package com.pelmezo.ktv;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.navigator.NavParams;
import com.syrilor.lib_common.cypresscloud.rank.entity.LabelBean;

public class LabelClickHandler {
    public static void onLabelItemClick(BaseQuickAdapter<?, ?> adapter, int position, NavigatorRouter navigator) {
        // A call that UiThreadUtils.isThrottled(500L) rejects stops here, before any navigation or
        // reporting.
        if(UiThreadUtils.isThrottled(500L)) return;
        // Guards against a position past the end of the adapter's data, for example position 5 in
        // a list of 5 items.
        if(adapter.getData().size() <= position) return;
        Object object = adapter.getItem(position);
        // Items that are not LabelBean are ignored silently.
        if(!(object instanceof LabelBean)) return;

        String targetFragment;
        LabelBean labelBean = (LabelBean)object;
        Bundle bundle = new Bundle();
        // Tab type 3 opens the singer page with an Artist under "BUNDLE_SINGER"; every other
        // value, 0 included, opens the album page with an Album under "BUNDLE_ALBUM".
        if(labelBean.getTabType() == 3){
            final Artist memberData = new Artist();
            memberData.setMemberId(labelBean.getTypeId());
            memberData.setName(labelBean.getTypeName());
            memberData.setBigPic(labelBean.getBgUrl());
            memberData.setVideo(labelBean.getVideoUrl());
            memberData.setSingerLabels(labelBean.getSingerLabels());
            memberData.setModuleLabels(labelBean.getModuleLabels());
            bundle.putParcelable("BUNDLE_SINGER", memberData);
            // 跳转到歌手页面
            targetFragment = "/biz_home/home/SingerFragment";
        }else{
            Album model = new Album();
            model.setModuleName(labelBean.getTypeName());
            model.setModuleId(labelBean.getTypeId());
            model.setOnlinePicture(labelBean.getBgUrl());
            model.setSingerLabels(labelBean.getSingerLabels());
            model.setModuleLabels(labelBean.getModuleLabels());
            bundle.putParcelable("BUNDLE_ALBUM", model);
            // 跳转到专辑页面
            targetFragment = "/biz_home/home/AlbumFragment";
        }
        // Both branches get the same page-reuse params under "nav_params_key" before navigate is
        // called.
        NavParams navParams = new NavParams.Builder().setReusePage(true).build();
        bundle.putParcelable("nav_params_key",navParams);
        navigator.navigate(targetFragment,bundle);

        // The report goes out only after navigate returns, using the label's type name as its
        // content.
        TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
        builder.setAction("\u6807\u7b7e\u8df3\u8f6c");
        builder.setModule("\u70b9\u6b4c");
        builder.setContent(labelBean.getTypeName());
        EventReporter.getInstance().report(builder.build());
    }
}
