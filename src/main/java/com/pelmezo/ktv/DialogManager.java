/*
 * Keeps one progress view, created on first use, and reuses it for every show; dismissing it acts
 * only when it is currently showing.
 */
package com.pelmezo.ktv;

public class DialogManager {

    public DownloadProgressView progressDialog;

    public static class InstanceHolder {
        public static DialogManager getInstance() {
            return instance;
        }

        public static final DialogManager instance = new DialogManager();
    }

    public static DialogManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public DialogManager(){

    }

    /**
     * Calls show before every update, so the message and percentage are also pushed when the view
     * is already visible.
     */
    public void showProgress(String message, int progress){
        if(progressDialog == null){
            progressDialog = new DownloadProgressView();
        }
        progressDialog.show();
        progressDialog.showProgress(message, progress);
    }

    public void dismissProgress(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

}
