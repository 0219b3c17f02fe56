/*
 * Serves the WeChat-side HTTP routes for calling staff. handleRequest maps a URI to calling,
 * cancelling, opening drinks or reporting call state, and the work goes through the ERP service
 * from ServiceLocator. Call and cancel report back to the requester through ResponseHelper.respond
 * on the props map, and handleRequest returns null for them. Only callstate returns a NanoHTTPD
 * response.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.syrilor.ktv.nats.local.service.handler.ResponseBean;
import com.syrilor.ktv.router.arouter.IErpService;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class WechatErpManager {

    public NanoHTTPD.Response handleRequest(String uri, String method, Map<String, Object> props) {
        NanoHTTPD.Response resp = null;
        int type = -1;
        // The URI must equal one of these names exactly; any other value leaves type at -1, so no
        // branch runs and null is returned.
        switch (uri) {
            case "call":
                type = 0;
                break;
            case "cancelcall":
                type = 1;
                break;
            case "opendrink":
                type = 2;
                break;
            case "callstate":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                makeCall(props, method);
                break;
            case 1:
                cancelCall(props);
                break;
            case 2:
                openDrink(props);
                break;
            case 3:
                // The JSON from queryCallState is returned as an OK response with content type
                // application/json.
                String callState = queryCallState(props);
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", callState);
        }
        return resp;
    }

    public WechatErpManager() {
    }

    public static class Holder {
        public static final WechatErpManager INSTANCE = new WechatErpManager();

        public static WechatErpManager getInstance() {
            return INSTANCE;
        }
    }

    public static WechatErpManager getInstance() {
        return Holder.getInstance();
    }

    public class CallState {
        public String state;
        /**
         * Fixed label sent with every call state.
         */
        public String callType = "呼叫服务生";

        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "CallState{" +
                    "state='" + state + '\'' +
                    ", callType='" + callType + '\'' +
                    '}';
        }
    }

    /**
     * Returns JSON whose state is "1" when isCallPending is true and "0" otherwise. On an exception
     * it reports ERR_INTERNAL through param and returns null.
     */
    public final String queryCallState(Map<String,Object> param) {
        String result = null;
        try {
            IErpService erpService = ServiceLocator.getErpService();
            boolean isCalling = erpService.isCallPending();
            CallState callState = new CallState();
            // The flag is sent as the string "1" or "0", not as a JSON boolean.
            callState.setState(isCalling ? String.valueOf(1) : String.valueOf(0));

            JsonSerializer2 jsonSerializer = AppConfig.getInstance().getSerializer();
            ResponseBean<CallState> responseBean = new ResponseBean<>();
            // The call state is set as the result of an OK ResponseBean, and the app's serializer
            // turns that bean into the returned text.
            responseBean.buildResultOk().setResult(callState);

            result = jsonSerializer.toJsonText(responseBean);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("WechatErpManager", "  Exception " + e.getMessage());
            ResponseHelper.respond(param, ResponseCode.ERR_INTERNAL);
        }

        return result;
    }

    public final void openDrink(final Map<String,Object> param) {

    }

    /**
     * Synchronized and blocking: it holds this manager's lock until the ERP service reports
     * through onResult, so concurrent call requests run one at a time.
     */
    public final synchronized void makeCall(final Map<String,Object> param, String method) {
        try {
            // A null or empty method is rejected with ERR_PARAMETER before the ERP service is
            // used.
            if (StringUtils2.isEmpty(method)) {
                ResponseHelper.respond(param, ResponseCode.ERR_PARAMETER);
                return;
            }
            // Counted down only in onResult; callError shows notices but does not release the
            // latch, so the wait ends only when onResult arrives.
            CountDownLatch latch = new CountDownLatch(1);
            IErpService erpService = ServiceLocator.getErpService();
            erpService.callWaiter(new ResultCallback12() {
                @Override
                public void callError(String reason) {
                    // The reason is shown on both the primary and the secondary display.
                    new DisplayNotifier(AppContext.getContext(), reason, "PrimaryDisplay").show();
                    new DisplayNotifier(AppContext.getContext(), reason, "SecondaryDisplay").show();
                }

                @Override
                public void onResult(boolean isSuccess) {
                    // OK on success and ERR_UNSUPPORTED otherwise; the response is written before
                    // the latch is released.
                    ResponseHelper.respond(param, isSuccess ? ResponseCode.OK : ResponseCode.ERR_UNSUPPORTED);
                    latch.countDown();
                }

                @Override
                public void onCancelResult(boolean isSuccess) {

                }
            });
            // An interruption here falls into the catch below and answers ERR_INTERNAL.
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("WechatErpManager", "  Exception " + e.getMessage());
            ResponseHelper.respond(param, ResponseCode.ERR_INTERNAL);
        }
    }

    /**
     * No latch here: the response is written only from onCancelResult, whenever the ERP service
     * invokes it.
     */
    public final void cancelCall(final Map<String,Object> param) {
        try {
            IErpService erpService = ServiceLocator.getErpService();
            erpService.cancelCall(new ResultCallback12() {
                @Override
                public void callError(String reason) {
                    // Unlike makeCall, these notices use the currently resumed activity rather
                    // than the application context.
                    new DisplayNotifier(ActivityStack.getInstance().getResumedActivity(), reason, "PrimaryDisplay").show();
                    new DisplayNotifier(ActivityStack.getInstance().getResumedActivity(), reason, "SecondaryDisplay").show();
                }

                @Override
                public void onResult(boolean isSuccess) {

                }

                @Override
                public void onCancelResult(boolean isSuccess) {
                    // Cancel outcomes arrive here rather than in onResult, which is empty for this
                    // request.
                    ResponseHelper.respond(param, isSuccess ? ResponseCode.OK : ResponseCode.ERR_UNSUPPORTED);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.respond(param, ResponseCode.ERR_INTERNAL);
        }
    }

}
