/*
 * Takes a photo with the system camera and posts it to the server's user.faceCheck endpoint.
 * initData reads OperationType (default 2) and sets texts for verifying or saving; the start
 * button launches the camera if any app handles the intent. onActivityResult compresses the
 * returned Bitmap to JPEG, Base64-encodes it and posts it with the stored oauth token and the
 * type. Requests are tagged with the activity so onDestroy can cancel any still pending.
 */
package com.ixletor.app.home.mvp.ui.owner.bind.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;

/**
 * The face check: "OperationType" 2 verifies the user's face, 3 saves it the first time, 4 saves
 * it again. The face is a photo from the camera, sent to the server; when the server accepts it
 * the screen closes with result 702.
 */
public class BindFaceChedkActivity extends BaseActivity<IPresenter> {
    /**
     * Request code that links onActivityResult to the capture started from the start button.
     */
    private static final int REQUEST_PHOTO = 1;
    /**
     * Sent unchanged as the "type" param. Only 2 changes the title and tip, so every other value
     * gets the saving texts.
     */
    private int operationType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_face;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        operationType = getIntent().getIntExtra("OperationType", 2);
        setTitle(operationType == 2 ? "扫脸验证" : "完善人脸信息");
        ((TextView) findViewById(R.id.face_tips)).setText(operationType == 2 ? "请正对镜头，拍摄一张本人照片用于验证" : "请正对镜头，拍摄一张本人照片用于保存人脸信息");
        findViewById(R.id.face_start).setOnClickListener(v -> {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
            // Starting the intent then would throw, so a toast shows instead.
            if (capture.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(capture, REQUEST_PHOTO);
            } else {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code or a missing extras bundle ends here with no
        // request.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The capture intent sets no EXTRA_OUTPUT, so the camera returns only a small preview
        // Bitmap in the "data" extra, and that thumbnail is what gets sent.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality is 90 of 100. NO_WRAP below keeps the Base64 form value free of line
        // breaks.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        OkGo.<JsonObject>post(ZYConsts.API_URL + ZYConsts.API + "user.faceCheck").tag(this)
                .headers("oauth-token", PreferenceUtil.getInstance(this).getString("oauth_token", ""))
                .params("type", operationType)
                .params("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
                .execute(new AbsCallback<JsonObject>() {
                    @Override
                    public JsonObject convertResponse(okhttp3.Response response) throws Throwable {
                        // Parses the whole body as a JSON object. A body that is not an object
                        // throws here, and the call ends in onError rather than onSuccess.
                        return JsonParser.parseString(response.body().string()).getAsJsonObject();
                    }

                    @Override
                    public void onSuccess(Response<JsonObject> response) {
                        JsonObject body = response.body();
                        // Only code 1 counts as accepted: the caller gets 702 as the result code
                        // and this screen closes. Any other code shows the server's msg and leaves
                        // the screen open for another photo.
                        if (body.get("code").getAsInt() == 1) {
                            setResult(702);
                            finish();
                        } else {
                            Toast.makeText(BindFaceChedkActivity.this, body.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<JsonObject> response) {
                        super.onError(response);
                        // Network and parse failures show a generic message, and the screen stays
                        // open.
                        Toast.makeText(BindFaceChedkActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a face check still in flight so its callback cannot finish or toast on a
        // destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }
}
