// Replaces liyi ImageViewer's ViewData (own code written from the callers).
package indi.liyi.viewer;

/** Where an image sits on screen (x, y, width, height in px), for opening and closing the viewer from it. */
public class ViewData {
    private float targetX;
    private float targetY;
    private float targetWidth;
    private float targetHeight;

    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public void setTargetHeight(float targetHeight) {
        this.targetHeight = targetHeight;
    }
}
