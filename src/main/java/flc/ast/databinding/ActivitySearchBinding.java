/*
 * Stores the four views etSearch, ivBack, rvSearch and tvNoData exactly as
 * ActivitySearchBindingImpl finds them by id. The binding watches no fields, so it only exposes
 * these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView ivBack;

  public final RecyclerView rvSearch;

  public final TextView tvNoData;

  public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, EditText etSearch,
      ImageView ivBack, RecyclerView rvSearch, TextView tvNoData) {
    super((Object) bindingComponent, root, 0);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvSearch = rvSearch;
    this.tvNoData = tvNoData;
  }
}
