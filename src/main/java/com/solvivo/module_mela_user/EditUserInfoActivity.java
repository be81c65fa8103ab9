/*
 * Lets the user edit a profile's nickname, description, gender and avatar, then sends the changes
 * to the server. On entry the activity reads a UserInfoResult extra, fills the form and then wires
 * the listeners, in that order. An avatar change goes from a picked image to the system crop
 * screen, which writes to cropImagePath; the cropped file is then previewed and handed to
 * UploadImageService. The upload outcome comes back as a bus message that sets avatarUrl and
 * avatarHash. Save posts the form as JSON and, on success, returns the updated UserInfoResult
 * through setResult and finishes.
 */
package com.solvivo.module_mela_user;


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.listener.SafeClickListener;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.module_mela_user.avatar.AvatarEditPopup;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户信息编辑页
 */
@Route(path = "/Snapmodule_vidcast_user/EditUserInfoActivity")
public class EditUserInfoActivity extends BaseActivity {

	/**
	 * Bound by ButterKnife in onCreate and set back to null by unbind in onDestroy, so these views
	 * may only be used between the two.
	 */
	@BindView(R2.id.iv_back)
	ImageView iv_back;
	@BindView(R2.id.tv_save)
	TextView tv_save;
	@BindView(R2.id.tv_clicktoedit)
	TextView tv_clicktoedit;
	@BindView(R2.id.iv_head)
	ImageView iv_head;
	@BindView(R2.id.et_name)
	EditText et_name;
	@BindView(R2.id.et_description)
	EditText et_description;
	/**
	 * The layout ids rb_man and rb_woman are checkboxes; the listeners in bindListeners make the
	 * pair behave like radio buttons.
	 */
	@BindView(R2.id.rb_man)
	CheckBox cb_man;
	@BindView(R2.id.rb_woman)
	CheckBox cb_woman;
	@BindView(R2.id.tv_man)
	TextView tv_man;
	@BindView(R2.id.tv_woman)
	TextView tv_woman;

	/**
	 * MD5 hex of the current avatarUrl, recomputed from it in fillUserInfo and onRxEvent.
	 */
	private String avatarHash;
	/**
	 * Avatar value sent as "avatar" on save. It starts as the profile's avatar and is replaced by
	 * the key from a successful upload; a cropped image whose upload fails leaves it unchanged.
	 */
	private String avatarUrl;

