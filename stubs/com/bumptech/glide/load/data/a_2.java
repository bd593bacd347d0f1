// Stand-in for Glide's local content Uri fetcher: opens the Uri through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Kind 0 opens an InputStream, kind 1 an AssetFileDescriptor.
 */
public final class a_2 implements e_2 {

    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private Closeable data;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object a() throws IOException {
        Closeable opened;
        switch (kind) {
            case 1:
                AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + uri);
                }
                opened = descriptor;
                break;
            default:
                opened = resolver.openInputStream(uri);
                if (opened == null) {
                    throw new FileNotFoundException("InputStream is null for " + uri);
                }
                break;
        }
        data = opened;
        return opened;
    }

    @Override
    public final void b() {
        Closeable opened = data;
        data = null;
        if (opened != null) {
            try {
                opened.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
        }
    }
}
