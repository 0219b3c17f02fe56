/*
 * Sends byte commands to a serial-connected control device for special-effect lights, music volume
 * and microphone volume, and remembers the last saved light mode. A SerialPortManager is fetched
 * and given a CenterCtrlSerialPortListener in the constructor, and every command is written
 * through its sendAsync. The named light setters go through setLightMode, setLightEnabled or
 * setLightAndSend into setLight, which decides whether to store the mode, send its LightConfig
 * bytes, or both. Callers reach the shared instance through getShared, and the screen-off flag is
 * a separate value that is only stored and read here.
 */
package com.pelmezo.ktv;

public class CenterControl {
    //特效灯
    public String lightMode = "soft";
    //中控设备
    public SerialPortManager mCenterControlDspDevice;
    /**
     * Only setBreathScreenOn changes this flag. initSerialPort does not set it.
     */
    public boolean mIsBreathScreenOn; //是否息屏

    /**
     * The nested holder's SINGLETON is built when the JVM first initializes CenterControlHolder,
     * which happens on the first getInstance or getShared call, so the serial port is opened
     * lazily and exactly once through this path.
     */
    public static class CenterControlHolder{
        public static final CenterControl SINGLETON = new CenterControl();

        public static CenterControl getInstance() {
            return SINGLETON;
        }
    }
     public static CenterControl getShared(){
        return CenterControlHolder.getInstance();
     }
    /**
     * Wires the serial device in right away, so every method that checks mCenterControlDspDevice
     * finds it set unless SerialPortManager.getInstance() returned null.
     */
    public CenterControl(){
        //初始化中控
        initSerialPort();
    }
    //----------------------------------------------------------------------------------------------------
    public void setBright(boolean isSave){
        //常亮
        setLightEnabled("bright",isSave);
    }

