/*
 * Mutable holder for a module id and the latest DataMessage; onReceive replaces data with each new
 * message, and toString prints both.
 */
package com.pelmezo.ktv;

public class UdpEntity {

    public String moduleId;
    public DataMessage data;

    public UdpEntity() {
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public String toString() {
        return "UdpEntity{" +
                "moduleID='" + moduleId + '\'' +
                ", data=" + data +
                '}';
    }

    public void onReceive(DataMessage dataMessage) {
        this.data = dataMessage;
    }
}
