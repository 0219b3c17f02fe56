/*
 * Stand-in for the KTV box's native SDK (libthunderndk): the device's decoder, song database,
 * room-server link, input engines, decryption and soft-dongle licence, which only exist on the
 * box. Built by build/prepare.py into target/native/libthunderndk.so for the JVM tests.
 * Every function answers what it answers when no device, server or dongle is attached:
 * queries fail (-1, or an error event for the asynchronous one), setters report false,
 * lookups return nothing; the server-address table alone keeps what is set in it. The licence
 * (initSoftDog) is refused. Nothing is decrypted: the
 * keys live in the device. TDStringHelper's two helpers do their plain work.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define DATABASE_ERROR 100

/* TDDatabase.postEventFromNative(weakRef, what, arg1, arg2, obj), as the SDK reports results. */
static void post_database_event(JNIEnv *env, jobject weakRef, jint what, jint arg1, jint arg2) {
    jclass clazz = (*env)->FindClass(env, "com/pelmezo/ktv/thunderndk/thunderapi/TDDatabase");
    jmethodID post;
    if (clazz == NULL) return;
    post = (*env)->GetStaticMethodID(env, clazz, "postEventFromNative", "(Ljava/lang/Object;IIILjava/lang/Object;)V");
    if (post == NULL) return;
    (*env)->CallStaticVoidMethod(env, clazz, post, weakRef, what, arg1, arg2, NULL);
}

/* ---- com.pelmezo.ktv.softdogjni.manager.TDSoftDogManager ---- */

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_softdogjni_manager_TDSoftDogManager_initSoftDog(JNIEnv *env, jclass clazz, jstring token, jstring host) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_softdogjni_manager_TDSoftDogManager_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.softdogjni.manager.TDTimeManager ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_softdogjni_manager_TDTimeManager_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderijkplayer.mediaplayer.NativeUtil ---- */

JNIEXPORT jobject JNICALL Java_com_pelmezo_ktv_thunderijkplayer_mediaplayer_NativeUtil_nativeGetData(JNIEnv *env, jobject thiz, jobject mediaPlayer, jstring key, jstring param, jbyteArray buffer) {
    return NULL;
}

/* ---- com.pelmezo.ktv.thunderjni.media.KtvPlayer ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderjni_media_KtvPlayer_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper ---- */

JNIEXPORT jbyteArray JNICALL Java_com_pelmezo_ktv_thunderjni_thunderapi_TDCryptHelper_TDDecryptFullBytes(JNIEnv *env, jclass clazz, jbyteArray data) {
    return NULL;
}

