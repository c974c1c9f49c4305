package listener;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import flc.ast.fragment.harvestFragment;

/**
 * The month picked in the harvest tab: shows it as "yyyy-MM" and loads that month's records.
 */
public final class DatePickedListener implements OnDatePickedListener {
    public final harvestFragment fragment;

    public DatePickedListener(harvestFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Kept two-digit, as the records store their month ("05").
        String selMonth = String.format("%02d", month);
        harvestFragment.setSelYear(fragment, String.valueOf(year));
        harvestFragment.setSelMonth(fragment, selMonth);
        fragment.mDataBinding.tvMonth.setText(year + "-" + selMonth);
        harvestFragment.refreshData(fragment);
    }
}