	private Unbinder unbinder;
	/**
	 * Profile passed in by the caller. It may be null, in which case the form starts empty and
	 * handleSuccess creates a new one.
	 */
	private UserInfoResult userInfo;
	private AvatarEditPopup avatarDialog;
	/**
	 * Absolute path of the crop output file, set by startCrop before the crop screen opens and
	 * read when its result arrives under cropRequestCode.
	 */
	private String cropImagePath;
	/**
	 * Kept distinct from request codes 2 and 3, which onActivityResult treats as image-pick
	 * results.
	 */
	private int cropRequestCode = 4;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_user_info);
		// Views must be bound before fillUserInfo and bindListeners touch them. fillUserInfo also
		// runs before bindListeners, so its setChecked calls fire no check listener and it must
		// set the radio icons itself.
		unbinder = ButterKnife.bind(this);
		readUserInfoExtra();
		fillUserInfo();
		bindListeners();
		new LogReporter.LogReporterBuilder()
				.build(mContext)
				.report("e_page", "user_open", null);
	}

	/**
	 * A new intent carrying a CameraMedias list sends only the first item's path to the crop
	 * screen; a missing or empty list is ignored.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ArrayList<CameraMedia> medias = intent.getParcelableArrayListExtra("CameraMedias");
		if (null != medias && medias.size() > 0) {
			startCrop(medias.get(0).getPath());
		}
	}

	/**
	 * Copies userInfo into the form, doing nothing when it is null and skipping empty text fields.
	 * Server gender 1 checks the woman box and 2 checks the man box. Any other value falls back to
	 * the stored "gen" preference, which uses a different code: 0 checks man, 1 checks woman, and
	 * the default 2 checks neither. For example, gender 0 with no stored preference leaves both
	 * boxes unchecked, and saving then sends gender 0.
	 */
	private void fillUserInfo() {
		if (userInfo != null) {
			String description = userInfo.description;
			if (!TextUtils.isEmpty(description)) {
				et_description.setText(description);
				et_description.setSelection(et_description.getText().length());
			}

			String nickName = userInfo.nickname;
			if (!TextUtils.isEmpty(nickName)) {
				et_name.setText(nickName);
				et_name.setSelection(et_name.getText().length());
			}

			avatarUrl = userInfo.avatar;
			if (!TextUtils.isEmpty(avatarUrl)) {
				ImageLoaderHelper.with(this).load(avatarUrl, iv_head);
				// Keeps avatarHash tied to the loaded avatar even if the user saves without
				// picking a new one.
				avatarHash = hashString(avatarUrl);
			}

			int gender = userInfo.gender;
			if (gender == 1) {
				cb_woman.setChecked(true);
				// Reports server gender 1 as "0" and 2 as "1"; the preference fallback reports
				// nothing.
				new LogReporter.LogReporterBuilder()
						.build(mContext)
						.report("sendu", "0", null);
				cb_woman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_on), null, null, null);
			} else if (gender == 2) {

				new LogReporter.LogReporterBuilder()
						.build(mContext)
						.report("sendu", "1", null);
				cb_man.setChecked(true);
				cb_man.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_on), null, null, null);
			} else {
				int clientGender = SharedPrefUtil.getInt(this,"gen",2);
				if (clientGender == 0) {
					cb_man.setChecked(true);
					cb_man.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_on), null, null, null);
				}
				if (clientGender == 1) {
					cb_woman.setChecked(true);
					cb_woman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_on), null, null, null);
				}

			}
		}
	}

	private void readUserInfoExtra() {
		Intent intent = getIntent();
		userInfo = intent.getParcelableExtra("UserInfoResult");
	}

	/**
	 * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. Callers
	 * pass a non-empty value, since null would throw.
	 */
	public static String hashString(String s) {
		return okio.ByteString.of(s.getBytes()).md5().hex();
	}

	private void bindListeners() {
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Tapping a label only ever checks its box; it never clears it.
		tv_man.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cb_man.setChecked(true);
			}
		});

		tv_woman.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cb_woman.setChecked(true);
			}
		});

		// Checking one box clears the other, which fires that box's listener with false and
		// switches its icon off. Tapping an already checked box clears it without checking the
		// other, so both can end up unchecked.
		cb_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					cb_man.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_on), null, null, null);
					cb_woman.setChecked(false);
				}
				else {
					cb_man.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_off), null, null, null);
				}

			}
		});

		cb_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					cb_woman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_on), null, null, null);
					cb_man.setChecked(false);
				}
				else {
					cb_woman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.radio_button_off), null, null, null);
				}

			}
		});

		tv_save.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String description = et_description.getText().toString();
				final String nickname = et_name.getText().toString();
				final int gender;
				// Same coding as the server value read in fillUserInfo: man 2, woman 1, neither 0.
				if (cb_man.isChecked()) {
					gender = 2;
				} else if (cb_woman.isChecked()) {
					gender = 1;
				} else {
					gender = 0;
				}
				// Any exception from building or sending the request is dropped here, with no
				// message shown.
				try {
					saveUserInfo(nickname, avatarHash, avatarUrl, description, gender);
				} catch (Exception e) {
				}
			}
		}));

		iv_head.setOnClickListener(new AvatarPickListener());
		tv_clicktoedit.setOnClickListener(new AvatarPickListener());

		// Filters run in order, so an insert containing an emoji is dropped before the
		// 24-character limit trims anything.
		et_name.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(24)});

	}

	/**
	 * Returning an empty string discards the whole insert, and returning null keeps it. The
	 * matcher scans all of source rather than only start..end, so one matching character rejects
	 * everything typed or pasted at once. The ranges cover code points U+1F000 to U+1F7FF and
	 * U+2600 to U+27FF; pasting "hi" followed by U+1F600 inserts nothing.
	 */
	InputFilter emojiFilter = new InputFilter() {
		Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
				Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher emojiMatcher = emoji.matcher(source);
			if (emojiMatcher.find()) {
				return "";
			}
			return null;
		}
	};

	/**
	 * Sends the form values as a JSON body and, on success, hands them back to the caller. With
	 * Gson's default settings, entries whose value is null, such as background, are left out of
	 * the JSON.
	 */
	private void saveUserInfo(final String nickname, final String imageHash, final String avatar,
	                          final String description, final int gender) throws UnsupportedEncodingException {

		HashMap<String, Object> map = new HashMap<>();
		map.put("nickname", nickname);
		map.put("avatar", avatar);
		map.put("gender", gender);
		map.put("background", null);
		map.put("description", description);
		Gson gson = new Gson();
		String param = gson.toJson(map);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
		// The request runs on the io scheduler and its callbacks run on the main thread, which the
		// toast, setResult and finish calls need.
		ApiClient.getMelaService(this).updateUserInfo(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DefaultSubscriber() {
					@Override
					protected void onResponse(Object result) {
						BaseEntity data = (BaseEntity) result;
						handleSuccess(data);
					}

					// Stores the values that were sent, not anything read from the response, and
					// returns them under the same "UserInfoResult" key this screen reads on entry.
					protected void handleSuccess(BaseEntity data) {
						if (userInfo == null) {
							userInfo = new UserInfoResult();
						}
						userInfo.nickname = nickname;
						userInfo.avatar = avatar;
						userInfo.description = description;
						userInfo.gender = gender;
						ToastUtils.showCenterToast(EditUserInfoActivity.this, getResources().getString(R.string.update));

						Intent intent = new Intent();
						intent.putExtra("UserInfoResult",userInfo);
						setResult(RESULT_OK, intent);
						finish();

					}

					// The page stays open with the form unchanged, so the user can retry.
					@Override
					protected void onFailure(Exception e) {
						ToastUtils.showCenterToast(EditUserInfoActivity.this, getResources().getString(R.string.upload_failed));
					}
				});
	}


	/**
	 * Request codes 2 and 3 carry a picked image path under "imageUrl" and "path", and both go to
	 * the crop screen. Code 4 means the crop file at cropImagePath has been written, so it is
	 * previewed at once and uploaded, while avatarUrl waits for the bus message. Results other
	 * than RESULT_OK are ignored, and super still runs for every code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 2 && resultCode == RESULT_OK) {
			startCrop(data.getStringExtra("imageUrl"));
		} else if (requestCode == 3 && resultCode == RESULT_OK) {
			startCrop(data.getStringExtra("path"));
		} else if (requestCode == cropRequestCode && resultCode == RESULT_OK ) {
			ImageLoaderHelper.with(this).load(cropImagePath, iv_head);
			UploadImageService.startUpload(this, cropImagePath, 1, 0L);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The back key first closes an open avatar popup and only otherwise falls through to the
	 * default behaviour.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && null != avatarDialog && avatarDialog.isShowing()) {
			avatarDialog.dismiss();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Names the output file after the current time in milliseconds under the app root path, and
	 * asks for a 1:1 crop scaled to 300 by 300. With return-data false, the crop screen writes to
	 * the EXTRA_OUTPUT file instead of returning pixels in the result.
	 */
	private void startCrop(final String path) {
		File file = new File(FileUtils.createRootPath(this) + "/" + System.currentTimeMillis() + ".jpg");
		cropImagePath = file.getAbsolutePath();
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		startActivityForResult(intent, cropRequestCode);
	}

	/**
	 * Builds a new popup on each click and keeps it in avatarDialog so onKeyDown can dismiss it.
	 */
	private class AvatarPickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			avatarDialog = new AvatarEditPopup(EditUserInfoActivity.this, "AVATAR");
			avatarDialog.show();
		}
	}

	/**
	 * On a press, the keyboard is hidden when the focused view is an EditText and the touch lands
	 * outside it. All other events go to the window first and fall back to onTouchEvent if the
	 * window does not consume them.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 按下的时候
			View v = EditUserInfoActivity.this.getCurrentFocus();
			if (isTouchOutsideEditText(v, ev)) {
				KeyboardUtils.hideKeyboard(mContext, et_description);
			}
			return super.dispatchTouchEvent(ev);   // 此处必须调用，不能重写掉，不然后面的视图无法处理此次事件。
		} else { // 非down事件
			if (getWindow().superDispatchTouchEvent(ev)) {
				return true;
			}
		}
		return onTouchEvent(ev);
	}

	/**
	 * Compares the touch point with the view's window coordinates using strict bounds, so a touch
	 * on an edge counts as outside. For a field at (20, 100) sized 200 by 50, a touch at (20, 120)
	 * is outside and one at (21, 120) is inside. A null or non-EditText view gives false, leaving
	 * the keyboard as it is.
	 */
	public boolean isTouchOutsideEditText(View v, MotionEvent ev) {  // 点击在输入框之外
		if (v != null && (v instanceof EditText)) {
			// 得到输入框在窗体中上下左右的位置
			int location[] = {0, 0};
			v.getLocationInWindow(location); // 获取在窗体中的坐标
			int top = location[1];
			int bottom = top + v.getHeight();
			int left = location[0];
			int right = left + v.getWidth();
			return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		// Sets every bound view field back to null; this can run only once per bind.
		unbinder.unbind();
		super.onDestroy();
	}

	@Override
	protected boolean isSupportRxBus() {
		return true;
	}

	/**
	 * An upload success stores the returned key as avatarUrl, along with its hash, so the next
	 * save sends it; an empty key is ignored and the previous avatar is kept. A failure only shows
	 * a toast, while the preview still shows the cropped image.
	 */
	@Override
	protected void onRxEvent(BusMessage event) {
		switch (event.getTag()) {
			case "upload_avatar_success":
				final String avatarKey = event.getExtra();
				if (!TextUtils.isEmpty(avatarKey)) {
					avatarHash = hashString(avatarKey);
					avatarUrl = avatarKey;
				}
				break;
			case "upload_avatar_failed":
				ToastUtils.showCenterToast(getApplicationContext(), getApplicationContext().getResources().getString(R.string.upload_failed));
				break;
		}
	}
}
