// Stand-in for the core library's content info compat interface (the accessors ValueHolder overrides).
package measurement;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
