/*
 * Builds the home screen's card list and keeps it in step with USB storage and USB devices.
 * loadHomeCards sorts the fetched cards by order, then adds or drops the U-disk card (type 7)
 * depending on whether DiskUtils finds any USB paths. It stores the result in HomeCardCenter and
 * posts it to homeCards. registerReceivers listens for media mount, unmount and eject to post
 * uDiskMounted, and for USB attach and detach to republish whether a supported USB Wi-Fi device is
 * present. unregisterUDiskReceiver detaches both receivers from appContext again.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.R;
import com.pelmezo.ktv.AppEventBus;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.Callback;
import com.pelmezo.ktv.DeviceConfig;
import com.pelmezo.ktv.DiskUtils;
import com.pelmezo.ktv.HomeCardCenter;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.ListUtils;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.NetworkUtils2;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.UDiskManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeViewModel extends BaseViewModel {


    public MutableLiveData<List<HomeCardBean>> homeCards = new MutableLiveData<>();

    public HomeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Set only by uDiskReceiver: true on mount, false on unmount or eject.
     */
    public MutableLiveData<Boolean> uDiskMounted = new MutableLiveData<>();

    public final void addUDiskCard(List<HomeCardBean> cards) {
        // The U-disk card always goes to index 0 with type 7, the type loadHomeCards checks for.
        // The list passed in must be modifiable.
        cards.add(0, new HomeCardBean(7, -1, "u盘点歌", 1, R.drawable.home_card_u_disk));
    }

    public void displayUDiskCard() {
        AppLogger.debug("HomeViewModel", "displayUdisCard  ");
        // Starts from the cards HomeCardCenter currently holds and posts them with the U-disk card
        // in front.
        List<HomeCardBean> newList = HomeCardCenter.getInstance().getCards();
        addUDiskCard(newList);
        homeCards.postValue(newList);
    }

    public void hideUDiskCard() {
        AppLogger.debug("HomeViewModel", "hideUdisCard ");
        List<HomeCardBean> newList = HomeCardCenter.getInstance().getCards();
        // Removes position 0, which is where addUDiskCard places the U-disk card.
        newList.remove(0);
        homeCards.postValue(newList);
    }

    /**
     * Both receivers stay null until registerReceivers runs, and unregisterUDiskReceiver relies on
     * that null check.
     */
    public BroadcastReceiver uDiskReceiver;

    public BroadcastReceiver usbDeviceReceiver;

    public void registerReceivers() {
        IntentFilter uDiskFilter = new IntentFilter();
        uDiskFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        uDiskFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        uDiskFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        // Media broadcasts carry the mount point as a file: URI. Without this data scheme the
        // filter would match none of them.
        uDiskFilter.addDataScheme("file");
        uDiskReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    Uri uri = intent.getData();
                    AppLogger.debug("HomeViewModel", "mUDiskReceiver onReceive action: " + intent.getAction());
                    if (uri != null) {
                        // The URI path is the mount point. It is used both to skip non-USB storage
                        // and to drop the path from the rescanned list on removal.
                        String mountPoint = uri.getPath();
                        File file = new File(mountPoint);
                        // ignore the internal storage and the media root directory
                        if (file.equals(Environment.getExternalStorageDirectory()) || (!StringUtils4.isBlank(MediaPaths.getInstance().getRootDir()) && file.equals(new File(MediaPaths.getInstance().getRootDir())))) {
                            AppLogger.warn("HomeViewModel", "onReceive: this is not udisk path");
                            return;
                        }

                        switch (intent.getAction()) {
                            case Intent.ACTION_MEDIA_MOUNTED:
                                // Rescans USB paths through UDiskManager before announcing the
                                // mount.
                                UDiskManager.getInstance().findUdiskPaths();
                                AppLogger.debug("HomeViewModel", " ACTION_MEDIA_MOUNTED ");
                                uDiskMounted.postValue(true);
                                break;
                            case Intent.ACTION_MEDIA_UNMOUNTED:
                            case Intent.ACTION_MEDIA_EJECT:
                                // Unmount and eject both rescan, then remove this mount point from
                                // the returned list. That removal is skipped when the rescan
                                // returns null.
                                List<String> remainPaths = UDiskManager.getInstance().findUdiskPaths();
                                if (remainPaths != null) {
                                    remainPaths.remove(mountPoint);
                                }
                                uDiskMounted.postValue(false);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        usbDeviceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {

                    switch (intent.getAction()) {
                        case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                        case UsbManager.ACTION_USB_DEVICE_DETACHED:
                            // Attach and detach are handled alike. The USB Wi-Fi support check is
                            // rerun, and its result is posted on the is_wifi_driver_enable event
                            // channel and saved under WIFI_DRIVER in KvStore.
                            boolean isWifiDriverEnable = NetworkUtils2.hasSupportedUsbWifiDevice(appContext);
                            AppEventBus.get()
                                    .get("is_wifi_driver_enable", Boolean.class)
                                    .postValue(isWifiDriverEnable);
                            KvStore.getInstance().put("WIFI_DRIVER", isWifiDriverEnable);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // Both registrations share one try. If the first throws, the second is skipped and the
        // exception is only printed.
        try {
            appContext.registerReceiver(usbDeviceReceiver, filter);
            appContext.registerReceiver(uDiskReceiver, uDiskFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters uDiskReceiver and usbDeviceReceiver, and does nothing when registerReceivers has not run.
     */
    public void unregisterUDiskReceiver() {
        if (uDiskReceiver != null) {
            appContext.unregisterReceiver(uDiskReceiver);
        }
        if (usbDeviceReceiver != null) {
            appContext.unregisterReceiver(usbDeviceReceiver);
        }
    }

    public void loadHomeCards(int pageId) {
        HomeCardCenter.getInstance().loadCards(pageId, new Callback<List<HomeCardBean>>() {
            @Override
            public void onError(String message) {
                AppLogger.error("HomeViewModel", " getHomeCardList onError " + message);
            }

            @Override
            public void onSuccess(List<HomeCardBean> data) {
                // An empty result is only logged, leaving homeCards and the stored cards as they
                // were.
                if (ListUtils.isEmpty(data)) {
                    AppLogger.error("HomeViewModel", " getHomeCardList is null");
                    return;
                } else {

                    // On a special device the fetched data is ignored. The cards HomeCardCenter
                    // already holds are posted as they are, with no sorting, no U-disk adjustment
                    // and no setCards.
                    if (DeviceConfig.getPlatform().isSpecialDevice()) {
                        homeCards.postValue(HomeCardCenter.getInstance().getCards());
                        return;
                    }

                    // Sorting comes first so that the U-disk card added below lands at index 0 and
                    // is not moved by its order value.
                    Collections.sort(data, new CardOrderComparator());
                    List<String> uPaths = DiskUtils.findUsbPaths();
                    // With no USB paths the U-disk card is dropped. Otherwise one is added, unless
                    // the fetched cards already include a type 7 card.
                    if (ListUtils.isEmpty(uPaths)) {
                        //remove u card (type 7)
                        for (HomeCardBean card : data) {
                            if (card.getType() == 7) {
                                data.remove(card);
                                // Breaking right after remove stops the for-each before it steps
                                // over the modified list, which could otherwise throw
                                // ConcurrentModificationException. Only the first type 7 card is
                                // removed.
                                break;
                            }
                        }
                    } else {
                        boolean hasUCard = false;
                        for (HomeCardBean card : data) {
                            if (card.getType() == 7) {
                                hasUCard = true;
                                break;
                            }
                        }
                        if (!hasUCard) {
                            addUDiskCard(data);
                        }
                    }
                    // The same list object is both stored in HomeCardCenter and posted.
                    HomeCardCenter.getInstance().setCards(data);
                    homeCards.postValue(data);
                }
            }
        });
    }

    /**
     * Passes the caller's callback straight to loadRemoteCards. Unlike loadHomeCards, it posts
     * nothing and does no sorting or U-disk handling.
     */
    public void fetchHomeCards(int pageId, Callback<List<HomeCardBean>> callback) {
        HomeCardCenter.getInstance().loadRemoteCards(pageId, callback);
    }

    /**
     * Orders cards by ascending getOrder. Integer.compare avoids the overflow a subtraction could
     * hit; for example, orders 3 and 1 sort as 1 then 3.
     */
    public class CardOrderComparator implements Comparator<HomeCardBean> {
        @Override
        public int compare(HomeCardBean o1, HomeCardBean o2) {
            return Integer.compare(o1.getOrder(), o2.getOrder());
        }
    }

}
