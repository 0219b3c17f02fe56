package com.pelmezo.ktv;

/**
 * What a full-screen view of the screens' FullScreenContainer is to show, posted on the event bus:
 * the fire alarm's data source, or the copyright association's view: whether it shows, and the
 * association it shows (QR codes and background picture).
 */
public class AssociationView {

    /**
     * The data a full-screen view shows; each kind of view has its own subclass.
     */
    public static class BaseDialog {
    }

    public BaseDialog dataSource;
    public boolean visible;
    public QueryResponse.Result2 detail;

    public AssociationView() {
    }

    public AssociationView(boolean visible, QueryResponse.Result2 detail) {
        this.visible = visible;
        this.detail = detail;
    }

    public static class Builder {
        private BaseDialog dataSource;

        public Builder setData(BaseDialog dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setConfig(BaseDialog config) {
            this.dataSource = config;
            return this;
        }

        public AssociationView build() {
            AssociationView view = new AssociationView();
            view.dataSource = dataSource;
            return view;
        }
    }
}
