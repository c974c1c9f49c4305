package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentSocialBinding extends ViewDataBinding {
    public final BannerViewPager a;
    public final EditText b;
    public final ImageView c;
    public final ImageView d;
    public final LinearLayout e;
    public final StkRelativeLayout f;
    public final StkRelativeLayout g;
    public final StkRecycleView h;
    public final StkRecycleView i;
    public final StkNestedScrollView scrollView;
    public FragmentSocialBinding(DataBindingComponent bindingComponent, View root, BannerViewPager a, EditText b, ImageView c, ImageView d, LinearLayout e, StkRelativeLayout f, StkRelativeLayout g, StkRecycleView h, StkRecycleView i, StkNestedScrollView scrollView) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.scrollView = scrollView;
    }
}
