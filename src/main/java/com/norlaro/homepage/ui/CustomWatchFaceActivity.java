/*
 * Builds a custom watch face from a chosen template and a user picture, then sends it to the bound
 * watch over Bluetooth. initData fills two horizontal lists, templates and background pictures,
 * and their click handlers set the selected template position and mCurPicUri. The save handler in
 * initView checks the connection and calls pic2bin, which overwrites two image regions of the
 * template file with RGB565 blocks from getPicturePixel and writes the result to storage. The
 * WATCH_FACE_LIST_IDS subscriber then finishes the exchange using the mCrc, mOtaDownloadBeanList
 * and isUpdate fields that pic2bin set.
 */
package com.norlaro.homepage.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.TimingMethodAdapter;
import com.norlaro.homepage.adapter.TimingMethodBackgroundAdapter;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.homepage.databinding.RecyclerPageBinding;
import com.norlaro.homepage.mvvm.viewmodel.WatchfaceViewModel;
import com.norlaro.homepage.model.Range;
import com.norlaro.lib_common.api.entity.OTAProgressBean;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.api.entity.watchface.WatchFaceIdListBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.command.BleCmdUtils;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ByteArrayUtils;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.RxTimerUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import sp.NorlaRo;

@Route(path = "/main/main/CustomWatchFaceActivity")
public class CustomWatchFaceActivity extends BaseMvvmActivity<RecyclerPageBinding, WatchfaceViewModel> {
    /**
     * Template list adapter; its selected position picks both the asset file used in pic2bin and
     * the preview image shown in ivClose.
     */
    private TimingMethodAdapter timingMethodAdapter;
    /**
     * Background list adapter; item 0 is an empty-string placeholder that acts as the add button,
     * and later items are picked file paths.
     */
    private TimingMethodBackgroundAdapter timingMethodBackgroundAdapter;
    /**
     * Path of the selected background picture; pic2bin refuses to build while it is empty and
     * decodes this file as the user image.
     */
    private String mCurPicUri = "";
    /**
     * CRC of the last generated file, set in pic2bin and compared with the watch's face id list;
     * it stays -1 until a CRC is computed.
     */
    private int mCrc = -1;
    /**
     * When true, pic2bin posts the file for transfer straight away instead of querying the face id
     * list first; it is set only after the watch returns no ids, and each id list reply clears it.
     */
    private boolean isUpdate = false;
    /**
     * Read by the WATCH_FACE_LIST_IDS handler, which posts it when the watch does not hold a face
     * with id mCrc.
     */
    private ArrayList<OtaDownloadBean> mOtaDownloadBeanList; // 生成的文件后面要用，保存在成员变量
    /**
     * Gate for the save button, lowered on connect failure or disconnect and raised again from the
     * timer started on a connect success event.
     */
    private boolean isBleConnectSuccess = true;

    /**
     * 从Asset中拷贝文件到cache文件
     *
     * @param name
     */

