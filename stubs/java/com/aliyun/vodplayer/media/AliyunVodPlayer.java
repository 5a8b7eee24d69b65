// Stands in for the Aliyun VOD player SDK's AliyunVodPlayer: it plays a local source by the clock (standin.MediaClock), decoding and drawing nothing.
package com.aliyun.vodplayer.media;

import android.content.Context;

import standin.MediaClock;

/** A player of one source at a time; positions in ms. */
public class AliyunVodPlayer extends MediaClock {

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public AliyunVodPlayer(Context context) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        listen(listener::onPrepared, null);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        listen(null, listener::onCompletion);
    }

    public void prepareAsync(AliyunLocalSource source) {
        prepare(source.getSource());
    }

    public void setPlaySpeed(float speed) {
        setSpeed(speed);
    }

    public void release() {
        reset();
    }
}
