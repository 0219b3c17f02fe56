package com.pelmezo.ktv;

public interface MediaInfoProvider {

    MediaInfo2 getPlayingMediaInfo();

    MediaInfo2 getStandByMedia(int position);

    /**
     * Plain holder; the setters never call onTitleChanged or onUrlChanged.
     */
    class MediaInfo2 {
        public String title;
        public int position;

        public String getTitle() {
            return title;
        }
        public int getPosition() {
            return position;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Empty by default; called by no code shown here.
         */
        public void onTitleChanged(String newTitle) {
            // 子类可重写
        }

        public void onUrlChanged(String newUrl) {
            // 子类可重写
        }
    }
}
