package com.pelmezo.ktv;

/**
 * Primary-screen configuration (CommonActivity): the interface's defaults, and a home on the
 * second display when the settings enable it.
 */
public class PrimaryDisplayConfig extends NullableBooleanHolder {
    @Override
    public boolean isDualDisplay() {
        return ServiceLocator.getSettingService().isDualDisplay();
    }
}
