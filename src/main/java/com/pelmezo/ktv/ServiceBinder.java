package com.pelmezo.ktv;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.pelmezo.components.record.ServiceType;

public class ServiceBinder extends TsServiceBinderInterface.Stub {

  public AudioRecordService service;
  public AudioRecordService liveService;
  /**
   * The record and the live service are each created lazily on their first request, and later
   * requests for the same name return that instance. Unknown names get the record service once
   * it exists, else null.
   */
  @Override public IBinder getService(String name) throws RemoteException {
    AppLogger.debug( "TsServiceBinderImpl", "getService = " + name);
    if (TextUtils.equals(name, ServiceType.RECORD_SERVICE.type)) {
      if (service == null) {
        service = new AudioRecordImpl();
      }
    } else if (TextUtils.equals(name, ServiceType.THUNDER_LIVE_SERVICE.type)) {
      if (liveService == null) {
        liveService=new TsLiveRecordStub();
      }
      return liveService.asBinder();
    }
    return service != null ? service.asBinder() : null;
  }
}
