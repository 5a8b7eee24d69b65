package com.ixletor.app.app.bean.download;

import java.io.Serializable;

/**
 * A lesson on the download page: its address and the file it is saved to. state: 116 downloaded,
 * 117 downloading, 118 deleted, 120 paused (0 not started).
 */
public class DownloadBean implements Serializable {
    private int downloadId;
    private String title;
    private String url;
    private String cover;
    private String fileSavePath;
    private int state;
    private boolean buy;

    public DownloadBean(String title, String url, String cover, String fileSavePath, boolean buy) {
        this.title = title;
        this.url = url;
        this.cover = cover;
        this.fileSavePath = fileSavePath;
        this.buy = buy;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Whether the user may download it (bought or free). */
    public boolean isBuy() {
        return buy;
    }
}
