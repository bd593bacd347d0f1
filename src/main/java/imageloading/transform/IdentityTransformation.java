/*
 * Image transformation shared as one instance that returns the given resource unchanged, ignoring
 * pool and size, and writes nothing to the digest.
 */
package imageloading.transform;

import b4.f0_2;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import z3.q;

public final class IdentityTransformation implements q {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final f0_2 b(f_2 bmpPool, f0_2 drawable, int width, int height) {
        return drawable;
    }
}
