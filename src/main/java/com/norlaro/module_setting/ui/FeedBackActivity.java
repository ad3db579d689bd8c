/*
 * Lets the user write feedback, give a contact email and attach pictures, then posts them together
 * as one FeedBackBean through BaseModel.addFeedBack. The picture grid starts with a single
 * empty-string entry that stays last, because each picked picture is inserted at index 0 in front
 * of it. Each picked picture is uploaded to OSS right away, and only a successful upload adds its
 * object URL to feedbackPics, which the done button joins into one comma-separated string. The
 * email box is prefilled from a stored preference, and a counter under the text box follows the
 * typed length.
 */
package com.norlaro.module_setting.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.puhalive.photopicker.PhotoPickCallback;
import com.puhalive.photopicker.PhotoPicker;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.FeedBackBean;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataResponse;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.lib_common.common.util.AliyunUploadFile;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.FeedBackAdapter;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * ARouter registers the activity under this path, so other modules can start it by the path string
 * without referring to the class.
 */
@Route(path = "/setting/main/FeedBackActivity")
public class FeedBackActivity extends BaseMvvmActivity {


    /**
     * Backs the three-column picture grid: the local paths of picked pictures, newest first,
     * followed by the empty-string entry that opens the picker.
     */
    private FeedBackAdapter feedBackAdapter;
    /**
     * OSS object URLs of pictures whose upload succeeded, newest first; this list, not the grid,
     * is what gets sent.
     */
    private ArrayList<String> feedbackPics;


    @Override
    public int onBindLayout() {
        // Holds the views looked up by id in initView, including the back button, picture grid,
        // done button, both text boxes and the length counter.
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        super.initView();
        // Sizes the status-bar spacer view so the content starts below the system status bar.
        setStateBarHeight(findViewById(R.id.view_state_bar));


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        // Three columns: with two pictures the grid shows picture, picture, placeholder on one
        // row.
        RecyclerView addpic_recyclerView = (RecyclerView) findViewById(R.id.addpic_recyclerView);
        addpic_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackPics = new ArrayList<>();
        // The grid starts with one empty string as its only entry; FeedBackAdapter draws that
        // entry as the add-picture cell.
        ArrayList<String> wqeqw = new ArrayList<>();
        wqeqw.add("");
        feedBackAdapter = new FeedBackAdapter(wqeqw);
        addpic_recyclerView.setAdapter(feedBackAdapter);

        feedBackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // The same index is removed from the grid and from feedbackPics, so the two
                    // lists must stay in the same newest-first order for the right URL to leave.
                    feedBackAdapter.remove(position);
                    feedbackPics.remove(position);
                } else {
                    // the last item is the "add picture" placeholder
                    if (position == feedBackAdapter.getData().size() - 1) {
                        // The picker is a shared singleton, so its activity and GIF setting are
                        // set again on each tap before picking.
                        PhotoPicker.getInstance().setActivity(FeedBackActivity.this);
                        PhotoPicker.getInstance().setShowGif(false);
                        PhotoPicker.getInstance().pickPhoto(new PhotoPickCallback() {
                                    @Override
                                    public void onPhotoPicked(String url1, final String url2) {
                                        // Inserting at 0 keeps the placeholder last; the picture
                                        // shows at once while its upload is still running.
                                        feedBackAdapter.addData(0, url2);

                                        showLoading(getString(R.string.tips_pleasewait));
                                        // Key is the user id, the word feedback, the current time
                                        // in milliseconds and .jpg; user 42 picking at time t
                                        // gives 42feedbackt.jpg, so two picks by one user get
                                        // different keys unless they fall in the same millisecond.
                                        final String key = LoginDTO.getLoginDTO().getUser().userId + "feedback" + System.currentTimeMillis() + ".jpg";
                                        AliyunUploadFile.upload(FeedBackActivity.this, url2, key, new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                // Progress is only logged; the loading dialog shown
                                                // above stays until success or failure.
                                                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        }, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                dismissLoading();
                                                // The URL is built from the same key the upload
                                                // used, so it points at the object just stored.
                                                String ossUrl = AliyunUploadFile.getObjectUrl(FeedBackActivity.this, key);
                                                // Added at 0 to match the front insert in the grid.
                                                feedbackPics.add(0, ossUrl);
                                            }

                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                                dismissLoading();

                                                // The picture leaves the grid, so the grid and
                                                // feedbackPics keep the same order. Views and the
                                                // toast are touched on the main thread, as this
                                                // callback comes on a worker thread.
                                                runOnUiThread(() -> {
                                                    // indexOf finds the picture by its local path; if
                                                    // the same path was picked twice, the first match is
                                                    // the one removed.
                                                    feedBackAdapter.remove(feedBackAdapter.getData().indexOf(url2));
                                                    ToastBuilder tb = new ToastBuilder(FeedBackActivity.this);
                                                    tb.setMessage(R.string.fail);
                                                    tb.show();
                                                });

                                                // Service exception; absent when the failure was local
                                                if (serviceException != null) {
                                                    Log.e("ErrorCode", serviceException.getErrorCode());
                                                    Log.e("RequestId", serviceException.getRequestId());
                                                    Log.e("HostId", serviceException.getHostId());
                                                    Log.e("RawMessage", serviceException.getRawMessage());
                                                }
                                            }
                                        });

                                    }

