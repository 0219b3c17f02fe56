package com.syrilor.ktv.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.ktv.HttpResponse;
import com.pelmezo.ktv.HttpRequest;

import java.util.Map;

/**
 * Implemented by RemoteControlServiceImpl, which is routed at
 * "/remoteControl_service/remoteControl".
 */
public interface IRemoteControlService  extends IProvider {
    HttpResponse sendRemoteCommand(String action, HttpRequest httpRequest, Map<String, Object> params);
}
