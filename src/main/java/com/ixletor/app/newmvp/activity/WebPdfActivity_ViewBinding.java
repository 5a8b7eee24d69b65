/*
 * Looks up six views of a WebPdfActivity by resource id and stores them in the activity's fields,
 * then clears those fields again in unbind. The one-argument constructor searches from the
 * window's decor view. unbind may run only once; a second call throws.
 */
package com.ixletor.app.newmvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.yanzhenjie.sofia.StatusView;

public class WebPdfActivity_ViewBinding implements Unbinder {
  private WebPdfActivity target;

  /**
   * Uses the whole window as the search root, so every id below must exist somewhere in the
   * activity's content view.
   */
  public WebPdfActivity_ViewBinding(WebPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebPdfActivity_ViewBinding(WebPdfActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the
    // layout must contain all six ids with these view classes; the status view id comes from the
    // live UI library's R class, not the app's.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.pdfLoding = Utils.findRequiredViewAsType(source, R.id.pdf_loding, "field 'pdfLoding'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, com.baijiayun.live.ui.R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right_title = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbar_right_title'", TextView.class);
    target.pdfnum = Utils.findRequiredViewAsType(source, R.id.pdf_num, "field 'pdfnum'", TextView.class);
  }

  @Override
  public void unbind() {
    WebPdfActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind fail fast instead of clearing an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.pdfLoding = null;
    target.statusView = null;
    target.toolbar_title = null;
    target.toolbar_right_title = null;
    target.pdfnum = null;
  }
}
