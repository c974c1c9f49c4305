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
                Jzvd timer = (Jzvd)owner;
                int state = timer.state;
                if(state == 5 || state == 6 || state == 3){
                    timer.post(new DispatchRunnable(this, 9));
                }
                break;
            default:
                JzvdStd player = (JzvdStd)owner;
                int pstate = player.state;
                if(pstate != 0 && pstate != 8 && pstate != 7){
                    player.post(new DispatchRunnable(player, 10));
                }
                break;
        }
    }
}
