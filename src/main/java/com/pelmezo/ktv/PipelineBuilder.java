/*
 * Builds and starts a chain of update tasks from a shared singleton. listener and bufferSize are
 * set through chained setters, then start constructs the chain and executes its head.
 */
package com.pelmezo.ktv;

/**
 * 模板方法设计模式
 **/
public class PipelineBuilder extends TaskQueue {
    public NumericCallback listener;

    public int bufferSize;

    public PipelineBuilder() {

    }

    public static class SingletonHolder {
        public static final PipelineBuilder INSTANCE = new PipelineBuilder();

        public static PipelineBuilder getInstance() {
            return INSTANCE;
        }
    }

    public static PipelineBuilder getInstance() {
        return SingletonHolder.getInstance();
    }

    public PipelineBuilder setListener(NumericCallback listener) {
        this.listener = listener;
        return this;
    }

    public PipelineBuilder setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    @Override
    public synchronized void start() {
        // Builds a chain only while running is false; listener and bufferSize are read only here,
        // so set them before calling.
        if (! running) {
            super.start();
            // 模板方法，倒立构建流水线执行
            SongsUpdateTask2 songsUpdateTask2 = new SongsUpdateTask2(null);
            songsUpdateTask2.setTotal(bufferSize);
            songsUpdateTask2.setListener(listener);
            SongsUpdateTask t4 = new SongsUpdateTask(songsUpdateTask2);
            ScoreUpdateTask t3 = new ScoreUpdateTask(t4);
            BgVideoUpdateTask t2 = new BgVideoUpdateTask(t3);
            // headTask and taskListener come from TaskQueue; execute2 is called only on the head.
            headTask = new SingerHeadUpdateTask(t2);
            headTask.withListener(taskListener);
            headTask.execute2();
        }
    }
}
