package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A "smartMiot" result: the recognised text and the widgets of the devices it addresses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotIntention {
    public String domain;
    public String action;
    public String text;
    public List<MiotWidgets> widgets;

    @Override
    public String toString() {
        return "MiotIntention{domain='" + domain + "', action='" + action + "', text='" + text + "', widgets=" + widgets + '}';
    }
}
