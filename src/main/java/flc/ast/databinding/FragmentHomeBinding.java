/*
 * Holds the six views of the home fragment layout, all of which HomeFragment uses: the etSearch
 * EditText, four RecyclerViews (rvClassify, rvClassifyChild, rvHot and rvRecommend) and the
 * tvWeather TextView. HomeFragment reaches them through mDataBinding to attach listeners, layout
 * managers and adapters.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final RecyclerView rvClassify;

  public final RecyclerView rvClassifyChild;

  public final RecyclerView rvHot;

  public final RecyclerView rvRecommend;

  public final TextView tvWeather;

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, EditText etSearch,
      RecyclerView rvClassify, RecyclerView rvClassifyChild, RecyclerView rvHot, RecyclerView rvRecommend,
      TextView tvWeather) {
    super((Object) bindingComponent, root, 0);
    this.etSearch = etSearch;
    this.rvClassify = rvClassify;
    this.rvClassifyChild = rvClassifyChild;
    this.rvHot = rvHot;
    this.rvRecommend = rvRecommend;
    this.tvWeather = tvWeather;
  }
}
