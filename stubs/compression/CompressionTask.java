// Stand-in for an image compression library's task (called members only): one input to compress.
package compression;

public final class CompressionTask {
    public final FileInput input;

    public CompressionTask(FileInput input) {
        this.input = input;
    }
}
