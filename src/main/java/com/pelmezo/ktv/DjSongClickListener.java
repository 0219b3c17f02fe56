/*
 * Turns song clicks into song orders: normal, long and ordered-song clicks all go through
 * handleSongClick, which may divert to the association screen, then queues the song and highlights
 * the clicked row. queueSongDownload saves the song and, depending on the save result, either only
 * adds it to the selected list or starts its download first. A long click can insert the song
 * first instead of appending it.
 */
package com.pelmezo.ktv;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.DownloadingSongInfo;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.syrilor.ktv.feature.util.SongConvert;

public class DjSongClickListener implements SongItemClickHandler {

	public void onSongClick(Song song, View view, int position) {
		handleSongClick(song, view, position, false);
	}

	public boolean onSongLongClick(Song song, View view, int position, boolean insertFirst) {
		handleSongClick(song, view, position, insertFirst);
		return true;
	}

	public void onOrderedSongClick(OrderedSong song, View view, int position) {
		Song song1 = SongConvert.orderSongConvertSong(song);
		handleSongClick(song1, view, position, false);
	}

	/**
	 * 联想搜索结果正在显示时，弹出铺满全屏的联想列表；否则点歌并高亮该条目。
	 */
	public final void handleSongClick(Song song, View view, int position, boolean insertFirst) {
		if (song == null) {
			AppLogger.error("DjSongOnItemClickListener", " song is null ");
			return;
		}
		boolean isShowAssociation = AssociationManager.getInstance().tryShowResult();
		AppLogger.info("DjSongOnItemClickListener", "  isShowAssociation " + isShowAssociation);
		// While association results are shown, the click only opens the full-screen list; nothing
		// is ordered or highlighted.
		if (isShowAssociation) {
			AssociationManager.getInstance().showVodFullScreen();
			return;
		}
		ItemClickEffect.getInstance().play(view);
		queueSongDownload(song, insertFirst);

		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			int childCount = viewGroup.getChildCount();
			// Only a row with exactly 8 children whose children 3 and 4 are TextViews gets those
			// two texts recoloured; other layouts are just marked selected.
			if (childCount == 8 && viewGroup.getChildAt(3) instanceof TextView && viewGroup.getChildAt(4) instanceof TextView) {
				TextView textView2 = (TextView) viewGroup.getChildAt(3);
				TextView textView3 = (TextView) viewGroup.getChildAt(4);
				textView2.setTextColor(Color.parseColor("#00D1FF"));
				textView3.setTextColor(Color.parseColor("#00D1FF"));
			}
		}
		if(view != null) {
			view.setSelected(true);
		}
	}

	public final void queueSongDownload(final Song song, final boolean insertFirst) {
		final int songId = song.getSongId();
		SongRepository3.getInstance().saveSong(song, new ResultCallback6() {
			@Override
			public void onResult(boolean success) {
				// A false save result adds the song to the list as it is, with no download.
				if (!success) {
					if (insertFirst) {
						SelectedSongListManager.getInstance().insertSongFromLibrary(song);
					} else {
						SelectedSongListManager.getInstance().appendSongFromLibrary(song);
					}
					AppLogger.verbose("DjSongOnItemClickListener", " songName " + song.getTitle() + " exist is true,  don't download songs ");
				} else {
					// On a true result the song is marked as downloading and then retried if it
					// was re-added after an error, or otherwise downloaded into the cached video
					// directory. Its path is cleared before it joins the list.
					SelectedSongListManager.getInstance().addDownloadingSong(new DownloadingSongInfo(songId));
					if (song.isReAddAfterError()) {
						ServiceLocator.getSongDownloaderService().retryDownload(songId);
					} else {
						ServiceLocator.getSongDownloaderService().download(songId, song.getTitle(), song.getArtistName(), MediaPaths.getInstance().getVideoDirCached(), SongPreferenceKey.HOME_PARTY_SONG, true);
					}
					song.setPath("");
					if (insertFirst) {
						SelectedSongListManager.getInstance().insertSongFromLibrary(song);
					} else {
						SelectedSongListManager.getInstance().appendSongFromLibrary(song);
					}
				}
			}
		});
		// Runs right away, before the save callback, and reports the song for both branches.
		ControlPanel.getInstance().getAction().addSong(song.getSongId());
	}
}
