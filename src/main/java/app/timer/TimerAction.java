/*
 * A TimerTask that, on each run, checks the video player's state and posts a DispatchRunnable to
 * the player's queue when the state qualifies, so the work runs off the timer thread.
 */
package app.timer;

import actions.DispatchRunnable;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.TimerTask;

public final class TimerAction extends TimerTask {
    public final Jzvd owner;
    public final int kind;
    public TimerAction(Jzvd owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run(){
        switch(kind){
            case 0:
                int state = owner.state;
                // Kind 0 posts, with this task as the runnable's target, only while the player is
                // playing, paused or preparing to play.
                if(state == Jzvd.STATE_PLAYING || state == Jzvd.STATE_PAUSE || state == Jzvd.STATE_PREPARING_PLAYING){
                    owner.post(new DispatchRunnable(this, 9));
                }
                break;
            default:
                // Other kinds require a JzvdStd owner and post with the player itself as the
                // target, unless it is normal, in error or auto-completed.
                JzvdStd player = (JzvdStd)owner;
                int pstate = player.state;
                if(pstate != Jzvd.STATE_NORMAL && pstate != Jzvd.STATE_ERROR && pstate != Jzvd.STATE_AUTO_COMPLETE){
                    player.post(new DispatchRunnable(player, 10));
                }
                break;
        }
    }
}
