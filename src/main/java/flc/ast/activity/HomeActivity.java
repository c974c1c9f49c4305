/*
 * Adds all three tab fragments to one container once, then switches tabs by showing one fragment
 * and hiding the others, so each fragment stays in place while hidden. mTabs and mFragments are
 * matched by index, and each tab view's selected state follows the fragment being shown.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.SocialFragment;
import flc.ast.fragment.harvestFragment;

/**
 * The main screen: the home, harvest and social tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index i here belongs to the tab view at index i of mTabs.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new harvestFragment(), new SocialFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvHome, mDataBinding.tvHarvest, mDataBinding.tvSocial};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setOnClickListener(this);
            transaction.add(R.id.flContainer, mFragments[i]);
        }
        // commitNow adds the fragments at once, so the show and hide calls in showTab act on
        // attached fragments.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // A view that is not in mTabs matches nothing and changes no tab.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            // Only the tab view at index is marked selected; all others are cleared.
            mTabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commitNow();
    }
}
