/*
 * Holds final references to the sixteen views of a dialog layout: thirteen ImageViews, namely
 * numZero to numNine, numPoint, popSave and popRemove, and three TextViews, namely popClose,
 * moneyText and titleText. The ten digit views are separate fields rather than an array, so code
 * that picks a view by its digit must map it itself, for example 7 to numSeven.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetMoneyNumStyleBinding extends ViewDataBinding {
    public final ImageView numZero;
    public final ImageView numOne;
    public final ImageView numTwo;
    public final ImageView numThree;
    public final ImageView numFour;
    public final ImageView numFive;
    public final ImageView numSix;
    public final ImageView numSeven;
    public final ImageView numEight;
    public final ImageView numNine;
    public final TextView popClose;
    public final ImageView popSave;
    public final ImageView popRemove;
    public final ImageView numPoint;
    public final TextView moneyText;
    public final TextView titleText;
    public DialogSetMoneyNumStyleBinding(DataBindingComponent bindingComponent, View root, ImageView numZero, ImageView numOne, ImageView numTwo, ImageView numThree, ImageView numFour, ImageView numFive, ImageView numSix, ImageView numSeven, ImageView numEight, ImageView numNine, TextView popClose, ImageView popSave, ImageView popRemove, ImageView numPoint, TextView moneyText, TextView titleText) {
        // The argument order is the digits zero to nine, then popClose, popSave, popRemove,
        // numPoint and the two texts; a caller must keep that order or views land in the wrong
        // fields.
        super((Object) bindingComponent, root, 0);
        this.numZero = numZero;
        this.numOne = numOne;
        this.numTwo = numTwo;
        this.numThree = numThree;
        this.numFour = numFour;
        this.numFive = numFive;
        this.numSix = numSix;
        this.numSeven = numSeven;
        this.numEight = numEight;
        this.numNine = numNine;
        this.popClose = popClose;
        this.popSave = popSave;
        this.popRemove = popRemove;
        this.numPoint = numPoint;
        this.moneyText = moneyText;
        this.titleText = titleText;
    }
}
