/*
 * Declares no members; all behavior is inherited from KtvDataSourceBase.
 */
package com.pelmezo.ktv;

public class KtvDataSource extends KtvDataSourceBase {
}
