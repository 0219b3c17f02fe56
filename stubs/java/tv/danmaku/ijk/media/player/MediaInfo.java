package tv.danmaku.ijk.media.player;

// Stand-in for ijkplayer's stream information (tv.danmaku.ijk, served by no registry here). There is
// no native player engine to fill it in; the app only passes it on.

public class MediaInfo {
}
