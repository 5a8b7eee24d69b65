// Stands in for the BaijiaYun player SDK's TripartiteScreen: a three-part video's texts, by time (s).
package com.baijiayun.videoplayer.bean;

import java.util.ArrayList;
import java.util.List;

public class TripartiteScreen {
    public Txt txt = new Txt();

    public static class Txt {
        public List<Item> content = new ArrayList<>();
    }

    public static class Item {
        public int time;
        public String text;
    }
}
