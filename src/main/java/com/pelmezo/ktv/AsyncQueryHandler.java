/*
 * Runs music searches on the IO executor and hands one filled MusicSearchResult to a callback.
 * bind reads keyword, search code, page size and offset from the RelationState, then picks the
 * fillers: code 0 fills artists, songs and albums, 1 only songs, 2 only artists and 3 only albums.
 * Artists and songs come from SongDatabase and albums from AlbumManager, each filler writing its
 * own slot of the shared result.
 */
package com.pelmezo.ktv;

import androidx.lifecycle.LifecycleOwner;

public class AsyncQueryHandler implements LifecycleBinder {

    /**
     * Lazy singleton: the second null check under the class lock stops two racing first callers
     * from each building a handler.
     */
    public static AsyncQueryHandler getInstance(){
        if (instance == null) {
            synchronized (AsyncQueryHandler.class) {
                if (instance == null) {
                    return instance = new AsyncQueryHandler();
                }
            }
        }
        return instance;
    }
    public static AsyncQueryHandler instance;

    /**
     * Returns at once; onSuccess later runs on the IO executor thread, not on the caller's thread.
     */
    @Override
    public void bind(RelationState relationState, Callback<MusicSearchResult> callback, LifecycleOwner owner) {
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Item extraData = relationState.getExtraData();
                String text = extraData.getText();
                int code = extraData.getCode();
                // count is the limit and index the offset for every search below.
                int count = relationState.getCount();
                int index = relationState.getIndex();
                MusicSearchResult searchResult = new MusicSearchResult();

                // 构建结果
                switch (code) {
                    //综合搜索
                    case 0:
                        // A code outside 0 to 3 matches no case, so the callback still gets a
                        // result with no slot filled.
                        addFirstResult(text,count,index,searchResult);
                        addSecondResult(text,count,index,searchResult);
                        addThirdResult(text,count,index,searchResult);
                        break;
                    case 1:
                        addSecondResult(text,count,index,searchResult);
                        break;
                    case 2:
                        addFirstResult(text,count,index,searchResult);
                        break;
                    case 3:
                        addThirdResult(text,count,index,searchResult);
                        break;
                }
                // Reached once per bind; an exception from a search leaves run before this line,
                // so the callback is not called.
                callback.onSuccess(searchResult);
            }
        });
    }

    public final void addFirstResult(String keyword,int limit,int offset,MusicSearchResult result) {
        MusicSearchResult.ArtistList list = new MusicSearchResult.ArtistList();
        list.setArtists(SongDatabase.searchArtists(keyword, limit, offset));
        result.setActorInfo(list);
    }

    public final void addSecondResult(String keyword,int limit,int offset,MusicSearchResult result) {
        MusicSearchResult.SongList list = new MusicSearchResult.SongList();
        list.setSongs(SongDatabase.searchSongsPaged(keyword, limit, offset));
        result.setMediaInfo(list);
    }

    public final void addThirdResult(String keyword,int limit,int offset,MusicSearchResult result) {
        MusicSearchResult.AlbumList list = new MusicSearchResult.AlbumList();
        list.setResult(AlbumManager.getInstance().fetchAlbums(keyword, limit, offset));
        result.setModuleListInfo(list);
    }
}
