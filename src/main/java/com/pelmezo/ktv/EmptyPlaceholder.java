/*
 * Class with no fields or methods of its own.
 */
package com.pelmezo.ktv;

public class EmptyPlaceholder {
}
