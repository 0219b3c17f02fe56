package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A picture stretched from patches: mode "h" (3 patches left to right), "v" (3 top to bottom) or
 * "9" (nine patches); the middle ones "stretch" or "tile".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatchPictureInfo extends BoundedInfo implements SourceInfo {
    public String mode;
    public String fillH;
    public String fillV;
    public Source[] patches;

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        if (patches == null) {
            return;
        }
        for (Source patch : patches) {
            if (patch != null) {
                consumer.onSource(patch);
            }
        }
    }
}
