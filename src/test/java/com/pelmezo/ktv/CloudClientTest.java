package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.network.livedata.NetStateLiveData;
import com.syrilor.ktv.network.response.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.syrilor.ktv.host.LoopbackApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.CloudServer;

/**
 * Job 14: the app's HTTP client (OkHttpFactory with its JSON converter and the NetStateLiveData
 * call adapter) asks the cloud and hands the answer, or the failure, to its observers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class)
public class CloudClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer(folder.getRoot()).start();
        LoopbackApp.useCloud(cloud.baseUrl());
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void searchAnswerReachesTheObserversWithState200() throws Exception {
        cloud.records("songs").put("1", "{\"songId\":1,\"title\":\"Moon River\",\"artistName\":\"Andy\"}");
        cloud.records("songs").put("2", "{\"songId\":2,\"title\":\"Blue Moon\",\"artistName\":\"Billie\"}");
        cloud.records("songs").put("3", "{\"songId\":3,\"title\":\"Sunrise\",\"artistName\":\"Carl\"}");

        NetStateLiveData<BaseResponse<MusicSearchResult>> live = search("moon");
        awaitState(live);

        assertEquals(Integer.valueOf(200), live.getState().getValue());
        List<Song> songs = live.getValue().data.getMediaInfo().getSongs();
        assertEquals(2, songs.size());
        assertEquals("Moon River", songs.get(0).getTitle());
        assertEquals(2, songs.get(1).getSongId());
    }

    @Test
    public void unreachableCloudGivesStateMinusOneAndNoBody() throws Exception {
        cloud.stop();
        NetStateLiveData<BaseResponse<MusicSearchResult>> live = search("moon");
        awaitState(live);

        assertEquals(Integer.valueOf(-1), live.getState().getValue());
        assertEquals(null, live.getValue());
    }

    @Test
    public void changeHostHeaderSendsTheRequestToTheSwitchedServerAndIsDropped() throws Exception {
        OkHttpFactory.getInstance().retrofit = null;
        // the base URL points nowhere: only the switch can reach the cloud
        OkHttpFactory.getInstance().init("http://127.0.0.1:1/", java.util.Collections.singletonList(new HostSwitchInterceptor()), null, null);
        ServerUrls.ktvskyUrl = cloud.baseUrl();
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("mac_id", "AABBCC");

        retrofit2.Response<com.syrilor.lib_common.device.DeviceBindInfoResponse> response =
                OkHttpFactory.getInstance().createService(DeviceApi.class).getDeviceBindInfo(params).execute();

        assertEquals(404, response.body().getErrcode());
        CloudServer.Call call = cloud.calls("/bar/info").get(0);
        assertEquals("AABBCC", call.query.get("mac_id"));
        assertEquals(null, call.headers.get("Changehost"));
        assertEquals("[true]", String.valueOf(call.headers.get("Has_pub_params")));
    }

    /** Job 6: a WeChat login (the mini program's "login") fetches the room's users from the cloud. */
    @Test
    public void aWeChatLoginFetchesTheRoomsUsers() throws Exception {
        cloud.records("users").put(NetworkUtils2.getMacAddress(),
                "[{\"nickname\":\"Ann\",\"headimgurl\":\"http://127.0.0.1/ann.png\",\"unionid\":\"u1\"}]");

        ServiceLocator.getWechatService().sendMessage("login", "", new java.util.HashMap<>());

        long deadline = System.currentTimeMillis() + 10000;
        while (ServiceLocator.getWechatService().getUserList().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("Ann", ServiceLocator.getWechatService().getUserList().get(0).getNickname());
        assertEquals("http://127.0.0.1/ann.png", ServiceLocator.getWechatService().getUserHeadUrl("u1"));
    }

    private static NetStateLiveData<BaseResponse<MusicSearchResult>> search(String keyword) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"keyword\":\"" + keyword + "\"}");
        NetStateLiveData<BaseResponse<MusicSearchResult>> live =
                OkHttpFactory.getInstance().createService(SearchApi.class).searchMedia(1, 10, 0, body);
        live.getState().observeForever(state -> { });
        return live;
    }

    private static void awaitState(NetStateLiveData<?> live) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (live.getState().getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
