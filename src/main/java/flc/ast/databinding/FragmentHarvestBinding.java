package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentHarvestBinding extends ViewDataBinding {
    public final ImageView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final StkRelativeLayout d;
    public final StkRecycleView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public FragmentHarvestBinding(DataBindingComponent bindingComponent, View root, ImageView a, LinearLayout b, LinearLayout c, StkRelativeLayout d, StkRecycleView e, TextView f, TextView g, TextView h) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
