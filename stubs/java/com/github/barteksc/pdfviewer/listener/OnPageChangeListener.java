// Stands in for AndroidPdfViewer's OnPageChangeListener (own code written from the callers).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** The page shown (from 0) and the document's page count. */
    void onPageChanged(int page, int pageCount);
}
