package com.pelmezo.ktv;

import java.util.ArrayList;

/**
 * One page of query results.
 */
public class Page<T> extends ArrayList<T> {
}
