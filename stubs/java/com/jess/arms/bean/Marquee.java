// Replaces the MVPArms fork's Marquee: the video watermark setting, handed from presenter to player.
package com.jess.arms.bean;

import java.io.Serializable;

public class Marquee implements Serializable {
}
