/*
 * Shows and hides a QR code image on the TV for phone association. showAssociation parses the JSON
 * into a QueryResponse, wraps it in an AssociationCommand and starts a new ImagePlayer with it.
 * hideAssociation stops and releases the last such player. Both methods are synchronized on the
 * shared instance, so a show and a hide never interleave.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class TvAssociation {

  public volatile ImagePlayer qrPlayer;

  public synchronized void showAssociation(int type, String s) {
    // Empty input is only logged; a missing serializer leaves the screen unchanged without a log.
    if (StringUtils4.isEmpty(s)) {
      AppLogger.error("TVAssociation", "json  " + s);
      return;
    }
    AppLogger.info("TVAssociation", " type " + type + " json  " + s);
    JsonSerializer2 jsonSerializer = AppConfig.getInstance().getJsonSerializer();

    if (jsonSerializer != null) {
      try {
        // Parse or player failures are caught and printed, so a bad payload shows nothing.
        QueryResponse queryEntity = jsonSerializer.fromJson(s, QueryResponse.class);
        // The command is tagged ASSOCIATION with a delay of -1 and keeps the caller's type.
        AssociationCommand command = new AssociationCommand("ASSOCIATION", -1L, type, queryEntity);
        qrPlayer = new ImagePlayer();
        qrPlayer.setDataSource(command);
        qrPlayer.start();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  public static class AssociationCommand extends ImagePlayer.DrawSource {

    public final QueryResponse queryEntity;
    public final int type;

    public AssociationCommand(String text, long delayMs, int type, QueryResponse queryEntity) {
      super(text, delayMs);
      this.queryEntity = queryEntity;
      this.type = type;
    }

    /**
     * Draws nothing when the query entity or its result is null, and logs which one was missing.
     * Otherwise the detail's QR code picture is drawn at the layer's top left, at its own size.
     */
    @Override public void addDrawInfo(GeneralDrawCommand.Builder builder) {
      if (queryEntity == null) {
        AppLogger.error("TVAssociation", " queryEntity is null ");
        return;
      }
      QueryResponse.Result2 result2 = queryEntity.getResult();
      if (result2 != null) {
        builder.addPicture(0, 0, 0, 0, result2.getDetail().qrCodeImg);
      } else {
        AppLogger.error("TVAssociation", " result is null ");
        return;
      }
    }
  }

  public synchronized void hideAssociation() {
    // If no player was ever created, it only logs.
    if (qrPlayer == null) {
      AppLogger.error("TVAssociation", " mTvQrCodeImagePlayer is null ");
      return;
    }
    qrPlayer.stop();
    qrPlayer.release();
    AppLogger.info("TVAssociation", " hideAssociationTv stop release ");
  }


  /**
   * Holder class creates the single instance on first load.
   */
  public
  static class InstanceHolder {
    public static final TvAssociation INSTANCE = new TvAssociation();

    public
    static TvAssociation getInstance() {
      return INSTANCE;
    }
  }

  public TvAssociation() {
  }

  public static TvAssociation getInstance() {
    return InstanceHolder.getInstance();
  }
}
