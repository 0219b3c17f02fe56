/*
 * Message bean with a command, a repeat count, a source list, a cut time, a frame rate and a list
 * of PagCommand.PagFileBean entries, each with a plain getter and setter. It implements only
 * INonObscured, so unlike BaseMessageJsonInfo it cannot go through Java serialization.
 */
package com.pelmezo.ktv.entity;

import com.syrilor.ktv.feature.entity.INonObscured;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import java.util.List;

public class PagIncrementMsg implements INonObscured {
    public String command;
    public int times;
    public List<String> source;
    public int cut_time ;

    public int getCut_time() {
        return cut_time;
    }

    public void setCut_time(int cut_time) {
        this.cut_time = cut_time;
    }

    public List<PagCommand.PagFileBean> getPag_files() {
        return pag_files;
    }

    public void setPag_files(List<PagCommand.PagFileBean> pag_files) {
        this.pag_files = pag_files;
    }

    /**
     * Declared after its accessors; field position has no effect on how the getters and setters
     * behave.
     */
    public List<PagCommand.PagFileBean> pag_files;

    public int fps;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<String> getSource() {
        return source;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }
}
