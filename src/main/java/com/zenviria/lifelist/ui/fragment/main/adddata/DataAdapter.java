package com.zenviria.lifelist.ui.fragment.main.adddata;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.dao.TodoItemBeanDaoUtils;
import com.zenviria.lifelist.ui.fragment.ShiMingNotificationService;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.utils.AlarmUtils;
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils;
import com.zenviria.lifelist.utils.DialogUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The adapter itself is the date and time picker listener: showTimeSetting passes DataAdapter.this
 * to both pickers, so onDateSet and onTimeSet land here.
 */
public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
  /**
   * Date pattern for the reminder text and for the date box after a date is picked.
   */
  String dateFormat = "yyyy年MM月d日";
  private AppCompatActivity mContext;
  private ArrayList<TodoItemBean> mData;
  /**
   * Title color for unfinished rows; setAllTextColor replaces it, which affects rows only when
   * they are next bound.
   */
  private int color_2;
  public OnItemClickListener mOnItemClickListener;
  /**
   * Supplied by setNewData and read by setAlarms for the detail extra; null until setNewData runs.
   */
  private EditText userToDoDescription;
  private EditText mTimeEditText;
  private EditText mDateEditText;
  private TextView mReminderTextView;
  /**
   * Pending reminder time: cleared by showTimeSetting, filled with a default, changed by setDate
   * and setTime, and read by the confirm button.
   */
  private Date mUserReminderDate;

  public DataAdapter(AppCompatActivity context) {
    mContext = context;
    mData = new ArrayList<>();
    color_2 = 0xff1E293B;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_layout, parent, false);
    return new MyViewHolder(inflate);
  }

  /**
   * Called for each drag step by ItemMoveCallback. After the swap every item gets sortOrder = size
   * - i, so the top row holds the largest value; with three items the orders become 3, 2, 1, and
   * all of them are saved, so one step writes every row.
   */
  public void swapItems(int fromPosition, int toPosition) {
    if (fromPosition < mData.size() && toPosition < mData.size()) {
      Collections.swap(mData, fromPosition,
          toPosition); // swap items within the adapter's data set
      notifyItemMoved(fromPosition, toPosition);
      for (int i = 0; i < mData.size(); i++) {
        mData.get(i).setSortOrder(mData.size() - i);
        TodoItemBeanDaoUtils.update(mData.get(i));
      }
    }
    // Runs even when the size check skipped the swap.
    mOnItemClickListener.msg("");
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final MyViewHolder myViewHolder = (MyViewHolder) holder;
    // The listeners below capture bean and myViewHolder; each bind replaces them, so a recycled
    // holder acts on its new bean.
    final TodoItemBean bean = mData.get(position);
    myViewHolder.tv_item.setText(bean.getTitle());
    if (bean.getIsDone()) {
      myViewHolder.mItemCheckBox.setChecked(true);
      myViewHolder.tv_item.setTextColor(-7035976);
      myViewHolder.tv_item.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    } else {
      myViewHolder.mItemCheckBox.setChecked(false);
      myViewHolder.tv_item.setTextColor(color_2);
      myViewHolder.tv_item.getPaint().setFlags(0);
    }
    //复制
    copyText(myViewHolder);
    //完成状态
    myViewHolder.mItemCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isChecked already holds the state after the click, so checked means the user just marked
        // the item done; the completion text is built from a resource with the current moment.
        if (myViewHolder.mItemCheckBox.isChecked()) {
          myViewHolder.mItemCheckBox.setChecked(true);
          myViewHolder.tv_item.setTextColor(-7035976);
          myViewHolder.tv_item.getPaint().setFlags(
              Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
          bean.setIsDone(true);
          SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
              Locale.getDefault());
          Date date = new Date();
          bean.setItemCompleteTime(
              mContext.getString(R.string.daibanxiangqingwanchengyu, formatter.format(date)));
        } else {
          myViewHolder.mItemCheckBox.setChecked(false);
          myViewHolder.tv_item.setTextColor(color_2);
          myViewHolder.tv_item.getPaint().setFlags(0);
          bean.setIsDone(false);
          // Unmarking clears the stored completion time, so the detail dialog gets an empty value
          // for it.
          bean.setItemCompleteTime("");
        }
        TodoItemBeanDaoUtils.update(bean);
        // After saving, the resort moves the row into its group and refreshes the whole list; sort
        // order values are not rewritten here.
        sortDataByDone();
        mOnItemClickListener.msg("");
      }
    });
    //查看详细数据
    showDetailDialog(myViewHolder, bean);
    //修改标记
    myViewHolder.mFlagIV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(
            R.layout.edtext_layout);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        final EditText mEditText = baseDialog.findViewById(R.id.et_show_msg);
        final ImageView closeButton = baseDialog.findViewById(R.id.mIvCloseDialog);
        final CardView sureButton = baseDialog.findViewById(R.id.mSureCardView);
        mEditText.requestFocus();
        // Prefills with the title as currently shown and puts the cursor at the end.
        mEditText.setText(myViewHolder.tv_item.getText());
        mEditText.setSelection(mEditText.getText().length());
        closeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            baseDialog.dismiss();
          }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            final String msg = mEditText.getText().toString();
            // Empty input keeps the dialog open with a toast, and nothing is saved.
            if (TextUtils.isEmpty(msg)) {
              ToastNativeLayoutUtils.INSTANCE.toast(mContext, R.string.meiyoushururenheneirong);
              return;
            }
            //更新待办
            mOnItemClickListener.msg(msg);
            myViewHolder.tv_item.setText(msg);
            bean.setTitle(msg);
            TodoItemBeanDaoUtils.update(bean);
            mEditText.getText().clear();
            mEditText.clearFocus();
            baseDialog.dismiss();
          }
        });
        baseDialog.show();
      }
    });
    //删除
    myViewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(
            R.layout.sure_layout);
        final View closeButton = baseDialog.findViewById(R.id.mIvCloseDialog);
        final View sureButton = baseDialog.findViewById(R.id.mSureCardView);
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        baseDialog.show();
        closeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            baseDialog.dismiss();
          }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The listener is told "et" first; then the item leaves the database and the list, the
            // whole list refreshes and onDataChange fires.
            mOnItemClickListener.msg("et");
            TodoItemBeanDaoUtils.delete(bean);
            // remove(Object) drops the first element equal to bean.
            mData.remove(bean);
            notifyDataSetChanged();
            mOnItemClickListener.onDataChange();
            baseDialog.dismiss();
          }
        });
      }
    });
    myViewHolder.mTip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showTimeSetting(bean);
      }
    });
  }

  /**
   * Reads the title from the row text and the completion time from the bean at click time, so
   * later edits show up.
   */
  private void showDetailDialog(final MyViewHolder holder, final TodoItemBean bean) {
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String title = holder.tv_item.getText().toString();
        String completDetail = bean.getItemCompleteTime();
        DialogUtils.showDaiBanItemDetailDialog(mContext, title, completDetail);
      }
    });
  }

  /**
   * Copies the displayed title as plain text under the label "text" and confirms with a toast.
   */
  private void copyText(final MyViewHolder myViewHolder) {
    myViewHolder.copyclipboard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String s = myViewHolder.tv_item.getText().toString();
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(
            Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("text", s);
        cm.setPrimaryClip(myClip);
        ToastNativeLayoutUtils.INSTANCE.toast(mContext, mContext.getString(R.string.fuzhichenggong));
      }
    });
  }

  /**
   * 提醒时间对话框：选日期和时间，确定后按该时间设置提醒（同 ui/fragment/main/DataAdapter）
   */
  private void showTimeSetting(TodoItemBean bean) {
    // The reminder is built on a LifeListItemBean converted from the to-do, and that item is what
    // the alarm receives.
    final LifeListItemBean item = ChangeAllDataStructureUtils.convertTodoToLifeListItem(bean);
    // Clearing here makes setDateAndTimeEditText take its default branch, so each dialog starts at
    // the next whole hour.
    mUserReminderDate = null;
    final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(R.layout.time_layout);
    baseDialog.setCanceledOnTouchOutside(true);
    baseDialog.show();
    // Closing without confirming sets no alarm.
    baseDialog.findViewById(R.id.mIvCloseDialog).setOnClickListener(v -> baseDialog.dismiss());
    mDateEditText = baseDialog.findViewById(R.id.newTodoDateEditText);
    mTimeEditText = baseDialog.findViewById(R.id.newTodoTimeEditText);
    mReminderTextView = baseDialog.findViewById(R.id.newToDoDateTimeReminderTextView);
    mDateEditText.setOnClickListener(v -> {
      hideKeyboard(mDateEditText);
      Calendar date = Calendar.getInstance();
      // Both pickers open at today and now, not at the pending value; their results return through
      // onDateSet and onTimeSet.
      DatePickerDialog.newInstance(DataAdapter.this, date.get(Calendar.YEAR),
          date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
          .show(mContext.getFragmentManager(), "DateFragment");
    });
    mTimeEditText.setOnClickListener(v -> {
      hideKeyboard(mTimeEditText);
      Calendar time = Calendar.getInstance();
      TimePickerDialog.newInstance(DataAdapter.this, time.get(Calendar.HOUR_OF_DAY),
          time.get(Calendar.MINUTE), DateFormat.is24HourFormat(mContext))
          .show(mContext.getFragmentManager(), "TimeFragment");
    });
    setDateAndTimeEditText(item);
    baseDialog.findViewById(R.id.mSureCardView).setOnClickListener(v -> {
      // 早于现在的时间不设置提醒
      if (mUserReminderDate.before(new Date())) {
        ToastNativeLayoutUtils.INSTANCE.toast(mContext, mContext.getString(R.string.shezhicuowu));
        baseDialog.dismiss();
        return;
      }
      Calendar userDate = Calendar.getInstance();
      userDate.setTime(mUserReminderDate);
      // Seconds are zeroed here because setDate and the default branch keep the seconds of the
      // current time.
      userDate.set(Calendar.SECOND, 0);
      item.setMHasReminder(true);
      item.setMToDoDate(userDate.getTime());
      bean.setMHasReminder(true);
      // Both objects are flagged as having a reminder, but the alarm is built only from item.
      setAlarms(item);
      baseDialog.dismiss();
    });
  }

  private void setAlarms(LifeListItemBean lifeListItemBean) {
    final Intent myIntent = new Intent(mContext, ShiMingNotificationService.class);
    myIntent.putExtra("com.zenviria.lifelist.title",
        lifeListItemBean.getTitle());
    // The title is always sent; the detail extra is added only when a description field was
    // supplied.
    if (userToDoDescription != null && userToDoDescription.getText() != null) {
      myIntent.putExtra("com.zenviria.lifelist.detail",
          userToDoDescription.getText().toString());
    }
    // Schedules the alarm at the epoch milliseconds of the item's to-do date.
    AlarmUtils.createAlarm(mContext, myIntent, lifeListItemBean.getMToDoDate().getTime(),
        lifeListItemBean);
  }

  public void setDateEditText() {
    String dateEditText = formatDate(dateFormat, mUserReminderDate);
    mDateEditText.setText(dateEditText);
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    setDate(year, monthOfYear, dayOfMonth);
  }

  private void setDateAndTimeEditText(LifeListItemBean lifeListItemBean) {
    String timeEditText;

    // The first branch needs both the reminder flag and a pending date; otherwise the defaults
    // below are shown.
    if (lifeListItemBean.getMHasReminder()
        && mUserReminderDate != null) {
      String dateEditText;
      dateEditText = formatDate("d MMM, yyyy", mUserReminderDate);

      // set time format based on 12 or 24 h
      if (DateFormat.is24HourFormat(mContext)) {
        // 24 h
        timeEditText = formatDate("k:mm", mUserReminderDate);
      } else {
        // 12 h
        timeEditText = formatDate("h:mm a", mUserReminderDate);
      }

      // Put retrieved default date and time in respective textViews
      mTimeEditText.setText(timeEditText);
      mDateEditText.setText(dateEditText);
    } else {
      // Set the default date
      mDateEditText.setText(mContext.getString(R.string.date_reminder_default));

      final boolean is24hFormat = DateFormat.is24HourFormat(mContext);
      // Set the default time
      final Calendar calendar = Calendar.getInstance();
      if (is24hFormat) {
        // At 14:25 this gives 15:00 once minutes are zeroed; at 23:40 the lenient Calendar carries
        // hour 24 into 0:00 the next day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
      } else {
        // HOUR runs 0 to 11, so at 11:40 AM the value 12 carries over to 12:00 PM.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 1);
      }
      calendar.set(Calendar.MINUTE, 0);
      mUserReminderDate = calendar.getTime();

      if (is24hFormat) {
        timeEditText = formatDate("k:mm", mUserReminderDate);
      } else {
        timeEditText = formatDate("h:mm a", mUserReminderDate);
      }
      mTimeEditText.setText(timeEditText);
    }
  }

  /**
   * Picked dates before the present are ignored silently, leaving the boxes unchanged.
   * selectedDate keeps the current time of day, so choosing today passes the check.
   */
  public void setDate(int year, int monthOfYear, int dayOfMonth) {
    final Calendar now = Calendar.getInstance();

    // Check that the date the user has selected isn't before today
    final Calendar selectedDate = Calendar.getInstance();
    selectedDate.set(year, monthOfYear, dayOfMonth);

    if (selectedDate.before(now)) {
      return;
    }

    // If the user had picked a time first, use that time when they pick a date

    if (mUserReminderDate != null) {
      now.setTime(mUserReminderDate);
    }

    // Keep the time picked before, or the current time if none has been set
    now.set(
        year,
        monthOfYear,
        dayOfMonth,
        now.get(Calendar.HOUR_OF_DAY),
        now.get(Calendar.MINUTE));

    // The new date keeps the hour and minute already pending, or the current ones; with 15:00
    // pending, picking a later day gives 15:00 on that day. Seconds stay as they were until
    // confirmation zeroes them.
    mUserReminderDate = now.getTime();
    setReminderTextView();
    setDateEditText();
  }

  public void setReminderTextView() {
    // A pending time in the past turns the text red with an error message; a null time hides the
    // view.
    if (mUserReminderDate != null) {
      final Date currentDateAndTime = new Date();

      // Create string
      if (mUserReminderDate.before(currentDateAndTime)) {
        // Reminder date and time is in the past
        mReminderTextView.setText(mContext.getString(R.string.date_error_check_again));

        // Change text to red
        mReminderTextView.setTextColor(Color.RED);

      } else {
        // Show reminder date and time
        final String selectedDate = formatDate(dateFormat, mUserReminderDate);
        String selectedTime;

        // Stays empty in 24-hour mode, so the third placeholder prints nothing.
        String amPm = "";

        if (DateFormat.is24HourFormat(mContext)) {
          // 24 hour time
          selectedTime = formatDate("k:mm", mUserReminderDate);
        } else {
          selectedTime = formatDate("h:mm", mUserReminderDate);

          // Add in am/pm
          amPm = formatDate("a", mUserReminderDate);
        }

        // The resource format takes date, time and am/pm in that order.
        final String reminderFormat = mContext.getResources()
            .getString(R.string.remind_date_and_time);
        String reminderText =
            String.format(reminderFormat, selectedDate, selectedTime, amPm);

        // Change display (it may currently be in the red error display)
        mReminderTextView.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
        mReminderTextView.setText(reminderText);
      }
    } else {
      // Hide the reminder text because reminder date and time has been reset
      mReminderTextView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Builds a new formatter on each call, with the default locale, so callers share no formatter
   * state.
   */
  public static String formatDate(String format, Date date) {
    SimpleDateFormat formatter = new SimpleDateFormat(format);
    return formatter.format(date);
  }

  /**
   * The date and time boxes open pickers on click, so the soft keyboard is hidden first.
   */
  public void hideKeyboard(EditText editText) {
    InputMethodManager imm =
        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  public void setOnClickListener(OnItemClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener;
  }

  public void setAllTextColor(int color) {
    color_2 = color;
  }

  @Override
  public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
    setTime(hourOfDay, minute);
  }

  /**
   * Keeps the pending date, or today when none is set, and replaces only the time; picking 9:30
   * with a pending date gives 9:30:00 on that date.
   */
  public void setTime(int hourOfDay, int minute) {
    final Calendar now = Calendar.getInstance();

    // If the user had picked a date first, use that date when they pick a
    // time
    if (mUserReminderDate != null) {
      now.setTime(mUserReminderDate);
    }

    now.set(
        now.get(Calendar.YEAR),
        now.get(Calendar.MONTH),
        now.get(Calendar.DAY_OF_MONTH),
        hourOfDay,
        minute,
        0); // zero any additional time (seconds) which
    // may have been added by the time picker

    mUserReminderDate = now.getTime();
    setReminderTextView();
    setTimeEditText();
  }

  /**
   * Needs a non-null mUserReminderDate, which setTime always sets before calling this.
   */
  public void setTimeEditText() {
    String timeEditText;
    // set time format based on 12 or 24 h
    if (DateFormat.is24HourFormat(mContext)) {
      // 24 h
      timeEditText = "k:mm";
    } else {
      // 12 h
      timeEditText = "h:mm a";
    }
    mTimeEditText.setText(formatDate(timeEditText, mUserReminderDate));
  }

  /**
   * Rebuilds the list as a stable split: unfinished items in input order, then finished ones.
   * onDataChange runs before the view refresh, and the description field is kept for later alarms.
   */
  public void setNewData(List<TodoItemBean> listData, EditText userToDoDescription) {
    mData.clear();
    for (TodoItemBean bean : listData) {
      if (!bean.getIsDone()) {
        mData.add(bean);
      }
    }
    for (TodoItemBean bean : listData) {
      if (bean.getIsDone()) {
        mData.add(bean);
      }
    }

    mOnItemClickListener.onDataChange();
    notifyDataSetChanged();
    this.userToDoDescription = userToDoDescription;
  }

  /**
   * True only for non-empty text that equals some title exactly; empty text always gives false.
   */
  public boolean checkSameMsg(String text) {
    for (TodoItemBean bean : mData) {
      if (bean.getTitle().equals(text)) {
        if (!TextUtils.isEmpty(text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  /**
   * Inserts before the first finished item, so new entries sit at the end of the unfinished group:
   * [A undone, B done] becomes [A, new, B]. With no finished items it appends. The bean's own done
   * state is not checked.
   */
  public void addData(TodoItemBean bean) {
    int index = mData.size();
    for (int i = 0; i < mData.size(); i++) {
      if (mData.get(i).getIsDone()) {
        index = i;
        break;
      }
    }
    mData.add(index, bean);
    mOnItemClickListener.onDataChange();
    notifyDataSetChanged();
  }

  /**
   * Returns the live list, so changes through it skip adapter notifications.
   */
  public ArrayList<TodoItemBean> getData() {
    return mData;
  }

  /**
   * Stable partition: relative order inside each group is kept, then the whole list is redrawn.
   */
  public void sortDataByDone() {
    ArrayList<TodoItemBean> done = new ArrayList<>();
    ArrayList<TodoItemBean> notdone = new ArrayList<>();
    for (TodoItemBean bean : mData) {
      if (bean.getIsDone()) {
        done.add(bean);
      } else {
        notdone.add(bean);
      }
    }
    mData.clear();
    mData.addAll(notdone);
    mData.addAll(done);
    notifyDataSetChanged();
  }

  /**
   * msg gets the edited title, "" after a done toggle or drag step, and "et" before a delete;
   * onDataChange follows changes to the list size.
   */
  public interface OnItemClickListener {
    void msg(String msg);

    void onDataChange();
  }

  /**
   * Looks up the row views once, so binding only sets text, style and listeners.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    private View mFlagIV;
    private TextView tv_item;
    private View mTip;
    private View mDelete;
    private View copyclipboard;
    public CheckBox mItemCheckBox;

    MyViewHolder(View itemView) {
      super(itemView);
      tv_item = (TextView) itemView.findViewById(R.id.tv_item);
      mFlagIV = itemView.findViewById(R.id.mFlagIV);
      mTip = itemView.findViewById(R.id.mTip);
      mDelete = itemView.findViewById(R.id.mDelete);
      copyclipboard = itemView.findViewById(R.id.copyclipboard);
      mItemCheckBox = (CheckBox) itemView.findViewById(R.id.mItemCheckBox);
    }
  }
}
