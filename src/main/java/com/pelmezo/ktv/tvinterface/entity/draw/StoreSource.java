package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A file to draw: a local path, or a URL that the draw repository downloads into its cache and
 * then replaces with the local path.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreSource extends Source {
    public String path;

    public StoreSource() {
        super(OPT_STORE);
    }

    public StoreSource(String path) {
        super(OPT_STORE);
        this.path = path;
    }

    @Override
    @JsonIgnore
    public String getKey() {
        return path;
    }
}
