package com.syrilor.ktv.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Test-only host part: the box's Android, which predates window contexts. Android 11+ refuses a
 * window whose type is not its context's (a presentation set to TYPE_PHONE); the box adds it.
 */
@Implements(className = "android.view.WindowManagerImpl", isInAndroidSdk = false)
public class ShadowOldWindowManager extends ShadowWindowManagerImpl {

    @Implementation
    protected void assertWindowContextTypeMatches(int windowType) {
    }
}
