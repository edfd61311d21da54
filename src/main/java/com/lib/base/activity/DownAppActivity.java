/*
 * Shows an update prompt built from a VersionCheck passed in the launching intent, and downloads
 * the APK on a background thread. The worker posts PROGRESS, SUCCESSED or FAILED messages to
 * mHandler, which moves the progress bar, starts installation or finishes the activity on the main
 * thread. When no update is flagged, earlier downloaded .apk files in the external directory are
 * deleted and the activity closes. A forced update hides the close button, keeps back presses from
 * leaving and makes the success dialog non-cancelable.
 */
package com.lib.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.base.R;
import com.lib.base.entites.VersionCheck;
import com.lib.base.utils.AppUtils;
import com.lib.utils.util.CloseUtils;
import com.lib.utils.util.FileUtils;
import com.lib.utils.util.MD5Util;
import com.lib.utils.util.ToastUtils;
import com.rennolix.library.view.NumberProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 下载App
 */
public class DownAppActivity extends AppCompatActivity {

	private final static String EXTRA_INFO = "EXTRA_INFO";
	private final static int PROGRESS = 0x01;
	private final static int SUCCESSED = 0x02;
	private final static int FAILED = 0x03;
	private  String mFileName;
	private NumberProgressBar bnp;
	private String mAppPath;
	/**
	 * The field is initialized while the activity is constructed on the main thread, so
	 * handleMessage runs on the UI thread and may touch views; the download thread only sends
	 * messages.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case PROGRESS:
				int value = msg.arg1;
				bnp.setProgress(value);
				break;
			// On success, installation starts at once. Unless the activity is finishing, a dialog
			// then offers to install again, and dismissing it finishes the activity.
			case SUCCESSED:
				ToastUtils.showShortToast(DownAppActivity.this, "下载成功");
				bnp.setVisibility(View.GONE);
				installApp();
				if (!isFinishing()) {
					showDialog();
				}
				break;
			case FAILED:
				ToastUtils.showShortToast(DownAppActivity.this, "下载失败");
				finish();
				break;
			}
			super.handleMessage(msg);
		}

	};
	/**
	 * The download thread writes this and onBackPressed reads it to pick a toast. It is reset to
	 * false only on the missing-length path.
	 */
	private boolean isDowning;
	private VersionCheck mVersionCheck;
	RelativeLayout mGroupDialog;
	ImageView mImgClose;
	TextView mTxtTitle;
	TextView mTxtContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_down_app);
		initView();
		// launch stores the VersionCheck under EXTRA_INFO; it is read before any other use of
		// mVersionCheck.
		mVersionCheck = (VersionCheck) getIntent().getSerializableExtra(EXTRA_INFO);
		if (!mVersionCheck.isUpdate()) {
			//检测已经下载的app进行删除,释放空间
			List<File> list=FileUtils.searchFileInDirByEx(FileUtils.getExternalDir(this), ".apk");
			for(File file:list){
				file.delete();
			}
			finish();
			return;
		}
		// The file name is the MD5 of the download URL plus .apk, so the same URL always maps to
		// the same file in the external directory.
		mFileName=MD5Util.string2MD5(mVersionCheck.getDownloadUrl())+".apk";
		mAppPath = FileUtils.getExternalDir(this)+File.separator+mFileName;
		initView();
		setupViews();
		checkLocalApp();
	}

	private void checkLocalApp() {
		mGroupDialog.setVisibility(View.VISIBLE);
	}

	private void showDialog() {
		// Uses the Material dialog theme on API 21 and later; 0 lets the builder fall back to the
		// activity's default dialog theme.
		AlertDialog.Builder builder = new AlertDialog.Builder(DownAppActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Dialog : 0);
		builder.setMessage("下载成功");
		builder.setPositiveButton("安装", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				installApp();
			}
		});
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				dialog.dismiss();
				finish();
			}
		});
		// For forced updates, back and outside touches can't cancel the dialog. Any dismissal,
		// including the one after pressing install, finishes the activity.
		builder.setCancelable(!mVersionCheck.isForce());
		builder.create().show();
	}

	private void setupViews() {
		mImgClose.setVisibility(mVersionCheck.isForce() ? View.GONE : View.VISIBLE);
		mTxtTitle.setText(mVersionCheck.getTitle());
		mTxtContent.setText(mVersionCheck.getContents());
	}

	private void initView() {
		bnp = (NumberProgressBar) findViewById(R.id.number_bar);
		mGroupDialog = (RelativeLayout) findViewById(R.id.group_dialog);
		mImgClose = (ImageView) findViewById(R.id.img_close);
		mTxtTitle = (TextView) findViewById(R.id.txt_title);
		mTxtContent = (TextView) findViewById(R.id.txt_content);
	}

	public void updateClick(View view) {
		bnp.setVisibility(View.VISIBLE);
		mGroupDialog.setVisibility(View.GONE);
		isDowning = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				InputStream in = null;
				FileOutputStream fos = null;
				HttpURLConnection urlConnection = null;
				try {
					URL url = new URL(mVersionCheck.getDownloadUrl());
					urlConnection = (HttpURLConnection) url.openConnection();
					// getContentLength returns -1 when no length is sent. Treating total <= 0 as
					// failure keeps the divisor of the progress math positive.
					int total = urlConnection.getContentLength();
					if (total <= 0) {
						mHandler.sendEmptyMessage(FAILED);
						isDowning = false;
						return;
					}
					File file = new File(mAppPath);
					// Missing parent directories are created, and a leftover file with the same
					// name is replaced, so the download always writes into an empty file.
					file.getParentFile().mkdirs();
					if (file.exists()) {
						file.delete();
					}
					file.createNewFile();
					in = urlConnection.getInputStream();
					fos = new FileOutputStream(file);
					byte buf[] = new byte[2 * 1024];
					int len = -1;
					long sum = 0;
					while ((len = in.read(buf)) != -1) {
						fos.write(buf, 0, len);
						sum += len;
						// Float math avoids integer truncation: 1024 bytes of 4096 gives
						// 1024/4096*100 = 25. One PROGRESS message is sent per read of up to 2048
						// bytes.
						int progress = (int) (sum * 1.0f / total * 100);
						Message msg = mHandler.obtainMessage();
						msg.what = PROGRESS;
						msg.arg1 = progress;
						mHandler.sendMessage(msg);
					}
					fos.flush();
					mHandler.sendEmptyMessage(SUCCESSED);
				} catch (Exception e) {
					e.printStackTrace();
					mHandler.sendEmptyMessage(FAILED);
				} finally {
					// The streams and the connection are released on every path, including the
					// early FAILED return.
					CloseUtils.closeIO(in);
					CloseUtils.closeIO(fos);
					if (urlConnection != null) {
						urlConnection.disconnect();
					}
				}
			}
		}).start();
	}

	public void closeClick(View view) {
		finish();
	}

	private void installApp() {
		AppUtils.installApk(this, mAppPath);
	}

	@Override
	public void onBackPressed() {
		// A non-forced update leaves normally. A forced one stays and only shows a toast chosen by
		// isDowning.
		if (!mVersionCheck.isForce()) {
			super.onBackPressed();
		} else {
			if (isDowning) {
				ToastUtils.showShortToast(DownAppActivity.this, "正在下载，请稍后");
			} else {
				ToastUtils.showShortToast(DownAppActivity.this, "请点击开始更新，下载新版本");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no view handles are consumed only for forced updates.
		return mVersionCheck.isForce();
	}
	
	public static void launch(Context context, VersionCheck versionInfo) {
		launch(context, false, versionInfo);
	}

	public static void launch(Context context, boolean isFromPush, VersionCheck versionInfo) {
		Intent intent = new Intent(context, DownAppActivity.class);
		intent.putExtra(EXTRA_INFO, versionInfo);
		// A forced update not launched from a push uses CLEAR_TOP to clear activities above an
		// existing instance. Otherwise NEW_TASK lets a non-activity context start this screen;
		// setFlags replaces rather than adds, so only one flag is set.
		if (versionInfo.isForce() && !isFromPush) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
