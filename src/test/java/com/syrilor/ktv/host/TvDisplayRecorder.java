package com.syrilor.ktv.host;

import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The TV display service's binder as a test plays it: it records the draw commands it gets. */
public class TvDisplayRecorder extends IKtvTVManager.Stub {
    public final List<String> commands = new CopyOnWriteArrayList<>();

    @Override public void setParam(String paramName, String param) { }
    @Override public void doCommand(String command) { commands.add(command); }
    @Override public void mainVideoResume() { }
    @Override public void mainVideoPause() { }
    @Override public void mainVideoStop() { }
    @Override public boolean initDisplayUI(String displayConfig) { return true; }
    @Override public boolean showPresentation(String displayFlag) { return true; }
    @Override public boolean hidePresentation(String displayFlag) { return true; }
    @Override public void registerCallback(IKtvTVCallback callback) { }
    @Override public void unregisterCallback(IKtvTVCallback callback) { }
    @Override public void controlPresentation(int controlMode) { }
}
