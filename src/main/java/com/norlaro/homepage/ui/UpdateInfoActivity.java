/*
 * Shows the logged-in user's profile (avatar, sex, name, birthday, height, weight and unit) on a
 * read-only screen that can switch to editing, and saves edits to the server and to local
 * preferences. initData fills the views and the working fields from LoginDTO. initView wires the
 * pickers, which write only to those fields: height stays in centimetres and weight in kilograms,
 * while the feet-inch and pound copies serve the imperial display. Done can first upload a newly
 * picked avatar to OSS; updateInfo then sends the fields and, on status 0, copies them into the
 * cached user and returns the screen to read-only. The delete button asks for confirmation and
 * then calls the account deletion request.
 */
package com.norlaro.homepage.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.puhalive.photopicker.PhotoPickListener;
import com.puhalive.photopicker.PhotoPicker;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.ProfileEditBinding;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataResponse;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.command.BleCmdUtils;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.dialog.DeleteAccountPopWindow;
import com.norlaro.lib_common.common.dialog.PickOneChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickThreeChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickTimePopupWindow;
import com.norlaro.lib_common.common.dialog.PickTwoChoicesPopupWindow;
import com.norlaro.lib_common.common.dialog.PickWeightPopupWindow;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.lib_common.common.util.AliyunUploadFile;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.UnitConverter;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import sp.NorlaRo;

//性别、头像、生日、身高、体重、单位、姓名
@Route(path = "/main/main/UpdateInfoActivity")
public class UpdateInfoActivity extends BaseMvvmActivity<ProfileEditBinding, LoginRegisterViewModel> {
    /**
     * Path of the photo just picked. It stays null until a pick succeeds, and the Done handler
     * uploads only when it is non-empty.
     */
    private String selectUserPhoto;
    /**
     * Read from LoginDTO in initData. Its userId builds the upload object key and is sent with the
     * update.
     */
    private UserInfo user;
    /**
     * Height in feet as a fraction, from centimetersToFeet. It is kept only so initPoundAndFtin
     * can split it into whole feet and inches.
     */
    private float userHeightFt;
    /**
     * Imperial height text in the i'j" form. It is shown in the height row and, through indexOf,
     * sets the starting row of the feet picker.
     */
    private String userHeightFtin;
    /**
     * Inches left after the whole feet, truncated, so normally 0 to 11.
     */
    private int userHeightIn;
    /**
     * Weight in pounds, used for display and for the imperial picker's starting row.
     * initPoundAndFtin rebuilds it from userWeight, except after an imperial pick, which sets it
     * directly.
     */
    private float userWeightPound;
    /**
     * Sex code, 1 or 2. initData and the two sex buttons set it, and it is sent as is.
     */
    int userSex = 1;   //男
    long userBirthday = 946656000000L;    //生日
    /**
     * Height in whole centimetres whatever unit is shown. This is the value updateInfo sends.
     */
    long userHeight = 160;      //身高  160厘米
    /**
     * Weight in kilograms whatever unit is shown. The imperial picker converts pounds before
     * storing them here.
     */
    float userWeight = 50;    //体重50kg
    /**
     * Avatar URL sent on save. It stays empty when the user has no avatar and no photo is
     * uploaded, and it is replaced by the OSS object URL after an upload.
     */
    String userAvatar = "";
    /**
     * 1 for metric, 2 for imperial. Minus one, it is also the selected row of the unit chooser.
     */
    private int unit = 1;

