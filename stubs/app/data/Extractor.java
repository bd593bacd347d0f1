// Stand-in for a library's extractor type passed to event callbacks (called members only).
package app.data;

public interface Extractor {
}