    private boolean copyAssetAndWrite(String name) {
        // Copies the named asset into the cache directory once and returns whether the cache file
        // can be used. An existing file longer than 10 bytes is kept as is; a new or shorter file
        // gets the whole asset copied in 1024-byte chunks. Any IOException is logged and yields
        // false, which makes pic2bin skip the build.
        try {
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, name);
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return false;
                }
            } else {
                // A file of 10 bytes or fewer falls through and is copied over again.
                if (outFile.length() > 10) {//表示已经写入一次
                    return true;
                }
            }
            InputStream is = getAssets().open(name);
            FileOutputStream fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets up both lists: template clicks update the selection and the ivClose preview, while
     * background child clicks delete an entry, select it or, on the placeholder, open the photo
     * picker.
     */
    @Override
    public void initData() {
        ArrayList<Range> rangeList = new ArrayList<>();
        initTimingMethodDataList(rangeList);
        timingMethodAdapter = new TimingMethodAdapter(rangeList);
        timingMethodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timingMethodAdapter.setSelectPosition(position);
                DisplayFormatter.instance.getFaceModelFile(timingMethodAdapter.getSelectPosition());
                // getMax holds the clicked template's preview drawable.
                mBinding.ivClose.setImageResource(timingMethodAdapter.getData().get(position).getMax());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewSecond.setLayoutManager(linearLayoutManager);
        mBinding.recyclerViewSecond.setAdapter(timingMethodAdapter);
        // Shows the first template's preview before any click, so initTimingMethodDataList must
        // add at least one entry (it adds 14).
        mBinding.ivClose.setImageResource(timingMethodAdapter.getData().get(0).getMax());

        // Background

        ArrayList<String> stringList = new ArrayList<>();
        // 默认添加一个add图片
        stringList.add("");

        // The list starts with the single "" placeholder at position 0.
        timingMethodBackgroundAdapter = new TimingMethodBackgroundAdapter(stringList);
        timingMethodBackgroundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete and content views are tested by id first, so only a click on another
                // child of the item at position 0 opens the picker.
                if (view.getId() == R.id.iv_del) {
                    timingMethodBackgroundAdapter.remove(position);
                } else if (view.getId() == R.id.rl_content) {
                    timingMethodBackgroundAdapter.setSelectPosition(position);
                    // Selecting only stores the path and shows it as a circle in ivIcon; the file
                    // is built later, on save.
                    mCurPicUri = timingMethodBackgroundAdapter.getData().get(position);
                    GlideUtils.INSTANCE.loadCircle(CustomWatchFaceActivity.this, R.mipmap.ic_launcher, R.mipmap.ic_launcher, timingMethodBackgroundAdapter.getData().get(position), mBinding.ivIcon);
                } else if (position == 0) {
                    // The picker is shared, so it is given this activity and cropping before each
                    // selection.
                    com.puhalive.photopicker.PhotoPickerManager.getInstance().setActivity(CustomWatchFaceActivity.this);
                    com.puhalive.photopicker.PhotoPickerManager.getInstance().setCrop(true);
                    com.puhalive.photopicker.PhotoPickerManager.getInstance().selectPhoto(new com.puhalive.photopicker.PhotoPickerCallback() {
                        @Override
                        public void onError(String message) {

                        }

                        @Override
                        public void onSelected(String name, String path) {
                            mCurPicUri = path;

                            // 添加到末尾
                            int loadSize = timingMethodBackgroundAdapter.getData().size();
                            // Appending at the old size puts the new path last, then it is
                            // selected and shown. Example: placeholder plus two pictures is size
                            // 3, so the new path lands at index 3.
                            timingMethodBackgroundAdapter.addData(loadSize, path);
                            timingMethodBackgroundAdapter.setSelectPosition(loadSize);
                            GlideUtils.INSTANCE.loadCircle(CustomWatchFaceActivity.this, R.mipmap.ic_launcher, R.mipmap.ic_launcher, timingMethodBackgroundAdapter.getData().get(loadSize), mBinding.ivIcon);
                            // 大于5的话 去掉添加按钮
                            if (timingMethodBackgroundAdapter.getData().size() >= 6) {
                                timingMethodBackgroundAdapter.removeAddBtn();
                            }
                        }
                    }, false);
                }

            }
        });
        LinearLayoutManager backgroundLinearLayoutManager = new LinearLayoutManager(this);
        backgroundLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(backgroundLinearLayoutManager);
        mBinding.recyclerView.setAdapter(timingMethodBackgroundAdapter);

    }

    /**
     * Wires the back button, the two tab labels and the save action.
     */
    @Override
    public void initView() {
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title tab shows the background list and hides the template list; the
                // subtitle tab does the reverse. The active label gets #4B4B4B and the other the
                // same grey with alpha 0x33.
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.recyclerViewSecond.setVisibility(View.GONE);
                mBinding.tvTitle.setTextColor(Color.parseColor("#4B4B4B"));
                mBinding.tvSubtitle.setTextColor(Color.parseColor("#334B4B4B"));
            }
        });
        mBinding.tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.recyclerViewSecond.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setTextColor(Color.parseColor("#334B4B4B"));
                mBinding.tvSubtitle.setTextColor(Color.parseColor("#4B4B4B"));
            }
        });
        // 保存
        mBinding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two checks run before building: first the event-driven flag, then the MAC saved
                // under current_bind_mac must be non-empty and reported connected by BleManager.
                // Either failure shows the not-connected toast and hides any loading dialog.
                if (!isBleConnectSuccess) {
                    ToastBuilder toastBuilder = new ToastBuilder(CustomWatchFaceActivity.this);
                    toastBuilder.setTextRes(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    dismissLoading();
                    return;
                }
                String mCurrentConnectedDevice = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(mCurrentConnectedDevice) || !BleManager.getInstance().isConnected(mCurrentConnectedDevice)) {
                    ToastBuilder toastBuilder = new ToastBuilder(CustomWatchFaceActivity.this);
                    toastBuilder.setTextRes(R.string.tips_devicenotconnected);
                    toastBuilder.show();
                    dismissLoading();
                } else {
                    try {
                        pic2bin();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 主要是使用CRC + ota的结构来的
     *
     * @throws FileNotFoundException
     */
    public void pic2bin() throws FileNotFoundException {
        // Without a selected picture only a toast is shown. Otherwise the template file's bytes
        // become the output buffer and keep their length, with only two image regions overwritten,
        // so the template must hold at least 419,420 bytes or the copy loops throw
        // ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(mCurPicUri)) {
            showLoading(getString(R.string.tips_updating));
            // 从asset 中拷贝 到cache文件夹
            String modelName = DisplayFormatter.instance.getFaceModelFile(timingMethodAdapter.getSelectPosition());
            boolean b = copyAssetAndWrite(modelName);
            if (b) {
                File file = new File(getCacheDir(), modelName);
                Log.d(TAG, "filePath:" + file.getAbsolutePath());
                byte[] originalFileArray = ByteArrayUtils.fileToBytes(file);
                // 预览图 写入偏移4处
                byte[] picArray1;
                // The preview is a capture of the face frame as it is currently drawn, scaled to
                // 240x240.
                Bitmap limitBitmap1 = loadBitmapFromView(mBinding.rlContent);
                // getPicturePixel at 240x240 returns 4 + 4 + 240*240*2 = 115208 bytes, written
                // from offset 4, so it fills bytes 4 to 115211.
                Bitmap newPic1 = Bitmap.createScaledBitmap(limitBitmap1, 240, 240, true);
                picArray1 = getPicturePixel(newPic1);
                for (int j = 0; j < picArray1.length; j++) {
                    originalFileArray[4 + j] = picArray1[j];
                }
                // 自己的图片 写入偏移115212处
                byte[] picArray2;

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565; // 选择较低的色彩模式
                // Decodes the picture at mCurPicUri and scales it to 390x390 whatever its aspect
                // ratio.
                Bitmap bitmap = BitmapFactory.decodeFile(mCurPicUri, options);
                Bitmap limitBitmap = bitmap;
                Bitmap newPic = Bitmap.createScaledBitmap(limitBitmap, 390, 390, true);
                picArray2 = getPicturePixel(newPic);
                for (int j = 0; j < picArray2.length; j++) {
                    // The second block starts right after the first, at 115208 + 4 = 115212, and
                    // its 4 + 4 + 390*390*2 = 304208 bytes reach offset 419419.
                    originalFileArray[115208 + j + 4] = picArray2[j];
                }
                String localPath = getLocalPath();
                // Replaces any earlier customwatchface.bin; a failed write deletes the file, which
                // the exists check below catches.
                writeBytesToFileClassic(originalFileArray, localPath);
                if (!new File(localPath).exists()) {
                    dismissLoading();
                    return;
                }
                ArrayList<OtaDownloadBean> otaDownloadBeanArrayList = new ArrayList<>();
                // add
                OtaDownloadBean otaDownloadBean = new OtaDownloadBean();
                // A single transfer entry tagged NorlaRo.OtaInfo.Type.AGPS that points at the
                // generated file.
                otaDownloadBean.type = NorlaRo.OtaInfo.Type.AGPS;
                otaDownloadBean.localPath = localPath;
                otaDownloadBeanArrayList.add(otaDownloadBean);
                mOtaDownloadBeanList = otaDownloadBeanArrayList;
                // On the retry path set by the id list handler, the file is posted for transfer
                // directly. Otherwise its CRC goes into mCrc and the watch is asked for its face
                // list; the WATCH_FACE_LIST_IDS handler then either switches to the face with that
                // id or posts mOtaDownloadBeanList.
                if (isUpdate) {
                    RxBus.getDefault().post(otaDownloadBeanArrayList, "SEND_COMMAND_CUSTOMWATCHFACE_OTALIST");
                } else {
                    try {
                        // If reading or the CRC fails, mCrc keeps its previous value, which starts
                        // at -1.
                        mCrc = getCrc(otaDownloadBean.getLocalPath());
                    } catch (Exception e) {
                        Log.e(TAG, "pic2bin crc : " + e.getMessage());
                    }
                    // 这里先获取表盘列表的id 如果 结果一致的话就不更新了 直接切换表盘
                    BleCmdUtils.sendCommand(NorlaRo.Code.WATCHFACE_LIST);
                }
                Log.e("xxxx", "=====" + com.norlaro.norlaRoBluetooth.utils.CrcUtils.bytesToString(originalFileArray));
            }

        } else {
            ToastBuilder toastBuilder = new ToastBuilder(CustomWatchFaceActivity.this);
            toastBuilder.setTextRes(R.string.tips_selectbackgroundimage);
            toastBuilder.show();
        }
    }


    /**
     * Fills the template list with 14 Range entries, dark then light for faces 01 to 07, each with
     * notifyUpdate 1 to 14 in order. setMax gets the preview drawable that initData shows in
     * ivClose. The list position is what getFaceModelFile receives, so reordering entries changes
     * which asset each one builds from.
     */
    private void initTimingMethodDataList(ArrayList<Range> rangeScaleList) {
        Range range1 = new Range();
        range1.setMin(R.mipmap.custom_watchface_01_dark);
        range1.setMax(R.mipmap.custom_watchface_01_dark_preview);
        range1.notifyUpdate(1);
        rangeScaleList.add(range1);
        Range range5 = new Range();
        range5.setMin(R.mipmap.custom_watchface_01_light);
        range5.setMax(R.mipmap.custom_watchface_01_light_preview);
        range5.notifyUpdate(2);
        rangeScaleList.add(range5);
        Range range2 = new Range();
        range2.setMin(R.mipmap.custom_watchface_02_dark);
        range2.setMax(R.mipmap.custom_watchface_02_dark_preview);
        range2.notifyUpdate(3);
        rangeScaleList.add(range2);
        Range range6 = new Range();
        range6.setMin(R.mipmap.custom_watchface_02_light);
        range6.setMax(R.mipmap.custom_watchface_02_light_preview);
        range6.notifyUpdate(4);
        rangeScaleList.add(range6);

        Range range7 = new Range();
        range7.setMin(R.mipmap.custom_watchface_03_dark);
        range7.setMax(R.mipmap.custom_watchface_03_dark_preview);
        range7.notifyUpdate(5);
        rangeScaleList.add(range7);
        Range range8 = new Range();
        range8.setMin(R.mipmap.custom_watchface_03_light);
        range8.setMax(R.mipmap.custom_watchface_03_light_preview);
        range8.notifyUpdate(6);
        rangeScaleList.add(range8);

        Range range9 = new Range();
        range9.setMin(R.mipmap.custom_watchface_04_dark);
        range9.setMax(R.mipmap.custom_watchface_04_dark_preview);
        range9.notifyUpdate(7);
        rangeScaleList.add(range9);
        Range range10 = new Range();
        range10.setMin(R.mipmap.custom_watchface_04_light);
        range10.setMax(R.mipmap.custom_watchface_04_light_preview);
        range10.notifyUpdate(8);
        rangeScaleList.add(range10);

        Range range11 = new Range();
        range11.setMin(R.mipmap.custom_watchface_05_dark);
        range11.setMax(R.mipmap.custom_watchface_05_dark_preview);
        range11.notifyUpdate(9);
        rangeScaleList.add(range11);
        Range range12 = new Range();
        range12.setMin(R.mipmap.custom_watchface_05_light);
        range12.setMax(R.mipmap.custom_watchface_05_light_preview);
        range12.notifyUpdate(10);
        rangeScaleList.add(range12);

        Range range13 = new Range();
        range13.setMin(R.mipmap.custom_watchface_06_dark);
        range13.setMax(R.mipmap.custom_watchface_06_dark_preview);
        range13.notifyUpdate(11);
        rangeScaleList.add(range13);
        Range range14 = new Range();
        range14.setMin(R.mipmap.custom_watchface_06_light);
        range14.setMax(R.mipmap.custom_watchface_06_light_preview);
        range14.notifyUpdate(12);
        rangeScaleList.add(range14);

        Range range15 = new Range();
        range15.setMin(R.mipmap.custom_watchface_07_dark);
        range15.setMax(R.mipmap.custom_watchface_07_dark_preview);
        range15.notifyUpdate(13);
        rangeScaleList.add(range15);
        Range range16 = new Range();
        range16.setMin(R.mipmap.custom_watchface_07_light);
        range16.setMax(R.mipmap.custom_watchface_07_light_preview);
        range16.notifyUpdate(14);
        rangeScaleList.add(range16);
    }


    /**
     * The app's external files dir is used from Android 10 (Q) on, the external storage root
     * before it; the file name is the same either way.
     */
    @NonNull
    private String getLocalPath() {
        String localPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localPath = getExternalFilesDir(null) + "/customwatchface.bin";
        } else {
            localPath = Environment.getExternalStorageDirectory() + "/customwatchface.bin";
        }
        return localPath;
    }


    // 将 View 转换为 Bitmap
    private Bitmap loadBitmapFromView(View view) {
        // 创建一个与 View 相同大小的空白 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);

        // 创建一个 Canvas，将 View 绘制到 Bitmap 上
        Canvas canvas = new Canvas(bitmap);
        // The black fill lies under whatever the view draws. The view must already be laid out,
        // since Bitmap.createBitmap throws for a zero width or height.
        canvas.drawColor(Color.BLACK); // 可选，设置背景颜色
        view.draw(canvas);

        return bitmap;
    }


    /**
     * 将图片转换为RGB565像素数据
     * 结构：4字节总长度(小端) + 4字节头(头长度4 | 宽度<<10 | 高度<<21，小端) + 每像素2字节
     *
     * @param bitmap
     * @return 像素数组
     */
    private byte[] getPicturePixel(Bitmap bitmap) {
        //生成数组
        int width = bitmap.getWidth();
        // Encodes the bitmap as 2-byte RGB565 pixels in row order behind an 8-byte prefix. For
        // 240x240 the pixel data is 115200 bytes, total is 115204, written little-endian as 04 C2
        // 01 00, and the header word is 4 | 240<<10 | 240<<21 = 503562244.
        int height = bitmap.getHeight();
        int[] data = new int[width * height];
        //取一张图片所有像素
        bitmap.getPixels(data, 0, width, 0, 0, width, height);
        ArrayList<Byte> bytes = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            int rgb = data[i];
            // The masks drop the alpha of the ARGB ints. Example: red 0xFF, green 0x9C, blue 0x40
            // give a high byte of 0xF8 | 0x04 = 0xFC and a low byte of 0xE0 | 0x08 = 0xE8.
            int blue = 0x000000FF & rgb;
            int green = 0x000000FF & (rgb >> 8);
            int red = 0x000000FF & (rgb >> 16);
            // 取red高5位 + green高3位
            byte highByte = (byte) ((red & 0xF8) | (green >> 5));
            // green中间3位左移3位 + blue高5位
            byte lowByte = (byte) (((green & 0x1C) << 3) | (blue >> 3));
            bytes.add(highByte);
            bytes.add(lowByte);
        }
        // total counts the 4-byte header plus the pixels but not the length prefix, so the
        // returned array is total + 4 bytes long.
        int total = bytes.size() + 4;
        byte[] totalByte = new byte[total];
        int headLen = 4;
        int prefix = headLen;
        // Width sits in bits 10 to 20 and height from bit 21 up, so the width field holds values
        // up to 2047.
        prefix |= width << 10;  // 宽度 左移10位
        prefix |= height << 21;  // 高度 左移21位
        byte[] headArray = intToMinByteArray(prefix);
        for (int i = 0; i < headArray.length; i++) {
            totalByte[i] = headArray[i];
        }
        // 用图片像素填充
        for (int i = 0; i < bytes.size(); i++) {
            totalByte[4 + i] = bytes.get(i);
        }
        // 前面加上总长度
        byte[] imgPrefixBytes = intToMinByteArray(total);
        byte[] imageNewBitBytes = new byte[imgPrefixBytes.length + total];
        for (int i = 0; i < imgPrefixBytes.length; i++) {
            imageNewBitBytes[i] = imgPrefixBytes[i];
        }
        for (int i = 0; i < total; i++) {
            imageNewBitBytes[imgPrefixBytes.length + i] = totalByte[i];
        }
        return imageNewBitBytes;
    }

    /**
     * Big-endian: 0x01020304 gives 01 02 03 04.
     */
    public static byte[] intToByteArray(int res) {
        byte[] targets = new byte[4];
        // 高字节在前，低字节在后
        targets[0] = (byte) ((res >> 24) & 0xFF);
        targets[1] = (byte) ((res >> 16) & 0xFF);
        targets[2] = (byte) ((res >> 8) & 0xFF);
        targets[3] = (byte) (res & 0xFF);
        return targets;
    }

    /**
     * 小端模式的处理方式
     *
     * @param res
     * @return
     */

    public static byte[] intToMinByteArray(int res) {
        // Little-endian: 0x01020304 gives 04 03 02 01; getPicturePixel uses it for both the length
        // and the header word.
        byte[] targets = new byte[4];
        // 低字节在前 高字节在后
        targets[0] = (byte) (res & 0xFF);
        targets[1] = (byte) ((res >> 8) & 0xFF);
        targets[2] = (byte) ((res >> 16) & 0xFF);
        targets[3] = (byte) ((res >> 24) & 0xFF);
        return targets;
    }


    /**
     * On a write error the file is deleted. The method returns normally either way, so callers
     * check that the file exists.
     */
    private static void writeBytesToFileClassic(byte[] bFile, String fileDes) {
        // FileOutputStream opened without append truncates, so the whole file is replaced by
        // bFile.
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileDes);
            fileOutputStream.write(bFile);
        } catch (IOException e) {
            e.printStackTrace();
            new File(fileDes).delete();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The absolute CRC over the whole generated file is the id sent with the WATCHFACE command and
     * looked up in the watch's id list.
     */
    private int getCrc(String filePath) {
        File file = new File(filePath);
        byte[] bytes = ByteArrayUtils.fileToBytes(file);
        return (int) Math.abs(com.norlaro.norlaRoBluetooth.utils.CrcUtils.calcCrc(bytes, 0, bytes.length));
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int onBindLayout() {
        return R.layout.activity_customwatchface;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<WatchfaceViewModel> onBindViewModel() {
        return WatchfaceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory comes from ViewModelFactory.getInstance with the application.
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Subscribes this activity to four RxBus tags: OTA result, OTA progress, Bluetooth connection
     * state, and the face id list reply that continues pic2bin.
     */
    @Override
    public void initViewObservable() {
        RxBus.getDefault().subscribe(this, "OTA_RESULT", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer result) {
                LogUtils.e("OTA结果" + result);
                // Only 1 counts as success and shows a toast; any other value just closes the
                // loading dialog.
                if (result == 1) {
                    dismissLoading();
                    ToastBuilder toastBuilder = new ToastBuilder(CustomWatchFaceActivity.this);
                    toastBuilder.setTextRes(R.string.tips_uploadingsuccess);
                    toastBuilder.show();
                } else {
                    Log.e(TAG, " onEvent:OTA超时 发送结果 ");
                    dismissLoading();
                }
            }
        });
        RxBus.getDefault().subscribe(this, "OTA_PROGRESS_UPDATE", new RxBus.Callback<OTAProgressBean>() {
            @Override
            public void onEvent(OTAProgressBean otaProgressBean) {
                // 计算百分比
                DecimalUtil.divide((double) 100, Double.parseDouble(otaProgressBean.otaTotal + ""));
                // The loading popup title shows the updating text with the percentage of current
                // over total appended.
                String percentStr = DisplayFormatter.instance.formatPercentDefault(otaProgressBean.getCurrent(), otaProgressBean.getOtaTotal());
                loadingPopup.setTitle(getString(R.string.tips_updating) + percentStr);
            }
        });

        RxBus.getDefault().subscribe(this, "BLE_CONNECT_STATE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String action) {
                if ("BLE_CONNECT_CONNECTSUCCESS".equals(action)) {
                    // After a connect success, the flag is set back to true in the timer's
                    // onSubscribe callback; onTick does nothing.
                    RxTimerUtil.timer(3000, new RxTimerUtil.TimerListener() {
                        @Override
                        public void onTick(long time) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.e(TAG, "onSubscribe: 定时器" + isBleConnectSuccess);
                            isBleConnectSuccess = true;
                        }
                    });
                } else if ("BLE_CONNECT_CONNECTFAIL".equals(action)) {
                    // Failed and lost connections both block the save button; a disconnect also
                    // ends any loading and shows a toast using the application instance as
                    // context.
                    isBleConnectSuccess = false;
                } else if ("BLE_CONNECT_DISCONNECTED".equals(action)) {
                    isBleConnectSuccess = false;
                    dismissLoading();
                    // 显示断开连接的文字
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(getString(R.string.disconnect));
                    toastBuilder.show();
                }
            }
        });

        RxBus.getDefault().subscribe(this, "WATCH_FACE_LIST_IDS", new RxBus.Callback<WatchFaceIdListBean>() {
            @Override
            public void onEvent(WatchFaceIdListBean watchFaceIdListBean) {
                // Each reply resets isUpdate, so the next save queries the list again.
                isUpdate = false;
                List<Integer> watchFaceIdList = watchFaceIdListBean.getWatchFaceIdList();
                if (watchFaceIdList != null && watchFaceIdList.size() > 0) {
                    // Example: if pic2bin stored mCrc = X and the watch reports [A, X], the watch
                    // is told to show face X and no file is sent; with only [A], the saved list is
                    // posted for transfer.
                    if (watchFaceIdList.contains(mCrc)) {
                        Log.e(TAG, "onEvent 表盘已经存在 ");
                        // 代表存在 直接切换表盘
                        NorlaRo.Watchface.Builder watchface = NorlaRo.Watchface.newBuilder().setId(mCrc);
                        BleCmdUtils.sendDataCommand(NorlaRo.Data.newBuilder().setWatchface(watchface), NorlaRo.Code.WATCHFACE);
                        dismissLoading();
                    } else {
                        // 不存在 更新
                        Log.e(TAG, "onEvent 表盘不存在，更新 ");
                        RxBus.getDefault().post(mOtaDownloadBeanList, "SEND_COMMAND_CUSTOMWATCHFACE_OTALIST");
                    }
                } else {
                    // A null or empty list means the id cannot be checked, so pic2bin runs again
                    // with isUpdate true, rebuilds the file and posts it directly.
                    Log.e(TAG, "onEvent 表盘id:查不到或者失败，直接不传id更新 ");
                    isUpdate = true;
                    try {
                        pic2bin();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

}
