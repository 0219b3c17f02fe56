package com.pelmezo.ktv.tvdisplay.manager;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;

/**
 * 一个显示器的业务管理：按配置建立它的图层，把指令交给处理它的Layer，控制显示器上的Presentation
 */
public interface BusinessManager {
    /**
     * Sets the display's layers up from the config (the default layers when it names none for this
     * display) and shows the presentation.
     */
    void init(DisplayLayersInfo displayLayersInfo);

    boolean isInit();

    void doCommand(BaseCommandInfo commandInfo);

    IPlayerRegister getPlayer();

    void onUnbind();

    void setCommonDrawCallback(ICommonDrawCallback callback);

    void showPresentation();

    void dismissPresentation();
}
