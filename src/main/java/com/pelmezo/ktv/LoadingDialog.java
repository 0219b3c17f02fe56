/*
 * Shows a message in an UnoperableDialog, but only while the setting service reports enabled. One
 * shared instance lives in InstanceHolder.
 */
package com.pelmezo.ktv;

public class LoadingDialog {

    public UnoperableDialog dialog;
    public void show(String content){
        // When the setting is disabled, show does nothing, even if a dialog was created earlier.
        if(!ServiceLocator.getSettingService().isEnabled())return;
        if(dialog == null)dialog = new UnoperableDialog();
        dialog.show();
        dialog.showMessage(content);
    }
    public void dismiss(){
        // Does nothing if no dialog was ever created.
        if(dialog!=null)dialog.dismiss();
    }
    public LoadingDialog(){
        if(!ServiceLocator.getSettingService().isEnabled())return;
        dialog = new UnoperableDialog();
    }
    public static LoadingDialog getInstance(){
        return InstanceHolder.getInstance();
    }
    public static class InstanceHolder{
        public static final LoadingDialog instance = new LoadingDialog();
        public static LoadingDialog getInstance() {
            return instance;
        }
    }
}
