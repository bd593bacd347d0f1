// Stand-in for Glide's Transformation (called members only).
package z3;

import java.security.MessageDigest;

import b4.f0_2;

import com.bumptech.glide.f_2;

public interface q {
    /** Adds what identifies the transformation to the cache key digest. */
    void a(MessageDigest messageDigest);

    /** Transforms the resource to the size. */
    f0_2 b(f_2 context, f0_2 resource, int width, int height);
}
