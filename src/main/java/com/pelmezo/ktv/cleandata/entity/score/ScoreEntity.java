package com.pelmezo.ktv.cleandata.entity.score;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A song's score file, as the score server serves it (JSON once decrypted).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreEntity {
}
