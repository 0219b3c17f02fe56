/*
 * Shows and hides up to three image overlays, each an ImagePlayer drawing an OverlayElement: a wx
 * slot, an lt slot and an ad corner slot. The download listener callbacks drive them. onError with
 * why 0 or 1 starts the matching slot with the task's first image, and onProgress with 0 or 1
 * stops it. onDeleted starts the ad slot for the region's duration. Each create method returns
 * null while its slot is still held, so a repeated start is skipped.
 */
package com.pelmezo.ktv;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

public class QrCodeOverlayManager implements EventDispatcher2.DownloadEventListener {

    @Override
    public void onDeleted(OverlayRegion kbOverlay) {
        // createAdSection returns null while an ad section is still held, and in that case nothing
        // starts.
        adCornerSection = createAdSection(kbOverlay.getDuration());
        if (adCornerSection != null && adCornerNode != null) {
            adCornerNode.setPayload(kbOverlay);
            adCornerSection.start();
        }
    }

    @Override
    public void onError(FileTask downloadTask, int why) {
        // why selects the slot, 0 for wx and 1 for lt, and other values are ignored; only the
        // first image of the task is drawn.
        if (why == 0) {
            ImagePlayer section = createWxSection();
            if (section != null && wxQrNode != null) {
                wxQrSection = section;
                wxQrNode.setPayload(downloadTask.getImages().get(0));
                wxQrSection.start();
            }
        } else if (why == 1) {
            ImagePlayer section = createLtSection();
            if (section != null && ltQrNode != null) {
                ltQrSection = section;
                ltQrNode.setPayload(downloadTask.getImages().get(0));
                ltQrSection.start();
            }
        }
    }

    @Override
    public void onProgress(FileTask downloadTask, int riskLevel) {
        // Stopping clears both the section and its node, which lets the next create call build a
        // new pair.
        if (riskLevel == 0) {
            if (wxQrSection != null) {
                wxQrSection.stop();
                wxQrSection = null;
                wxQrNode = null;
            }
        } else if (riskLevel == 1) {
            if (ltQrSection != null) {
                ltQrSection.stop();
                ltQrSection = null;
                ltQrNode = null;
            }
        }
    }

    public final ImagePlayer createWxSection() {
        ImagePlayer section = null;
        // The method returns null while a section is held, and the node is replaced only when a
        // new section is built.
        if (wxQrSection == null) {
            section = new ImagePlayer();
            wxQrNode = new OverlayElement("WX_QRCODE", 0, "WX_QRCODE_SECTION");
            section.setDataSource(wxQrNode);
            // The ready callback releases the player but leaves wxQrSection set, so this slot
            // stays taken until onProgress clears it.
            section.setReadyListener(new ImagePlayer.ReadyListener() {
                @Override
                public void onReady(ImagePlayer layer) {
                    if (layer != null) {
                        layer.release();
                    }
                }
            });
        }
        return section;
    }

    public final ImagePlayer createLtSection() {
        ImagePlayer section = null;
        if (ltQrSection == null) {
            section = new ImagePlayer();
            // This node reuses the wx element name but has its own section name.
            ltQrNode = new OverlayElement("WX_QRCODE", 0, "LT_QRCODE_SECTION");
            section.setDataSource(ltQrNode);
            section.setReadyListener(new ImagePlayer.ReadyListener() {
                @Override
                public void onReady(ImagePlayer layer) {
                    if (layer != null) {
                        layer.release();
                    }
                }
            });
        }
        return section;
    }

    public final ImagePlayer createAdSection(long duration) {
        ImagePlayer section = null;
        if (adCornerSection == null) {
            section = new ImagePlayer();
            // Only the ad overlay gets a duration; the other two slots pass 0.
            adCornerNode = new OverlayElement("AD_CORNER_SIGN", duration, "AD_QRCODE_SECTION");
            section.setDataSource(adCornerNode);
            section.setReadyListener(new ImagePlayer.ReadyListener() {
                @Override
                public void onReady(ImagePlayer image) {
                    if (image != null) {
                        image.release();
                    }
                    // Unlike the other two slots, this listener frees the ad slot itself, so the
                    // next onDeleted can start a new ad overlay.
                    adCornerSection = null;
                }
            });
        }
        return section;
    }


    public static class OverlayElement extends ImagePlayer.DrawSource {

        public Object payload;

        public OverlayElement(String name, long duration, String sectionName) {
            super(name, sectionName, duration);
        }

        @Override
        public void addDrawInfo(GeneralDrawCommand.Builder builder) {
            // With no payload nothing is drawn, and payloads of any other type are skipped too.
            if (payload == null) {
                return;
            }
            if (payload instanceof FileTask.OverlayImage) {
                FileTask.OverlayImage image = (FileTask.OverlayImage) payload;
                builder.addPicture(image.getX(), image.getY(), 0, 0, image.getPicture());
            } else if (payload instanceof OverlayRegion) {
                // For example, 50% and 25% on the 1280x720 target give x = 640 and y = 180, and
                // integer division truncates any fraction.
                OverlayRegion region = (OverlayRegion) payload;
                // position is given in percent of the drawing area
                int x = region.getXPercent() * ScreenLayout.TARGET_WIDTH / 100;
                int y = region.getYPercent() * ScreenLayout.TARGET_HEIGHT / 100;
                builder.addPicture(x, y, 0, 0, region.getPicture());
            }
        }

        public void setPayload(Object payload) {
            this.payload = payload;
        }
    }

    public ImagePlayer wxQrSection;

    public ImagePlayer ltQrSection;

    public ImagePlayer adCornerSection;

    public OverlayElement wxQrNode;

    public OverlayElement ltQrNode;

    public OverlayElement adCornerNode;

}
