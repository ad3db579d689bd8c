/*
 * Collects a newly registered user's profile (name, avatar photo, sex, birthday, height, weight
 * and measurement unit) and submits it. Each row opens an XPopup picker whose listener writes both
 * a field and its label. Height is always held as whole centimetres and weight as kilograms,
 * whichever unit is on screen, and a later unit change resets both to that system's defaults. Done
 * checks the name and photo, uploads the photo to Aliyun OSS, and calls updateInfo on the view
 * model only from the upload's success callback. A success status caches the user locally, closes
 * the login and register screens and moves on to product choice, while the back key is blocked
 * throughout.
 */
package com.norlaro.homepage.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.puhalive.photopicker.OnPhotoSelectListener;
import com.puhalive.photopicker.PhotoPicker;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.BaseLayoutBinding;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.dialog.PickOneChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickThreeChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickTimePopupWindow;
import com.norlaro.lib_common.common.dialog.PickTwoChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickWeightPopupWindow;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.AliyunUploadFile;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.UnitConverter;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;

/**
 注册用户信息
 */
@Route(path = "/main/main/RegisterInformationActivity")
public class RegisterInformationActivity extends BaseMvvmActivity<BaseLayoutBinding, LoginRegisterViewModel> {

    //选择的头像图片路径
    private String selectUserPhoto;
    /**
     * Written by the generated injector from the "extras" intent extra, and null if that extra is
     * missing. It is sent as the user id, stored into the cached UserInfo and used as the start of
     * the avatar file name.
     */
    @Autowired(name = "extras")
    String userId = "";
    //用户性别 1.男 2.女
    int userSex=1;
    //出生日期时长
    long userBirthday = 946656000000l;//电脑时间默认期为2000年1月1日
    //身高
    long userHeight = 160;
    //体重
    double userWeight=50.0;
    //头像
    String userAvatar="";
    //单位1.公制 2英制
    private int unit = 1;

