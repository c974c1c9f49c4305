/*
 * Holds the ten id-mapped views of a fragment layout while binding no data; they include a
 * BannerViewPager, an EditText, two StkRecycleView lists and a StkNestedScrollView. The
 * constructor forwards them to the superclass by position. A single dirty word, read and written
 * under this object's lock, links the calls: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentSocialBindingImpl extends FragmentSocialBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. get(R.id.bannerView) yields 7, and any id not put here
        // yields 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSocialSearch, 1);
        sViewsWithIds.put(R.id.tvTo, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.event5Social, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.rvSkill, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.rvMind, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
        sViewsWithIds.put(R.id.ivTop, 10);
    }

    public FragmentSocialBindingImpl(DataBindingComponent bindingComponent, View root, BannerViewPager bannerViewPager,
            EditText editText, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout,
            StkRelativeLayout relativeLayout1, StkRelativeLayout relativeLayout2, StkRecycleView recycleView1,
            StkRecycleView recycleView2, StkNestedScrollView nestedScrollView) {
        super(bindingComponent, root, bannerViewPager, editText, imageView1, imageView2, linearLayout,
                relativeLayout1, relativeLayout2, recycleView1, recycleView2, nestedScrollView);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, even one this layout never declares, and the object passed in
        // is not kept.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so scheduling happens without holding the lock.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

}
