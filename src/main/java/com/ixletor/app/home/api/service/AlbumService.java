package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.album.AlbumDetailBean;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.newmvp.http.ZYConsts;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Packages (albums): the list of a category, one package, the user's collected and bought ones.
 * Parameters go sealed in en-params, the login in oauth-token.
 */
public interface AlbumService {

    @POST(ZYConsts.API + "album.getList")
    Observable<AlbumListBean> getAlbumList(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "album.getInfo")
    Observable<AlbumDetailBean> getAlbumInfo(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "album.getCollectList")
    Observable<AlbumListBean> getAlbumCollectList(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "album.getMyList")
    Observable<AlbumListBean> getMyAlbumList(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