    @Override
    public int onBindLayout() {
        return R.layout.activity_registerinformation;
    }
    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return LoginRegisterViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
    /**
     * Nothing is observed here; the update result comes back through the Observer handed straight
     * to updateInfo in the Done handler.
     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }


    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.ivUserpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking only stores the local path and shows a preview. Nothing is uploaded
                // until Done is pressed, so a later pick simply replaces selectUserPhoto.
                PhotoPicker.getInstance().init(RegisterInformationActivity.this);
                PhotoPicker.getInstance().setCropEnabled(true);
                PhotoPicker.getInstance().pick(new OnPhotoSelectListener() {
                    @Override
                    public void onImageSelected(String cameraImageFilePath, String selectedImages) {
                        // Kept as the local file path that Done later uploads; until a pick
                        // arrives it stays null and Done refuses to go on.
                        selectUserPhoto=selectedImages;
                        // Shows the picked file as a circular preview in ivUserpic.
                        GlideUtils.INSTANCE.loadCircle(RegisterInformationActivity.this,R.mipmap.sign_icon_admin,R.mipmap.sign_icon_admin,selectedImages,mBinding.ivUserpic);
                    }

                    @Override
                    public void onImagesSelected(String selectedImages) {

                    }
                }, false);
            }
        });
        mBinding.btnMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sex button sets both buttons' backgrounds and both icons, so only one looks
                // selected. userSex follows with 1 for male and 2 for female, the codes sent to
                // updateInfo and cached in UserInfo.
                mBinding.btnMan.setBackground(getResources().getDrawable(R.drawable.sex_man_select));
                mBinding.btnWoman.setBackground(getResources().getDrawable(R.drawable.sex_woman_norml));
                mBinding.ivMale.setImageResource(R.mipmap.sign_icon_male_sel);
                mBinding.ivFemale.setImageResource(R.mipmap.sign_icon_female_del);
                //男
                userSex = 1;
            }
        });
        mBinding.btnWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.btnMan.setBackground(getResources().getDrawable(R.drawable.sex_man_norml));
                mBinding.btnWoman.setBackground(getResources().getDrawable(R.drawable.sex_woman_select));
                userSex = 2;

                mBinding.ivMale.setImageResource(R.mipmap.sign_icon_male_del);
                mBinding.ivFemale.setImageResource(R.mipmap.sign_icon_female_sel);

            }
        });
        mBinding.rlUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> arrayList=new ArrayList<String>();
                // Entry 0 is the metric label, matching the initial index 0 passed below and the
                // default unit of 1.
                arrayList.add(getResources().getString(R.string.loginregister_information_unit_metricsystem));
                arrayList.add(getResources().getString(R.string.loginregister_information_unit_britishsystem));
                PickOneChoicesPopupWindow unitPopup = new PickOneChoicesPopupWindow(RegisterInformationActivity.this,"Unit", arrayList,0);
                unitPopup.setOnOneChoiceListener(new PickOneChoicesPopupWindow.OneChoiceListener() {
                    @Override
                    public void onOneChoiceConfirmed(String oneNum) {
                        unitPopup.dismiss();
                        // The label shows the picked text itself, which is then compared with the
                        // metric string to decide the unit.
                        mBinding.tvUnit.setText(oneNum);
                        //判断是公制还是英制
                        if(oneNum.equals(getResources().getString(R.string.loginregister_information_unit_metricsystem))){
                            unit = 1;
                            mBinding.tvHeight.setText("160 cm");
                            userHeight=160;
                            mBinding.tvWeight.setText("50 kg");
                            userWeight=50;
                            // The choice is also saved under "UNIT" in SharedPreferences. A user
                            // who never opens this popup leaves that key untouched while unit
                            // stays 1.
                            SPUtils.getInstance().put("UNIT",1);
                        }else {
                            // 5'0" and 110 lbs, held in cm and kg as the imperial pickers store
                            // them.
                            unit = 2;
                            mBinding.tvHeight.setText("5'0\"");
                            // 60 inches × 2.54 = 152.4 cm, cut to 152 just as the imperial height
                            // listener truncates.
                            userHeight=152;
                            mBinding.tvWeight.setText("110.0 lbs");
                            userWeight=UnitConverter.poundsToKilograms(110);
                            SPUtils.getInstance().put("UNIT",2);
                        }
                    }
                });
                XPopup.Builder unitPopupBuilder = new XPopup.Builder(RegisterInformationActivity.this);
                // isDestroyOnDismiss lets XPopup discard the popup once it is dismissed; each
                // click builds a fresh one.
                unitPopupBuilder.isDestroyOnDismiss(true);
                unitPopupBuilder.asCustom(unitPopup).show();
            }
        });
        mBinding.rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current userBirthday, in epoch milliseconds as Date.getTime gives, is passed
                // in along with the birthday label view. The listener below only updates the
                // stored value.
                PickTimePopupWindow timePopup = new PickTimePopupWindow(RegisterInformationActivity.this,mBinding.tvBirthday, userBirthday);
                timePopup.setOnTimeSelectListener(new PickTimePopupWindow.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date) {
                        userBirthday=date.getTime();
                    }
                });
                XPopup.Builder timePopupBuilder = new XPopup.Builder(RegisterInformationActivity.this);
                timePopupBuilder.isDestroyOnDismiss(true);
                timePopupBuilder.asCustom(timePopup).show();
            }
        });
        mBinding.rlHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是公制还是英制 进行解析
                if(unit==1){
                    ArrayList<String> arrayList = new ArrayList<String>();
                    // Offers 60 to 244 cm, 185 entries; position 100 of this list is "160", the
                    // metric default height.
                    for (int i = 60; i < 245; i++) {
                        arrayList.add(i+"");
                    }

                    ArrayList<String> unit_arrayList=new ArrayList<String>();
                    unit_arrayList.add(getResources().getString(R.string.unit_height_company_cm));

                    PickTwoChoicesPopupWindow heightPopup = new PickTwoChoicesPopupWindow(RegisterInformationActivity.this,"Height", arrayList,unit_arrayList,100, 0);
                    // The lambda's unit parameter shadows the activity's unit field, so here it is
                    // the label string from unit_arrayList, not 1 or 2. The picked num is parsed
                    // straight into userHeight.
                    heightPopup.setOnTwoChoicesListener((num,unit)->{
                        userHeight= Long.parseLong(num);
                        mBinding.tvHeight.setText(num+" "+unit);
                        heightPopup.dismiss();
                    });
                    XPopup.Builder heightPopupBuilder = new XPopup.Builder(RegisterInformationActivity.this);
                    heightPopupBuilder.isDestroyOnDismiss(true);
                    heightPopupBuilder.asCustom(heightPopup).show();

                }else {
                    ArrayList<String> arrayList = new ArrayList<String>();
                    // Builds 7 × 12 = 84 entries from 2'0" to 8'11". Each has the form feet,
                    // apostrophe, inches, double quote, which the listener below splits apart
                    // again.
                    for (int i = 2; i < 9; i++) {
                        for (int j = 0; j < 12; j++) {
                            arrayList.add(i+"'"+j+"\"");
                        }
                    }
                    ArrayList<String> unit_arrayList=new ArrayList<String>();
                    unit_arrayList.add(getResources().getString(R.string.unit_height_company_ftin));
                    PickTwoChoicesPopupWindow heightPopup = new PickTwoChoicesPopupWindow(RegisterInformationActivity.this,"Height", arrayList,unit_arrayList, 0, 0);
                    heightPopup.setOnTwoChoicesListener((num,unit)->{
                        String feet = num.substring(0, num.indexOf("'"));
                        String inches = num.substring(num.indexOf("'") + 1, num.indexOf("\""));

                        // Example: "5'7"" splits into 5 and 7, giving 5 × 12 + 7 = 67 inches.
                        int inscNum = Integer.parseInt(feet) * 12 + Integer.parseInt(inches);

                        // 67 × 2.54 = 170.18, and the cast drops the fraction to 170 cm, so stored
                        // heights are floored rather than rounded.
                        int cm = (int) (inscNum * 2.54);
                        // Going through String.valueOf only turns the int into the long field; the
                        // value is unchanged.
                        userHeight= Long.parseLong(String.valueOf(cm));
                        mBinding.tvHeight.setText(num+" "+unit);
                        heightPopup.dismiss();
                    });

                    XPopup.Builder heightPopupBuilder = new XPopup.Builder(RegisterInformationActivity.this);
                    heightPopupBuilder.isDestroyOnDismiss(true);
                    heightPopupBuilder.asCustom(heightPopup).show();
                }
            }
        });
        mBinding.rlWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是公制还是英制 进行解析
                if(unit==1){
                    PickWeightPopupWindow weightPopup = new PickWeightPopupWindow(RegisterInformationActivity.this);
                    weightPopup.setOnWeightListener(new PickWeightPopupWindow.WeightListener() {
                        @Override
                        public void onWeightConfirmed(String oneNum, String twoNum, String unit) {
                            // The two picker parts are joined as text and parsed as a double.
                            // Their concatenation must form a valid number, or parseDouble throws
                            // NumberFormatException.
                            String weightStr2=oneNum+twoNum;
                            userWeight=Double.parseDouble(weightStr2);
                            mBinding.tvWeight.setText(weightStr2+" "+unit);
                            weightPopup.dismiss();
                        }
                    });

                    XPopup.Builder weightPopupBuilder = new XPopup.Builder(RegisterInformationActivity.this);
                    weightPopupBuilder.isDestroyOnDismiss(true);
                    weightPopupBuilder.asCustom(weightPopup).show();

                }else {
                    ArrayList<String> arrayList = new ArrayList<String>();
                    ArrayList<String> arrayList1 = new ArrayList<String>();
                    ArrayList<String> arrayList2 = new ArrayList<String>();
                    // Whole pounds run from 70 to 882 and the second column adds a tenth from ".0"
                    // to ".9". For example, "150" and ".5" join to "150.5".
                    for (int i = 70; i < 883; i++) {
                        arrayList.add(i+"");
                    }

                    for (int i = 0; i < 10; i++) {
                        arrayList1.add("."+i);
                    }

                    arrayList2.add(getResources().getString(R.string.unit_weight_company_lbs));
                    PickThreeChoicesPopupWindow threePopup = new PickThreeChoicesPopupWindow(RegisterInformationActivity.this,"Weight", arrayList,arrayList1,arrayList2, 0,0, 0);
                    threePopup.setOnThreeChoicesListener(new PickThreeChoicesPopupWindow.ThreeChoicesListener() {
                        @Override
                        public void onThreeChoicesConfirmed(String one, String two, String unit) {
                            String weightStr2=one+two;
                            // The pounds are kept in kilograms, as the server and UpdateInfo hold
                            // the weight. It is sent together with unit 2.
                            userWeight=UnitConverter.poundsToKilograms(Float.parseFloat(weightStr2));
                            // The label keeps the pounds as picked, while userWeight holds the
                            // converted kilograms.
                            mBinding.tvWeight.setText(one+two+" "+unit);
                            threePopup.dismiss();
                        }
                    });

                    XPopup.Builder threePopupBuilder = new XPopup.Builder(RegisterInformationActivity.this);
                    threePopupBuilder.isDestroyOnDismiss(true);
                    threePopupBuilder.asCustom(threePopup).show();
                }
            }
        });
        mBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //判断名字是否为空
                if(TextUtils.isEmpty(mBinding.editName.getText().toString().trim())){
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_noname);
                    toastBuilder.show();
                    return;
                }
                // A photo is required because the avatar URL only exists after a successful
                // upload.
                if(TextUtils.isEmpty(selectUserPhoto)){
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_nouserpic);
                    toastBuilder.show();
                    return;
                }

                // The object name joins userId, a fixed word and the current time in milliseconds,
                // so every press of Done uploads under a new name. If userId is null, string
                // concatenation makes the name start with "null".
                String fileName=userId+"headportrait"+System.currentTimeMillis()+".jpg";
                // The upload runs first. The profile update is started only from its success
                // callback, so a failed upload sends nothing to the profile service.
                AliyunUploadFile.upload(RegisterInformationActivity.this, selectUserPhoto, fileName, new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                }, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", "" + result.getStatusCode());
                        Log.d("RequestId", result.getRequestId());
                        // The avatar URL is where the upload put fileName, built only after the
                        // upload has succeeded.
                        String mAliUrl=AliyunUploadFile.getObjectUrl(RegisterInformationActivity.this, fileName);
                        Log.d("mAliUrl", mAliUrl);

                        // Sends the untrimmed name, birthday in epoch milliseconds, height in cm,
                        // weight in kg, sex as 1 or 2 and unit as 1 or 2. The result arrives
                        // through the Observer below.
                        mViewModel.updateInfo(userId,mAliUrl,mBinding.editName.getText().toString(),userBirthday,userHeight,userWeight,userSex,unit,new Observer<ResultDTO>(){

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO resultDTO) {
                                // Status 0 means success. Any other value goes to
                                // ErrorMessageHelper to be shown, and the user stays on this
                                // screen to try again.
                                if(resultDTO.status==0){
                                    //成功
                                    UserInfo userInfo =LoginDTO.getLoginDTO().getUser();
                                    userInfo.setUserId(userId);
                                    userInfo.setUserAvatar(mAliUrl);
                                    userInfo.setUserBirthday(userBirthday);
                                    userInfo.setUserName(mBinding.editName.getText().toString());
                                    // Unit, weight and height are stored as strings, for example
                                    // "1", "50.0" and "160" with the defaults.
                                    userInfo.setUserUnit(unit+"");
                                    userInfo.setUserWeight(userWeight+"");
                                    userInfo.setUserHeight(userHeight+"");
                                    userInfo.setUserSex(userSex);

                                    String userInfoJson= GsonUtils.toJson(userInfo);
                                    // The JSON is saved only when Gson produced a non-empty
                                    // string.
                                    if(!TextUtils.isEmpty(userInfoJson)){
                                        SPUtils.getInstance().put("user_info",userInfoJson);
                                    }
                                    // Login, register and this screen are all finished before
                                    // navigating, which closes the whole sign-up flow behind the
                                    // product choice screen.
                                    ActivityStack.getInstance().finishActivitiesOfClass(LoginActivity.class);
                                    ActivityStack.getInstance().finishActivitiesOfClass(RegisterActivity.class);
                                    ActivityStack.getInstance().finishActivitiesOfClass(RegisterInformationActivity.class);
                                    // ISLOGIN is set only here, after the server accepted the
                                    // profile and the user was cached.
                                    SPUtils.getInstance().put("ISLOGIN", true);
                                    AppRouter.INSTANCE.navigateToChooseProducts();
                                }else{
                                    ErrorMessageHelper.INSTANCE.showError(resultDTO.status);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A request or stream error is only logged; no message is shown
                                // and the screen stays as it is.
                                Log.e("xxxx", "onError===" + e.toString());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // The toast is built on the main thread, as the callback comes on a worker
                        // thread. A local failure, such as no network, comes as clientException.
                        runOnUiThread(() -> {
                            ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                            toastBuilder.setMessage(R.string.fail);
                            toastBuilder.show();
                        });
                        // Either exception may be null, so each is checked before its details are
                        // logged.
                        if (clientException != null) {
                            Log.e("ClientException", clientException.toString());
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                    }
                });

            }
        });
    }

    /**
     * Back is consumed by returning true, so the user cannot leave this screen before finishing.
     * Other keys return false without reaching the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
