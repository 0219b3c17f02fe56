package com.pelmezo.ktv;

/**
 * The model variable of the number-key popup layout (setting_number_key_pop).
 */
public class NumberKeyModel {
}
