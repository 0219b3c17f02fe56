/*
 * Keeps the home screen card list for the process. loadCards tries HomeCardLoader and falls back
 * to HomeCardProvider when that yields nothing; loadRemoteCards uses RemoteHomeCardImpl instead.
 * Each loaded list passes through updateCards, which filters by device kind and USB presence,
 * sorts by order and stores the list in cards for getCards. cardSource holds whichever source was
 * started last.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.lib_common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeCardCenter {

    /**
     * Replaced rather than copied by setCards and updateCards, and it can become null through
     * setCards.
     */
    public List<HomeCardBean> cards = new ArrayList<>();
    public HomeCardCallback cardSource;

    public static HomeCardCenter getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final HomeCardCenter INSTANCE = new HomeCardCenter();

        public static HomeCardCenter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Sorts in ascending getOrder; Integer.compare avoids the overflow that subtracting two orders
     * could cause.
     */
    public class CardOrderComparator implements Comparator<HomeCardBean> {

        @Override
        public int compare(HomeCardBean bean1, HomeCardBean bean2) {
            return Integer.compare(bean1.getOrder(), bean2.getOrder());
        }
    }

    public void setCards(List<HomeCardBean> cards) {
        this.cards = cards;
    }

    public List<HomeCardBean> getCards() {
        // A null list yields a new empty list. Otherwise the stored list itself is returned, so
        // changes made by callers reach the stored cards.
        if (cards == null) {
            return new ArrayList<>();
        }
        return cards;
    }

    public synchronized void loadCards(final int model, final Callback<List<HomeCardBean>> callback) {
        cardSource = new HomeCardLoader();
        cardSource.onHomeCardsResult(model, new Callback<List<HomeCardBean>>() {
            @Override
            public void onSuccess(List<HomeCardBean> data) {
                // An empty or missing result from the first source starts the second. Errors from
                // either source are only logged, and callback is not called for them.
                if (CollectionUtils.isEmpty(data)) {
                    // fall back to the offline source
                    cardSource = new HomeCardProvider();
                    cardSource.onHomeCardsResult(model, new Callback<List<HomeCardBean>>() {
                        @Override
                        public void onSuccess(List<HomeCardBean> cardList) {
                            updateCards(cardList);
                            callback.onSuccess(cardList);
                        }

                        @Override
                        public void onError(String error) {
                            AppLogger.error("HomeCardCenter", "OfflineHomeCardImpl onError:" + error);
                        }
                    });
                } else {
                    updateCards(data);
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String error) {
                AppLogger.error("HomeCardCenter", "CacheHomeCardImpl onError:" + error);
            }
        });
    }

    public void loadRemoteCards(int model, Callback<List<HomeCardBean>> callback) {
        cardSource = new RemoteHomeCardImpl();
        cardSource.onHomeCardsResult(model, new Callback<List<HomeCardBean>>() {

            @Override
            public void onSuccess(List<HomeCardBean> data) {
                if (CollectionUtils.isEmpty(data)) {
                    callback.onError("数据为空");
                    return;
                }

                // Without any USB path, only the first card of type 7 is removed, because the loop
                // breaks after one removal.
                List<String> usbPaths = DiskUtils.findUsbPaths();
                if (usbPaths == null || usbPaths.size() == 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getType() == 7) {
                            data.remove(data.get(i));
                            break;
                        }
                    }
                }
                //排序
                Collections.sort(data, new CardOrderComparator());
                // The card of type 9 with order 99 is appended after sorting, so it ends the list
                // at this point; updateCards may sort it again by its order.
                if (!DeviceConfig.getPlatform().isSpecialDevice())
                    data.add(new HomeCardBean(9, -1, " ", 99, R.drawable.common_bg_10));
                updateCards(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public final void updateCards(List<HomeCardBean> data) {
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Special devices keep only types 1, 2, 3, 4 and 8, and i-- rechecks the same
                    // index after a removal shifts later cards down. Example: types [5, 6, 1]
                    // remove 5, step back, remove 6, then keep 1.
                    if (data.get(i).getType() != 1 && data.get(i).getType() != 2 && data.get(i).getType() != 3 && data.get(i).getType() != 4 && data.get(i).getType() != 8) {
                        data.remove(data.get(i));
                        i--;
                    }
                }

                //排序
                Collections.sort(data, new HomeCardCenter.CardOrderComparator());
                this.cards = data;
            }
        } else {
            // On other devices the list is stored only when no USB path exists and the list is
            // non-empty; with a USB drive present, cards keeps its previous value. Example: from
            // loadRemoteCards with types [7, 7] and no USB, the first 7 is removed there and the
            // second here.
            List<String> usbPaths = DiskUtils.findUsbPaths();
            if (usbPaths == null || usbPaths.size() == 0) {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getType() == 7) {
                            data.remove(data.get(i));
                            break;
                        }
                    }

                    //排序
                    Collections.sort(data, new CardOrderComparator());
                    this.cards = data;
                }
            }
        }
    }
}