    /**
     * Stores the mode and sends it; for example setSadLight() calls setLight("sad", true, true),
     * which sets lightMode to "sad" and writes LightConfig.getLightShowBytes("sad").
     */
    public void setLightMode(String mode){
        //保存并发送灯光模式
        setLightAndSend(mode,true);
    }
    public void setSoftLight(){
        setLightMode("soft");
    }
    public void setDynamicLight(){
        setLightMode("dynamic");
    }
    public void setHazyLight(){
        setLightMode("hazy");
    }
    public void setArtisticLight(){
        setLightMode("artistic");
    }
    public void setSadLight(){
        setLightMode("sad");
    }
    public void setLyricLight(){
        setLightMode("lyric");
    }
    public void setSlowRockLight(){
        setLightMode("slow_rock");
    }
    public void sendLightOn(){
        //开关灯
        //常亮: 0x6E 打开，0x6A 关闭光效
        mCenterControlDspDevice.sendAsync(new byte[]{110});
    }
    public void sendLightOff(){
        //开关灯
        //常亮: 0x6E 打开，0x6A 关闭光效
        mCenterControlDspDevice.sendAsync(new byte[]{106});
    }
    public String getLightMode(){
        //获取光模式
        return lightMode;
    }
    /**
     * An index for which LightShowMode.fromId yields null is ignored: no bytes are sent and
     * lightMode keeps its old value.
     */
    public void setLightByIndex(int index){
        //按下标设置光模式
        LightShowMode mode = LightShowMode.fromId(index);
        if(mode != null){
            setLightMode(mode.getKey());
        }
    }
    /**
     * Always sends the mode code, but lightMode is saved only when isSave is true. So
     * setBright(false) sends "bright" without storing it.
     */
    public void setLightEnabled(String mode,boolean isSave){
        //发送灯光模式指令，isSave 决定是否保存状态
        setLight(mode,true,isSave);
    }
    /**
     * Always stores mode. The code is sent only when isSend is true.
     */
    public void setLightAndSend(String mode,boolean isSend){
        //保存状态，isSend 决定是否发送灯光模式指令
        setLight(mode,isSend,true);
    }
    /**
     * The volume and mic methods share one pattern: log and return when the device is missing,
     * otherwise send a single fixed command byte.
     */
    public void volumeAdd(){
        if(mCenterControlDspDevice == null){
            AppLogger.error("CenterControlHolder", "volumeAdd  mCenterControlDspDevice is null " );
            return;
        }
        mCenterControlDspDevice.sendAsync(new byte[]{4});//音量加
    }
    public void volumeSub(){
        if(mCenterControlDspDevice == null){
            AppLogger.error("CenterControlHolder", "volumeSub  mCenterControlDspDevice is null " );
            return;
        }
        mCenterControlDspDevice.sendAsync(new byte[]{5});//音量减
    }
    public void micVolumeAdd(){
        if(mCenterControlDspDevice == null){
            AppLogger.error("CenterControlHolder", "micVolumeAdd  mCenterControlDspDevice is null " );
            return;
        }
        mCenterControlDspDevice.sendAsync(new byte[]{6});//麦克风音量加
    }
    public void micVolumeSub(){
        if(mCenterControlDspDevice == null){
            AppLogger.error("CenterControlHolder", "micVolumeAdd  mCenterControlDspDevice is null " );
            return;
        }
        mCenterControlDspDevice.sendAsync(new byte[]{7});//麦克风音量减
    }
    /**
     * The null check comes first, so when there is no device neither the stored mode nor the
     * device changes.
     */
    public void setLight(String mode,boolean isSend,boolean isSave){
        if (mCenterControlDspDevice == null) {
            AppLogger.error("CenterControlHolder", "setLight  mCenterControlDspDevice is null ");
            return;
        }
        // Within this class this is the only place that writes lightMode, so getLightMode returns
        // the last mode saved here, or "soft" if none has been saved.
        if(isSave){
            this.lightMode = mode ;
        }
        if(isSend){
            byte[] data = LightConfig.getLightShowBytes(mode);
            mCenterControlDspDevice.sendAsync(data);
        }
    }
    public void sendData(byte[] data){
        if(mCenterControlDspDevice == null){
            AppLogger.error("CenterControlHolder", "sendData  mCenterControlDspDevice is null " );
            return;
        }
        mCenterControlDspDevice.sendAsync(data);
    }
    /**
     * The model value is read again from LightConfig on every call, so a change there takes effect
     * on the next command without storing anything here; lightMode is not touched by this method.
     */
    public void setAiLight(String args){
        if (mCenterControlDspDevice == null) {
            AppLogger.error("CenterControlHolder", "setAiLight  mCenterControlDspDevice is null ");
            return;
        }
        int model = LightConfig.getLightModel();
        byte[] data ;
        // A comma-separated argument such as "a,b" is split into the array {"a","b"} and encoded
        // as a list of types; any other value, null included, is passed whole to
        // getLightBytesByMode.
        if(args != null && args.contains(",")){
            data = LightConfig.getLightBytesForTypes(args.split(","),model);
        }else{
            data = LightConfig.getLightBytesByMode(args,model);
        }
        //把光效指令写入设备
        mCenterControlDspDevice.sendAsync(data);
    }
    public boolean isBreathScreenOn(){
        return mIsBreathScreenOn;
    }
    /**
     * Because the constructor calls this method, making it final stops a subclass from overriding
     * it and running before the subclass's own fields are set.
     */
    public final void initSerialPort(){
        mCenterControlDspDevice = SerialPortManager.getInstance();
        mCenterControlDspDevice.setReadListener(new CenterCtrlSerialPortListener());
        AppLogger.info("CenterControlHolder", " init serial port end ");
    }
    /**
     * Safe to call when no device was obtained, since the null case only skips the close.
     */
    public void closeSerialPort(){
        if(mCenterControlDspDevice != null){
            mCenterControlDspDevice.closePort();
            AppLogger.info("CenterControlHolder", " closeSerialPort ");
        }
    }
    /**
     * Stores the flag with no device command; isBreathScreenOn just reads it back, and it is false
     * until first set.
     */
    public void setBreathScreenOn(boolean on){
        mIsBreathScreenOn = on;
    }
}
