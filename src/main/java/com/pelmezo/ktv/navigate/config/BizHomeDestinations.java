package com.pelmezo.ktv.navigate.config;

import com.pelmezo.ktv.StringListCallback;

import java.util.List;

/**
 * The fragment destinations of module biz_home, as JSON (route path -> Destination) that
 * NavigatorConfig.initRouters parses. NavigatorConfig finds this class by its package.
 */
public class BizHomeDestinations implements StringListCallback {

    @Override
    public void onListReady(List<String> names) {
        names.add("{"
                + "\"/biz_home/home/HomeFragment\":{\"id\":1531466102,\"path\":\"/biz_home/home/HomeFragment\",\"className\":\"com.pelmezo.biz_home.HomeFragment\",\"isFragment\":true,\"isMainTab\":true,\"asStarter\":true},"
                + "\"/biz_home/home/SongNameFragment\":{\"id\":404257685,\"path\":\"/biz_home/home/SongNameFragment\",\"className\":\"com.pelmezo.biz_home.SongNameFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/SingerListFragment\":{\"id\":1973543077,\"path\":\"/biz_home/home/SingerListFragment\",\"className\":\"com.pelmezo.biz_home.SingerListFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/SingerFragment\":{\"id\":1981918567,\"path\":\"/biz_home/home/SingerFragment\",\"className\":\"com.pelmezo.biz_home.SingerDetailFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/RankTypeFragment\":{\"id\":690428239,\"path\":\"/biz_home/home/RankTypeFragment\",\"className\":\"com.pelmezo.biz_home.RankTypeFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/SongTypeFragment\":{\"id\":396461542,\"path\":\"/biz_home/home/SongTypeFragment\",\"className\":\"com.pelmezo.biz_home.SongTypeFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/AlbumFragment\":{\"id\":1758227204,\"path\":\"/biz_home/home/AlbumFragment\",\"className\":\"com.pelmezo.biz_home.album.AlbumDetailFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/TabAlbumFragment\":{\"id\":1580843771,\"path\":\"/biz_home/home/TabAlbumFragment\",\"className\":\"com.pelmezo.biz_home.album.AlbumSecondaryTypeDetailFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/UdiskFragment\":{\"id\":828316377,\"path\":\"/biz_home/home/UdiskFragment\",\"className\":\"com.pelmezo.biz_home.UdiskFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/SongOrderFragment\":{\"id\":1679355726,\"path\":\"/biz_home/home/SongOrderFragment\",\"className\":\"com.pelmezo.biz_home.SongOrderFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/SpaceFragment\":{\"id\":392735077,\"path\":\"/biz_home/home/SpaceFragment\",\"className\":\"com.pelmezo.biz_home.SpaceFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false},"
                + "\"/biz_home/home/TrailSongListFragment\":{\"id\":1810875662,\"path\":\"/biz_home/home/TrailSongListFragment\",\"className\":\"com.pelmezo.biz_home.TrailSongListFragment\",\"isFragment\":true,\"isMainTab\":false,\"asStarter\":false}"
                + "}");
    }
}
