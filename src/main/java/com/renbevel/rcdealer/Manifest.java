package com.renbevel.rcdealer;

/**
 * Interface to the AndroidManifest, with a directly exported <code>permission</code> definition.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Full permission name under the app package, usable wherever a permission string is
         * expected.
         */
        public static final String C2D_MESSAGE = "com.renbevel.rcdealer.permission.C2D_MESSAGE";
    }
}
