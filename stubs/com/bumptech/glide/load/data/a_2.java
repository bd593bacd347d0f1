// Stand-in for Glide's local content Uri fetcher: opens the Uri through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Kind 0 opens an InputStream, kind 1 an AssetFileDescriptor.
 */
public final class a_2 implements e_2 {

    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object a() throws IOException {
        Object opened;
        switch (kind) {
            case 1:
                opened = resolver.openAssetFileDescriptor(uri, "r");
                break;
            default:
                // Opens every Uri the same way, while Glide's stream fetcher opens contact Uris
                // through the contacts provider.
                opened = resolver.openInputStream(uri);
                break;
        }
        if (opened == null) {
            throw new FileNotFoundException("Nothing could be opened for " + uri);
        }
        return opened;
    }
}
