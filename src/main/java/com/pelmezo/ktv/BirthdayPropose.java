package com.pelmezo.ktv;

/**
 * The party modes: birthday, marriage proposal and electronic music.
 */
public enum BirthdayPropose {
    BIRTHDAY,
    PROPOSE,
    ELECTRONIC_MUSIC
}
