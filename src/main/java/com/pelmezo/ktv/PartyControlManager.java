/*
 * Handles party commands, writing result codes and messages into the caller's response map and
 * returning a NanoHTTPD.Response that is always null. handleCommand refuses every command while
 * screen casting is active, then dispatches by command name to start or stop the electronic party
 * or a party theme. Theme commands parse a JSON PartyEntityCommand, resolve a theme and hand the
 * work to the background executor, so an OK result means the work was queued, not that it
 * finished. A single instance is reached through Holder.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Party;
import com.syrilor.ktv.wechat.entity.cmd.PartyEntityCommand;
import com.pelmezo.lib_base.base.activity.BaseActivity;

import java.util.Map;

public class PartyControlManager {

    private PartyControlManager() {
    }

    public static PartyControlManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Unknown command names get ERR_UNSUPPORTED; a null cmd makes the string switch throw
     * NullPointerException.
     */
    public NanoHTTPD.Response handleCommand(String cmd, String content, Map<String, Object> response) {
        // No party command runs while a third-party app is cast to the screen.
        if (ServiceLocator.getGameService().isCastScreenActive()) {
            ResponseHelper.putResult(response, ResponseCode.FAIL.code, "当前正在三方应用中");
            return null;
        }
        switch (cmd) {
            case "startelectronic":
                startElectronic(response);
                break;
            case "stopelectronic":
                stopElectronic(response);
                break;
            case "startpartytheme": //开启氛围主题
                startPartyTheme(response, content);
                break;
            case "stoppartytheme": //关闭氛围主题
                stopPartyTheme(response, content);
                break;
            default:
                ResponseHelper.putResult(response, ResponseCode.ERR_UNSUPPORTED);
                break;
        }
        return null;
    }

    /**
     * Exits early with ERR_PARAMETER for empty content, ERR_INTERNAL when parsing yields null,
     * ERR_UNSUPPORTED for an unknown partyType and FAIL when no theme is found; any exception
     * thrown here becomes ERR_INTERNAL carrying its message.
     */
    public final void startPartyTheme(Map<String, Object> response, String content) {
        try {
            if (StringUtils4.isEmpty(content)) {
                ResponseHelper.putResult(response, ResponseCode.ERR_PARAMETER.code, ResponseCode.ERR_PARAMETER.message);
                return;
            }
            PartyEntityCommand command = AppConfig.getInstance().getSerializer().fromJson(
                    content, PartyEntityCommand.class
            );
            if (command == null) {
                ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, ResponseCode.ERR_INTERNAL.message);
                return;
            }
            String inputContent = command.getInputContent();
            int partyType = command.getPartyType();
            final String themeName = command.getThemeName();
            AppLogger.info("PartyControlManager", "  inputContent " + inputContent +" partyType " + partyType +" themeName " + themeName);
            final BirthdayPropose type;
            Party.Theme theme;

            // Maps partyType to a kind and a theme: 2 looks the theme up with findTheme as
            // BIRTHDAY, 3 with getThemeByName as PROPOSE, and 1 sets no theme and so ends at the
            // null-theme check below.
            switch (partyType) {
                case 1:
                    theme = null;
                    type = BirthdayPropose.BIRTHDAY;
                    break;
                case 2:
                    theme = ServiceLocator.getPartyService().findTheme(themeName);
                    type = BirthdayPropose.BIRTHDAY;
                    break;

                case 3:
                    theme = ServiceLocator.getPartyService().getThemeByName(themeName);
                    type = BirthdayPropose.PROPOSE;
                    break;

                default:
                    ResponseHelper.putResult(response, ResponseCode.ERR_UNSUPPORTED.code, ResponseCode.ERR_UNSUPPORTED.message);
                    return;
            }
            // Replies FAIL with a message saying the theme resources are still being prepared.
            if (theme == null) {
                ResponseHelper.putResult(response, ResponseCode.FAIL.code, "主题资源准备中");
                return;
            }
            // Copied into a final local so the anonymous Runnable can capture it, since theme is
            // assigned in several branches.
            final Party.Theme finalTheme = theme;
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    BirthdayPropose cacheType = ServiceLocator.getPartyService().getPartyTheme();
                    String currentName;
                    // True only when a theme of the same kind is already active under a different
                    // non-empty name; it is computed before createParty runs, so it reflects the
                    // state before this command.
                    final boolean mayToast = cacheType != null && cacheType == type
                            && !TextUtils.isEmpty(currentName = ServiceLocator.getPartyService().getThemeName())
                            && !currentName.equals(themeName);

                    ServiceLocator.getPartyService().createParty(finalTheme, inputContent, type);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("party_theme_type_key", type);
                    bundle.putSerializable("party_theme_data_key", finalTheme);
                    // Navigates through the stopped activity's router when it is a BaseActivity;
                    // otherwise logs an error and dispatches the same route and bundle as an event
                    // through ListenerManager.
                    Activity activity = ActivityStack.getInstance().getStoppedActivity();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).getNavigatorRouter()
                                .navigate("/biz_party/PartyThemeFragment", bundle);
                    } else {
                        AppLogger.error("PartyControlManager", "start party primaryActivity error");
                        ListenerManager.getInstance().dispatchEvent("/biz_party/PartyThemeFragment", bundle);
                    }

                    if (mayToast) {
                        ToastUtils.showMessage(AppContext.getContext(), "用户在移动端切换了模式");
                    }
                }
            });
            // OK is written right after queueing, before the background task runs, so failures
            // inside that task never reach this response.
            ResponseHelper.putResult(response, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.info("PartyControlManager", "Exception " + e.getMessage());
            ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, e.getMessage());
        }
    }

    /**
     * Only partyType 2 or 3 stops the theme; no other field of the command is read, and any other
     * type gets ERR_UNSUPPORTED.
     */
    public final void stopPartyTheme(Map<String, Object> response, String content) {
        try {
            if (StringUtils4.isEmpty(content)) {
                ResponseHelper.putResult(response, ResponseCode.ERR_PARAMETER.code, ResponseCode.ERR_PARAMETER.message);
                return;
            }
            PartyEntityCommand command = AppConfig.getInstance().getSerializer().fromJson(
                    content, PartyEntityCommand.class
            );
            if (command == null) {
                ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, ResponseCode.ERR_INTERNAL.message);
                return;
            }
            int partyType = command.getPartyType();

            switch (partyType) {
                case 2:
                case 3:
                    break;

                default:
                    ResponseHelper.putResult(response, ResponseCode.ERR_UNSUPPORTED.code, ResponseCode.ERR_UNSUPPORTED.message);
                    return;
            }
            ServiceLocator.getPartyService().stopTheme();

            ResponseHelper.putResult(response, ResponseCode.OK);
        } catch (Exception e) {
            e.printStackTrace();
            ResponseHelper.putResult(response, ResponseCode.ERR_INTERNAL.code, e.getMessage());
        }
    }

    /**
     * Always replies OK; endElectronicParty is queued on the background executor only when
     * isElectronicStarted reports true.
     */
    public final void stopElectronic(Map<String, Object> response) {
        //异步执行
        if (ServiceLocator.getPartyService().isElectronicStarted()) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getPartyService().endElectronicParty(ElectronicParty.getDefault());
                }
            });
        } else {
            AppLogger.info("PartyControlManager", "stopElectronic have already stop ");
        }

        ResponseHelper.putResult(response, ResponseCode.OK.code, ResponseCode.OK.message);
    }

    /**
     * Refuses with FAIL while casting is active, which also covers callers that reach this method
     * without going through handleCommand.
     */
    public final void startElectronic(Map<String, Object> response) {
        if (ServiceLocator.getGameService().isCastScreenActive()) {
            ResponseHelper.putResult(response, ResponseCode.FAIL.code, "机顶盒正在三方应用中");
            return;
        }

        if (!ServiceLocator.getPartyService().isElectronicStarted()) {
            //异步执行
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    AppLogger.info("PartyControlManager", "startElectronic success "
                            + ServiceLocator.getPartyService().startElectronicParty(ElectronicParty.getDefault()));
                }
            });
        } else {
            AppLogger.info("PartyControlManager", "startElectronic have already started ");
        }

        // The reply depends on isElectronicReady at request time and does not wait for the start
        // queued above.
        if (ServiceLocator.getPartyService().isElectronicReady()) {
            ResponseHelper.putResult(response, ResponseCode.OK.code, ResponseCode.OK.message);
        } else {
            ResponseHelper.putResult(response, ResponseCode.FAIL.code, "轰趴资源未准备好");
        }
    }

    /**
     * Holder-class singleton: the instance is created when Holder is first initialized.
     */
    public static class Holder {
        public static final PartyControlManager INSTANCE = new PartyControlManager();

        public static PartyControlManager getInstance() {
            return INSTANCE;
        }
    }
}
