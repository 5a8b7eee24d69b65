// Replaces MVPArms (com.jess.arms) ImageLoader: injected into presenters; the app loads images with Glide itself.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
