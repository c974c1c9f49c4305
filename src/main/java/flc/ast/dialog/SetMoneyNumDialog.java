/*
 * Bottom-anchored keypad dialog for entering a money amount. Each digit or point key sends one
 * character to setBudgetMoneyData, which writes the new text to moneyText only if it passes
 * validation. The delete key strips the last character, and save parses the text as a float for
 * the listener. Set title before the view is built, because initView copies it into titleText only
 * once.
 */
package flc.ast.dialog;

import util.UrlBuilder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogSetMoneyNumStyleBinding;

import listener.OnMoneySetListener;

import stark.common.basic.base.BaseSmartDialog;

public class SetMoneyNumDialog extends BaseSmartDialog<DialogSetMoneyNumStyleBinding> implements View.OnClickListener {

    /**
     * Heading text, read only once by initView.
     */
    public String title;
    private OnMoneySetListener listener;

    public SetMoneyNumDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_money_num_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.titleText.setText(title);
        mDataBinding.popClose.setOnClickListener(this);
        mDataBinding.numOne.setOnClickListener(this);
        mDataBinding.numTwo.setOnClickListener(this);
        mDataBinding.numThree.setOnClickListener(this);
        mDataBinding.numFour.setOnClickListener(this);
        mDataBinding.numFive.setOnClickListener(this);
        mDataBinding.numSix.setOnClickListener(this);
        mDataBinding.numSeven.setOnClickListener(this);
        mDataBinding.numEight.setOnClickListener(this);
        mDataBinding.numNine.setOnClickListener(this);
        mDataBinding.numZero.setOnClickListener(this);
        mDataBinding.numPoint.setOnClickListener(this);
        mDataBinding.popRemove.setOnClickListener(this);
        mDataBinding.popSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String moneyNum;
        switch (v.getId()) {
            case R.id.numZero:
                setBudgetMoneyData("0");
                break;
            case R.id.numOne:
                setBudgetMoneyData("1");
                break;
            case R.id.numTwo:
                setBudgetMoneyData("2");
                break;
            case R.id.numThree:
                setBudgetMoneyData("3");
                break;
            case R.id.numFour:
                setBudgetMoneyData("4");
                break;
            case R.id.numFive:
                setBudgetMoneyData("5");
                break;
            case R.id.numSix:
                setBudgetMoneyData("6");
                break;
            case R.id.numSeven:
                setBudgetMoneyData("7");
                break;
            case R.id.numEight:
                setBudgetMoneyData("8");
                break;
            case R.id.numNine:
                setBudgetMoneyData("9");
                break;
            case R.id.popClose:
                dismiss();
                break;
            case R.id.popSave:
                // Empty text shows a prompt and keeps the dialog open. Otherwise the dialog closes
                // first, then the listener, if set, receives the parsed value (12.5 for the text
                // 12.5).
                moneyNum = mDataBinding.moneyText.getText().toString();
                if (TextUtils.isEmpty(moneyNum)) {
                    ToastUtils.showShort(R.string.input_number);
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.onMoneySet(Float.parseFloat(moneyNum));
                    }
                }
                break;
            case R.id.popRemove:
                // On empty text nothing happens. Otherwise the last character is dropped, so 12.3
                // becomes 12., which still parses as 12.
                moneyNum = mDataBinding.moneyText.getText().toString();
                if (!TextUtils.isEmpty(moneyNum)) {
                    moneyNum = moneyNum.substring(0, moneyNum.length() - 1);
                    mDataBinding.moneyText.setText(moneyNum);
                }
                break;
            case R.id.numPoint:
                setBudgetMoneyData(".");
                break;
        }
    }

    /**
     * Builds a candidate from the current text and the key, using 0 in place of empty text when
     * the key is the point, so the candidate becomes 0. (zero and a point). A candidate that
     * breaks a rule shows a toast instead of replacing moneyText.
     */
    private void setBudgetMoneyData(String num) {
        String moneyNum = mDataBinding.moneyText.getText().toString();
        moneyNum = UrlBuilder.concat(moneyNum.isEmpty() && ".".equals(num) ? "0" : moneyNum, num);
        if (moneyNum.contains(".")) {
            // Counts the digits after the first point. For candidate 12.345, length - 1 is 5 and
            // the point index is 2, so 3 decimals exceed the limit of 2 and the text stays 12.34.
            int length = moneyNum.length() - 1;
            int index = moneyNum.indexOf(".");
            if ((length - index) > 2) {
                ToastUtils.showShort(R.string.money_two_decimal);
                return;
            }
            // A tail after the first point that itself contains a point means a second point. For
            // 1.5. the tail is 5. (five and a point), so the key is refused.
            String pointNum = moneyNum.substring(moneyNum.indexOf(".") + 1);
            if (!TextUtils.isEmpty(pointNum) && pointNum.contains(".")) {
                ToastUtils.showShort(R.string.money_one_point);
                return;
            } else if (Float.valueOf(moneyNum) > 100000) {
                ToastUtils.showShort(R.string.money_too_large);
                mDataBinding.moneyText.setText("");
                return;
            }
        } else if (moneyNum.length() > 6) {
            ToastUtils.showShort(R.string.money_six_digit);
            return;
        } else if (!moneyNum.contains(".") && Long.valueOf(moneyNum) > 100000) {
            ToastUtils.showShort(R.string.money_too_large);
            mDataBinding.moneyText.setText("");
            return;
        }
        mDataBinding.moneyText.setText(moneyNum);
    }

    public void setListener(OnMoneySetListener listener) {
        this.listener = listener;
    }
}
