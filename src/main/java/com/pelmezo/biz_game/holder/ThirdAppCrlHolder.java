/*
 * Forwards third-party app control calls to a remote IThirdAppService, acting as a process-wide
 * proxy. Each call gets the remote through geThirdAppService, which fetches it lazily from the
 * CommonService that GameServiceManager currently holds and caches it in mThirdAppService. A death
 * recipient clears that cache when the remote binder dies, so the next call fetches a fresh one.
 * Every forwarding method does nothing when no remote can be obtained.
 */
package com.pelmezo.biz_game.holder;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.pelmezo.ktv.CommonService;
import com.pelmezo.ktv.FloatingMenuCallback;
import com.pelmezo.ktv.GameServiceManager;
import com.pelmezo.ktv.IThirdAppService;

/**
 * 三方应用控制 代理 单例
 */
@Keep
public class ThirdAppCrlHolder extends IThirdAppService.Stub {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile ThirdAppCrlHolder sInstance;

    /**
     * 单例
     */
    public static ThirdAppCrlHolder getInstance() {
        if (sInstance == null) {
            synchronized (ThirdAppCrlHolder.class) {
                // Checked again under the class lock because two threads can both pass the
                // unlocked check; only the first creates the instance.
                if (sInstance == null) {
                    sInstance = new ThirdAppCrlHolder();
                }
            }
        }
        return sInstance;
    }

    /**
     * Cached remote service; null means it must be fetched again on the next call. It is written
     * under the lock in geThirdAppService and cleared without the lock by the death recipient.
     */
    public IThirdAppService mThirdAppService;

    /**
     * Returns the cached remote, or fetches, caches and death-links a new one; returns null when
     * no CommonService is bound or fetching fails.
     */
    private IThirdAppService geThirdAppService() {
        // Read once into a local so the null check and the return see the same value even if
        // binderDied clears the field in between.
        IThirdAppService thirdAppService = mThirdAppService;
        if (thirdAppService != null) {
            return thirdAppService;
        }
        CommonService commonService = GameServiceManager.getInstance().getCommonService();
        if (commonService != null) {
            synchronized (this) {
                // Re-checked under the lock so concurrent callers fetch and death-link the
                // provider only once.
                if (mThirdAppService != null) {
                    return mThirdAppService;
                } else {
                    try {
                        thirdAppService = commonService.getCommonServiceProvider();
                        mThirdAppService = thirdAppService;
                        // linkToDeath throws RemoteException if the binder is already dead; that
                        // exception, and a NullPointerException from a null provider, land in the
                        // catch below.
                        thirdAppService.asBinder().linkToDeath(
                                new IBinder.DeathRecipient() {

                                    @Override
                                    public void binderDied() {
                                        // Runs on a binder thread when the remote process dies;
                                        // clearing the cache makes the next call fetch a new
                                        // provider.
                                        mThirdAppService = null;
                                    }
                                }, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Cache cleared so a failed fetch is retried on the next call instead of
                        // keeping a reference with no death link.
                        mThirdAppService = null;
                        return null;
                    }
                }
                return mThirdAppService;
            }
        }
        return null;
    }

    @Override
    public void quit(String packgeName) throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();
        // When no remote is available the call is dropped silently and the caller gets no error;
        // every method below follows the same pattern.
        if (iThirdAppService != null) iThirdAppService.quit(packgeName);
    }

    @Override
    public void back() throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();
        if (iThirdAppService != null) iThirdAppService.back();
    }

    @Override
    public void muteVol(boolean input, boolean onlySys) throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();

        if (iThirdAppService != null) iThirdAppService.muteVol(input, onlySys);
    }

    @Override
    public void addVol(boolean input) throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();

        if (iThirdAppService != null) iThirdAppService.addVol(input);
    }

    @Override
    public void subVol(boolean input) throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();

        if (iThirdAppService != null) iThirdAppService.subVol(input);
    }

    @Override
    public void clearThirdAppCrl() throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();

        if (iThirdAppService != null) iThirdAppService.clearThirdAppCrl();
    }

    @Override
    public void showFloatingBall(boolean visible, String title, String content, int state) throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();
        if (iThirdAppService != null) {
            iThirdAppService.showFloatingBall(visible, title, content, state);
        }
    }

    @Override
    public void setFloatingMenuCallback(FloatingMenuCallback callback) throws RemoteException {
        IThirdAppService iThirdAppService = geThirdAppService();
        if (iThirdAppService != null) {
            iThirdAppService.setFloatingMenuCallback(callback);
        }
    }
}
