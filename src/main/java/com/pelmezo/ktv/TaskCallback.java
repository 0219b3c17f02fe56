/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.pelmezo.ktv;

public interface TaskCallback {
}
