/*
 * Shows a PDF in a PDFView, first downloading it into a folder on external storage when no copy
 * exists there. init reads the pdfid, pdfname and pdfurl extras and builds the cache file name
 * from them. It then either loads the stored file or starts an OkGo download whose
 * DownloadFileCallBack displays the file on success. The toolbar's right text opens the URL in a
 * VIEW intent when the file is stored, or downloads it again. onPageChanged keeps the page counter
 * current.
 */
package com.ixletor.app.newmvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.MyFileProvider;
import com.ixletor.app.app.utils.StatusTextUtils;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.jess.arms.utils.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.sofia.StatusView;

import java.io.File;

public class WebPdfActivity extends BaseActivity implements OnPageChangeListener {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_right_text)
    TextView toolbar_right_title;

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.pdf_loding)
    TextView pdfLoding;
    @BindView(R.id.pdf_num)
    TextView pdfnum;
    private String pdfname;
    private String baseurl;
    private String url;

    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;

    /**
     * Opens at the first page and reports page changes to onPageChanged, which fills the counter.
     */
    private void showPdf(File file) {
        pdfView.fromFile(file)
                .defaultPage(0) //设置默认启动页
                .onPageChange(this)  //监听页面改变的回调
                .load();
    }

    @Override
    public void init() {
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusTextUtils.setLightStatusBar(this, true);

        // Cache folder for downloaded PDFs, under the external storage root.
        baseurl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CloudCourses" + "/file";
        String id = getIntent().getStringExtra("pdfid");
        pdfname = getIntent().getStringExtra("pdfname");
        // This local url, not the field, is what the click listener and the downloads use.
        String url = getIntent().getStringExtra("pdfurl");
        toolbar_title.setText(pdfname);
        // The cache key is the pdfid extra and the last path segment of the pdfname extra, so two
        // documents with the same name keep a file each. A missing pdfname makes new File throw
        // NullPointerException.
        String fileName = id + "_" + new File(pdfname).getName();
        toolbar_right_title.setText("下载");
        toolbar_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is checked again on each tap, so a download finished after init counts.
                File fileexit = new File(baseurl, fileName);
                if (fileexit.exists()) {
                    // When the file is stored, the tap opens the remote URL with an external VIEW
                    // handler, not the local file.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else {
                    // The two-argument constructor leaves isdown false, so a finished download is
                    // shown in the viewer, not announced by toast.
                    OkGo.<File>get(url).tag(this).execute(new DownloadFileCallBack(baseurl, fileName));
                }
            }
        });
        Log.e("根目录", Environment.getExternalStorageDirectory().getAbsolutePath());
        File filer = new File(baseurl, fileName);
        // A stored copy is shown right away; otherwise it is fetched to the same path and shown
        // from onSuccess.
        if (filer.exists()) {
            showPdf(filer);
        } else {
            OkGo.<File>get(url).tag(this)
                    .execute(new DownloadFileCallBack(baseurl, fileName));
        }

    }

    /**
     * Starts the system document picker at the given path on primary storage through the documents
     * provider's initial-location extra.
     */
    private void openSpecifiedPath(String path) {
        // 直接指定路径
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:" + path);
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.putExtra("android.provider.extra.INITIAL_URI", uri);
        startActivity(intent);
    }

    /**
     * From API 24, file URIs given to other apps throw FileUriExposedException, so a FileProvider
     * content URI with a read grant is used; older versions get a plain file URI.
     */
    public Intent getFileIntent(File file) {
        Uri uri;
        //7.0后读取文件路径有变
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = MyFileProvider.getUriForFile(this, "com.ixletor.app.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "*/*");

        return intent;

    }

    /**
     * FileCallback writes the response to destFileDir/destFileName. isdown chooses between a
     * success toast and opening the file in the viewer.
     */
    private class DownloadFileCallBack extends FileCallback {
        private boolean isdown;

        public DownloadFileCallBack(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        public DownloadFileCallBack(String destFileDir, String destFileName, boolean isdown) {
            super(destFileDir, destFileName);
            this.isdown = isdown;
        }

        @Override
        public void onStart(Request<File, ? extends Request> request) {
        }

        @Override
        public void onSuccess(Response<File> response) {
            File file = response.body();
            // A missing body or file is reported as a storage-permission problem rather than a
            // network error.
            if (file != null && file.exists()) {
                if (isdown) {
                    ToastUtils.show(mContext, "下载成功");
                } else {
                    showPdf(file);
                }
            } else {
                Toast.makeText(mContext, "文件下载失败,请给我文件存储权限", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Response<File> response) {
            super.onError(response);
            Toast.makeText(mContext, "文件下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showData(Object loginBean) {

    }

    @Override
    public void showData(Object loginBean, Object loginBean2) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_pdf;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // PDFView pages start at 0, so the first of 12 pages shows "1/12".
        pdfnum.setText((page + 1) + "/" + pageCount);
    }
}
