package com.pelmezo.ktv;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.pelmezo.components.record.ServiceType;

public class ServiceBinder extends TsServiceBinderInterface.Stub {

  public AudioRecordService service;
  /**
   * The service is created lazily for the record or live name. Later requests return whichever
   * instance already exists, and unknown names get null only before any was created.
   */
  @Override public IBinder getService(String name) throws RemoteException {
    AppLogger.debug( "TsServiceBinderImpl", "getService = " + name);
    if (TextUtils.equals(name, ServiceType.RECORD_SERVICE.type)) {
      if (service == null) {
        service = new AudioRecordImpl();
      }
    } else if (TextUtils.equals(name, ServiceType.THUNDER_LIVE_SERVICE.type)) {
      if (service == null) {
        service=new TsLiveRecordStub();
      }
    }
    return service != null ? service.asBinder() : null;
  }
}
