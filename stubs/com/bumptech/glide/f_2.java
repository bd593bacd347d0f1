// Stand-in for Glide's context handed to transformations (called members only).
package com.bumptech.glide;

public interface f_2 {
}
