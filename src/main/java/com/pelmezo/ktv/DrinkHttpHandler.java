package com.pelmezo.ktv;

import com.syrilor.ktv.nats.local.service.HttpdHandler;

import java.util.Map;

/**
 * @description 饮品相关的本地控制指令
 */
@HttpdHandler(name = "drink")
public class DrinkHttpHandler extends BaseHttpHandler {

    /**
     * Every action under the "drink" handler name goes unchanged to the wechat service.
     */
    @Override
    public HttpResponse handleMessage(String action, String data, Map<String, Object> body) {
        return ServiceLocator.getWechatService().handleDrinkRequest(action, data, body);
    }
}
