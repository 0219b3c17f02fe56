/*
 * Serializable bean carrying a message's command text and its integer priority level; the fields
 * are public, so they can be read or set either directly or through the getters and setters.
 */
package com.pelmezo.ktv.entity;

import com.syrilor.ktv.feature.entity.INonObscured;

import java.io.Serializable;

/**
 * bean 实体类
 */
public class BaseMessageJsonInfo implements INonObscured, Serializable {
    public String command;//命令
    public int priorityLevel;//优先等级

    public String getCommand() {
        return command;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }
}
