package com.ralrero.candies.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's OpenGL ES check, used only under Robolectric. libGDX's Android backend
 * asks the device through EGL whether it has OpenGL ES 2.0 (AndroidGraphics.checkGL20), and
 * Robolectric has no EGL, so this shadow answers yes. src/test/resources/robolectric.properties
 * registers it. The GL thread then waits for a surface that never comes, so Main.create() is not
 * reached under Robolectric.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