/* ---- com.pelmezo.ktv.thunderjni.thunderapi.TDMainConfig ---- */

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderjni_thunderapi_TDMainConfig_RegisterNativeEnv(JNIEnv *env, jobject thiz) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderjni_thunderapi_TDMainConfig_InitBaseGraphic(JNIEnv *env, jobject thiz, jint apiMode) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderjni_thunderapi_TDMainConfig_ReleaseBaseGraphic(JNIEnv *env, jobject thiz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderndk.manager.TDNetworkManager ---- */

/* The SDK's table of server addresses by server type: TDSetServerIP writes it, TDGetServerIP reads
   it; no server is found on a network here, so a type nobody set has no address. */
#define SERVER_TYPES 16
static char server_ips[SERVER_TYPES][64];

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDGetServerIP(JNIEnv *env, jclass clazz, jint type) {
    if (type < 0 || type >= SERVER_TYPES) return (*env)->NewStringUTF(env, "");
    return (*env)->NewStringUTF(env, server_ips[type]);
}

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDGetMyRealIP(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDGetMyIP(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDSetQueryServerIP(JNIEnv *env, jclass clazz, jstring queryserverip) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDSetErpDbsServerList(JNIEnv *env, jclass clazz, jint size, jobjectArray serverList, jintArray serverIds) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDSetServerIP(JNIEnv *env, jclass clazz, jstring serverip, jint servertype) {
    const char *ip;
    if (serverip == NULL || servertype < 0 || servertype >= SERVER_TYPES) return JNI_FALSE;
    ip = (*env)->GetStringUTFChars(env, serverip, NULL);
    if (ip == NULL) return JNI_FALSE;
    strncpy(server_ips[servertype], ip, sizeof(server_ips[servertype]) - 1);
    (*env)->ReleaseStringUTFChars(env, serverip, ip);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDSetServerType(JNIEnv *env, jclass clazz, jint servertype) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_TDSetServerList(JNIEnv *env, jclass clazz, jint size, jobjectArray serverList, jintArray serverIds, jintArray groudIds) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_UpdateServerState(JNIEnv *env, jclass clazz, jint type, jstring ip, jboolean state) {
    /* nothing attached to act on */
}

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_getServerList(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_getQueryServerList(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_manager_TDNetworkManager_getVideoServerList(JNIEnv *env, jclass clazz) {
    return NULL;
}

/* ---- com.pelmezo.ktv.thunderndk.nativecallback.TDImageCallback ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_nativecallback_TDImageCallback_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderndk.nativecallback.TDOsdNCallback ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_nativecallback_TDOsdNCallback_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase ---- */

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetDataBaseForSouYu(JNIEnv *env, jobject thiz, jint imodule, jbyteArray cSet) {
    return -1; /* no server reached */
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_InitSouYuServerInfo(JNIEnv *env, jclass clazz, jbyteArray cInput, jbyteArray cUserInfo) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_ReleaseContext(JNIEnv *env, jclass clazz, jint nContext) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabase(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabaseToContext(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabaseAsync(JNIEnv *env, jobject thiz, jobject TDDATABASE_this, jbyteArray IP, jint cName, jint nCharset, jint nFlag) {
    /* No server answers: the request fails at once, as a socket error would arrive. */
    post_database_event(env, TDDATABASE_this, DATABASE_ERROR, nFlag, 0);
    return -1;
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabaseAllServer(JNIEnv *env, jobject thiz, jbyteArray sName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabaseByGroupID(JNIEnv *env, jobject thiz, jbyteArray sName, jint nCharset, jint nNetWorkFlag) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabaseFromCoolK(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeMovieIsNotExist(JNIEnv *env, jclass clazz, jbyteArray sName) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeDatabaseByIp(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset, jbyteArray cServerIp) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeCloudSongData(JNIEnv *env, jobject thiz, jbyteArray cWords, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeCloudKtvSongDataToContext(JNIEnv *env, jobject thiz, jbyteArray cWords, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeRecordServerData(JNIEnv *env, jobject thiz, jbyteArray sName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeKtvServiceDataToContext(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeThunderServiceDataToContext(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeThunderBusinessDataToContext(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeThunderBusinessDataForPayToContext(JNIEnv *env, jobject thiz, jbyteArray IP, jint cName, jint nCharset) {
    return -1; /* no server reached */
}

JNIEXPORT jbyteArray JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeHandWriteWords(JNIEnv *env, jobject thiz, jcharArray mwSourceWord, jint nInputLen, jbyteArray bCandidateBuffer) {
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetNativeHandWriteCandidates(JNIEnv *env, jobject thiz, jint nOption1, jint nOption2, jint nOption3, jint nOption4, jint nOption5, jint nOption6, jint nOption7, jint nOption8, jint nOption9, jcharArray wszSourceCandidate, jint nInputSourceLen, jobjectArray tCandidatesInfo, jobject tCandidatesInfo2, jbyteArray cAll, jint nInputAllLen) {
    return 0; /* no dictionary, no candidates */
}

JNIEXPORT jbyteArray JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetOnePictureFromDatabase(JNIEnv *env, jobject thiz, jstring filename) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetOnePictureFromDatabaseSaveToFile(JNIEnv *env, jclass clazz, jstring filepath, jstring fileName, jstring filedir) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetPicturesFromDatabaseSaveToFile(JNIEnv *env, jclass clazz, jstring filepath, jstring fileName, jobjectArray dir, jintArray nMaxNameLen) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetBmpPicturesFromDatabaseSaveToFile(JNIEnv *env, jclass clazz, jstring filepath, jstring fileName, jobjectArray dir, jint nWidth, jint nHeight, jintArray nMaxNameLen, jboolean flag) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDDatabase_GetThunderPicturesFromDatabaseSaveToBmpFile(JNIEnv *env, jclass clazz, jstring filepath, jstring fileName, jobjectArray dir, jintArray nMaxNameLen, jboolean flag) {
    return JNI_FALSE;
}

/* ---- com.pelmezo.ktv.thunderndk.thunderapi.TDNativeCommonListener ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeCommonListener_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderndk.thunderapi.TDNativeMessage ---- */

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_GetBoxType(JNIEnv *env, jclass clazz) {
    return 0; /* unknown box */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_native_1init(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_NewNativeListener(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_NewNativeRefreshListener(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_AppendDeviceToUDPSocketList(JNIEnv *env, jclass clazz, jbyteArray bin) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_RemoveDeviceFromUDPSocketList(JNIEnv *env, jclass clazz, jbyteArray bin) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_STBSendTCPMsg(JNIEnv *env, jclass clazz, jbyteArray strMsg) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDNativeMessage_STBSendUDPMsg(JNIEnv *env, jclass clazz, jbyteArray strMsg) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.ktv.thunderndk.thunderapi.TDPermissionHelper ---- */

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDPermissionHelper_TDUpdataTouch(JNIEnv *env, jclass clazz) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDPermissionHelper_TDChangeToLinuxSystem(JNIEnv *env, jclass clazz, jint nSystem) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDPermissionHelper_TDExecShellWithoutResponse(JNIEnv *env, jclass clazz, jstring shellCmd) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDPermissionHelper_TDSetTouch(JNIEnv *env, jclass clazz, jint nWidth, jint nHeight, jint nState) {
    return JNI_FALSE;
}

/* ---- com.pelmezo.ktv.thunderndk.thunderapi.TDStringHelper ---- */

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDStringHelper_TDGetCStringLength(JNIEnv *env, jclass clazz, jbyteArray cString) {
    jsize n, i;
    jbyte *bytes;
    if (cString == NULL) return 0;
    n = (*env)->GetArrayLength(env, cString);
    bytes = (*env)->GetByteArrayElements(env, cString, NULL);
    for (i = 0; i < n && bytes[i] != 0; i++) {
    }
    (*env)->ReleaseByteArrayElements(env, cString, bytes, JNI_ABORT);
    return i;
}

JNIEXPORT jstring JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_TDStringHelper_TDGetVisibleUnicodeString(JNIEnv *env, jclass clazz, jbyteArray cUnicode, jint nInputLength) {
    /* UTF-16LE code units up to nInputLength bytes (or the first 0), control characters left out. */
    jsize n, i, count = 0;
    jbyte *bytes;
    jchar *chars;
    jstring result;
    if (cUnicode == NULL) return (*env)->NewStringUTF(env, "");
    n = (*env)->GetArrayLength(env, cUnicode);
    if (nInputLength >= 0 && nInputLength < n) n = nInputLength;
    bytes = (*env)->GetByteArrayElements(env, cUnicode, NULL);
    chars = (jchar *) malloc(sizeof(jchar) * (n / 2 + 1));
    for (i = 0; i + 1 < n; i += 2) {
        jchar c = (jchar) (((unsigned char) bytes[i]) | (((unsigned char) bytes[i + 1]) << 8));
        if (c == 0) break;
        if (c < 0x20 || c == 0x7f) continue;
        chars[count++] = c;
    }
    (*env)->ReleaseByteArrayElements(env, cUnicode, bytes, JNI_ABORT);
    result = (*env)->NewString(env, chars, count);
    free(chars);
    return result;
}

/* ---- com.pelmezo.ktv.thunderndk.thunderapi.input.TDInputMethodJNI ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_MainPy(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_SetPYDictPath(JNIEnv *env, jclass clazz, jbyteArray sDict) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_LoadPYDict(JNIEnv *env, jclass clazz, jint uiPinYinDicttype) {
    /* nothing attached to act on */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_GetPYData(JNIEnv *env, jclass clazz, jbyteArray sEnterLetterBuf, jobjectArray sPYChBuf, jintArray uiPYChLen) {
    return 0; /* no dictionary, no candidates */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_GetPYFinalString(JNIEnv *env, jclass clazz, jbyteArray sPYFinalStringBuf) {
    return 0; /* no dictionary, no candidates */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_GetPYTempStr(JNIEnv *env, jclass clazz, jbyteArray sPYTempStrBuf) {
    return 0; /* no dictionary, no candidates */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_ClearPYData(JNIEnv *env, jclass clazz) {
    /* nothing attached to act on */
}

JNIEXPORT jint JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_GetPYDeleteData(JNIEnv *env, jclass clazz, jobjectArray sPYTempDeletedBuf, jintArray uiPYTempDeletedLen) {
    return 0; /* no dictionary, no candidates */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_PYSetNextNotShowWordsOffset(JNIEnv *env, jclass clazz, jint uiOffset, jint uiNum) {
    /* nothing attached to act on */
}

JNIEXPORT void JNICALL Java_com_pelmezo_ktv_thunderndk_thunderapi_input_TDInputMethodJNI_PYSetPreNotShowWordsOffset(JNIEnv *env, jclass clazz, jint uiOffset, jint uiNum, jint uiOffsetTemp) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.miaimedia.jni.BBSSerialPort ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_miaimedia_jni_BBSSerialPort_initBBSSerialPort(JNIEnv *env, jclass clazz, jboolean m) {
    /* nothing attached to act on */
}

/* ---- com.pelmezo.miaimedia.jni.XiaomiMind ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_miaimedia_jni_XiaomiMind_init(JNIEnv *env, jclass clazz, jstring modelPath) {
    /* nothing attached to act on */
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_miaimedia_jni_XiaomiMind_isWakeUp(JNIEnv *env, jclass clazz, jbyteArray byteBuffer) {
    return JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_com_pelmezo_miaimedia_jni_XiaomiMind_nativeGetKeyData(JNIEnv *env, jclass clazz, jbyteArray keyData1, jbyteArray keyData2) {
    return NULL;
}

/* ---- com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt ---- */

JNIEXPORT void JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeSetCPUOptimize(JNIEnv *env, jclass clazz, jboolean mode) {
    /* nothing attached to act on */
}

JNIEXPORT jlong JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeNewDecrypt(JNIEnv *env, jobject thiz) {
    return 0; /* no handle */
}

JNIEXPORT void JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeDelDecrypt(JNIEnv *env, jobject thiz, jlong handle) {
    /* nothing attached to act on */
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeCheckDecrypt(JNIEnv *env, jobject thiz, jlong handle, jbyteArray key) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeCrypt(JNIEnv *env, jobject thiz, jlong handle, jbyteArray data, jint offset, jint len) {
    return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeInitCrypt(JNIEnv *env, jobject thiz, jlong handle, jbyteArray keySecret, jboolean bReaderDecMode, jboolean bEncMode, jstring password) {
    return -1; /* no server reached */
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeEncrypt(JNIEnv *env, jobject thiz, jlong handle, jbyteArray in, jint inoff, jint inlen) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeSetPosition(JNIEnv *env, jobject thiz, jlong handle, jlong nPos) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeSeek(JNIEnv *env, jobject thiz, jlong handle, jlong offset) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeFFlush(JNIEnv *env, jobject thiz, jlong handle) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelmezo_player_playerjni_thunderapi_ThunderDecrypt_nativeSetSegPosition(JNIEnv *env, jobject thiz, jlong handle, jint nSeg) {
    return JNI_FALSE;
}
