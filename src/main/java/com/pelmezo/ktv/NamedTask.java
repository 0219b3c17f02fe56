package com.pelmezo.ktv;

/**
 * 定义任务名称和执行过程的接口
 */
public interface NamedTask {

    //返回一个当前任务的名称
    String getName();

    //执行任务
    void execute() throws Exception;
}
