/*
 * Holds five independent boolean flags, each a public field that also has a getter and a setter.
 * All start false, and nothing checks or links one flag to another.
 */
package com.pelmezo.ktv;

public class StateFlags {
    public boolean stateA;
    public boolean stateB;
    public boolean stateC;
    public boolean stateD;
    public boolean stateE;

    public boolean getStateB() {
        return stateB;
    }


    public boolean getStateC() {
        return stateC;
    }


    public boolean getStateD() {
        return stateD;
    }


    public boolean getStateE() {
        return stateE;
    }


    public boolean getStateA() {
        return stateA;
    }


    public void setStateB(boolean stateB) {
        this.stateB = stateB;
    }


    public void setStateC(boolean stateC) {
        this.stateC = stateC;
    }

    public void setStateD(boolean stateD) {
        this.stateD = stateD;
    }

    public void setStateE(boolean stateE) {
        this.stateE = stateE;
    }

    public void setStateA(boolean stateA) {
        this.stateA = stateA;
    }
}
