package com.pelmezo.ktv;

/**
 * Base of KtvDataSource. Its callers use none of its members, so it declares none.
 */
public class KtvDataSourceBase {
}
