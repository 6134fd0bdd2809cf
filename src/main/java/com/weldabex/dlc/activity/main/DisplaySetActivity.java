/*
 * Lets the user shoot or pick a photo, shrinks it to an 80×80 image and sends it over the shared
 * BLE service as a start packet followed by numbered data packets. A tap on the first settings row
 * arms a camera result and opens a source dialog. The camera path returns through onActivityResult
 * and the gallery path through a PhotoPathBean event; both call prepareUploadPacket, which fills
 * payloadData and payloadChunks for the later chunk packets. Device replies arrive as
 * MessageEventImage events that name the next chunk to send, until a checkImg1 reply whose first
 * field is not "1" ends the upload. The bleService flags pendingFlag and writeDisabled mark an
 * upload in progress, and this class and the service share them.
 */
package com.weldabex.dlc.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.activity.mine.MyInfoAty;
import com.weldabex.dlc.bean.MessageEventImage;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.databinding.AtyCarDisplayBinding;
import com.weldabex.dlc.permission.EasyPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.CameraIntentBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FaultLogDialog;
import unnamed.HexFormatter;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.PermissionDialog;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class DisplaySetActivity extends BaseActivity implements View.OnClickListener {

    AtyCarDisplayBinding binding;
    /**
     * Request code for the photo read permission; PermissionResultHandler passes the same number,
     * 11, as a literal.
     */
    private final int storagePermissionRequestCode = 11;
    /**
     * Request code used when the source dialog asks for the camera permission.
     */
    private final int cameraPermissionRequestCode = 10;

    /**
     * Bottom sheet built by showSourceDialog; openPhotoPicker and launchCamera cancel it, so
     * showSourceDialog must have run before either is called.
     */
    private Dialog selectDialog;
    private CameraIntentBuilder cameraHelper;
    /**
     * A tap on the first row sets this flag, and the first handled camera result clears it. A
     * RESULT_OK for request 1 therefore starts an upload only after such a tap.
     */
    boolean pendingCameraResult = false;

    /**
     * Read only by getLastPhotoIndex.
     */
    private ArrayList<MovingPublishPhotoBean> selectedPhotos = new ArrayList<>();
    /**
     * Splits data into four equal consecutive rows. For 19200 bytes each row holds 4800 bytes,
     * while a length of 19201 throws because it is not a multiple of 4.
     */
    public static byte[][] splitIntoFourRows(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Source array cannot be null");
        }
        int len = data.length;
        if (len % 4 != 0) {
            throw new IllegalArgumentException("Array length " + len + " is not divisible by 4");
        }
        int rowLen = len / 4;
        byte[][] result = new byte[4][rowLen];
        for (int i = 0; i < 4; i++) {
            int start = i * rowLen;
            System.arraycopy(data, start, result[i], 0, rowLen);
        }
        return result;
    }
    /**
     * Assigned only when the first chunk is sent, and only ever to 0; later chunk numbers come
     * from the device reply instead.
     */
    int chunkIndex = 0;
    /**
     * Bytes per data packet. The 19200-byte payload splits into 45 chunks: 44 of 432 bytes and a
     * last one of 192 bytes (19200 − 44 × 432).
     */
    int chunkSize = 432;
    /**
     * The whole encoded image from loadImageAsRgb565; the start packet carries its CRC.
     */
    byte[] payloadData;
    /**
     * The split of payloadData that buildChunkPacket reads. prepareUploadPacket must fill it
     * before any chunk is sent.
     */
    byte[][] payloadChunks;

    /**
     * Cuts data into pieces of chunkSize bytes, with the last piece possibly shorter. Null or
     * empty input gives an empty array, and chunkSize must be positive for the count division to
     * work.
     */
    public static byte[][] chunkBytes(byte[] data, int chunkSize) {
        if (data == null || data.length == 0) {
            return new byte[0][0];
        }
        // 计算总块数
        int numChunks = (data.length + chunkSize - 1) / chunkSize;
        byte[][] result = new byte[numChunks][];
        for (int i = 0; i < numChunks; i++) {
            int start = i * chunkSize;
            int end = Math.min(data.length, start + chunkSize);
            byte[] chunk = new byte[end - start];
            System.arraycopy(data, start, chunk, 0, chunk.length);
            result[i] = chunk;
        }
        return result;
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // launchCamera builds its capture intent with cameraHelper, so onCreate calls init before
        // any click can reach it.
        cameraHelper = new CameraIntentBuilder();
    }

    private String cameraImagePath = "";
    private FaultLogDialog uploadProgressDialog;

    /**
     * Opens PhotoActivity limited to one image. The chosen path comes back later as a
     * PhotoPathBean event handled by onEvent, not as an activity result.
     */
    final void openPhotoPicker(String i) {
        Intent intent = new Intent(DisplaySetActivity.this, PhotoActivity.class);
        intent.putExtra("maxCount", 1);
        startActivity(intent);
        selectDialog.cancel();
    }

    private void launchCamera() {
        StringBuilder sb = new StringBuilder();
        sb.append(" cameraImagePath = ");
        sb.append(cameraImagePath);

        // The timestamp runs down to milliseconds and is formatted in the US locale, so each shot
        // gets its own name made of ASCII digits whatever the device language.
        String cameraPhotoName = "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Intent captureIntent = cameraHelper.createCaptureIntent(this, sb2.toString(), cameraPhotoName);
        File entityFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraPhotoName);
        startActivityForResult(captureIntent, 1);
        // The path is stored after the camera is launched. onActivityResult reads it when the
        // camera returns, so the file name here must match the one given to the capture intent.
        cameraImagePath = entityFile.getAbsolutePath();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(" cameraImagePath = ");
        sb3.append(cameraImagePath);

        selectDialog.cancel();
    }

    /**
     * Converts an 80×80 bitmap into 19200 bytes of R, G, B per pixel, row by row, dropping alpha;
     * any other size throws.
     */
    private byte[] bitmapToRgb888Bytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width != 80 || height != 80) {
            throw new IllegalStateException("Bitmap size is not 80x80");
        }
        byte[] rgbData = new byte[80 * 80 * 3];
        int[] pixels = new int[80 * 80];
        bitmap.getPixels(pixels, 0, 80, 0, 0, 80, 80);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgbData[i * 3] = (byte) ((pixel >> 16) & 0xFF);     // R
            rgbData[i * 3 + 1] = (byte) ((pixel >> 8) & 0xFF);  // G
            rgbData[i * 3 + 2] = (byte) (pixel & 0xFF);         // B
        }
        return rgbData;
    }

    /**
     * Builds the 20-byte start packet for the image at cameraImagePath and, along the way, sets
     * payloadData and payloadChunks. It returns null when the image cannot be loaded, and then no
     * upload starts.
     */
    private byte[] prepareUploadPacket() {
        this.payloadData = loadImageAsRgb565(cameraImagePath);
        if (this.payloadData == null) return null;
        StringBuilder sb = new StringBuilder();
        sb.append("总长度: ");
        sb.append(this.payloadData.length);
        this.payloadChunks = chunkBytes(this.payloadData, this.chunkSize);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("分四段每段总长度: ");
        sb2.append(this.payloadChunks[0].length);
        // The CRC of the whole payload goes big-endian into bytes 7 and 8; chunk packets put each
        // chunk's own CRC in the same slots.
        int crc = BleCommandBuilder.crc16Ccitt2(this.payloadData);
        byte[] dataBuf = new byte[20];
        // The leading bytes and bytes 16–17 match buildChunkPacket. Byte 2 is 0 here, 1 for middle
        // chunks and 2 for the last chunk.
        dataBuf[0] = -86;
        dataBuf[1] = 85;
        dataBuf[2] = 0;
        dataBuf[3] = 0;
        dataBuf[4] = 0;
        dataBuf[5] = 0;
        dataBuf[6] = 0;
        dataBuf[7] = (byte) ((crc >> 8) & 0xFF);
        dataBuf[8] = (byte) (crc & 0xFF);
        dataBuf[16] = -21;
        dataBuf[17] = 4;
        // The checksum is the byte sum of offsets 2 to 17, stored low byte first. Bytes 16 and 17
        // are fixed at 235 and 4 and the rest are zero, so the sum equals crcHigh + crcLow + 239,
        // at most 749.
        int sum = 0;
        for (int i = 2; i <= 17; i++) {
            sum += dataBuf[i] & 255;
        }
        dataBuf[18] = (byte) (sum & 255);
        dataBuf[19] = (byte) (((65535 & sum) >> 8) & 255);
        HexFormatter.toHexString(dataBuf);
        return dataBuf;
    }

    /**
     * Packs each pixel into 16 bits, rows top to bottom, so the output is width × height × 2
     * bytes. Pure red (0xFFFF0000) becomes 0xF800 and is written as 0x00, then 0xF8.
     */
    private static byte[] bitmapToRgb565Bytes(Bitmap bmp) {
        final int w = bmp.getWidth(), h = bmp.getHeight();
        byte[] data = new byte[w * h * 2]; // RGB565 占 2 字节
        ByteBuffer bb = ByteBuffer.wrap(data);

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int px = bmp.getPixel(x, y);
                int r = (px >> 16) & 0xFF;   // 0-255
                int g = (px >> 8) & 0xFF;
                int b = px & 0xFF;

                // 转 RGB565：R5 G6 B5
                int rgb565 = ((r >> 3) << 11) |   // R 5b
                        ((g >> 2) << 5) |    // G 6b
                        (b >> 3);            // B 5b

                // 小端序写入（低字节在前）
                bb.put((byte) (rgb565 & 0xFF));          // 低 8 位
                bb.put((byte) ((rgb565 >> 8) & 0xFF));   // 高 8 位
            }
        }
        return data; // 总长度 w*h*2
    }

    /**
     * Decodes a JPEG into an 80×80 RGB565 byte array of 12800 bytes. It returns null for a null or
     * empty path, or for a file the decoder rejects.
     */
    public static byte[] decodeThumbnailBytes(String jpegPath) {
        if (jpegPath == null || jpegPath.isEmpty()) return null;

        /* 1. 采样计算 */
        final int THUMB = 80;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpegPath, opt);

        // Subsampling keeps the decode small. A 4000×3000 photo gives min(50, 38) = 38, which the
        // decoder rounds down to the power of two 32, yielding about 125×93 pixels before scaling.
        int inSample = 1;
        if (opt.outWidth > THUMB || opt.outHeight > THUMB) {
            inSample = Math.min(
                    Math.round((float) opt.outWidth / THUMB),
                    Math.round((float) opt.outHeight / THUMB));
        }
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = inSample;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;   // 直接 16bit，省一次转换

        /* 2. 解码 */
        Bitmap src = BitmapFactory.decodeFile(jpegPath, opt);
        if (src == null) return null;

        /* 3. 补 EXIF 旋转 */
        int rot = readExifRotation(jpegPath);
        if (rot != 0) {
            Matrix m = new Matrix();
            m.postRotate(rot);
            Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
            src = rotated;
        }

        /* 4. 缩放到 80×80 */
        Bitmap thumb = Bitmap.createScaledBitmap(src, THUMB, THUMB, true);
        // The identity check avoids recycling the bitmap still in use when scaling returned the
        // same object.
        if (src != thumb && !src.isRecycled()) src.recycle();

        /* 5. Bitmap → RGB565 字节数组 */
        byte[] result = bitmapToRgb565Bytes(thumb);
        thumb.recycle();
        return result;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Mirrored and unknown orientations, and
     * any read error, give 0.
     */
    private static int readExifRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int og = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (og) {
                case ExifInterface.ORIENTATION_ROTATE_90:  return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default:                                   return 0;
            }
        } catch (IOException e) { e.printStackTrace(); }
        return 0;
    }

    /**
     * Builds and shows a full-width sheet anchored to the bottom that offers camera or gallery,
     * with the video row hidden. The argument is handed on to PhotoClickListener.
     */
    private void showSourceDialog(String i) {
        selectDialog = new Dialog(DisplaySetActivity.this, R.style.Dialog_Fullscreen2);
        selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);
        selectDialog.setContentView(view);
        LinearLayout takePhotoLayout = (LinearLayout) view.findViewById(R.id.take_photo_layout);
        takePhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the camera permission is held, the photo is taken at once. Otherwise an
                // explanation dialog appears, and permission is requested with code 10 only when
                // that dialog reports "0".
                String[] permissions = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(DisplaySetActivity.this, permissions)) {
                    launchCamera();
                } else {
                    PermissionDialog d = new PermissionDialog(DisplaySetActivity.this, getString(R.string.permissions5));
                    d.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String index) {
                            switch (index) {
                                case "0":
                                    ActivityCompat.requestPermissions(DisplaySetActivity.this,
                                            permissions, cameraPermissionRequestCode);
                                    break;
                            }
                        }
                    });
                    d.show();
                }
            }
        });
        TextView takeTitle = (TextView) view.findViewById(R.id.take_photo_tv);
        takeTitle.setOnClickListener(new PhotoClickListener(this, i));
        LinearLayout takeVideoLayout = (LinearLayout) view.findViewById(R.id.take_vedio_layout);
        TextView takeVideoTitle = (TextView) view.findViewById(R.id.take_vedio_tv);
        takeVideoLayout.setVisibility(View.GONE);
        takeVideoTitle.setVisibility(View.GONE);
        TextView cancelTV = (TextView) view.findViewById(R.id.cancel_tv);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDialog.dismiss();
            }
        });
        selectDialog.setCanceledOnTouchOutside(true);
        Window window = selectDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager m = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display d = m.getDefaultDisplay();
        d.getMetrics(displayMetrics);
        // The width comes from the default display's metrics, so the sheet spans the whole screen
        // width.
        lp.width = displayMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.ll2);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
        LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);
        // Theme types 0 and 1 choose between two colour sets; any other value leaves the layout's
        // own colours.
        int type = ThemeUtils.getThemeType();
        switch (type) {
            case 0:
                ll1.setBackground(getDrawable(R.drawable.dt_bg_1));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelTV.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelTV.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                takeTitle.setTextColor(getResources().getColor(R.color.color_f6));
                takeVideoTitle.setTextColor(getResources().getColor(R.color.color_f6));
                v1.setBackgroundColor(getColor(R.color.color_3b));
                v2.setBackgroundColor(getColor(R.color.color_3b));
                v3.setBackgroundColor(getColor(R.color.color_3b));
                break;
            case 1:
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelTV.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelTV.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                takeTitle.setTextColor(getResources().getColor(R.color.color_4f));
                takeVideoTitle.setTextColor(getResources().getColor(R.color.color_4f));

                ll1.setBackground(getDrawable(R.drawable.dt_bg_2));
                v1.setBackgroundColor(getColor(R.color.color_ef));
                v2.setBackgroundColor(getColor(R.color.color_ef));
                v3.setBackgroundColor(getColor(R.color.color_ef));
                break;
        }
        selectDialog.show();
    }

    /**
     * All four rows route to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {

        binding.backFL.setOnClickListener(this);
        binding.settingPasswordRL.setOnClickListener(this);
        binding.changePasswordRL.setOnClickListener(this);
        binding.cleanPasswordRL.setOnClickListener(this);
    }

    private Bitmap loadBitmap(String path, ContentResolver resolver) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (path.startsWith("content://")) {
            Uri uri = Uri.parse(path);
            try (InputStream ins = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(ins);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return BitmapFactory.decodeFile(path);
        }
    }

    /**
     * Builds the packet for one chunk: a 20-byte header followed by the chunk bytes, so 452 bytes
     * for a full chunk and 212 for the last. The index must lie within payloadChunks, and
     * prepareUploadPacket must have run first.
     */
    private byte[] buildChunkPacket(int index) {
        byte[] chunk = this.payloadChunks[index];

        StringBuilder sb = new StringBuilder();
        sb.append(index);
        sb.append("");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(chunk.length);
        sb2.append("");
        int crc = BleCommandBuilder.crc16Ccitt2(chunk);

        byte crcHigh = (byte) ((crc >> 8) & 0xFF);
        byte crcLow = (byte) (crc & 0xFF);

        StringBuilder sb3 = new StringBuilder();
        sb3.append(crc);
        sb3.append("");
        StringBuilder sb4 = new StringBuilder();
        sb4.append(crc);
        sb4.append("");

        byte[] dataBuf = new byte[chunk.length + 20];
        dataBuf[0] = -86;
        dataBuf[1] = 85;
        // Byte 2 marks the chunk as a middle one (1) or the final one (2), so the device can tell
        // when the image is complete.
        if (this.payloadChunks.length - 1 != index) {
            dataBuf[2] = 1;
        } else {
            dataBuf[2] = 2;
        }
        dataBuf[3] = 0;
        dataBuf[4] = 0;
        // The index is written as a single byte, and indices 0 to 44 for an 80×80 payload fit.
        // Byte 6 holds the length divided by 4: 108 for a full chunk, 48 for the last.
        dataBuf[5] = (byte) index;
        dataBuf[6] = (byte) (chunk.length / 4);

        // 数据内容 CRC16（偏移 7~8）
        dataBuf[7] = crcHigh;
        dataBuf[8] = crcLow;

        dataBuf[16] = -21;
        dataBuf[17] = 4;

        // 传输检验位（偏移 18~19），固定为 0x5A 0x5A
        dataBuf[18] = (byte)90; // 注意 0x5A 是 90 十进制
        dataBuf[19] = (byte)90;

        // 将当前分块内容写入 dataBuf 偏移 20 开始的区域
        System.arraycopy(chunk, 0, dataBuf, 20, chunk.length);

        HexFormatter.toHexString(dataBuf);
        return dataBuf;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Applies one of two colour sets to the main screen according to the theme type; other values
     * leave the views as inflated. It needs binding, so onCreate calls it after setContentView.
     */
    public void updateThemeColors() {
        int type = ThemeUtils.getThemeType();
        switch (type) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.backIv.setImageResource(R.drawable.icon_btn_back);

                binding.titleTv.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.itemTv2.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.itemTv3.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.itemTv1.setTextColor(getResources().getColor(R.color.text_main_color));

                binding.moreIv1.setBackgroundResource(R.drawable.setting_icon_more);
                binding.moreIv2.setBackgroundResource(R.drawable.setting_icon_more);
                binding.moreIv3.setBackgroundResource(R.drawable.setting_icon_more);
                binding.settingPasswordRL.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.changePasswordRL.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.cleanPasswordRL.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.backIv.setImageResource(R.drawable.back_19);
                binding.titleTv.setTextColor(getResources().getColor(R.color.color_19));

                binding.itemTv2.setTextColor(getResources().getColor(R.color.color_2e));
                binding.itemTv3.setTextColor(getResources().getColor(R.color.color_2e));
                binding.itemTv1.setTextColor(getResources().getColor(R.color.color_2e));

                binding.moreIv1.setBackgroundResource(R.drawable.setting_icon_more2);
                binding.moreIv2.setBackgroundResource(R.drawable.setting_icon_more2);
                binding.moreIv3.setBackgroundResource(R.drawable.setting_icon_more2);

                binding.settingPasswordRL.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.changePasswordRL.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.cleanPasswordRL.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));

                break;
        }
    }

    /**
     * Emits three bytes per pixel: the RGB565 low byte, then the high byte, then alpha, for 19200
     * bytes in total. Any failure, including an undecodable path, returns null.
     */
    public byte[] loadImageAsRgb565(String uri) {
        try {
            Bitmap src = BitmapFactory.decodeFile(uri);
            if (src == null) throw new IOException("Invalid image file: " + uri);
            // Stretches to exactly 80×80 regardless of the source aspect ratio.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, 80, 80, true);
            src.recycle();
            byte[] rgb888 = new byte[80 * 80 * 3];
            int[] pixels = new int[80 * 80];
            scaledBitmap.getPixels(pixels, 0, 80, 0, 0, 80, 80);

            int index = 0;
            for (int y = 0; y < 80; y++) {
                for (int x = 0; x < 80; x++) {
                    int color = pixels[y * 80 + x];

                    int r = (color >> 16) & 0xFF;
                    int g = (color >> 8) & 0xFF;
                    int b = color & 0xFF;

                    // 转换为 RGB 5:6:5 格式
                    int rgb565 = ((r & 0xF8) << 8) | ((g & 0xFC) << 3) | ((b & 0xFF) >> 3);

                    // 小端存储
                    rgb888[index++] = (byte) (rgb565 & 0xFF);         // 低 8 位
                    rgb888[index++] = (byte) ((rgb565 >> 8) & 0xFF);  // 高 8 位
                    rgb888[index++] = (byte) ((color >> 24) & 0xFF);    // Alpha 通道
                }
            }
            scaledBitmap.recycle();
            return rgb888;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 //相机拍照
                && resultCode == Activity.RESULT_OK
                && pendingCameraResult) {
            pendingCameraResult = false;
            StringBuilder sb = new StringBuilder();
            sb.append(" cameraImagePath = ");
            sb.append(cameraImagePath);
            byte[] startPacket;
            // Because pendingFlag is tested first, prepareUploadPacket never runs during an upload
            // already in progress, so the payload being sent is not replaced.
            if (!MainFragmentAty.bleService.pendingFlag && (startPacket = prepareUploadPacket()) != null) {
                if (!uploadProgressDialog.isShowing()) {
                    uploadProgressDialog.show();
                }
                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 0%");
                // Both flags are set before the start packet goes out. In this class only the
                // final branch of receiveMessage clears writeDisabled.
                MainFragmentAty.bleService.pendingFlag = true;
                MainFragmentAty.bleService.writeDisabled = true;
                MainFragmentAty.bleService.sendImageData(startPacket);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backFL) {
            finish();

        } else if (id == R.id.settingPasswordRL) {
            // Arms the camera result and clears pendingFlag, so a new upload can start even if an
            // earlier one never finished.
            pendingCameraResult = true;
            MainFragmentAty.bleService.pendingFlag = false;
            // Only users who are not logged in get the photo source dialog; logged-in users go to
            // MyInfoAty.
            if (!PreferenceUtil.getBoolean("logined", false)) {
                showSourceDialog("0");
            } else {
                startActivity(new Intent(this, MyInfoAty.class));
            }
        } else if (id == R.id.changePasswordRL) {
            if (!PreferenceUtil.getBoolean("logined", false)) {
                Intent i = new Intent(this, SetNicknameActivity.class);
                startActivity(i);
            } else {
                startActivity(new Intent(this, MyInfoAty.class));
            }
        } else if (id == R.id.cleanPasswordRL) {
            Intent i = new Intent(this, SetHomeScreenTextActivity.class);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before listeners and colours are applied, and the progress dialog
        // before any event arrives. The EventBus registration here is undone in onDestroy.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_car_display);
        EventBus.getDefault().register(this);
        uploadProgressDialog = new FaultLogDialog(this, false);
        init();
        bindClickListeners();
        updateThemeColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(PhotoPathBean photoPathBean) {
        StringBuilder sb = new StringBuilder();
        sb.append("photoPathBean = ");
        sb.append(photoPathBean);
        Logger.log(sb.toString());
        if (photoPathBean != null) {
            List<String> pathList = photoPathBean.getPathList();
            if (pathList == null || pathList.size() == 0) {
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(" pathList = ");
            sb2.append(pathList.get(0));

            if (!MainFragmentAty.bleService.pendingFlag) {
                cameraImagePath = pathList.get(0);
                byte[] startPacket = prepareUploadPacket();
                if (startPacket == null) return;
                if (!uploadProgressDialog.isShowing()) {
                    uploadProgressDialog.show();
                }
                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 0%");
                MainFragmentAty.bleService.pendingFlag = true;
                MainFragmentAty.bleService.writeDisabled = true;
                MainFragmentAty.bleService.sendImageData(startPacket);

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the image from a file path or content URI, scales it to 80×80 and returns 19200 RGB888
     * bytes, or null when nothing can be loaded.
     */
    public byte[] loadPhotoBytes(String uri, ContentResolver resolver) {
        Bitmap src = loadBitmap(uri, resolver);
        if (src == null) return null;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, 80, 80, true);
        src.recycle();
        byte[] rgb888 = bitmapToRgb888Bytes(scaledBitmap);
        scaledBitmap.recycle();
        return rgb888;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEventImage o) {
        String recode = o.getRecode();
        if ("recodeImg".equals(recode)) {
            String result = o.getResult();
            switch (result) {
                case "checkImg":
                    // A reply of "1" resets to chunk 0 and requests a larger MTU before the first
                    // data packet goes out.
                    if (o.getMsg().equals("1")) { //从第 0 包开始发送
                        chunkIndex = 0;
                        MainFragmentAty.bleService.requestMtu();
                        uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 5%");
                        MainFragmentAty.bleService.sendImageData(buildChunkPacket(chunkIndex));
                    }
                    break;
                case "checkImg1":
                    // The reply has the form "flag,index". A flag of "1" means the device asks for
                    // the chunk at index.
                    String[] split = o.getMsg().split(",");
                    if (split[0].equals("1")) {//返回的数组下一包就往这里发
                        switch (split[1]) {
                            // Only the listed indices update the progress text; others keep the
                            // previous label. With 45 chunks, index 44 is the last and shows 100%.
                            case "5":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 15%");
                                break;
                            case "10":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 35%");
                                break;
                            case "15":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 46%");
                                break;
                            case "20":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 50%");
                                break;
                            case "25":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 65%");
                                break;
                            case "30":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 76%");
                                break;
                            case "35":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 80%");
                                break;
                            case "40":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 88%");
                                break;
                            case "44":
                                uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 100%");
                                break;
                        }
                        // Sends the chunk at the index the device asked for. The index must be
                        // numeric and within payloadChunks.
                        MainFragmentAty.bleService.sendImageData(buildChunkPacket(Integer.parseInt(split[1])));

                    } else {
                        // Any other flag ends the transfer: the dialog closes, writes are enabled
                        // again and a success toast appears.
                        uploadProgressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 100%");
                        if (uploadProgressDialog.isShowing()) {
                            uploadProgressDialog.dismiss();
                        }
                        MainFragmentAty.bleService.writeDisabled = false;
                        ToastUtils.show(getString(R.string.setting_success));
                    }
                    break;
            }
        }

    }

    /**
     * Returns size minus one, so an empty list gives -1.
     */
    public int getLastPhotoIndex() {
        return selectedPhotos == null ? 0 : selectedPhotos.size() - 1;
    }
}
