package com.pelmezo.ktv;

/**
 * IoT客户端连接定义。
 */
public interface ClientConnection extends AutoCloseable {
    /**
     * 连接状态定义。
     *
     */
    enum ConnectionState {
        /** 未连接或者是连接断开 */
        DISCONNECTED,

        /** 已经连接 */
        CONNECTED,

        /** 连接关断 */
        CLOSED,

        /** 重连中 */
        RECONNECTING,

        /** 连接中 */
        CONNECTING
    }

    /**
     * 返回当前连接的连接状态。
     * 使用该方法可以从{@code ConnectionState.CONNECTED}判断连接是否还处于连接状态
     *
     * @return 当前连接状态
     */
    ConnectionState getState();

    /**
     * 创建一条订阅。
     *
     * @param request 订阅参数
     * @return 本次订阅对象
     */
    Subscription subscribe(SubscriptionRequest request);

    /**
     * 取消一条订阅。
     *
     * @param subscription 订阅对象
     */
    void unsubscribe(Subscription subscription);

    /**
     * 发送一条消息。
     *
     * @param topicName Topic
     * @param payload 消息体
     */
    void publish(String topicName, byte[] payload);

    /** 关闭该连接。 */
    @Override
    void close() throws InterruptedException;
}
