/*
 * Abstract JSON-mapped resource source whose subclass is chosen by the value of its opt field
 * ("store" or "qrcode"); each subclass supplies getKey.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        @JsonSubTypes.Type(name = Source.OPT_STORE, value = StoreSource.class),
        @JsonSubTypes.Type(name = Source.OPT_QRCODE, value = QRCodeSource.class)
})
@JsonTypeInfo(include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "opt", use = JsonTypeInfo.Id.NAME)
public abstract class Source {
    public static final String OPT_STORE = "store";
    public static final String OPT_QRCODE = "qrcode";

    // With EXISTING_PROPERTY, opt serves both as the type id Jackson reads and as an ordinary
    // field that gets filled in.
    public String opt;


    public Source() {

    }

    public Source(String opt) {
        this.opt = opt;
    }

    @JsonIgnore
    public abstract String getKey();
}
