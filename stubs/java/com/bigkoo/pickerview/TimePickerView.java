/*
 * Stand-in for the bigkoo pickerview 3.x TimePickerView: a date picker dialog that hands the
 * picked date to its listener (the app picks dates only, so setType and isCenterLabel change nothing).
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final AlertDialog dialog;

    private TimePickerView(final Builder builder) {
        final Calendar calendar = Calendar.getInstance();
        final DatePicker datePicker = new DatePicker(builder.context);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        this.dialog = new AlertDialog.Builder(builder.context).setView(datePicker).setNegativeButton(builder.cancelText, null).setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface d, int which) {
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // The view argument is always null here, whereas the library passes the clicked
                // view.
                builder.listener.onTimeSelect(calendar.getTime(), null);
            }
        }).create();
    }

    public void show() {
        this.dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Has no effect in this stub, while the library uses this array to choose which of the
         * year, month, day, hour, minute and second columns appear.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        public void onTimeSelect(Date date, View v);
    }
}
