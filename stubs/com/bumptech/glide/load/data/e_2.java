// Stand-in for Glide's DataFetcher (called members only).
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2 {

    /** Opens and returns the data. */
    Object a() throws IOException;
}
