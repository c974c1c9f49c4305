/*
 * Holds the watermark screen's views as public final fields, each set from the matching
 * constructor argument, so code reaches them without looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityAddWaterMarkBinding extends ViewDataBinding {
    public final StkEditText addressInput;
    public final FrameLayout frameLayout;
    public final ImageView locationSwitch;
    public final ImageView fishClassifySwitch;
    public final ImageView weightSwitch;
    public final ImageView photoView;
    public final ImageView weatherSwitch;
    public final LinearLayout fishClassifyPicker;
    public final LinearLayout waterMarkLayout;
    public final LinearLayout optionsLayout;
    public final TextView locationMark;
    public final TextView backButton;
    public final TextView dateMark;
    public final TextView fishClassifyMark;
    public final TextView weightMark;
    public final TextView fishClassifyText;
    public final TextView relocateButton;
    public final TextView saveButton;
    public final TextView weatherLabel;
    public final TextView weatherMark;
    public final TextView weightLabel;
    /**
     * Unlike addressInput, which is a StkEditText, weightInput is declared as a StkTextView.
     */
    public final StkTextView weightInput;
    /**
     * Arguments follow the field order exactly. Eleven of them are TextViews and five are
     * ImageViews, so swapping two of the same type still compiles but binds the wrong view.
     */
    public ActivityAddWaterMarkBinding(DataBindingComponent bindingComponent, View root, StkEditText addressInput, FrameLayout frameLayout, ImageView locationSwitch, ImageView fishClassifySwitch, ImageView weightSwitch, ImageView photoView, ImageView weatherSwitch, LinearLayout fishClassifyPicker, LinearLayout waterMarkLayout, LinearLayout optionsLayout, TextView locationMark, TextView backButton, TextView dateMark, TextView fishClassifyMark, TextView weightMark, TextView fishClassifyText, TextView relocateButton, TextView saveButton, TextView weatherLabel, TextView weatherMark, TextView weightLabel, StkTextView weightInput) {
        // The 0 is ViewDataBinding's count of local observable fields; this binding observes none.
        super((Object) bindingComponent, root, 0);
        this.addressInput = addressInput;
        this.frameLayout = frameLayout;
        this.locationSwitch = locationSwitch;
        this.fishClassifySwitch = fishClassifySwitch;
        this.weightSwitch = weightSwitch;
        this.photoView = photoView;
        this.weatherSwitch = weatherSwitch;
        this.fishClassifyPicker = fishClassifyPicker;
        this.waterMarkLayout = waterMarkLayout;
        this.optionsLayout = optionsLayout;
        this.locationMark = locationMark;
        this.backButton = backButton;
        this.dateMark = dateMark;
        this.fishClassifyMark = fishClassifyMark;
        this.weightMark = weightMark;
        this.fishClassifyText = fishClassifyText;
        this.relocateButton = relocateButton;
        this.saveButton = saveButton;
        this.weatherLabel = weatherLabel;
        this.weatherMark = weatherMark;
        this.weightLabel = weightLabel;
        this.weightInput = weightInput;
    }
}
