/*
 * Bottom sheet for choosing a pickup slot, today or tomorrow, from lists of "begin - end" time
 * entries passed in by the caller. The arguments feed the presenter, which holds both lists and
 * the current day. setPickerConfiguration loads the current day's labels into the number picker
 * and fixes the slot dates, and setViewAttributes colours the two day buttons. The day buttons
 * re-run both helpers. The valid button turns the picked row into begin and end date-time strings
 * and hands them to the host activity through OnOrderScheduleListener.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.presenter.order.OrderSchedulePresenter;
import fr.elvafen.leduff.mvp.view.order.OrderScheduleView;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Target;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class OrderScheduleFragment extends BottomSheetDialogFragment implements OrderScheduleView {

    public static final String TAG = OrderScheduleFragment.class.getSimpleName();

    /**
     * Keys for the arguments written by newInstance and read back in onCreateDialog, onCreateView
     * and onValidClick; BUNDLE_SCHEDULE holds whether today is the day shown first.
     */
    private static final String BUNDLE_SCHEDULE = "BUNDLE_SCHEDULE";
    private static final String BUNDLE_TODAY = "BUNDLE_TODAY";
    private static final String BUNDLE_IS_CLOSABLE = "BUNDLE_IS_CLOSABLE";
    private static final String BUNDLE_IS_CANCELABLE = "BUNDLE_IS_CANCELABLE";
    private static final String BUNDLE_TOMORROW = "BUNDLE_TOMORROW";
    /**
     * onValidClick splits each entry on CHAR_REGEX into begin and end, then strips CHAR_TARGET
     * from each time, so "11:30" becomes "1130" before the seconds are appended.
     */
    private static final String CHAR_REGEX = "-";
    private static final String CHAR_TARGET = ":";
    private static final String CHAR_REPLACE = "";

    @BindView(R.id.btn_today)
    Button mTodayView;
    @BindView(R.id.btn_valid)
    Button mValidView;
    @BindView(R.id.txt_title)
    TextView mTitleView;
    @BindView(R.id.btn_tomorrow)
    Button mTomorrowView;
    @BindView(R.id.picker)
    NumberPicker mNumberPickerView;
    @BindView(R.id.time_picker)
    TimePicker mTimePickerView;

    @Inject
    OrderSchedulePresenter mPresenter;

    /**
     * Set in onAttach from the fragment's context, so the host activity itself receives the chosen
     * slot.
     */
    private OnOrderScheduleListener mListener;
    /**
     * Day parts of the slot as yyyyMMdd; setPickerConfiguration sets both to the same day, today
     * or tomorrow.
     */
    private String mDateSlotBegin;
    private String mDateSlotEnd;
    /**
     * Filled from the chosen entry in onValidClick; if neither branch there applies, they keep the
     * values an earlier click stored.
     */
    private String mTimeSlotBegin;
    private String mTimeSlotEnd;
    /**
     * Index of the selected picker row, kept equal to the picker's value by the change listener
     * and by setPickerConfiguration; onValidClick uses it to index the presenter's list for the
     * current day.
     */
    private int mPosition;

    public interface OnOrderScheduleListener {

        /**
         * Called when a slot is selected in dialog fragment.
         * @param isToday true if today's schedule
         * @param timeSlotBegin formatted begin date and time of the slot
         * @param timeSlotEnd formatted end date and time of the slot
         * @param selectedSlot begin time of the selected slot
         */
        void timeSlotSelected(boolean isToday, String timeSlotBegin, String timeSlotEnd, String selectedSlot);
    }

    /**
     * Every option goes into the arguments so it survives the fragment being recreated. isToday
     * picks the day shown first, isClosable makes a valid tap dismiss the sheet, and isCancelable
     * controls dismissal by back press or outside tap.
     */
    public static OrderScheduleFragment newInstance(boolean isToday, ArrayList<String> todaySchedule,
                                                    ArrayList<String> tomorrowSchedule, boolean isClosable, boolean isCancelable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_SCHEDULE, isToday);
        bundle.putStringArrayList(BUNDLE_TODAY, todaySchedule);
        bundle.putBoolean(BUNDLE_IS_CLOSABLE, isClosable);
        bundle.putBoolean(BUNDLE_IS_CANCELABLE, isCancelable);
        bundle.putStringArrayList(BUNDLE_TOMORROW, tomorrowSchedule);
        OrderScheduleFragment fragment = new OrderScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read from the arguments each time the dialog is built, so a recreated fragment keeps the
        // caller's choice.
        setCancelable(getArguments().getBoolean(BUNDLE_IS_CANCELABLE));
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Once shown, the sheet container is forced fully open so the picker is not cut off at the
        // peek height, and the container's background is cleared so only the layout's own
        // background is drawn.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheet.setBackground(null);
        });
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_order_schedule, container, false);
        ButterKnife.bind(this, view);
        // The presenter is attached before it receives the arguments, because
        // setPickerConfiguration and onValidClick read the lists and the current day back from it.
        mPresenter.onAttachView(this);

        mPresenter.isToday(getArguments().getBoolean(BUNDLE_SCHEDULE));
        mPresenter.today(getArguments().getStringArrayList(BUNDLE_TODAY));
        // Tomorrow's slots reach the presenter only when the Target check passes; otherwise the
        // tomorrow button is removed from the layout, leaving only today.
        if (Target.isBriocheDoree()) {
            mPresenter.tomorrow(getArguments().getStringArrayList(BUNDLE_TOMORROW));
        } else {
            mTomorrowView.setVisibility(View.GONE);
        }

        // Both helpers run after the presenter has its lists, since setPickerConfiguration pulls
        // its labels from it.
        setViewAttributes(getArguments().getBoolean(BUNDLE_SCHEDULE));
        setPickerConfiguration(getArguments().getBoolean(BUNDLE_SCHEDULE));

        mTimePickerView.setIs24HourView(true);

        // Keeps mPosition on the selected row, which is the index onValidClick resolves against
        // the presenter's list.
        mNumberPickerView.setOnValueChangedListener((picker, oldValue, newValue) ->
                mPosition = picker.getValue());

        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mPresenter is set by the time onCreateView uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            // The host context must implement OnOrderScheduleListener; otherwise the failed cast
            // is rethrown with a message naming the context.
            mListener = (OnOrderScheduleListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onOrderScheduleListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after the view is gone, pairing with the attach in onCreateView.
        mPresenter.onDettachView(this);
    }

    // region Click event listener

    @OnClick(R.id.btn_today)
    public void onTodayClick() {
        // Reloads the picker with today's slots and recolours the buttons, then records the day in
        // the presenter; onTomorrowClick does the same for the next day.
        setPickerConfiguration(true);
        setViewAttributes(true);
        mPresenter.isToday(true);
    }

    @OnClick(R.id.btn_tomorrow)
    public void onTomorrowClick() {
        setPickerConfiguration(false);
        setViewAttributes(false);
        mPresenter.isToday(false);
    }

    @OnClick(R.id.btn_valid)
    public void onValidClick() {
        // Takes the entry at mPosition from the current day's list and splits it on the dash; for
        // example, "11:30 - 12:00" gives begin "11:30" and end "12:00" after trimming.
        if (mPresenter.isToday() && mPresenter.today().get(mPosition) != null) {
            mTimeSlotBegin = mPresenter.today().get(mPosition).split(CHAR_REGEX)[0].trim();
            mTimeSlotEnd = mPresenter.today().get(mPosition).split(CHAR_REGEX)[1].trim();
        }
        else if (mPresenter.isTomorrow() && mPresenter.tomorrow().get(mPosition) != null) {
            mTimeSlotBegin = mPresenter.tomorrow().get(mPosition).split(CHAR_REGEX)[0].trim();
            mTimeSlotEnd = mPresenter.tomorrow().get(mPosition).split(CHAR_REGEX)[1].trim();
        }

        // When closable, the sheet is dismissed first, but the slot is still built and reported
        // below.
        if (getArguments().getBoolean(BUNDLE_IS_CLOSABLE)) {
            dismiss();
        }

        // Produces yyyyMMdd-HHmmss: with begin "11:30" the colon is dropped and "00" seconds
        // appended, giving the day followed by "-113000". The widths in %1s and %2s add no
        // padding, because both arguments are longer than that.
        String dateTimeSlotBegin = String.format("%1s-%2s00",
                mDateSlotBegin, mTimeSlotBegin.replace(CHAR_TARGET, CHAR_REPLACE));
        String dateTimeSlotEnd = String.format("%1s-%2s00",
                mDateSlotEnd, mTimeSlotEnd.replace(CHAR_TARGET, CHAR_REPLACE));
        // The listener gets whether the current day is today, both full strings and the bare begin
        // time as shown in the picker.
        mListener.timeSlotSelected(
                mPresenter.isToday(), dateTimeSlotBegin, dateTimeSlotEnd, mTimeSlotBegin);
    }

    // endregion

    //region Utils

    private void setPickerConfiguration(boolean isToday) {
        // Labels come from the presenter as an array, one entry per picker row.
        String schedule[] = isToday ?
                mPresenter.todayAsArray() :
                mPresenter.tomorrowAsArray();

        if (Collections.notEmpty(schedule)) {

            // Clearing the old labels first keeps the picker from indexing the previous, possibly
            // shorter, label array while its range changes.
            mNumberPickerView.setDisplayedValues(null);
            mNumberPickerView.setMinValue(0);
            // Rows map one to one onto labels, so three slots give rows 0 to 2. Wrapping is off,
            // so scrolling stops at the first and last slot.
            mNumberPickerView.setMaxValue(schedule.length - 1);
            mNumberPickerView.setWrapSelectorWheel(false);
            mNumberPickerView.setDisplayedValues(schedule);
            // the picker clamps its value silently, keep the position in sync
            mPosition = mNumberPickerView.getValue();

            mTitleView.setVisibility(View.GONE);
            mValidView.setVisibility(View.VISIBLE);
            mNumberPickerView.setVisibility(View.VISIBLE);
        }
        else {
            // With no slots, the title is shown in place of the picker, and the valid button is
            // hidden but keeps its space.
            mTitleView.setVisibility(View.VISIBLE);
            mValidView.setVisibility(View.INVISIBLE);
            mNumberPickerView.setVisibility(View.GONE);
        }

        // Both slot dates are the same day. For tomorrow, Calendar.add moves one day ahead and
        // rolls over month and year ends.
        Calendar calendar = Calendar.getInstance();
        if (isToday) {
            mDateSlotBegin = Dates.format(calendar, "yyyyMMdd");
            mDateSlotEnd = Dates.format(calendar, "yyyyMMdd");
        }
        else {
            calendar.add(Calendar.DATE, 1);
            mDateSlotBegin = Dates.format(calendar, "yyyyMMdd");
            mDateSlotEnd = Dates.format(calendar, "yyyyMMdd");
        }
    }

    private void setViewAttributes(boolean isToday) {
        // The selected day's button gets the primary background with white text and the other
        // button the reverse; for example, isToday false paints tomorrow primary and today white.
        mTodayView.setTextColor(ContextCompat.getColor(getActivity().getBaseContext(),
                isToday ? R.color.colorWhite : R.color.colorPrimary));
        mTodayView.setBackgroundColor(ContextCompat.getColor(getActivity().getBaseContext(),
                isToday ? R.color.colorPrimary : R.color.colorWhite));
        mTomorrowView.setTextColor(ContextCompat.getColor(getActivity().getBaseContext(),
                isToday ? R.color.colorPrimary : R.color.colorWhite));
        mTomorrowView.setBackgroundColor(ContextCompat.getColor(getActivity().getBaseContext(),
                !isToday ? R.color.colorPrimary : R.color.colorWhite));
    }

    //endregion
}
