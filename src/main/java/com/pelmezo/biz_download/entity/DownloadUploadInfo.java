/*
 * Carries one record of a song download. It holds the song's number, name, url and size, how the
 * download was triggered and carried out, start and end times, room and exit IPs, a version
 * string, and whether the server or box already had the song. All fields are public and mutable,
 * and some have defaults set at the declaration. toString prints every field for logging.
 */
package com.pelmezo.biz_download.entity;

import androidx.annotation.Keep;

@Keep
public class DownloadUploadInfo {
    //分配给各个项目的唯一ID
    public long appid = 6;
    //歌曲编号
    public int song_no;
    //歌曲名称
    public String song_name;
    //歌曲URL地址
    public String song_url;
    //歌曲文件大小(上传歌曲大小传真实大小不要除1024等)
    public long song_size;
    //类型，点播(0)专辑(1)专辑下载(2)后台预载(4)
    public int song_type = 0;
//    下载触发类型, 点歌触发(1)点击下载(2)信号激活(3)点歌或信号激活(4)分享下载(5) 根据点播还是下载而定的，无信号触发，全部是按下载走的
    public int down_trigger = 2;
    //下载类型，常规(0)P2P(1)连续下载(10)
    public int down_type = 0;
    //歌曲格式， 480P(0) 720P(1)  1080P(2)
    public String song_resolution;
    //点播下载唯一ID
    public String client_id;
    //下载开始时间
    public long start_time;
    //下载结束时间
    public long end_time;
    //时间定义：每天的月份天数
    public String day;
    //时间定义：每天的小时(24小时制)
    public int hour;
    //时间定义 时间，秒:0;毫秒:1
    public long time;

    //是否是P2P(1)下载(0)
    public int isp2p = 0;
    //UNIQUE_NO用于标记下载整个流程，下载参数和下载结果等具体纪录，是每次下载的唯一标记号
    public String uniqueno;
    //扩展字段，此字段可传相关属性
    public String extension;
    public long task_btime;
    public long queuenum;
    //房间IP
    public String roomip;
    //下载时间记录
    public String downfileaddtime = "";
    //下载出口线路IP
    public String outip;
    //版本号: %d.%d.%d
    public String version;
    //ktv服务器是否有歌Socket (1:ktv有歌(秒返回)；0:ktv无歌)
    public long local_song;
    //ktv服务器是否有歌HTTP (1:ktv有歌(秒返回)；0:ktv无歌)
    public long local_web_song = 0;
    //box设备是否有歌HTTP (1:ktv有歌(秒返回)；0:ktv无歌)
    public long local_web_box = 0;
    //box设备MAC地址
    public String box_mac = "";

    /**
     * Leaves the declared defaults in place: appid 6, down_trigger 2, song_type, down_type, isp2p,
     * local_web_song and local_web_box 0, and downfileaddtime and box_mac empty. Every other field
     * is null or 0.
     */
    public DownloadUploadInfo() {
    }

    @Override
    public String toString() {
        // isp2p is printed after extension, not in declaration order, and song_no is printed in
        // quotes even though it is an int.
        return "DownloadUploadInfo{" +
                "appid=" + appid +
                ", song_no='" + song_no + '\'' +
                ", song_name='" + song_name + '\'' +
                ", song_url='" + song_url + '\'' +
                ", song_size=" + song_size +
                ", song_type=" + song_type +
                ", down_trigger=" + down_trigger +
                ", down_type=" + down_type +
                ", song_resolution='" + song_resolution + '\'' +
                ", client_id='" + client_id + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", day='" + day + '\'' +
                ", hour=" + hour +
                ", time=" + time +
                ", uniqueno='" + uniqueno + '\'' +
                ", extension='" + extension + '\'' +
                ", isp2p=" + isp2p +
                ", task_btime=" + task_btime +
                ", queuenum=" + queuenum +
                ", roomip='" + roomip + '\'' +
                ", downfileaddtime='" + downfileaddtime + '\'' +
                ", outip='" + outip + '\'' +
                ", version='" + version + '\'' +
                ", local_song=" + local_song +
                ", local_web_song=" + local_web_song +
                ", local_web_box=" + local_web_box +
                ", box_mac='" + box_mac + '\'' +
                '}';
    }
}
