// Stands in for the BaijiaYun player UI's CallbackManager: what the visitor and seek-limit dialogs' buttons do (close the dialog; the visitor's positive button plays on).
package com.baijiayun.videoplayer.ui.listener;

import com.baijiayun.livebase.widgets.dialog.CustomUserDialog;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.ui.bean.DragControllerModel;

import java.util.function.Consumer;

public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    public interface VisitorListener {
        void onNavigateClick(CustomUserDialog dialog, IBJYVideoPlayer player);

        void onPositiveClick(CustomUserDialog dialog, IBJYVideoPlayer player);
    }

    private final VisitorListener visitorListener = new VisitorListener() {
        @Override
        public void onNavigateClick(CustomUserDialog dialog, IBJYVideoPlayer player) {
            dialog.dismissAllowingStateLoss();
        }

        @Override
        public void onPositiveClick(CustomUserDialog dialog, IBJYVideoPlayer player) {
            dialog.dismissAllowingStateLoss();
            player.play();
        }
    };

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public VisitorListener getVisitorListener() {
        return visitorListener;
    }

    public Consumer<DragControllerModel> getDragConsumer() {
        return model -> {
        };
    }
}
