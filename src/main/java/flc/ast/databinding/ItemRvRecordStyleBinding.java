package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
    public final ImageView addImage;
    public final RoundImageView styleImage;
    public final TextView stateText;
    public final TextView firstText;
    public final TextView secondText;
    public final StkTextView styleText;
    public final TextView thirdText;
    public ItemRvRecordStyleBinding(DataBindingComponent bindingComponent, View root, ImageView addImage, RoundImageView styleImage, TextView stateText, TextView firstText, TextView secondText, StkTextView styleText, TextView thirdText) {
        super((Object) bindingComponent, root, 0);
        this.addImage = addImage;
        this.styleImage = styleImage;
        this.stateText = stateText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.styleText = styleText;
        this.thirdText = thirdText;
    }
}