    @Override
    public void initData() {
        super.initData();
        // The user is dereferenced at once, so a logged-in user must exist before this screen
        // opens.
        user = LoginDTO.getLoginDTO().getUser();
        // Keeping the existing URL in userAvatar means a save without a new photo resends the same
        // avatar instead of an empty string.
        if (!TextUtils.isEmpty(user.getUserAvatar())) {
            userAvatar = user.getUserAvatar();
            //用户头像
            GlideUtils.INSTANCE.loadCircle(this, R.mipmap.ic_launcher, R.mipmap.ic_launcher, user.getUserAvatar(), mBinding.ivUserpic);
        } else {
            GlideUtils.INSTANCE.loadCircle(this, R.mipmap.ic_launcher, R.mipmap.ic_launcher, "https://cdn.example/app_logo_108.png", mBinding.ivUserpic);

        }
        //性别
        if (user.getUserSex() == 1) {
            mBinding.btnSexMan.setBackground(getResources().getDrawable(R.drawable.sex_man_select));
            mBinding.btnWoman.setBackground(getResources().getDrawable(R.drawable.sex_woman_norml));
            mBinding.ivMale.setImageResource(R.mipmap.sign_icon_male_sel);
            mBinding.ivFemale.setImageResource(R.mipmap.sign_icon_female_del);
            userSex = 1;

        } else {
            mBinding.btnSexMan.setBackground(getResources().getDrawable(R.drawable.sex_man_norml));
            mBinding.btnWoman.setBackground(getResources().getDrawable(R.drawable.sex_woman_select));
            mBinding.ivMale.setImageResource(R.mipmap.sign_icon_male_del);
            mBinding.ivFemale.setImageResource(R.mipmap.sign_icon_female_sel);
            userSex = 2;
        }
        //用户名称
        mBinding.editName.setText(user.getUserName());
        //生日
        String birth;
        userBirthday = user.getUserBirthday();
        birth = DateUtil.formatTime(user.getUserBirthday(), DateUtil.FormatType.yyyyMMdd);
        mBinding.tvBirthday.setText(birth);

        //身高、体重
        userHeight = (int) Double.parseDouble(user.getUserHeight());
        // The height string above goes through double and is truncated, so "170.5" becomes 170.
        // Both strings must be numeric, or a NumberFormatException ends initData.
        userWeight = Float.parseFloat(user.getUserWeight());
        // This must run after both parses: it derives the feet-inch text and the pounds from them,
        // and the imperial branch below displays those fields.
        initPoundAndFtin();
        //单位
        if (user.getUserUnit().equals("1")) {
            mBinding.tvUnit.setText(getResources().getString(R.string.loginregister_information_unit_metricsystem));
            mBinding.tvHeight.setText(userHeight + " " + getResources().getString(R.string.unit_height_company_cm));
            mBinding.tvWeight.setText(userWeight + " " + getResources().getString(R.string.unit_weight_company_kg));
        } else {
            unit = 2;
            mBinding.tvUnit.setText(getResources().getString(R.string.loginregister_information_unit_britishsystem));
            mBinding.tvHeight.setText(userHeightFtin + " " + getResources().getString(R.string.unit_height_company_ftin));
            mBinding.tvWeight.setText(userWeightPound + " " + getResources().getString(R.string.unit_weight_company_lbs));

        }


    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        // Every edit control starts disabled, so the screen is read-only until the edit button is
        // tapped.
        mBinding.ivUserpic.setEnabled(false);
        mBinding.editName.setEnabled(false);
        mBinding.rlBirthday.setEnabled(false);
        mBinding.rlUnit.setEnabled(false);
        mBinding.rlHeight.setEnabled(false);
        mBinding.rlWeight.setEnabled(false);
        mBinding.btnSexMan.setEnabled(false);
        mBinding.btnWoman.setEnabled(false);
        //点击修改
        mBinding.btnGotoupdate.setOnClickListener(v -> {
            // Entering edit mode: Done replaces the edit and delete buttons, and every control is
            // enabled. The success path of updateInfo reverses exactly these steps.
            mBinding.btnDone.setVisibility(View.VISIBLE);
            mBinding.btnDel.setVisibility(View.GONE);
            mBinding.btnGotoupdate.setVisibility(View.GONE);
            mBinding.ivUserpic.setEnabled(true);
            mBinding.editName.setEnabled(true);
            mBinding.rlBirthday.setEnabled(true);
            mBinding.rlUnit.setEnabled(true);
            mBinding.rlHeight.setEnabled(true);
            mBinding.rlWeight.setEnabled(true);
            mBinding.btnSexMan.setEnabled(true);
            mBinding.btnWoman.setEnabled(true);
        });
        //返回按钮
        mBinding.btnBack.setOnClickListener(view -> {
            finishActivity();
        });
        //选择用户头像
        mBinding.ivUserpic.setOnClickListener(view -> {
            // The picker singleton is re-initialised and its listener replaced on every tap, so
            // only the latest listener receives a result.
            PhotoPicker.getInstance().init(UpdateInfoActivity.this);
            PhotoPicker.getInstance().setTakePhotoEnabled(true);
            //注册监听事件
            PhotoPicker.getInstance().setOnPickListener(new PhotoPickListener() {
                @Override
                public void onPickSuccess(String path, String uriPath) {
                    // Only the preview changes here. Nothing is uploaded until Done, and a later
                    // pick overwrites this path.
                    selectUserPhoto = uriPath;
                    GlideUtils.INSTANCE.loadCircle(UpdateInfoActivity.this, R.mipmap.sign_icon_admin, R.mipmap.sign_icon_admin, uriPath, mBinding.ivUserpic);
                }

                @Override
                public void onPickFailed(String path) {
                }
            }, false);
        });

        //选择性别
        mBinding.btnSexMan.setOnClickListener(view -> {
            // Same visuals as the male branch of initData. Only userSex holds state, and it is
            // sent when Done is tapped.
            mBinding.btnSexMan.setBackground(getResources().getDrawable(R.drawable.sex_man_select));
            mBinding.btnWoman.setBackground(getResources().getDrawable(R.drawable.sex_woman_norml));
            mBinding.ivMale.setImageResource(R.mipmap.sign_icon_male_sel);
            mBinding.ivFemale.setImageResource(R.mipmap.sign_icon_female_del);
            userSex = 1;
        });
        mBinding.btnWoman.setOnClickListener(view -> {
            mBinding.btnSexMan.setBackground(getResources().getDrawable(R.drawable.sex_man_norml));
            mBinding.btnWoman.setBackground(getResources().getDrawable(R.drawable.sex_woman_select));
            userSex = 2;
            mBinding.ivMale.setImageResource(R.mipmap.sign_icon_male_del);
            mBinding.ivFemale.setImageResource(R.mipmap.sign_icon_female_sel);

        });

        //选择单位
        mBinding.rlUnit.setOnClickListener(v -> {
            ArrayList<String> unitName = new ArrayList<>();
            unitName.add(getResources().getString(R.string.loginregister_information_unit_metricsystem));
            unitName.add(getResources().getString(R.string.loginregister_information_unit_britishsystem));
            // The starting index unit - 1 maps 1 to the metric row and 2 to the imperial row,
            // which matches the order the names were added.
            PickOneChoicesPopupWindow unitWindow = new PickOneChoicesPopupWindow(this, "Unit", unitName, unit - 1);
            //设置回调
            unitWindow.setOnOneChoiceListener(result -> {
                unitWindow.dismiss();
                mBinding.tvUnit.setText(result);
                // The choice is matched by its displayed text, so it must equal the metric string
                // added above. Switching the unit changes only the display: the cm and kg fields
                // and their imperial copies stay as they are, and both texts are rebuilt from
                // them.
                if (result.equals(getResources().getString(R.string.loginregister_information_unit_metricsystem))) {
                    unit = 1;
                    mBinding.tvHeight.setText(userHeight + " " + getResources().getString(R.string.unit_height_company_cm));
                    mBinding.tvWeight.setText(userWeight + " " + getResources().getString(R.string.unit_weight_company_kg));
                } else {
                    unit = 2;
                    mBinding.tvHeight.setText(userHeightFtin + " " + getResources().getString(R.string.unit_height_company_ftin));
                    mBinding.tvWeight.setText(userWeightPound + " " + getResources().getString(R.string.unit_weight_company_lbs));

                }

            });
            //显示弹窗
            XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
            popupBuilder.isDestroyOnDismiss(true);
            //设置弹窗内容
            popupBuilder.asCustom(unitWindow);
            //显示
            unitWindow.show();
        });

        //选择生日
        mBinding.rlBirthday.setOnClickListener(v -> {
            // The current birthday in milliseconds seeds the picker. The listener stores only the
            // new milliseconds; no birthday text is set in this handler, and the popup is handed
            // tvBirthday.
            PickTimePopupWindow window = new PickTimePopupWindow(UpdateInfoActivity.this, mBinding.tvBirthday, userBirthday);
            window.setOnTimeSelectListener(selectedDate -> userBirthday = selectedDate.getTime());
            //显示弹窗
            XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
            popupBuilder.isDestroyOnDismiss(true);
            //设置弹窗内容
            popupBuilder.asCustom(window);
            //显示
            window.show();
        });


        //选择身高
        mBinding.rlHeight.setOnClickListener(v -> {
            if (unit == 1) {
                ArrayList<String> heightValues = new ArrayList<>();
                // Metric heights run from 60 to 244 cm. The starting row is found by string match:
                // 170 gives "170" at index 110, and a height outside the range gives -1.
                for (int i = 60; i < 245; i++) {
                    heightValues.add(i + "");
                }
                ArrayList<String> unitValues = new ArrayList<>();
                unitValues.add(getResources().getString(R.string.unit_height_company_cm));
                PickTwoChoicesPopupWindow window = new PickTwoChoicesPopupWindow(this, getString(R.string.dialog_height), heightValues, unitValues, heightValues.indexOf(userHeight + ""), 0);
                window.setOnTwoChoicesListener((choice1, choice2) -> {
                    // choice1 is one of the integer strings above, so parseLong succeeds.
                    // initPoundAndFtin then refreshes the feet-inch and pound copies, so a later
                    // switch to imperial shows the new height.
                    userHeight = Long.parseLong(choice1);
                    initPoundAndFtin();
                    mBinding.tvHeight.setText(choice1 + " " + choice2);
                    window.dismiss();
                });

                XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
                popupBuilder.isDestroyOnDismiss(true);
                //设置弹窗内容
                popupBuilder.asCustom(window);
                //显示
                window.show();
            } else {
                ArrayList<String> footValues = new ArrayList<>();
                // 7 foot values times 12 inch values give 84 entries, from 2'0" to 8'11". Their
                // format matches the text initPoundAndFtin builds, so indexOf can find the current
                // height.
                for (int i = 2; i < 9; i++) {//英尺
                    for (int j = 0; j < 12; j++) {//英寸
                        footValues.add(i + "'" + j + "\"");
                    }
                }
                ArrayList<String> unitValues = new ArrayList<>();
                unitValues.add(getResources().getString(R.string.unit_height_company_ftin));
                PickOneChoicesPopupWindow window = new PickOneChoicesPopupWindow(this, "Height", footValues, footValues.indexOf(userHeightFtin));
                window.setOnOneChoiceListener(result -> {
                    // Example: 5'7" gives foot "5" and inch "7", so 5*12+7 = 67 inches, and
                    // 67*2.54 = 170.18, which the cast truncates to 170 cm. userHeightFtin takes
                    // the exact chosen text instead of being recomputed from the centimetres.
                    String foot = result.substring(0, result.indexOf("'"));
                    String inch = result.substring(result.indexOf("'") + 1, result.indexOf("\""));
                    int footLi = Integer.parseInt(foot);
                    int inchLi = Integer.parseInt(inch);
                    int totalIn = footLi * 12 + inchLi;
                    userHeight = Long.parseLong(String.valueOf((int) (totalIn * 2.54)));
                    userHeightFtin = result;
                    mBinding.tvHeight.setText(result + " " + getResources().getString(R.string.unit_height_company_ftin));
                    window.dismiss();
                });
                XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
                popupBuilder.isDestroyOnDismiss(true);
                //设置弹窗内容
                popupBuilder.asCustom(window);
                //显示
                window.show();
            }

        });
        //选择体重
        mBinding.rlWeight.setOnClickListener(v -> {
            if (unit == 1) {
                //体重
                PickWeightPopupWindow weightPopupWindow = new PickWeightPopupWindow(this);
                weightPopupWindow.setOnWeightListener((choice1, choice2, choice3) -> {
                    // The first two choices are joined as text before parsing, so together they
                    // must form one number string. The result is in kilograms, and
                    // initPoundAndFtin refreshes the pound value that the imperial picker starts
                    // from.
                    String weightAll = choice1 + choice2;
                    userWeight = Float.parseFloat(weightAll);
                    initPoundAndFtin();
                    mBinding.tvWeight.setText(choice1 + choice2 + " " + choice3);
                    weightPopupWindow.dismiss();
                });

                XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
                popupBuilder.isDestroyOnDismiss(true);
                //设置弹窗内容
                popupBuilder.asCustom(weightPopupWindow);
                //显示
                weightPopupWindow.show();
            } else {
                ArrayList<String> weightList = new ArrayList<>();
                ArrayList<String> weightPointList = new ArrayList<>();
                ArrayList<String> companyList = new ArrayList<>();

                //整数
                for (int i = 70; i < 883; i++) {
                    weightList.add(i + "");
                }
                //小数
                for (int i = 0; i < 10; i++) {
                    weightPointList.add("." + i);
                }
                //单位
                companyList.add(getResources().getString(R.string.unit_weight_company_lbs));
                // Starting rows: the whole pounds come from the cast, and the tenths from the
                // fraction times ten, truncated. For 150.37 lbs, weightInt is "150", and a
                // fraction of 0.37 gives 3.7, cast to 3, so pointStr is ".3". A weight outside 70
                // to 882 lbs has no row, and indexOf gives -1.
                double point = userWeightPound + 0d;
                int benI = (int) userWeightPound;

                double pointValue = DecimalUtil.subtract(point, benI, 3, 3, RoundingMode.HALF_DOWN);
                String pointStr = "." + (int) (pointValue * 10);
                String weightInt = "" + (int) (userWeightPound);//当前体重的整数部分
                int pointIndex = weightPointList.indexOf(pointStr);
                PickThreeChoicesPopupWindow window = new PickThreeChoicesPopupWindow(UpdateInfoActivity.this, "Weight", weightList, weightPointList, companyList, weightList.indexOf(weightInt), pointIndex, 0);
                window.setOnThreeChoicesListener((choice1, choice2, choice3) -> {
                    // "150" and ".3" join to 150.3. userWeight becomes its kilogram value, and
                    // userWeightPound keeps the exact pounds picked, so both copies agree without
                    // a call to initPoundAndFtin.
                    String weightAll = choice1 + choice2;
                    userWeight = Float.parseFloat(weightAll);
                    userWeight = UnitConverter.poundsToKilograms(userWeight);
                    userWeightPound = Float.parseFloat(weightAll);
                    mBinding.tvWeight.setText(choice1 + choice2 + " " + choice3);
                    window.dismiss();
                });


                XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
                popupBuilder.isDestroyOnDismiss(true);
                //设置弹窗内容
                popupBuilder.asCustom(window);
                //显示
                window.show();
            }

        });

        //完成
        mBinding.btnDone.setOnClickListener(v -> {
            // TextUtils.isEmpty tests only null or zero length, so a name made only of spaces
            // passes this check.
            if (TextUtils.isEmpty(mBinding.editName.getText().toString())) {
                ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                toastBuilder.setMessage(R.string.tips_noname);
                toastBuilder.show();
            } else {
                // Only a newly picked photo is uploaded. The object key combines the user id with
                // the current milliseconds, so each upload gets a new key. The profile update runs
                // only from onSuccess, so a failed upload shows the fail toast and leaves the saved
                // profile unchanged.
                if (!TextUtils.isEmpty(selectUserPhoto)) {
                    String uriString = user.userId + "headportrait" + System.currentTimeMillis() + ".jpg";
                    AliyunUploadFile.upload(this, selectUserPhoto, uriString,
                            (request, currentSize, totalSize) -> Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize),
                            new OSSCompletedCallback() {
                        @Override
                        public void onSuccess(OSSRequest request, OSSResult result) {
                            Log.d("PutObject", "UploadSuccess");
                            Log.d("ETag", result.getStatusCode() + "");
                            Log.d("RequestId", result.getRequestId());
                            // The avatar URL is where the upload put the same object key.
                            userAvatar = AliyunUploadFile.getObjectUrl(UpdateInfoActivity.this, uriString);
                            Log.d("mAliUrl", userAvatar);
                            // updateInfo shows a loading view and reads the name field, so it is
                            // posted to the UI thread.
                            runOnUiThread(() -> updateInfo());
                        }

                        @Override
                        public void onFailure(OSSRequest request, ClientException
                                clientException, ServiceException serviceException) {
                            // The toast is built on the main thread, as the callback comes on a
                            // worker thread. A local failure, such as no network, comes as
                            // clientException.
                            runOnUiThread(() -> {
                                ToastBuilder toastBuilder = new ToastBuilder(UpdateInfoActivity.this);
                                toastBuilder.setMessage(R.string.fail);
                                toastBuilder.show();
                            });
                            // Either exception may be null, so each one is logged only when
                            // present.
                            if (clientException != null) {
                                Log.e("ClientException", clientException.toString());
                            }
                            if (serviceException != null) {
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                            }
                        }
                    });
                } else {
                    updateInfo();
                }
            }

        });
        //注销账号
        mBinding.btnDel.setOnClickListener(v -> {
            // The deletion request is sent only from the popup's confirm listener. Closing the
            // popup any other way sends nothing.
            DeleteAccountPopWindow deleteAccountPopWindow = new DeleteAccountPopWindow(UpdateInfoActivity.this);
            deleteAccountPopWindow.setConfirmListener(new DeleteAccountPopWindow.OnConfirmListener() {
                @Override
                public void onClick(View view) {
                    deleteAccount();
                }
            });

            XPopup.Builder popupBuilder = new XPopup.Builder(UpdateInfoActivity.this);
            popupBuilder.isDestroyOnDismiss(true);
            //设置弹窗内容
            popupBuilder.asCustom(deleteAccountPopWindow);
            deleteAccountPopWindow.show();
        });
    }

    /**
     * Sends the account deletion request with an empty parameter map and handles only its outcome.
     * Nothing local is cleared in this method apart from what ActivityStack.logout does.
     */
    private void deleteAccount() {
        BaseModel
                .deleteAccount(new HashMap<>())
                .subscribe(new Observer<ResultDTO<WeatherDataResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<WeatherDataResponse> weatherDataResponseResultDTO) {
                        // Only status 0 counts as success. Any other status shows no message and
                        // does not call logout.
                        if (weatherDataResponseResultDTO.status == 0) {
                            ToastBuilder toastBuilder = new ToastBuilder(UpdateInfoActivity.this);
                            toastBuilder.setMessage(R.string.success);
                            toastBuilder.show();
                            ActivityStack.getInstance().logout();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request that fails outright, rather than returning a status, ends here
                        // and shows the fail toast.
                        ToastBuilder toastBuilder = new ToastBuilder(UpdateInfoActivity.this);
                        toastBuilder.setMessage(R.string.fail);
                        toastBuilder.show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updateInfo() {
        // The loading view is dismissed at the end of onNext, whatever the status, and in onError.
        showLoading(getString(R.string.tips_pleasewait));
        // The working fields are sent, not the cached user: height in cm, weight in kg, birthday
        // in milliseconds, the sex code, unit 1 or 2, and the name as read from the field at call
        // time.
        mViewModel.updateInfo(user.userId, userAvatar, mBinding.editName.getText().toString(),
                userBirthday, userHeight, userWeight, userSex, unit, new Observer<ResultDTO>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO dtoResultDTO) {
                        int status = dtoResultDTO.status;
                        if (status == 0) {
                            // This local user shadows the field. The cached user's values are
                            // overwritten in place with the ones just sent, then serialised to
                            // JSON and stored under "user_info".
                            UserInfo user = LoginDTO.getLoginDTO().getUser();
                            user.setUserId(user.userId);
                            user.setUserAvatar(userAvatar);
                            user.setUserBirthday(userBirthday);
                            user.setUserName(mBinding.editName.getText().toString());
                            // Unit and the numbers are stored as strings: unit 2 as "2", height
                            // 170 as "170", weight 50.0f as "50.0". These are the forms initData
                            // parses back.
                            user.setUserUnit(unit + "");
                            user.setUserWeight(userWeight + "");
                            user.setUserHeight(userHeight + "");
                            user.setUserSex(userSex);
                            String userInfo = GsonUtils.toJson(user);
                            if (!TextUtils.isEmpty(userInfo)) {
                                SPUtils.getInstance().put("user_info", userInfo);
                            }

                            // Returning to read-only mode reverses every step of the edit button
                            // handler.
                            mBinding.btnDone.setVisibility(View.GONE);
                            mBinding.btnDel.setVisibility(View.VISIBLE);
                            mBinding.btnGotoupdate.setVisibility(View.VISIBLE);
                            mBinding.ivUserpic.setEnabled(false);
                            mBinding.editName.setEnabled(false);
                            mBinding.rlBirthday.setEnabled(false);
                            mBinding.rlUnit.setEnabled(false);
                            mBinding.rlHeight.setEnabled(false);
                            mBinding.rlWeight.setEnabled(false);
                            mBinding.btnSexMan.setEnabled(false);
                            mBinding.btnWoman.setEnabled(false);
                            ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                            toastBuilder.setMessage(R.string.success);
                            toastBuilder.show();
                            // Posts an empty string under the tag "UI_CHANGE_USERINFO" so that
                            // RxBus subscribers to that tag can refresh. The payload itself
                            // carries no data.
                            RxBus.getDefault().post("", "UI_CHANGE_USERINFO");
                        } else {
                            // With a failing status the screen stays in edit mode with the entered
                            // values kept, so Done can be tapped again.
                            ErrorMessageHelper.instance.showError(status);
                        }

                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Only a log entry is written: no toast is shown, and the screen stays in
                        // edit mode.
                        Log.e("xxxx", "onError===" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_updateinfo;
    }

    @Override
    public Class<LoginRegisterViewModel> onBindViewModel() {
        return LoginRegisterViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The ViewModel comes from the shared factory, bound to the application rather than to
        // this activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    //标题栏
    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    private void initPoundAndFtin() {

        // Example: if centimetersToFeet returns 5.58, the fraction 0.58 times 12 gives 6.96,
        // truncated to 6, so the text is 5'6". Inches are always rounded down from the centimetre
        // value.
        userHeightFt = UnitConverter.centimetersToFeet((int) userHeight);
        Log.e(TAG, "initPoundAndFtin userHeightFt : " + userHeightFt);
        float s = userHeightFt - (int) userHeightFt;
        Log.e(TAG, "initPoundAndFtin in : " + s);
        userHeightIn = (int) (s * 12);
        Log.e(TAG, "initPoundAndFtin (userHeigh : " + new BigDecimal(userHeightFt).setScale(3, BigDecimal.ROUND_HALF_UP));
        Log.e(TAG, "initPoundAndFtin userHeightIn : " + userHeightIn);
        userHeightFtin = (int) userHeightFt + "'" + userHeightIn + "\"";
        Log.e(TAG, "initPoundAndFtin userHeightFtin-- : " + userHeightFtin);
        // The pound copy is always recomputed from kilograms here, so calling this after an
        // imperial weight pick would replace the exact pounds picked.
        userWeightPound = UnitConverter.kilogramsToPounds(userWeight);
    }

    /**
     * 清空底表
     */
    private void clearDeviceBindData() {
        // A cleared BindingInfo is wrapped in a Data message and sent through BleCmdUtils under
        // code BINDING_INFO.
        NorlaRo.BindingInfo.Builder bindingInfo = NorlaRo.BindingInfo.newBuilder().clear();
        NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                .setBindingInfo(bindingInfo);

        BleCmdUtils.sendDataCommand(data, NorlaRo.Code.BINDING_INFO);
    }

    /**
     * 清空数据库
     */
    private void deleteAccountDatabase() {
        // Rows for this user id are deleted from nine DAOs, each through its own call. With a null
        // or empty id, nothing is deleted.
        String userId = LoginDTO.getLoginDTO().getUser().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            //清空数据库后台数据
            NorlaRoDB.getInstance(this).getHeartrateDao().delete(userId);
            NorlaRoDB.getInstance(this).getSleepDao().delete(userId);
            NorlaRoDB.getInstance(this).getSportDao().delete(userId);
            NorlaRoDB.getInstance(this).getSpo2Dao().delete(userId);
            NorlaRoDB.getInstance(this).getPressureDao().delete(userId);
            NorlaRoDB.getInstance(this).getSyncLogDao().delete(userId);
            NorlaRoDB.getInstance(this).getTemperatureDao().delete(userId);
            NorlaRoDB.getInstance(this).getWorkoutDetailDao().delete(userId);
            NorlaRoDB.getInstance(this).getWorkoutResultDao().delete(userId);
        }

    }

}
