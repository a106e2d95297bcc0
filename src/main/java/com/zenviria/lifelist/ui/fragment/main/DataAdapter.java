/*
 * Shows life-list items in a RecyclerView and lets each row be ticked done, renamed, deleted,
 * copied to the clipboard, viewed in full, or given a reminder, with every change written through
 * LifeListItemBeanDaoDt. The reminder dialog keeps its working time in mUserReminderDate and its
 * three views in fields, because the adapter is itself the listener for the date and time pickers,
 * and onDateSet and onTimeSet update those same fields. Confirming builds an intent for
 * ShiMingNotificationService and passes it to AlarmUtils. mOnItemClickListener is called without a
 * null check, so setOnClickListener must run before setNewData, addData or any row action.
 */
package com.zenviria.lifelist.ui.fragment.main;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt;
import com.zenviria.lifelist.ui.fragment.ShiMingNotificationService;
import com.zenviria.lifelist.utils.AlarmUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * func:数据适配器
 <p>
 */
public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
	/**
	 * SimpleDateFormat pattern for the date field after a pick and for the reminder line; d is the
	 * unpadded day, so the 5th shows as 5, not 05.
	 */
	String dateFormat="yyyy年MM月d日";
	/**
	 * Working reminder time for the open time dialog, shared by every row. showTimeSetting seeds
	 * it from the bean, setDate and setTime change it, and the confirm button copies it back into
	 * the bean.
	 */
	private Date mUserReminderDate;
	/**
	 * Text colour for unfinished rows, starting as colorPrimaryDark; setAllTextColor replaces it.
	 */
	private int color;
	public DataAdapter(AppCompatActivity context) {
		mContext=context;
		mData = new ArrayList<>();
		color=ContextCompat.getColor(mContext, R.color.colorPrimaryDark);
	}

	private AppCompatActivity mContext;
	/**
	 * Supplied through setNewData; its text, when present, goes into the alarm intent as the
	 * detail extra.
	 */
	private EditText  userToDoDescription;
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row view itself.
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_layout,parent,false);
		return new MyViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
		final MyViewHolder myViewHolder = (MyViewHolder)holder;
		// The listeners below capture this bean; holders are recycled, so each bind replaces all
		// of them and the old bean is released.
		final LifeListItemBean bean = mData.get(position);
		myViewHolder.tv_item.setText(bean.getTitle());
		// Both branches set colour and paint flags explicitly, because a recycled view may still
		// carry the other state; setFlags(0) drops strike-through and anti-aliasing together.
		if(bean.getIsDone()){
			myViewHolder.mItemCheckBox.setChecked(true);
			myViewHolder.tv_item.setTextColor(ContextCompat.getColor(mContext,R.color.textGrayish));
			myViewHolder.tv_item.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
		}else {
			myViewHolder.mItemCheckBox.setChecked(false);
			myViewHolder.tv_item.setTextColor(color);
			myViewHolder.tv_item.getPaint().setFlags(0);
		}
		copyText(myViewHolder);
		// item被选中监听
		myViewHolder.mItemCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The CheckBox has already toggled itself before onClick runs, so isChecked here
				// is the new state.
				if (myViewHolder.mItemCheckBox.isChecked()) {
					myViewHolder.mItemCheckBox.setChecked(true);
					myViewHolder.tv_item.setTextColor(ContextCompat.getColor(mContext, R.color.textGrayish));
					myViewHolder.tv_item.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清除锯齿
					bean.setIsDone(true);
				} else {
					myViewHolder.mItemCheckBox.setChecked(false);
					myViewHolder.tv_item.setTextColor(color);
					myViewHolder.tv_item.getPaint().setFlags(0);
					bean.setIsDone(false);
				}
				// Persists the new done flag, then sends an empty message so the host can react to
				// the toggle.
				LifeListItemBeanDaoDt.update(bean);
				mOnItemClickListener.msg("");
			}
		});

			// Installs the whole-row click that opens the read-only detail dialog.
			showDetailDialog(myViewHolder,bean);

		myViewHolder.mFlagIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//  修改 edit text框的对话框
				final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(R.layout.edtext_layout);
				baseDialog.setCanceledOnTouchOutside(true);
				baseDialog.setCancelable(true);

				final EditText mEditText = baseDialog.findViewById(R.id.et_show_msg);
				final ImageView closeView = baseDialog.findViewById(R.id.mIvCloseDialog);
				final CardView  sureView = baseDialog.findViewById(R.id.mSureCardView);

				mEditText.requestFocus();
				// The dialog starts from the row's current text, not from the bean, and the cursor
				// is placed after the last character.
				mEditText.setText(myViewHolder.tv_item.getText());
				mEditText.setSelection(mEditText.getText().length());//光标设置显示文本的最后

				closeView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						baseDialog.dismiss();
					}
				});

				sureView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String string = null;
						string = mEditText.getText().toString();
						// Empty input shows a toast and leaves the dialog open; nothing is saved.
						if(TextUtils.isEmpty(string)){
							ToastNativeLayoutUtils.INSTANCE.toast(mContext,R.string.meiyoushururenheneirong);
						}else {
							// The host gets the new title first, then the row, the bean and the
							// database are updated.
							mOnItemClickListener.msg(string);
							myViewHolder.tv_item.setText(string);
							bean.setTitle(string);
							LifeListItemBeanDaoDt.update(bean);
							mEditText.getText().clear();
							mEditText.clearFocus();
							baseDialog.dismiss();
						}

					}
				});
				baseDialog.show();
			}
		});

		myViewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 确定删除吗
				final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(R.layout.sure_layout);
				View closeView = baseDialog.findViewById(R.id.mIvCloseDialog);
				View sureView = baseDialog.findViewById(R.id.mSureCardView);
				baseDialog.setCanceledOnTouchOutside(true);
				baseDialog.setCancelable(true);

				baseDialog.show();
				closeView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						baseDialog.dismiss();
					}
				});
				sureView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tells the host a delete is happening, then removes the bean from storage
						// and from the list. ArrayList.remove(Object) drops the first element that
						// equals it, and the full refresh rebinds every row because positions have
						// shifted.
						mOnItemClickListener.msg("et");
						LifeListItemBeanDaoDt.delete(bean);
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
				// 进入timeSetting界面
				showTimeSetting( bean );
			}
		});

	}

	/**
	 * Sets the row click to open a dialog showing the row's current text; both the close and
	 * confirm buttons only dismiss it.
	 */
	private void showDetailDialog(final MyViewHolder holder, final LifeListItemBean bean) {
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进入详细内容界面
				final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(R.layout.show_detail_layout);
				baseDialog.setCanceledOnTouchOutside(true);
				baseDialog.setCancelable(true);

				final TextView mShowDetailTextView = baseDialog.findViewById(R.id.show_detail_layout_et_show_msg);
				final ImageView closeView = baseDialog.findViewById(R.id.mIvCloseDialog);
				final CardView  sureView = baseDialog.findViewById(R.id.mSureCardView);

				mShowDetailTextView.setText(holder.tv_item.getText());
				LogUtils.Sming(" holder.tv_item.getText()  " +holder.tv_item.getText());
				closeView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						baseDialog.dismiss();
					}
				});

				sureView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						baseDialog.dismiss();
					}
				});
				baseDialog.show();
			}
		});

	}

	/**
	 * Binds the copy button to put the row's visible text on the system clipboard as plain text,
	 * then shows a success toast.
	 */
	private void copyText(final MyViewHolder myViewHolder) {
		myViewHolder.copyclipboard. setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/*Add the content you want to copy to pad*/
				String copyMsg = myViewHolder.tv_item.getText().toString();
				ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				// 将文本内容放到系统剪贴板里。
				cm.setPrimaryClip(ClipData.newPlainText("text", copyMsg));
				ToastNativeLayoutUtils.INSTANCE.toast(mContext,mContext.getString(R.string.fuzhichenggong));
			}
		});

	}

	/**
	 * The date and time fields and the reminder label of the open time dialog; showTimeSetting
	 * reassigns them each time, and the picker callbacks write into them.
	 */
	private EditText mDateEditText;
	private EditText mTimeEditText;
	private TextView mReminderTextView;

	private void showTimeSetting(final LifeListItemBean bean) {
		// May be null when the item has never had a date; setDateAndTimeEditText below fills in a
		// default in that case.
		mUserReminderDate = bean.getMToDoDate();
		//  修改 edit text框的对话框
		final BaseDialog baseDialog = new BaseDialog(mContext).setCustomerContent(R.layout.time_layout);
		final View  closeView = baseDialog.findViewById(R.id.mIvCloseDialog);
		baseDialog.setCanceledOnTouchOutside(true);
		baseDialog.setCancelable(true);

		baseDialog.show();

		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				baseDialog.dismiss();
			}
		});


		mDateEditText = baseDialog.findViewById(R.id.newTodoDateEditText);
		mTimeEditText = baseDialog.findViewById(R.id.newTodoTimeEditText);
		mReminderTextView = baseDialog.findViewById(R.id.newToDoDateTimeReminderTextView);

		mDateEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard(mDateEditText);

				// The picker opens on the current reminder date, or on today when there is none.
				Date date = mUserReminderDate!=null?mUserReminderDate:new Date();
				final Calendar userDate = Calendar.getInstance();
				userDate.setTime(date);

				int mYear = userDate.get(Calendar.YEAR);
				int mMonth = userDate.get(Calendar.MONTH);
				int mDay = userDate.get(Calendar.DAY_OF_MONTH);

				// The adapter is passed as listener, so the chosen day comes back through
				// onDateSet into setDate.
				DatePickerDialog.newInstance(DataAdapter.this, mYear, mMonth, mDay)
						.show(mContext.getFragmentManager(), "DateFragment");
			}
		});

		mTimeEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard(mTimeEditText);
				Date date = mUserReminderDate!=null?mUserReminderDate:new Date();
				final Calendar userDate = Calendar.getInstance();
				userDate.setTime(date);
				int mHour = userDate.get(Calendar.HOUR_OF_DAY);
				int mMinute = userDate.get(Calendar.MINUTE);

				TimePickerDialog.newInstance(DataAdapter.this,
						mHour, mMinute, DateFormat.is24HourFormat(mContext))
						.show(mContext.getFragmentManager(), "TimeFragment");
			}
		});

		// Runs after the fields are bound, because it writes to them and may replace
		// mUserReminderDate with a default time.
		setDateAndTimeEditText(bean);
		setReminderTextView();

		CardView  sureView = baseDialog.findViewById(R.id.mSureCardView);
		sureView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A time already in the past shows an error toast and closes the dialog without
				// saving. Otherwise the seconds are zeroed, so 14:05:37 becomes 14:05:00;
				// milliseconds are left as they are.
				if(mUserReminderDate != null){
					Date mDate=new Date();
					if( mUserReminderDate.before(mDate)){
						ToastNativeLayoutUtils.INSTANCE.toast(mContext,mContext.getString(R.string.shezhicuowu));
						baseDialog.dismiss();
						return;
					}
					Calendar userDate = Calendar.getInstance();
					userDate.setTime(mUserReminderDate);
					// remove seconds from user selected time
					int second = 0;
					userDate.set(Calendar.SECOND, second);
					mUserReminderDate = userDate.getTime();
				}
				// mUserReminderDate is non-null here, since setDateAndTimeEditText leaves a value
				// in both of its branches.
				bean.setMHasReminder( true );
				bean.setMToDoDate( mUserReminderDate );
				setAlarms( bean );
				baseDialog.dismiss();
			}
		});
	}


	/**
	 * Packs the item's title, and the description text when one was supplied, into an intent for
	 * ShiMingNotificationService. AlarmUtils receives it with the reminder time in epoch
	 * milliseconds.
	 */
	private void setAlarms( LifeListItemBean bean) {
		// 创建一个启动ShiMingNotificationService的intent
		Intent shiMingNotificationServiceIntent =
				new Intent(mContext, ShiMingNotificationService.class);
		shiMingNotificationServiceIntent.putExtra(
				"com.zenviria.lifelist.title",
				bean.getTitle()
		);


		// The detail extra is added only when a description field was handed to setNewData.
		if(userToDoDescription!=null&&userToDoDescription.getText()!=null){
			shiMingNotificationServiceIntent.putExtra(
					"com.zenviria.lifelist.detail",
					userToDoDescription.getText().toString()
			);
		}


		// 启动ShiMingNotificationService的AlarmManagerService outlining the Intent和TriggerTime to fire it.
		AlarmUtils.createAlarm(
				mContext,
				shiMingNotificationServiceIntent,
				bean.getMToDoDate().getTime(),
				bean
		);
	}



	public void setDateEditText() {

		// Uses dateFormat, unlike the d MMM, yyyy pattern used when the dialog first opens, so the
		// date text changes style after a pick.
		mDateEditText.setText(formatDate(dateFormat, mUserReminderDate));
	}
	@Override
	public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
		setDate(year, month, day);
	}
	/**
	 * With a stored reminder, both fields show it. Otherwise the date shows the default label and
	 * the time becomes the next whole hour, e.g. 14:37 becomes 15:00. The lenient Calendar carries
	 * overflow, so 23:20 becomes 00:00 the next day.
	 */
	private void setDateAndTimeEditText(LifeListItemBean bean) {
		if (bean.getMHasReminder() && mUserReminderDate != null) {
			String dateString = "d MMM, yyyy";
			// k counts hours from 1 to 24, so midnight shows as 24:00; h:mm a gives a 12-hour time
			// with an AM/PM marker.
			String timeString = DateFormat.is24HourFormat(mContext) ? "k:mm":"h:mm a";
			String repeatDate = formatDate(dateString, mUserReminderDate);
			String repeatTime;
			repeatTime = formatDate(timeString, mUserReminderDate);
			mTimeEditText.setText(repeatTime);
			mDateEditText.setText(repeatDate);
		} else {
			mDateEditText.setText(mContext.getString(R.string.date_reminder_default));
			boolean is24DateFormat = DateFormat.is24HourFormat(mContext);

			String repeatTime;
			Calendar calendar = Calendar.getInstance();
			// Set time by adding an hour to current 12h or 24h format.
			if(is24DateFormat){
				calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
			} else {
				calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 1);
			}
			// Set minute of this time to 0.
			calendar.set(Calendar.MINUTE, 0);
			mUserReminderDate = calendar.getTime();
			String formatString;
			if(is24DateFormat) {
				formatString = "k:mm";
			} else {
				formatString = "h:mm a";
			}
			repeatTime = formatDate(formatString, mUserReminderDate);
			mTimeEditText.setText(repeatTime);
		}
	}
	/**
	 * Called back from the date picker. Replaces the year, month and day of the working reminder
	 * while keeping its hour and minute, then refreshes the reminder line and the date field.
	 */
	public void setDate(int year, int month, int day) {
		// Use the date/time picker to set the user reminder date.
		final Calendar today = Calendar.getInstance();
		final Calendar userSelectedDate = Calendar.getInstance();
		userSelectedDate.set(year, month, day);
		// The selected day takes the current time of day, so today passes the check and only
		// earlier days fail; a failed pick is ignored without any message.
		if (userSelectedDate.before(today)) {
			return;
		}
		if (mUserReminderDate != null) {
			// Loads the existing reminder so that its hour and minute survive the date change
			// below; seconds are not touched.
			userSelectedDate.setTime(mUserReminderDate);
		}
		int hour = userSelectedDate.get(Calendar.HOUR_OF_DAY);
		userSelectedDate.set(year, month, day, hour,
				userSelectedDate.get(Calendar.MINUTE));
		// Assign mUserReminderDate to user set date.
		mUserReminderDate = userSelectedDate.getTime();
		setReminderTextView();
		setDateEditText();
	}

	/**
	 * A past reminder shows a red error line. A future one fills remind_date_and_time with date,
	 * time and an AM/PM marker, which is empty in 24-hour mode. With no reminder the label is
	 * hidden.
	 */
	public void setReminderTextView() {
		if (mUserReminderDate != null) {
			if(mUserReminderDate.before(new Date())){
				mReminderTextView.setText(mContext.getString(R.string.date_error_check_again));
				mReminderTextView.setTextColor(Color.RED);
				return;
			}
			String date = formatDate(dateFormat, mUserReminderDate);
			String time = "";
			String amPm = "";
			if (DateFormat.is24HourFormat(mContext)) {
				time = formatDate("k:mm", mUserReminderDate);
			} else {
				time = formatDate("h:mm", mUserReminderDate);
				amPm = formatDate("a", mUserReminderDate);
			}
			String reminderTextView =
					String.format(mContext.getResources().getString(R.string.remind_date_and_time),
							date, time, amPm);
			mReminderTextView.setTextColor(mContext.getResources().getColor(R.color.secondary_text));
			mReminderTextView.setText(reminderTextView);
		} else {
			mReminderTextView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Builds a new formatter on every call with the default locale, so month names and AM/PM
	 * markers follow the device language.
	 */
	public static String formatDate(String formatString, Date dateToFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat(formatString);
		return formatter.format(dateToFormat);
	}


	/**
	 * Closes the soft keyboard for the window that holds the given field, so it does not cover the
	 * picker.
	 */
	public void hideKeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) editText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Called with the new title after an edit, with an empty string after a toggle and with "et"
	 * before a delete; onDataChange follows list changes.
	 */
	public OnItemClickListener mOnItemClickListener;
	/**
	 * 给外部提供点击item的接口
	 * @param mOnItemClickListener item的监听接口
	 */
	public void setOnClickListener(OnItemClickListener mOnItemClickListener){
		this.mOnItemClickListener=mOnItemClickListener;
	}
	/**
	 * Only stores the colour; rows already on screen keep the old one until they are bound again.
	 */
	public void setAllTextColor(int color){
		this.color=color;
	}
	/**
	 * item中所有可被点击控件的集合
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder{
		private TextView tv_item;
		 public CheckBox mItemCheckBox;
		private View mFlagIV;
		private View mTip;
		private View mDelete;
		private View copyclipboard;
		MyViewHolder(View itemView) {

			super(itemView);

			tv_item = (TextView)itemView.findViewById(R.id.tv_item);
			mFlagIV=itemView.findViewById(R.id.mFlagIV);
			mTip=itemView.findViewById(R.id.mTip);
			mDelete=itemView.findViewById(R.id.mDelete);
			copyclipboard=itemView.findViewById(R.id.copyclipboard);
			mItemCheckBox=(CheckBox)itemView.findViewById(R.id.mItemCheckBox);
		}
	}
	@Override
	public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {

		setTime(hourOfDay, minute);
	}


	/**
	 * Called back from the time picker. Keeps the date of the working reminder, or today when
	 * there is none, and sets hour and minute with seconds at zero, e.g. picking 9:30 gives
	 * 09:30:00 on that day.
	 */
	public void setTime(int hourOfDay, int minute) {
		Calendar userSelectedDate = Calendar.getInstance();
		if (mUserReminderDate != null) {
			userSelectedDate.setTime(mUserReminderDate);
		}
		userSelectedDate.set(
				userSelectedDate.get(Calendar.YEAR),
				userSelectedDate.get(Calendar.MONTH),
				userSelectedDate.get(Calendar.DAY_OF_MONTH),
				hourOfDay, minute, 0);

		mUserReminderDate = userSelectedDate.getTime();
		setReminderTextView();
		setTimeEditText();
	}
	/**
	 * Shows the working reminder time in the device's 12- or 24-hour style.
	 */
	public void setTimeEditText() {
		String formatString;
		if (DateFormat.is24HourFormat(mContext)) {
			formatString = "k:mm";
		} else {
			formatString = "h:mm a";
		}
		mTimeEditText.setText(formatDate(formatString, mUserReminderDate));
	}

	/**
	 *  data ：数据
	 */
	private	ArrayList<LifeListItemBean> mData;
	/**
	 * 未完成的排在前面，已完成的排在后面
	 */
	public void setNewData(List<? extends LifeListItemBean> data, EditText userToDoDescription) {
		// Each unfinished item is inserted at the front and each done item appended, so [A open, B
		// done, C open] becomes [C, A, B]; open items end up in reverse order.
		mData.clear();

		for (LifeListItemBean lifeListItemBean: data) {
			if(lifeListItemBean.getIsDone()){
				mData.add(lifeListItemBean);
			}else {
				mData.add(0,lifeListItemBean);
			}

		}
		mOnItemClickListener.onDataChange();
		notifyDataSetChanged();
		// Stored after the refresh; it is read only later, when a reminder is confirmed.
		this.userToDoDescription =userToDoDescription;

	}
	/**
	 * Returns true at the first item whose title equals msg; an empty msg never counts as a match.
	 */
	public boolean checkSameMsg(String msg) {
		boolean is=false;
		for (LifeListItemBean lifeListItemBean: mData) {
			if(lifeListItemBean.getTitle().equals(msg)&&!TextUtils.isEmpty(msg)){
				is=true;
				break;
			}
		}
		return is;

	}

	/**
	 * @return 元素个数
	 */
	@Override
	public int getItemCount() {
		return mData.size();
	}

	public void addData(LifeListItemBean o) {
		// New items go to the top; the host is notified and the whole list is rebound.
		mData.add(0,o);
		mOnItemClickListener.onDataChange();
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list itself, so changes made through it skip notifyDataSetChanged.
	 */
	public ArrayList<LifeListItemBean> getData() {
		return mData;
	}


	/**
	 * func: item的监听接口
	 * <p>
	 *
	 */
	public  interface OnItemClickListener{
		/**
		 * Receives the new title, "" or "et", depending on which row action fired.
		 */
		void msg(String msg);
		/**
		 * Fired after the list contents change: on load, on add and on delete.
		 */
		void onDataChange();
	}
}
