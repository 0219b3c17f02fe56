/*
 * Jackson holder for a single MiotParams value read from the JSON key "params", with unknown
 * properties ignored. The accessor pair is named miotParams and toString uses that label.
 */
package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotWidgets {

    public MiotParams getMiotParams() {
        return params;
    }

    public void setMiotParams(MiotParams params) {
        this.params = params;
    }

    public MiotParams params;

    @Override
    public String toString() {
        return "MiotWidgets{" +
            "miotParams=" + params +
            '}';
    }
}
