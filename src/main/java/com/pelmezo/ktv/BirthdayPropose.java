package com.pelmezo.ktv;

/**
 * The party modes: birthday, marriage proposal and electronic music, with the party type code the
 * box and the pad exchange (1 electronic music, 2 birthday, 3 proposal; 0 is no party).
 */
public enum BirthdayPropose {
    BIRTHDAY(2),
    PROPOSE(3),
    ELECTRONIC_MUSIC(1);

    public final int code;

    BirthdayPropose(int code) {
        this.code = code;
    }
}
