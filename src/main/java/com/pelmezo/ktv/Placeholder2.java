/*
 * Empty class with no fields or methods.
 */
package com.pelmezo.ktv;

public class Placeholder2 {
}
