/*
 * For kind 8, turns a tap on a PDF row into an ActionCallback dialog. Its delete listener is a
 * DeleteItemClickListener wrapping the activity in a PdfActionHolder, with the tapped path's index
 * in activity.pdfPaths.
 */
package listeners;

import com.galvivo.phonecleaner.PdfManagerActivity;
import app.delegate.ActionCallback;

import app.clicklisteners.DeleteItemClickListener;
import app.pdf.PdfActionHolder;

import ui.AppListAdapter;

/**
 * A tap on a row of ui.AppListAdapter. Kind 8 (PdfManagerActivity) asks to confirm, then deletes
 * that PDF.
 */
public final class ItemClickListener implements AppListAdapter.ItemListener {
    public final int kind;
    public final PdfManagerActivity activity;

    public ItemClickListener(int kind, PdfManagerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String path) {
        switch (kind) {
            case 8:
                // indexOf gives the first equal path as the list stands at tap time.
                int position = activity.pdfPaths.indexOf(path);
                ActionCallback.Builder dialog = new ActionCallback.Builder(activity);
                dialog.q("Delete");
                dialog.n();
                dialog.m();
                dialog.p(new DeleteItemClickListener(new PdfActionHolder(activity), position, 0));
                // This other listener only dismisses the dialog it is called with.
                dialog.o((shown, which) -> shown.dismiss());
                dialog.t();
                return;
        }
    }
}
