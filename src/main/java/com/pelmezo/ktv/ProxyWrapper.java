/*
 * DiskPartProvider subclass that only passes the AudioPlayer on to its superclass constructor.
 */
package com.pelmezo.ktv;

public class ProxyWrapper extends DiskPartProvider {

    public ProxyWrapper(AudioPlayer remoteServiceClient) {
        super(remoteServiceClient);
    }

}
