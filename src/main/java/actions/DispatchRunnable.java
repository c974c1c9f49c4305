package actions;

import android.view.View;

import app.timer.TimerAction;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Runs a timer's update on the player's thread. kind 9: target is a TimerAction, whose player gets
 * its progress. kind 10: target is a JzvdStd, whose controls are hidden.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            Jzvd player = ((TimerAction) target).owner;
            long position = player.getCurrentPositionWhenPlaying();
            long duration = player.getDuration();
            player.onProgress((int) (position * 100 / (duration == 0 ? 1 : duration)), position, duration);
            return;
        }
        JzvdStd player = (JzvdStd) target;
        player.bottomContainer.setVisibility(View.INVISIBLE);
        player.topContainer.setVisibility(View.INVISIBLE);
        player.startButton.setVisibility(View.INVISIBLE);
        if (player.screen != Jzvd.SCREEN_TINY) {
            player.bottomProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
