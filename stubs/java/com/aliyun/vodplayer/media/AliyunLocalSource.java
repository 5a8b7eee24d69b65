// Stands in for the Aliyun VOD player SDK's AliyunLocalSource: it only holds the source it is given.
package com.aliyun.vodplayer.media;

/** A video source given by url or file path. */
public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
