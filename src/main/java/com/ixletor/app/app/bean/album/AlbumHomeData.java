package com.ixletor.app.app.bean.album;

import java.io.Serializable;

/**
 * A package (album) of the home page's album_data.
 */
public class AlbumHomeData implements Serializable {
}
