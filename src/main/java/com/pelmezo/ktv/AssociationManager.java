/*
 * Polls an order-query service on its own HandlerThread and hides the association views whenever
 * the query gives nothing usable. Every message carries this manager as its obj, so
 * removeCallbacks can drop all pending ones at once. A what of 1 runs one query; on a null
 * response, a non-zero error code, a null result or an exception, it hides the views and re-posts
 * itself 30 seconds later. stopQuery sets the volatile stopped flag, clears pending messages and
 * posts what 2, which hides the views. The latest response sits in mQueryEntity, which the handler
 * thread and other callers share.
 */
package com.pelmezo.ktv;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class AssociationManager {


    /**
     * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on
     * the first getInstance call.
     */
    public static class AssociationManagerHolder {
        public static final AssociationManager INSTANCE = new AssociationManager();

        private AssociationManagerHolder() {
        }

        public static AssociationManager get() {
            return INSTANCE;
        }
    }

    public static AssociationManager getInstance() {
        return AssociationManagerHolder.get();
    }

    /**
     * Runs on the HandlerThread's looper, so queries and view hides run one at a time, in posting
     * order.
     */
    public final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            if (what == 1) {
                try {
                    QueryResponse queryResponse = requestQueryEntity();
                    // The response is stored before it is checked, so even a failed or null query
                    // replaces the previous one.
                    setQueryEntity(queryResponse);

                    if (queryResponse == null) {
                        sendDelayed(1, 30 * 1000);
                        AppLogger.error(TAG, " queryEntity is null  ");
                        hideAll();

                        return true;
                    }

                    int errorCode = queryResponse.getErrorCode();
                    if (errorCode != 0) {
                        sendDelayed(1, 30 * 1000);
                        AppLogger.info(TAG, " errorCode " + errorCode);
                        hideAll();
                        return true;
                    }
                    QueryResponse.Result2 result = queryResponse.getResult();
                    if (result == null) {
                        sendDelayed(1, 30 * 1000);
                        AppLogger.error(TAG, " result is null  ");
                        hideAll();
                        return true;
                    }
                    // A stop requested while the query was running takes effect here: the flag is
                    // reset and the result is dropped without re-posting what 1.
                    if (stopped) {
                        stopped = false;
                        setQueryEntity(null);

                        return true;
                    }
                    handleQueryEntity(queryResponse);
                    result.getCount();

                } catch (Exception e) {
                    e.printStackTrace();
                    hideAll();
                    sendDelayed(1, 30 * 1000);
                    return true;
                }
                // fails with a NullPointerException
                throw null;
            } else if (what == 2) {


                hideAll();
                if (mQueryEntity != null && mQueryEntity.getResult() != null) {
                    mQueryEntity.getResult().getStatus();
                    // fails with a NullPointerException
                    throw null;
                } else {
                    setQueryEntity(null);
                }


            }
            return true;
        }
    };

    /**
     * Created lazily by getHandler.
     */
    public Handler handler;

    private final String TAG = "AssociationManager";
    /**
     * Read and written from more than one thread; volatile makes each write visible to later
     * reads.
     */
    public volatile QueryResponse mQueryEntity;
    public volatile boolean stopped = false;


    public AssociationManager() {
    }

    /**
     * Hides both the full-screen view, through the event-bus channel, and the controller's
     * association view.
     */
    public final void hideAll() {
        hideFullScreenAssociation();
        hideAssociation2();
    }

    public final void hideFullScreenAssociation() {
        // visible is false and there is no result; showVodFullScreen posts on the same channel
        // with true and the stored result.
        AssociationView associationViewData = new AssociationView(false, null);
        LiveEventBus.getInstance().getChannel("show_full_screen_association_view", AssociationView.class).postValue(associationViewData);
    }

    public void hideAssociation2() {
        ServiceLocator.getTvControllerService().hideAssociation();
    }

    public final synchronized void setQueryEntity(QueryResponse queryEntity) {
        this.mQueryEntity = queryEntity;
    }

    /**
     * Returns false when there is no stored response or the response has no result.
     */
    public boolean tryShowResult() {


        if (mQueryEntity == null) {
            AppLogger.error(TAG, " mQueryEntity is null ");
            return false;
        }
        QueryResponse.Result2 result = mQueryEntity.getResult();

        if (result != null) {

            result.getStatus();
            // fails with a NullPointerException
            throw null;
        } else {
            AppLogger.error(TAG, " result is null ");
        }

        return false;
    }

    /**
     * Any exception is logged and becomes a null return, so the handler treats a thrown error the
     * same as an empty response.
     */
    public final QueryResponse requestQueryEntity() {


        QueryResponse queryEntity = null;

        try {
            String url = buildQueryUrl();
            AppLogger.info(TAG, "queryOrder url " + url);
            queryEntity = OutNetManager.getInstance().queryAssociationOrder(url);

            AppLogger.info(TAG, " queryEntity result " + (queryEntity == null ? null : queryEntity.toString()));


        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(TAG, "Exception " + e.getMessage());
        }


        return queryEntity;
    }

    public final String buildQueryUrl() {

        AddressManager.AddressConfig addressConfig = AddressManager.getInstance().getAddressConfig();
        // Custom mode reports this box's own MAC, open-room name and local IP; otherwise it
        // reports the main box's room MAC, room type name and IP.
        boolean customMode = addressConfig.isCustomMode();


        String ktvId = AddressManager.getInstance().getKtvId();
        String mac = customMode ? NetworkUtils2.getMacAddress() : AddressManager.getInstance().getMainBoxRoomMac();


        String roomName = customMode ? AddressManager.getInstance().getOpenRoomName() : AddressManager.getInstance().getMainRoomTypeName();
        // mode is "1" in the open-room order-song model, otherwise "2".
        String ktvType = String.valueOf(AddressManager.getInstance().isOpenRoomOrderSongModel() ? 1 : 2);
        String roomip = customMode ? AddressManager.getInstance().getLocalIp() : AddressManager.getInstance().getMainBoxRoomIp();


        UrlBuilder builder = new UrlBuilder();

        // The service's address is the setting ServerUrls.copyrightUrl
        Uri service = Uri.parse(ServerUrls.copyrightUrl);
        builder.setScheme(service.getScheme());
        builder.setHost(service.getHost());
        // Uri.getPort gives -1 when the address names no port, and the cast keeps that -1.
        builder.port = (short) service.getPort();
        builder.setPath("/copyright/order/query");
        builder.addQuery("ktvid", ktvId);
        builder.addQuery("mac", mac);
        builder.addQuery("roomname", roomName);
        builder.addQuery("mode", ktvType);
        builder.addQuery("roomip", roomip);

        return builder.toUrl();
    }

    /**
     * Double-checked creation: the first caller starts the HandlerThread and binds the handler to
     * its looper with callback, and later calls return the same handler.
     */
    public final Handler getHandler() {

        if (handler == null) {
            synchronized (AssociationManager.class) {
                if (handler == null) {

                    HandlerThread thread = new HandlerThread("association-handler-thread");
                    thread.start();
                    handler = new Handler(thread.getLooper(), callback);
                }
            }
        }

        return handler;

    }


    public final void handleQueryEntity(QueryResponse queryEntity) {
        if (queryEntity == null) {
            AppLogger.error(TAG, " queryEntity is null ");
            return;
        }
        QueryResponse.Result2 result = queryEntity.getResult();
        if (result != null) {

            result.getStatus();
            // fails with a NullPointerException
            throw null;

        } else {
            AppLogger.error(TAG, " result is null ");
        }
    }

    public void showVodFullScreen() {

        if (mQueryEntity == null) {
            AppLogger.error(TAG, "showVodFullBg mQueryEntity is hull   ");
            return;
        }
        AssociationView associationViewData = new AssociationView(true, mQueryEntity.getResult());

        LiveEventBus.getInstance().getChannel("show_full_screen_association_view", AssociationView.class).postValue(associationViewData);
    }

    /**
     * The order matters. stopped is set first so that a query already running on the handler
     * thread drops its result; then pending polls are removed before what 2 is posted.
     */
    public void stopQuery() {

        AppLogger.info(TAG,"stopQuery");
        stopped = true;

        removeCallbacks();

        sendMessage(2);
        AppLogger.info(TAG, " stopQuery  ");

    }

    /**
     * Removes only the callbacks and messages whose token is this manager, which every message
     * built here carries as obj.
     */
    public final void removeCallbacks() {
        getHandler().removeCallbacksAndMessages(this);
    }

    public final void sendMessage(int what) {
        Handler handler = getHandler();
        handler.sendMessage(handler.obtainMessage(what, this));
    }


    /**
     * arg1 is set to -1.
     */
    public final void sendDelayed(int what, long delayed) {
        sendDelayedMessage(what, -1, delayed);

    }

    public final void sendDelayedMessage(int what, int arg, long delayed) {
        Handler handler = getHandler();
        Message message = handler.obtainMessage(what, this);
        message.arg1 = arg;
        handler.sendMessageDelayed(message, delayed);
    }

}
