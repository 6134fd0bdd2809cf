/*
 * Lets the user position a photo behind a crop frame and saves the framed square as a JPEG,
 * returning its path to the caller in the "Logo" extra. An image arrives from the "path" (file) or
 * "path2" (content URI) extras in onCreate, or later from the camera or gallery in
 * onActivityResult. Each route picks a decode sample size from the byte size, then runs
 * compressImage, rotateAndScale with the EXIF angle, and fitBitmapToScreen. onTouch then drags and
 * pinches the shared matrix field. The confirm button snapshots the window, cuts the square under
 * the clip view, downsamples it and writes it to app storage.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.views.ClipView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.ThemeUtils;
import unnamed.CameraIntentBuilder;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ToastUtils;

public class MyHeadImageActivity extends BaseActivity implements View.OnTouchListener {
	private ImageView picturePic;
	private int userId;
	/**
	 * Snapshot of the image matrix taken when a gesture starts; each move rebuilds the live matrix
	 * from it, so moves never accumulate. Both matrices are replaced whenever a new image is
	 * loaded.
	 */
	private Matrix savedMatrix = new Matrix();
	private Matrix matrix = new Matrix();
	/**
	 * Gesture state used by onTouch: 0 is idle, 1 is a one-finger drag, 2 is a two-finger pinch
	 * zoom.
	 */
	private int mode = 0;
	/**
	 * Touch point where the drag started, the pinch midpoint used as the zoom pivot, and the
	 * finger spacing when the pinch began.
	 */
	private PointF start = new PointF();
	private PointF mid = new PointF();
	private float oldDist = 1f;
	private Button backButton;
	private Button sureButton;
	private ImageButton returnButton;
	private Bitmap headerBitmap;
	/**
	 * Byte size of the current source image, used to choose inSampleSize; getImagePath also
	 * overwrites it from the MediaStore SIZE column.
	 */
	private long imgSize;
	private Context context;
	private static final int NO_REQUEST = 0;
	private static final int REQUEST_TAKE_PHOTO = 1;
	private static final int REQUEST_PICK_IMAGE = 2;
	static final private String SOURCE_TAG = "11";
	private Dialog dialog;
	private String activityString = "";
	/**
	 * Filled by measureBarHeights and added to the vertical crop offset in captureClipArea.
	 */
	private int statusBarHeight = 0;
	private int titleBarHeight = 0;
	private Boolean fromCamera = true;
	private CameraIntentBuilder permissionHelper;
	/**
	 * Request code for the camera permission request; onRequestPermissionsResult opens the camera
	 * only for this code.
	 */
	private final int storagePermissionCode = 10;
	private final int galleryPermissionCode = 11;

	private ClipView clipview;

	/**
	 * Averages pointers 0 and 1 to get the pinch pivot; the event must carry at least two
	 * pointers.
	 */
	private void setMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Copies the stream in 1 KB chunks until read returns -1, then closes both streams, so callers
	 * must not reuse the input stream afterwards.
	 */
	public static byte[] readAllBytes(InputStream inputStream) throws Exception {
		final int bufLen = 1024;
		byte[] buf = new byte[bufLen];
		int readLen;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		while ((readLen = inputStream.read(buf)) != -1)
			outputStream.write(buf, 0, readLen);

		byte[] outputByteArray = outputStream.toByteArray();
		outputStream.close();
		inputStream.close();
		return outputByteArray;
	}

	/**
	 * Euclidean distance between pointers 0 and 1; for example, fingers at (0,0) and (30,40) give
	 * 50.
	 */
	private float getFingerSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Maps the bitmap bounds through the current matrix, then computes an offset that centres a
	 * dimension smaller than the screen or pulls a larger one flush to an edge. It replaces the
	 * matrix field with a pure translation, dropping any scale, and returns that same field
	 * object, so the view and onTouch then share it.
	 */
	private Matrix fitBitmapToScreen(boolean fitHorizontal,
			boolean fitVertical, Bitmap bi) {
		float deltaX = 0, deltaY = 0;
		Matrix myMatrix = new Matrix();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		myMatrix.set(matrix);

		RectF rect = new RectF(0, 0, bi.getWidth(), bi.getHeight());
		myMatrix.mapRect(rect);
		float height = rect.height();
		float width = rect.width();
		if (fitVertical) {
			int screenHeight = dm.heightPixels;
			if (height < screenHeight) {
				// Centres within a band 200 px shorter than the screen. For example, on a 1920 px
				// screen an image 1350 px tall at top 0 moves down by (1920 - 200 - 1350) / 2 =
				// 185.
				deltaY = (screenHeight - 200 - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				deltaY = -rect.top;
			} else if (rect.bottom < screenHeight) {
				deltaY = screenHeight - rect.bottom;
			}
		}

		if (fitHorizontal) {
			int screenWidth = dm.widthPixels;
			if (width < screenWidth) {
				// For example, an image 1000 px wide at left 0 on a 1080 px screen moves right by
				// (1080 - 1000) / 2 = 40; at exactly the screen width, neither edge branch applies
				// and deltaX stays 0.
				deltaX = (screenWidth - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < screenWidth) {
				deltaX = screenWidth - rect.right;
			}
		}
		matrix.setTranslate(deltaX, deltaY);
		return matrix;
	}

	/**
	 * 图片压缩处理（使用Options的inSampleSize参数）
	 * 
	 * @param bitmap
	 * @return
	 */
	private Bitmap compressImageByOptions(Bitmap bitmap) {

		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		// Only one extra pass at quality 50 is made, so the result can still exceed 1 MB.
		if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
			baos.reset();// 重置baos即清空baos
			bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%
																	// 把压缩后的数据存放到baos中
		}

		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;

		// With inJustDecodeBounds set, decoding returns no pixels and only fills outWidth and
		// outHeight in opts.
		Bitmap bmap = BitmapFactory.decodeStream(isBm, null, opts);
		opts.inJustDecodeBounds = false;// 这里一定要将其设置回false，因为之前我们将其设置成了true

		int w = opts.outWidth;
		int h = opts.outHeight;

		float hh = 800f;// 最大高度为800
		float ww = 480f;

		int be = 1;

		// For example, 1200x900 gives be = (int)(1200 / 480) = 2. When w equals h, as with the
		// square crop from captureClipArea, neither branch runs and be stays 1.
		if (w > h && w > ww)
			be = (int) (w / ww);
		else if (w < h && h > hh)
			be = (int) (h / hh);
		if (be <= 0)
			be = 1;

		opts.inSampleSize = be;// 设置缩放比例
		// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为false
		isBm = new ByteArrayInputStream(baos.toByteArray());
		bmap = BitmapFactory.decodeStream(isBm, null, opts);
		return bmap;
	}

	/**
	 * 图片限制在1M并压缩处理
	 * 
	 * @param bitmap
	 * @return
	 */
	private Bitmap compressImage(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 100;
		// The first check uses the quality 100 bytes from above, so the body first re-encodes at
		// 100 and then steps down through 90, 80 and so on until the encoded size is at most 1024
		// KB.
		while (baos.toByteArray().length / 1024 > 1024) { // 循环判断如果压缩后图片是否大于1M,大于继续压缩
			baos.reset();// 重置baos即清空baos
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			options -= 10;// 每次都减少10
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel instead of 4, halving the decoded bitmap's memory.
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;// 减少内存(这个属性表示每个像素占用内存的大小，默认是ARGB_8888,)
		// Encoded output of at least 384000 bytes is decoded at half width and half height.
		if (baos.toByteArray().length >= 384000)
			newOpts.inSampleSize = 2;
		Bitmap bmap = BitmapFactory.decodeStream(isBm, null, newOpts);
		return bmap;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Denied or unrelated request codes do nothing; the user must press the button again.
		if (PermissionUtils.allGranted(grantResults) && requestCode == storagePermissionCode) {
			openCamera();
		}
	}

	private void openCamera(){
		// The capture target is temp.jpg in the app pictures directory; onActivityResult reads the
		// photo back from the same path, so the two must match.
		startActivityForResult(permissionHelper.buildCaptureIntent(MyHeadImageActivity.this,
				""+getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg"), REQUEST_TAKE_PHOTO);
		setSlideTransition(true);
	}

	private void measureBarHeights() {
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible display frame is the status bar height in window coordinates.
		statusBarHeight = frame.top;

		int contenttop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// A content top of 0 means there is no title bar above the content; otherwise the title
		// bar is whatever lies between the status bar and the content.
		if (contenttop == 0)
			titleBarHeight = 0;
		else
			titleBarHeight = contenttop - statusBarHeight;
	}

	private Bitmap captureClipArea() {
		measureBarHeights();
		// Takes the whole window's drawing cache, so the crop holds exactly what is on screen,
		// including the user's pan and zoom.
		View srcView = MyHeadImageActivity.this.getWindow().getDecorView();
		srcView.setDrawingCacheEnabled(true);
		Bitmap srcBitmap = srcView.getDrawingCache();
		
		clipview = (ClipView) findViewById(AppResources.Id.clipview);
		float clipWidth = (float) clipview.getWidth();
		float clipHeight = (float) clipview.getHeight();
		
		Bitmap bitmap = null;
		if (srcBitmap != null) {
			// The square sits 5% in from the clip view's left edge with a side of 90% of its
			// width, centred vertically. For example, a 1080x1500 clip view gives left 54, side
			// 972 and top (1500 - 972) / 2 = 264 before the offsets below.
			float left = 1 * clipWidth / 20; 
			float len = clipWidth * 9 / 10;
			float top = (clipHeight - len) / 2;
			
			// Converts from clip-view coordinates to window coordinates, assuming the clip view
			// lies directly below the layout view and the bars.
			top += (findViewById(AppResources.Id.layout).getHeight() + titleBarHeight + statusBarHeight);
			bitmap = Bitmap.createBitmap(srcBitmap, (int)left, (int)top,
					(int)len, (int)len);

			// createBitmap can return the source itself when the region covers it fully, so the
			// cache bitmap is recycled only when it is a different object.
			if (!srcBitmap.isRecycled())
				if (srcBitmap != bitmap){
					srcBitmap.recycle();
				}
			System.gc();
            System.runFinalization();
		}
		// Disabling the drawing cache after the copy lets the next snapshot capture a fresh frame.
		srcView.setDrawingCacheEnabled(false);
		srcBitmap = null;
		return bitmap;
	}

	/**
	 * Portrait bitmaps are rotated and scaled to the screen height. All others are rotated and
	 * scaled to the screen width. For 0 or 180 degrees that result is returned. For 90 or 270 degrees the
	 * rotated bitmap is measured again and rescaled, because its width and height have swapped.
	 */
	private Bitmap rotateAndScale(Bitmap bitmap, int degree) {
		if (bitmap == null)
			return null;
		Bitmap returnBm = null;
		Matrix matrix = new Matrix();
		int width = bitmap.getWidth();
		int hight = bitmap.getHeight();
		matrix.setRotate(degree);
		// For example, a 1000x1500 bitmap on a 1920 px tall screen is scaled by 1.28 and rotated
		// in one createBitmap call.
		if (hight > width) {
			float scaleHeight = (float) ThemeUtils.getScreenHeight(DlcApplication.getInstance())
					/ hight;

			matrix.postScale(scaleHeight, scaleHeight); // bmap变化成适合控件大小的
			Bitmap bigBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, hight,
					matrix, true);
			returnBm = bigBitmap;
			if (!bitmap.isRecycled() && bitmap != returnBm) {
				bitmap.recycle();
			}

		} else {
			float scaleHeight = (float) ThemeUtils.getScreenWidth(DlcApplication.getInstance())
					/ width;
			matrix.postScale(scaleHeight, scaleHeight); // bmap变化成适合控件大小的
			Bitmap BitmapTemp = Bitmap.createBitmap(bitmap, 0, 0, width, hight,
					matrix, true);
			if (!bitmap.isRecycled() && bitmap != BitmapTemp) {
				bitmap.recycle();
			}
			// Any angle other than 0, 90, 180 or 270 leaves returnBm null in this branch;
			// readExifRotation only yields those four.
			if (degree == 0 || degree == 180) { // 不需要转
				returnBm = BitmapTemp;
			} else if ((degree == 90 || degree == 270) && BitmapTemp != null) {
				// 旋转后再次按屏幕缩放
				Matrix matrix2 = new Matrix();
				width = BitmapTemp.getWidth();
				hight = BitmapTemp.getHeight();
				if (hight > width) {
					float scaleHt = (float) ThemeUtils.getScreenHeight(DlcApplication.getInstance())
							/ hight;
					matrix2.postScale(scaleHt, scaleHt); // bmap变化成适合控件大小的
					Bitmap bigBitmap = Bitmap.createBitmap(BitmapTemp, 0, 0,
							width, hight, matrix2, true);
					returnBm = bigBitmap;
					if (!BitmapTemp.isRecycled() && bigBitmap != BitmapTemp) {
						BitmapTemp.recycle();
					}
				} else {
					float scaleHt = (float) ThemeUtils.getScreenWidth(DlcApplication.getInstance())
							/ width;
					matrix2.postScale(scaleHt, scaleHt); // bmap变化成适合控件大小的
					Bitmap bigBitmap = Bitmap.createBitmap(BitmapTemp, 0, 0,
							width, hight, matrix2, true);
					returnBm = bigBitmap;
					if (!BitmapTemp.isRecycled() && bigBitmap != BitmapTemp) {
						BitmapTemp.recycle();
					}
				}

			}
		}
		return returnBm;
	}

	/**
	 * 获取图片旋转角度
	 * 
	 * @param uri
	 * @return
	 */
	public int readExifRotation(String uri) {
		// Takes a file-system path despite its name. Orientations other than the three plain
		// rotations, a missing tag, an empty path or an IOException all give 0.
		int degree = 0;
		if (uri != null) {
			String filePath = uri;
			if (filePath != null && filePath.length() > 0)
				try {
					ExifInterface exifInterface = new ExifInterface(filePath);
					int orientation = exifInterface.getAttributeInt(
							ExifInterface.TAG_ORIENTATION,
							ExifInterface.ORIENTATION_NORMAL);
					switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						degree = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						degree = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						degree = 270;
						break;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return degree;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DlcApplication.instance.addActivity(MyHeadImageActivity.this);
		matrix = new Matrix();
		savedMatrix = new Matrix();
		setContentView(AppResources.Layout.my_head_image_activity_layout);
		((DlcApplication) getApplication()).addActivity(this);
		context = this;
		String errorString = null;

		Intent intent = getIntent();
		String picturePath = intent.getStringExtra("path");
    	Logger.debug("path = " + picturePath);

    	permissionHelper = new CameraIntentBuilder();

		activityString = intent.getStringExtra("activityString") == null ?  "" : intent.getStringExtra("activityString");

		returnButton = (ImageButton) findViewById(AppResources.Id.myhead_return_btn);
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,MyInfoAty.class);
				intent.putExtra("userId", userId);
				MyHeadImageActivity.this.setResult(Activity.RESULT_OK, intent);
				MyHeadImageActivity.this.finish();
				setSlideTransition(false);
			}
		});

		picturePic = (ImageView) findViewById(AppResources.Id.src_pic);
		InputStream fis = null;

		if (picturePath != null && picturePath.length() > 0) {
			// fromCamera records the image source: true for a file or camera image, false for a content
			// URI. The back button uses it to choose between retaking a photo and picking from the
			// gallery.
			fromCamera = true;
			File picture = new File(picturePath);
    		Logger.debug("picture = " + picture);
    		try {
    			fis = new FileInputStream(picture);
    			// available on a fresh FileInputStream is used as the file size; any failure
    			// leaves 0.
    			imgSize = fis.available();
    			fis.close();
    		} catch (Exception exception) {
    			imgSize = 0;
    		}
			int degree = readExifRotation(picturePath);
			Logger.debug("fis = " + fis + "  degree = " + degree);
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			// 8*128*1024 is 1,048,576 bytes, so files over 1 MiB, or of unknown size, decode at
			// half width and height.
			if (imgSize > 8*128*1024){
				options.inSampleSize = 2;
			} else if (imgSize == 0) {
				options.inSampleSize = 2;
			} else {
				options.inSampleSize = 1;
			}
	         
			options.inJustDecodeBounds = false;
			Bitmap bmap = BitmapFactory.decodeFile(picturePath, options);
			Logger.debug("bm = " + bmap);
			bmap = compressImage(bmap);
			bmap = rotateAndScale(bmap,degree);

			headerBitmap = bmap;
			picturePic.setImageBitmap(bmap);

			Logger.debug("headerBitmap = " + headerBitmap);
			picturePic.setImageMatrix(fitBitmapToScreen(true,
					true, headerBitmap));
		}

		String path2 = intent.getStringExtra("path2");
		if (path2 != null && path2.length() > 0) {
			fromCamera = false;
			ContentResolver contentResolver = getContentResolver();
			try {
				byte[] buffer = readAllBytes(contentResolver.openInputStream(Uri
						.parse(path2)));
				// getImagePath also writes imgSize, but it is overwritten from buffer.length just
				// below.
				String ui = getImagePath(Uri.parse(path2));
				InputStream inputStream = new ByteArrayInputStream(buffer);

				BitmapFactory.Options options = new BitmapFactory.Options();
				imgSize = buffer.length;
				options.inJustDecodeBounds = true;
				// 8*512*1024 is 4,194,304 bytes, so content over 4 MiB decodes at a quarter of
				// each dimension.
				if(imgSize > 8*512*1024){
					options.inSampleSize = 4;
				} else if (imgSize > 8*128*1024){
					options.inSampleSize = 2;
				} else if (imgSize == 0) {
					options.inSampleSize = 2;
				} else {
					options.inSampleSize = 1;
				}
				options.inJustDecodeBounds = false;
				Bitmap bmap = BitmapFactory.decodeStream(inputStream, null,
						options);
				SoftReference softRef = new SoftReference(bmap);// 软引用
				bmap = (Bitmap) softRef.get();
				
				bmap = compressImage(bmap);
				// An empty path from getImagePath makes readExifRotation return 0, so the image is
				// not rotated.
				int degree = readExifRotation(ui);
				bmap = rotateAndScale(bmap,degree);

				headerBitmap = bmap;
				picturePic.setImageBitmap(bmap);
				picturePic.setImageMatrix(fitBitmapToScreen(true,true, headerBitmap));
			} catch (FileNotFoundException e) {
				errorString = getString(AppResources.StringIds.img_not_find);
				e.printStackTrace();
				ToastUtils.showToast(errorString);
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtils.showToast(getString(AppResources.StringIds.get_head_faild));
			}
		}

		picturePic.setOnTouchListener(this);
		sureButton = (Button) findViewById(AppResources.Id.sure);
		sureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is stored in the dialog field, which each exit path of this handler
				// cancels.
				showLoadingDialog("图片处理中", MyHeadImageActivity.this); 
				Bitmap retBm = captureClipArea();
				retBm = compressImageByOptions(retBm);
				if (retBm != null) {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					retBm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
					byte[] byteArray = baos.toByteArray();

					// 保存图片到本地
					File pathfile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/"
							+ "hulakorea_download" + "/");
					
					if (!pathfile.exists()) {
						pathfile.mkdir();
					}
					SimpleDateFormat sDateFormat = new SimpleDateFormat(
							"yyyyMMddHHmmssSSS", Locale.US);
					// A millisecond timestamp keeps names distinct between saves.
					String date = sDateFormat.format(System.currentTimeMillis()); 
					String rcvPicturename = "headImage" + date + ".jpg";
					File rcvMyPicture = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/" + "hulakorea_download"
							+ "/" + rcvPicturename);
					try {
						// An existing file with the same name is replaced rather than appended to.
						if (!rcvMyPicture.exists()) {
							rcvMyPicture.createNewFile();
						} else {
							rcvMyPicture.delete();
							rcvMyPicture.createNewFile();
						}

						FileOutputStream outStream = new FileOutputStream(rcvMyPicture);
						try {
							outStream.write(byteArray);
						} finally {
							outStream.close();
						}
						ContentValues values = new ContentValues();
						values.put("logo", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/"
								+ "hulakorea_download" + "/"
								+ rcvPicturename);
						try {
							// Asks the media scanner to index the new file; if sending fails, the
							// fallback scans the whole pictures directory instead.
							Intent scanner = new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							scanner.setData(Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/" + "hulakorea_download"
									+ "/" + rcvPicturename)));
							sendBroadcast(scanner);
						} catch (Exception e) {
							try {
								MediaScannerConnection.scanFile(
										MyHeadImageActivity.this,
										new String[] { context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() },
										null, null);
							} catch (Exception e1) {
								ToastUtils.showToast(getString(AppResources.StringIds.get_head_faild));
							}
						}

					} catch (FileNotFoundException e) {
						e.printStackTrace();
						ToastUtils.showToast(getString(AppResources.StringIds.get_head_faild));
						dialog.cancel();
						return;
					} catch (IOException e) {
						e.printStackTrace();
						ToastUtils.showToast(getString(AppResources.StringIds.get_head_faild));
						dialog.cancel();
						return;
					}
					Intent intent2 = new Intent();
					// For the "SendVotePostActivity" caller, the result intent carries only the
					// "Logo" path, with no target class or userId.
					if (!activityString.equals("SendVotePostActivity")) {
						intent2.setClass(MyHeadImageActivity.this,MyInfoAty.class);
						intent2.putExtra("userId", userId);
					}
					intent2.putExtra("Logo",context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) +"/" + "hulakorea_download" + "/"
									+ rcvPicturename);

					MyHeadImageActivity.this.setResult(Activity.RESULT_OK,intent2);
					dialog.cancel();
					finish();
					setSlideTransition(true);

				} else {
					// A failed crop still returns RESULT_OK, with an empty "Logo" so the caller
					// can tell nothing was saved.
					String errorString = getString(AppResources.StringIds.get_head_faild);
					ToastUtils.showToast(errorString);
					Intent intent2 = new Intent();
					intent2.setClass(MyHeadImageActivity.this, MyInfoAty.class);
					intent2.putExtra("userId", userId);
					intent2.putExtra("Logo", "");
					MyHeadImageActivity.this.setResult(Activity.RESULT_OK,intent2);
					dialog.cancel();
					finish();
					setSlideTransition(true);
				}
			}
		});

		backButton = (Button) findViewById(AppResources.Id.back);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A file or camera source retakes a photo; a content-URI source opens the gallery
				// picker again.
				if (fromCamera) {
					String[] missingPermissions;
					// API 33 and later split storage access into media-type permissions, so a
					// different set is checked there.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						missingPermissions = permissionHelper.getDeniedPermissions(MyHeadImageActivity.this,new String[]{
								android.Manifest.permission.CAMERA,
								android.Manifest.permission.READ_MEDIA_IMAGES,
								android.Manifest.permission.READ_MEDIA_VIDEO,
								android.Manifest.permission.READ_MEDIA_AUDIO});
					}else {
						missingPermissions = permissionHelper.getDeniedPermissions(MyHeadImageActivity.this,new String[]{
								android.Manifest.permission.CAMERA,
								android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
								android.Manifest.permission.RECORD_AUDIO});
					}
					if (missingPermissions != null && missingPermissions.length != 0) {
						// The result arrives in onRequestPermissionsResult under
						// storagePermissionCode, which opens the camera if all are granted.
						ActivityCompat.requestPermissions(MyHeadImageActivity.this,missingPermissions,storagePermissionCode);
					} else {
						openCamera();
					}
				} else {
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT,null);
					intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
					startActivityForResult(intent, REQUEST_PICK_IMAGE);
					setSlideTransition(true);
				}
			}
		});
		// The base class onCreate runs last, after the layout, image and listeners are set up.
		super.onCreate(savedInstanceState);

	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Fresh matrices make fitBitmapToScreen start from identity for the new image and clear
		// any earlier pan or zoom.
		matrix = new Matrix();
		savedMatrix = new Matrix();
		if (requestCode == REQUEST_TAKE_PHOTO) {
			if (resultCode == Activity.RESULT_OK) {
				fromCamera = true;

				// Same directory and file name that openCamera passed to the capture intent.
				File outImg = new File(""+getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg");
				try {
					byte[] buffer;
					int degree = 0;
					InputStream fis = new FileInputStream(outImg);
					buffer = readAllBytes(fis);

					String ui = outImg.getAbsolutePath();
					// EXIF is read from the file on disk, because the decoded bitmap carries no
					// orientation.
					degree = readExifRotation(ui);

					try {
						fis = new FileInputStream(outImg);
						imgSize = fis.available();
						fis.close();
					} catch (Exception exception) {
						imgSize = 0;
					}
					
					BitmapFactory.Options options = new BitmapFactory.Options();
					if (imgSize > 8*128*1024) {
						options.inSampleSize = 2;
					} else if (imgSize == 0) {
						options.inSampleSize = 2;
					} else {
						options.inSampleSize = 1;
					}
					options.inJustDecodeBounds = false;
					InputStream is = new ByteArrayInputStream(buffer);
					Bitmap bmap = BitmapFactory.decodeStream(is, null, options);
					SoftReference softRef = new SoftReference(bmap);// 软引用
					bmap = (Bitmap) softRef.get();
					
					bmap = compressImage(bmap);
					bmap = rotateAndScale(bmap,degree);
					headerBitmap = bmap;

					picturePic.setImageBitmap(bmap);
					picturePic.setImageMatrix(fitBitmapToScreen(true,
							true, headerBitmap));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (requestCode == REQUEST_PICK_IMAGE) {
			if (resultCode == Activity.RESULT_OK) {
				// The gallery picker returns a content URI; its bytes are read through the
				// ContentResolver, and its file path is used only for EXIF.
				Uri uri = data.getData();
				String path = uri.toString();
				if (path != null && path.length() > 0) {
					fromCamera = false;

					ContentResolver cr = getContentResolver();
					try {

						byte[] buffer = readAllBytes(cr.openInputStream(uri));

						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						imgSize = buffer.length;

						if (imgSize > 8*512*1024) {
							options.inSampleSize = 4;
						} else if (imgSize > 8*128*1024) {
							options.inSampleSize = 2;
						} else if (imgSize == 0) {
							options.inSampleSize = 2;
						} else {
							options.inSampleSize = 1;
						}
						options.inJustDecodeBounds = false;
						InputStream is = new ByteArrayInputStream(buffer);

						Bitmap bmap = BitmapFactory.decodeStream(is, null,
								options);
						SoftReference softRef = new SoftReference(bmap);// 软引用
						bmap = (Bitmap) softRef.get();

						bmap = compressImage(bmap);


						int degree = 0;
						String ui = getImagePath(uri);
						degree = readExifRotation(ui);

						bmap = rotateAndScale(bmap,degree);

						headerBitmap = bmap;
						picturePic.setImageBitmap(bmap);
						picturePic.setImageMatrix(fitBitmapToScreen(
								true, true, headerBitmap));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycles the displayed bitmap so its pixel memory is freed when the screen closes.
		if (headerBitmap != null) {
			if (!headerBitmap.isRecycled()) {
				headerBitmap.recycle();
				headerBitmap = null;
			}
		}
		System.gc();
        System.runFinalization();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns RESULT_OK with the userId, like the return button, and the event is still
		// passed to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this,MyInfoAty.class);
			intent.putExtra("userId", userId);
			this.setResult(Activity.RESULT_OK, intent);
			finish();
			setSlideTransition(false);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Saves the matrix and touch point so each move is applied relative to where the drag
			// began.
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = 1;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = getFingerSpacing(event);
			// A spacing of 10 px or less is ignored, so nearly touching fingers cannot produce
			// huge scale ratios.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				setMidPoint(mid, event);
				mode = 2;
			}
			break;
		// Falls through: lifting any finger ends the gesture until a new down event.
		case MotionEvent.ACTION_UP:

		case MotionEvent.ACTION_POINTER_UP:
			mode = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == 1) { 
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY()
						- start.y);
			} else if (mode == 2) { 
				float newDist = getFingerSpacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// For example, fingers starting 100 px apart and now 150 px apart give a scale
					// of 1.5 about the saved midpoint.
					float scale = newDist / oldDist;
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}
		view.setImageMatrix(matrix);
		// Returning true keeps the move and up events coming to this listener.
		return true;
	}

	protected String getImagePath(Uri uri) {
		Cursor cursor = null;
		try {
			String[] proj = { MediaStore.Images.ImageColumns._ID,
					MediaStore.Images.ImageColumns.BUCKET_ID,
					MediaStore.Images.ImageColumns.PICASA_ID,
					MediaStore.Images.ImageColumns.DATA,
					MediaStore.Images.ImageColumns.DISPLAY_NAME,
					MediaStore.Images.ImageColumns.TITLE,
					MediaStore.Images.ImageColumns.SIZE,
					MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME };
			// Any exception, including a null cursor or no row, leads to an empty string. On
			// success, imgSize is set from the SIZE column, or to 0 if that value is not a number.
			cursor = getContentResolver().query(uri, proj, null, null, null);
			if (cursor.moveToFirst()) {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
				int column_size = cursor
						.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
				String img_path = cursor.getString(column_index);
				String img_size = cursor.getString(column_size);
				try {
					imgSize = Long.parseLong(img_size);
				} catch (Exception exception) {
					imgSize = 0;
				}
				return img_path;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return "";
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		LocaleHelper localeHelper = new LocaleHelper();
		// Wraps the base context through LocaleHelper before the activity uses it, so resources
		// resolve with that context.
		super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
	}
	
	public void showLoadingDialog(String message, Context context) {

		// Replaces the dialog field, which the confirm handler cancels when it finishes.
		dialog = new Dialog(context, AppResources.Styles.loadingDialogStyle);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(AppResources.Layout.progress_dialog_layout);

		TextView tv = (TextView) dialog.findViewById(AppResources.Id.tv);
		tv.setText(message);

		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);

		window.setWindowAnimations(AppResources.Styles.mystyle);
		
		dialog.show();
	}
}
