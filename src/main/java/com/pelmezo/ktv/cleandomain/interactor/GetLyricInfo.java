/*
 * Use case that loads lyric text as a String, picking one of three repository calls by a numeric
 * source type. Params carries that type together with an untyped payload, which is one URL, a list
 * of URLs or raw lyric data. buildUseCaseObservable casts the payload to match the type, so the
 * caller must pair them correctly. A payload of the wrong class makes the cast throw
 * ClassCastException.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.domain.interactor.UseCase;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;

import java.util.ArrayList;

import javax.inject.Inject;
import io.reactivex.Observable;

/**
 * 查询歌词业务
 */

public class GetLyricInfo extends UseCase<String, GetLyricInfo.Params> {

    //单url
    public static final int SOURCE_TYPE_URL = 1;
    //多url
    public static final int SOURCE_TYPE_URLS = 2;
    //歌词数据
    public static final int SOURCE_TYPE_DATA = 3;

    public final ILyricRepository repository;

    /**
     * 构造方法.
     *
     * @param lyricRepository     歌词数据仓库
     * @param threadExecutor     线程池
     * @param postExecutionThread 主线程
     */
    @Inject
    public GetLyricInfo(ILyricRepository lyricRepository,
                 ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread) {
        // Unlike the draw and score use cases here, this one passes an extra true argument to the
        // UseCase constructor.
        super(threadExecutor, postExecutionThread, true);
        this.repository = lyricRepository;
    }

    /**
     * 获取歌词信息Observable
     *
     * @param param 歌词参数类
     * @return 歌词Observable
     */
    @Override
    public Observable<String> buildUseCaseObservable(Params param) {
        // Example: forLyric(SOURCE_TYPE_URLS, list) reaches case 2 and calls lyricString with the
        // list. A type such as 0 matches no case and falls through to the error branch.
        switch (param.type) {
            case SOURCE_TYPE_URL: {
                return this.repository.lyricString((String) param.param);
            }
            case SOURCE_TYPE_URLS: {
                return this.repository.lyricString((ArrayList<String>) param.param);
            }
            case SOURCE_TYPE_DATA: {
                // Raw lyric text goes to lyricDataString, not lyricString, even though both
                // payloads are Strings; only the type tells them apart.
                return this.repository.lyricDataString((String) param.param);
            }
            default: {
                // An unsupported type is delivered as an error Observable rather than thrown, so
                // subscribers receive it through onError.
                return Observable.error(new Throwable("Do not support lyric sourceType " + param.type));
            }
        }
    }

    /**
     * 获取歌词信息参数类
     * @param <T> 泛型 String or ArrayList<String>
     */
    public static final class Params<T> {

        /**
         * Both fields are set by the only constructor, so the 0 default is replaced on every
         * instance; 0 matches no SOURCE_TYPE constant.
         */
        public int type = 0;
        public T param;

        public Params(int type, T param) {
            this.type = type;
            this.param = param;
        }

        public static Params forLyric(int type, String param) {
            return new Params<>(type, param);
        }

        /**
         * Identical to forLyric with a String. The type is not fixed to SOURCE_TYPE_DATA, so the
         * caller must still pass it.
         */
        public static Params forLyricData(int type, String param) {
            return new Params<>(type, param);
        }

        /**
         * Keeps the list's element type at compile time; the switch in buildUseCaseObservable
         * casts it back only when the type is SOURCE_TYPE_URLS.
         */
        public static Params forLyric(int type, ArrayList<String> param) {
            return new Params<>(type, param);
        }
    }
}
