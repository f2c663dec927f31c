/*
 * Stand-in for the Picasso image loader: get() is the loader and load(File) a request for a file,
 * which RequestCreator decodes.
 */
package com.squareup.picasso;

import java.io.File;

public class Picasso {
    private static Picasso singleton;

    public static synchronized Picasso get() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    public RequestCreator load(File file) {
        return new RequestCreator(file);
    }

    /** Where a bitmap was loaded from. */
    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }
}
