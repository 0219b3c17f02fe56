package com.pelmezo.ktv;

/**
 * Base of the app's singleton managers (TaskManager). It adds no members.
 */
public abstract class BaseManager {
}
