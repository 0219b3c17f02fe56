package com.pelmezo.ktv;

public class UdpEntity {

    public String moduleId;

    public UdpEntity() {
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public String toString() {
        return "UdpEntity{" +
                "moduleID='" + moduleId + '\'' +
                '}';
    }

    public void onReceive(DataMessage dataMessage) {
    }
}
