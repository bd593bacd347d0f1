// Stand-in for the transport runtime's uploader, which holds its event stores (called members only).
package c5;

import d5.k_2;

public final class j_2 {
    /** The store events are deleted from. */
    public final k_2 c;
    /** The store dropped-event records go to. */
    public final k_2 i;

    public j_2(k_2 c, k_2 i) {
        this.c = c;
        this.i = i;
    }
}
