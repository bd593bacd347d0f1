// Stand-in for an image compression library's file input (called members only).
package compression;

import java.io.File;

public final class FileInput {
    public final File file;

    public FileInput(File file) {
        this.file = file;
    }
}
