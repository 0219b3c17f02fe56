package com.pelmezo.ktv;

/**
 * What a full-screen view (the fire alarm, the association order) is to show, posted on the event
 * bus to the screens' FullScreenContainer: its data source.
 */
public class AssociationView {

    /**
     * The data a full-screen view shows; each kind of view has its own subclass.
     */
    public static class BaseDialog {
    }

    public BaseDialog dataSource;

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
