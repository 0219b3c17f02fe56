/*
 * Opens a StreamReader for the given configuration and returns it as a ClientConnection.
 * Exceptions from open reach the caller.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class TaskFactory {
    public static ClientConnection createStreamTask(ConnectConfig connectConfig, boolean enable) throws IOException, InterruptedException {
        StreamReader streamReader = new StreamReader(connectConfig);
        streamReader.open(enable);
        return streamReader;
    }
}