                                    // A failed pick changes nothing: no grid entry, no upload and
                                    // no loading dialog.
                                    @Override
                                    public void onPickFailed(String url) {

                                    }
                                }, false);
                    }

                }
            }
        });


        TextView done = (TextView) findViewById(R.id.done);
        final EditText feedback = (EditText) findViewById(R.id.edit_feedback);
        final EditText email = (EditText) findViewById(R.id.edit_email);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (email present, email well-formed, feedback text present),
                // and the first failure shows its toast and stops the send.
                if (TextUtils.isEmpty(email.getText().toString())) {
                    ToastBuilder tb = new ToastBuilder(FeedBackActivity.this);
                    tb.setMessage(R.string.tips_noemail);
                    tb.show();
                    return;
                }

                if (!RegexUtils.isEmail(email.getText().toString())) {
                    // This toast is built with the application instance, unlike the other two
                    // checks, which use the activity.
                    ToastBuilder tb = new ToastBuilder(BaseApplication.getInstance());
                    tb.setMessage(R.string.tips_correctemail);
                    tb.show();
                    return;
                }

                if (TextUtils.isEmpty(feedback.getText().toString())) {
                    ToastBuilder tb = new ToastBuilder(FeedBackActivity.this);
                    tb.setMessage(R.string.feedback_hint);
                    tb.show();
                    return;
                }
                FeedBackBean feedBackBean = new FeedBackBean();
                feedBackBean.setEmail(email.getText().toString());
                feedBackBean.setFeedBackContent(feedback.getText().toString());
                // Joins the URLs with a comma after each one: ["a","b"] gives "a,b," and an empty
                // list gives "".
                StringBuffer s = new StringBuffer();
                for (Object string : feedbackPics) {
                    s.append(string);
                    s.append(",");

                }
                Log.e("xxxx", "s===" + s.toString());
                feedBackBean.setFeedBackPic(s.toString());
                // The send starts only once every upload-completion callback that has already run
                // has added its URL; pictures whose upload is still running are not in the string.
                BaseModel.addFeedBack(feedBackBean).subscribe(new Observer<ResultDTO<WeatherDataResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultDTO<WeatherDataResponse> weatherResponse) {
                        // Only status 0 shows success and closes the screen; any other status
                        // leaves the screen open with no message.
                        if (weatherResponse.status == 0) {
                            ToastBuilder tb = new ToastBuilder(FeedBackActivity.this);
                            tb.setMessage(R.string.success);
                            tb.show();

                            finishActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors such as network failures only show a toast; the entered text and
                        // pictures stay so the user can tap done again.
                        ToastBuilder tb = new ToastBuilder(FeedBackActivity.this);
                        tb.setMessage(R.string.fail);
                        tb.show();
                    }

                    @Override
                    public void onComplete() {


                    }
                });

            }
        });


        TextView tv_sum = (TextView) findViewById(R.id.tv_sum);

        feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 200, such as 37/200 after 37 characters;
                // the counter itself does not limit input.
                tv_sum.setText(s.toString().length() + "/" + 200);
            }
        });

        // Uses the email kept under this preference key, if any; an empty or missing value leaves
        // the box as it was.
        String emailSP= SPUtils.getInstance().getString("REMENBER_ME_EMAIL");
        if(!TextUtils.isEmpty(emailSP)){
            email.setText(emailSP);
        }

    }

    @Override
    public void initViewObservable() {

    }



    @Override
    public int onBindVariableId() {
        // Zero means no data-binding variable is set for this screen; views are looked up by id
        // instead.
        return 0;
    }

    @Override
    public int toolbar() {
        // Zero is returned as the toolbar value, so no toolbar id is supplied to the base
        // activity.
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        // SettingViewModel is bound for the base class, though this screen sends its request
        // through BaseModel directly.
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The module's shared factory creates the view model from the application.
        return ViewModelFactory.getInstance(getApplication());
    }
}
