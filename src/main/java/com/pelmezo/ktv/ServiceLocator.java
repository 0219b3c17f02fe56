/*
 * Static lookups for the app's module services. Each getter builds a route path on ArouterClient,
 * navigates to it and casts the result to the expected interface. Modules are linked only by these
 * path strings, so each path must match the target's @Route exactly, as "/biz_udp/service" matches
 * EventDispatcher. Some getters are aliases: both the player and screen controllers resolve the TV
 * controller, and the feature, room and song configs all return AddressManager's AddressConfig.
 * Only getPlayService chooses its path at runtime.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.IBizHomeService;
import com.syrilor.ktv.router.arouter.IBoxService;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.ktv.router.arouter.IErpService;
import com.syrilor.ktv.router.arouter.IGameService;
import com.syrilor.ktv.router.arouter.ILogService;
import com.syrilor.ktv.router.arouter.IMainService;
import com.syrilor.ktv.router.arouter.IMusicService;
import com.syrilor.ktv.router.arouter.IPadControlService;
import com.syrilor.ktv.router.arouter.IPadReceiverService;
import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPhoneErpService;
import com.syrilor.ktv.router.arouter.IPlayService;
import com.syrilor.ktv.router.arouter.IPlayerClientService;
import com.syrilor.ktv.router.arouter.IRecordService;
import com.syrilor.ktv.router.arouter.IRemoteControlService;
import com.syrilor.ktv.router.arouter.IScoreService;
import com.syrilor.ktv.router.arouter.ISettingService;
import com.syrilor.ktv.router.arouter.ISongDownloaderService;
import com.syrilor.ktv.router.arouter.ISongStorageService;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.syrilor.ktv.router.arouter.IUdpService;
import com.syrilor.ktv.router.arouter.IWechatService;
import com.syrilor.ktv.router.arouter.IXiaoAiService;

public class ServiceLocator {
	public static IBizHomeService getBizHomeService(){
		// The cast is not checked against the route, so a path registered for another interface
		// fails here with ClassCastException instead of later at the call site.
		IBizHomeService iBizHomeService = (IBizHomeService) ArouterClient.getInstance().build("/biz_home/service").navigation();
		return iBizHomeService;
	}
	
	public static IBoxService getBoxService(){
		return (IBoxService) ArouterClient.getInstance().build("/biz_box/service").navigation();
	}

	public static IErpService getErpService(){
		// ConfigUploader reads call types from this service, and WechatErpManager uses it for its
		// call, cancel and call-state requests.
		IErpService iErpService = (IErpService) ArouterClient.getInstance().build("/biz_erp/service").navigation();
		return iErpService;
	}
	
	/**
	 * ConfigUploader calls isLightsOffMode on this result without a null check.
	 */
	public static ICenterControlService getCenterControlService(){
		ICenterControlService iCenterControlService = (ICenterControlService) ArouterClient.getInstance().build("/biz_centerControl/service").navigation();
		return iCenterControlService;
	}
	
	public static IGameService getGameService(){
	    IGameService iGameService = (IGameService) ArouterClient.getInstance().build("/biz_game/service").navigation();
	    return iGameService;
	}	    

	public static IMusicService getMusicService(){
		// This path and several others below do not follow the biz_ prefix pattern, so each must
		// be copied exactly rather than inferred.
		IMusicService iMusicService = (IMusicService) ArouterClient.getInstance().build("/music_service/music").navigation();
		return iMusicService;
	}

	public static IPadControlService getPadControlService(){
		IPadControlService iPadControlService = (IPadControlService) ArouterClient.getInstance().build("/biz_pad/service").navigation();
		return iPadControlService;
	}

	public static IPadReceiverService getPadReceiverService(){
		IPadReceiverService iPadReceiverService = (IPadReceiverService) ArouterClient.getInstance().build("/biz_pad/receiverService").navigation();
		return iPadReceiverService;
	}

	public static IPlayerClientService getPlayerClientService(){
		IPlayerClientService iPlayerClientService = (IPlayerClientService) ArouterClient.getInstance().build("/PlayerClient/service").navigation();
		return iPlayerClientService;
	}

	public static IRecordService getRecordService(){
		IRecordService iRecordService = (IRecordService) ArouterClient.getInstance().build("/biz_record/service").navigation();
		return iRecordService;
	}

	public static ISettingService getSettingService(){
		ISettingService iSettingService = (ISettingService) ArouterClient.getInstance().build("/setting_service/setting").navigation();
		return iSettingService;
	}

	public static ISongDownloaderService getSongDownloaderService(){
		ISongDownloaderService iSongDownloaderService = (ISongDownloaderService) ArouterClient.getInstance().build("/biz_songDownload/service").navigation();
		return iSongDownloaderService;
	}
	
	public static IUdpService getUdpService(){
		// This is the path declared by EventDispatcher's @Route, so the lookup resolves to that
		// class.
		IUdpService iUdpService = (IUdpService) ArouterClient.getInstance().build("/biz_udp/service").navigation();
        return iUdpService;
    }

	public static IWechatService  getWechatService(){
		IWechatService wechatService = (IWechatService) ArouterClient.getInstance().build("/biz_wechat/service").navigation();
		return wechatService;
	}

	public static ILogService getLogService(){
		ILogService logService = (ILogService) ArouterClient.getInstance().build("/log_service/log").navigation();
		return logService;
	}
	
	public static IMainService getMainService(){
		IMainService mainService = (IMainService) ArouterClient.getInstance().build("/main_service/main").navigation();
		return mainService;
	}
	
	public static IPartyService getPartyService(){
		IPartyService partyService = (IPartyService) ArouterClient.getInstance().build("/biz_party/service").navigation();
		return partyService;
	}
	
	public static IPhoneErpService getPhoneErpService(){
		IPhoneErpService phoneErpService = (IPhoneErpService) ArouterClient.getInstance().build("/biz_phone/service").navigation();
		return phoneErpService;
	}

	public static IPlayService getPlayService(){
	    // Special devices get the pad variant of the play service and all other devices the
	    // standard one. Both must implement IPlayService for the cast to hold, and the check runs
	    // on every call, so a platform change takes effect on the next lookup.
	    if (DeviceConfig.getPlatform().isSpecialDevice()) {
            return (IPlayService) ArouterClient.getInstance().build("/biz_play/padservice").navigation();
        } else {
            return (IPlayService) ArouterClient.getInstance().build("/biz_play/service").navigation();
        }
    }
	
	public static IRemoteControlService getRemoteControlService(){
		IRemoteControlService remoteControlService = (IRemoteControlService) ArouterClient.getInstance().build("/remoteControl_service/remoteControl").navigation();
		return remoteControlService;
	}
	
	public static IScoreService getScoreService(){
		IScoreService scoreService = (IScoreService) ArouterClient.getInstance().build("/biz_score/service").navigation();
		return scoreService;
	}
	
	public static ISongStorageService getSongStorageService(){
		ISongStorageService songStorageService = (ISongStorageService) ArouterClient.getInstance().build("/SongStroage_service/SongStroage").navigation();
		return songStorageService;
	}
	
	public static ITvControllerService getTvControllerService(){
		// Both controller aliases below delegate to this getter, so changing this route changes
		// all three.
		ITvControllerService tvControllerService = (ITvControllerService) ArouterClient.getInstance().build("/TvService/service").navigation();
		return tvControllerService;
	}

	/**
	 * The TV OSD's player layer (its overlay) is driven through the TV controller service.
	 */
	public static ITvControllerService getPlayerController(){
		// Each call resolves the same route as getTvControllerService.
		return getTvControllerService();
	}

	/**
	 * The TV screen's marquee and bars are driven through the TV controller service.
	 */
	public static ITvControllerService getScreenController(){
		return getTvControllerService();
	}

	/**
	 * The features, the room's switches and the song billing are the venue settings.
	 */
	public static AddressManager.AddressConfig getFeatureConfig(){
		// getRoomConfig and getSongConfig make the same AddressManager call, so the three config
		// getters differ only in name.
		return AddressManager.getInstance().getAddressConfig();
	}

	public static AddressManager.AddressConfig getRoomConfig(){
		return AddressManager.getInstance().getAddressConfig();
	}

	public static AddressManager.AddressConfig getSongConfig(){
		return AddressManager.getInstance().getAddressConfig();
	}

	public static IXiaoAiService getXiaoAiService() {
		IXiaoAiService xiaoAiService = (IXiaoAiService) ArouterClient.getInstance().build("/biz_xioai/service").navigation();
		return xiaoAiService;
	}

}
