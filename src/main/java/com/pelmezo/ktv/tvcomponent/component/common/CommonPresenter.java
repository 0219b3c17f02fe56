package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;

import javax.inject.Inject;

/**
 * 公共图层的Presenter：执行通用绘制指令（GENERAL）的显示、更新和隐藏。
 * 公共图层上由其它Presenter绘制的Layer（歌词、跑马灯、评分、翻译歌词、照片MV）随它一起销毁。
 */
public class CommonPresenter extends CommonListPresenter {
    public static final String TAG = "CommonPresenter";

    public final IPlayerRegister player;
    public final LyricPresenter lyricPresenter;
    public final MarqueePresenter marqueePresenter;
    public final ScorePresenter scorePresenter;
    public final LyricPresenter transLyricPresenter;
    public final PhotoMVPresenter photoMVPresenter;

    @Inject
    public CommonPresenter(GetDrawData getDrawData, IPlayerRegister player, LyricPresenter lyricPresenter,
                           MarqueePresenter marqueePresenter, ScorePresenter scorePresenter,
                           LyricPresenter transLyricPresenter, PhotoMVPresenter photoMVPresenter) {
        super(getDrawData);
        this.player = player;
        this.lyricPresenter = lyricPresenter;
        this.marqueePresenter = marqueePresenter;
        this.scorePresenter = scorePresenter;
        this.transLyricPresenter = transLyricPresenter;
        this.photoMVPresenter = photoMVPresenter;
    }

    /**
     * "show" and "update" draw each section of the request in place of what it held; "hide" hides
     * the named sections, or the whole layer when the request names none.
     */
    public void draw(GeneralDrawCommand.GeneralDrawRequest request, CommonListPresenter listPresenter) {
        if (request == null || request.layer == null || request.opt == null) {
            BaseLogger.error(TAG, "request without layer or opt");
            return;
        }
        switch (request.opt) {
            case GeneralDrawCommand.OPT_SHOW:
            case GeneralDrawCommand.OPT_UPDATE:
                if (request.sections == null) {
                    break;
                }
                for (DrawListInfo section : request.sections) {
                    listPresenter.drawSection(request.layer, section, request.scale, request.offsetX, request.offsetY);
                }
                break;
            case GeneralDrawCommand.OPT_HIDE:
                if (request.sections == null || request.sections.isEmpty()) {
                    hideLayer(request.layer);
                } else {
                    for (DrawListInfo section : request.sections) {
                        hideSection(request.layer, section.name);
                    }
                }
                break;
            default:
                BaseLogger.error(TAG, "unknown opt " + request.opt);
                break;
        }
    }

    @Override
    public void destroy() {
        lyricPresenter.destroy();
        marqueePresenter.destroy();
        scorePresenter.destroy();
        transLyricPresenter.destroy();
        photoMVPresenter.destroy();
        super.destroy();
    }
}
