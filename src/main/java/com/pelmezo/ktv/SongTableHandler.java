/*
 * Presenter step that may fetch a table number from the main service and store it on the song
 * before the queued item proceeds. bind either lets the item proceed at once, or starts the
 * request and registers an entry named after this class with the callback hub. The item's perform
 * then runs when the table number arrives.
 */
package com.pelmezo.ktv;

public class SongTableHandler extends BasePresenter {
    public final void postRequest(final PlayerBinder2.PlayerItemHolder playerItemHolder) {
        // Off the UI thread the request is handed to the background executor; on the UI thread it
        // runs in place.
        if (!UiThreadUtils.isUiThread()) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    requestTableNumber(playerItemHolder);
                }
            });
        } else {
            requestTableNumber(playerItemHolder);
        }
    }

    public final void requestTableNumber(final PlayerBinder2.PlayerItemHolder playerItemHolder) {
        ServiceLocator.getMainService().fetchTableNumber(playerItemHolder.view, new MainViewCallback() {
            // A cancel does nothing, so perform is not called for this item.
            @Override
            public void onCancel() {
            }

            @Override
            public void onTableNumber(int i) {
                playerItemHolder.song.setTableNumber(i);
                playerItemHolder.perform();
            }
        });
    }

    @Override
    public void bind(PlayerBinder2.PlayerItemHolder playerItemHolder, CallbackHub callbackHub) {
        // Skips the request when table reporting is off or when the song is being re-added after
        // an error.
        if (!ServiceLocator.getSettingService().isReportTableEnabled() || (playerItemHolder != null && playerItemHolder.song != null && playerItemHolder.song.isReAddAfterError())) {
            playerItemHolder.perform();
            return;
        }
        postRequest(playerItemHolder);
        OptionsHolder.Builder builder = new OptionsHolder.Builder();
        builder.setText(SongTableHandler.class.getSimpleName());
        callbackHub.register(builder.build());
    }
}
