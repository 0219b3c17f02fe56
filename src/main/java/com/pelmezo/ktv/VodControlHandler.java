/*
 * HTTP request handler registered as vodcontrol that turns sub-commands into calls on the play
 * service or the pad receiver service. The sub-name picks the action. Playback and volume commands
 * are forwarded unchanged, list-changing commands refresh the selected or sung list, and some
 * commands do both. Only downloadprogress uses the request body. Unknown sub-names do nothing, and
 * every path returns null.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import com.pelmezo.biz_nano.httpd.HttpdHandler;

import java.util.Map;

@HttpdHandler(name="vodcontrol")
public class VodControlHandler extends RequestExecutor {
    @Override
    public NanoHTTPD.Response execute(String name, String subName, NanoHTTPD.IHTTPSession request, String body, Map<String, Object> args) throws ServiceException {
        AppLogger.info("PadReceiverHandler","name = " +name + " subName= " + subName  +" body "+body);

        // A null subName makes the string switch throw NullPointerException.
        switch (subName){
            case "downloadprogress":
                ServiceLocator.getPlayService().onDownloadProgress(body);
                break;
            case "original":
            case "accompany":
            case "micvolincrease":
            case "micvoldecrease":
            case "musicvolincrease":
            case "musicvoldecrease":
            case "tunedecrease":
            case "tuneincrease":
            case "replay":
            case "soundeffect":
            case "vodpartymode":
            case "selectlight":
            case "allinfo":
                ServiceLocator.getPlayService().sendCommand(subName);
                break;
            // The selected list is refreshed before the command is forwarded.
            case "addsong":
                ServiceLocator.getPlayService().refreshList("selected");
                ServiceLocator.getPlayService().sendCommand(subName);
                break;
            case "selected":
            case "songtop":
            case "songdelete":
            case "randomsort":
            case "songdrag":
            case "downloadstatues":
                ServiceLocator.getPlayService().refreshList("selected");
                break;
            case "singed":
            case "singeddelete":
                ServiceLocator.getPlayService().refreshList("singed");
                break;
            // Cutting a song changes both lists, so both are refreshed before the command is sent.
            case "cutsong":
                ServiceLocator.getPlayService().refreshList("selected");
                ServiceLocator.getPlayService().refreshList("singed");
                ServiceLocator.getPlayService().sendCommand(subName);
                break;
            case "play":
            case "pause":
                ServiceLocator.getPlayService().sendCommand(subName);
                break;
            // The only case that goes to the pad receiver service instead of the play service.
            case "vodunbindpad":
                ServiceLocator.getPadReceiverService().unbindPad();
                break;
        }

        return null;
    }
}
