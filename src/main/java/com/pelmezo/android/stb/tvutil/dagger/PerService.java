package com.pelmezo.android.stb.tvutil.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of a component that lives as long as one service.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
