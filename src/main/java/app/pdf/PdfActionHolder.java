/*
 * Wraps the PDF screen so DeleteItemClickListener can reach it when a delete is confirmed.
 */
package app.pdf;

import android.app.Activity;

/** The screen (PdfManagerActivity) a PDF delete, DeleteItemClickListener mode 0, acts on. */
public final class PdfActionHolder {
    public final Activity owner;

    public PdfActionHolder(Activity owner) {
        this.owner = owner;
    }
}
