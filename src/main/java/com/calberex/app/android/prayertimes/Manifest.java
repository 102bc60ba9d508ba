/*
 * Holds the name of the app's C2D_MESSAGE permission as a string constant.
 */
package com.calberex.app.android.prayertimes;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.calberex.app.android.prayertimes.permission.C2D_MESSAGE";
    }
}
