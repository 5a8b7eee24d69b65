// Stands in for the BaijiaYun download SDK's DownloadModel: a downloaded video, by its id and file.
package com.baijiayun.download;

import java.io.Serializable;

public class DownloadModel implements Serializable {
    public long videoId;
    public String targetFolder;
    public String targetName;
}
