/*
 * Hosts a single ContactFragment in frame_content, below a status-bar spacer and a back button
 * that finishes the screen. After a recreation it reuses the fragment the FragmentManager
 * restored, instead of adding a second copy on top of it.
 */
package com.norlaro.homepage.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.R;
import com.norlaro.homepage.StateConstants;
import com.norlaro.homepage.databinding.ContactFragmentBinding;
import com.norlaro.homepage.mvvm.viewmodel.ContactViewModel;
import com.norlaro.homepage.ui.fragment.ContactFragment;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;

@Route(path = "/main/main/ContactActivity")
public class ContactActivity extends BaseMvvmActivity<ContactFragmentBinding, ContactViewModel> {
    /**
     * Holds the hosted fragment, which is either the restored one or the one newly added in
     * initView.
     */
    private ContactFragment mContactFragment;

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        // A new ContactFragment is created and attached unless one was restored into frame_content.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.frame_content);
        if (existing instanceof ContactFragment) {
            mContactFragment = (ContactFragment) existing;
        } else {
            mContactFragment = new ContactFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_content, mContactFragment);
            // commit() is asynchronous, so the fragment attaches after initView returns rather
            // than immediately.
            transaction.commit();
        }
        mBinding.btnBack.setOnClickListener(v -> finishActivity());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public int onBindVariableId() {
        // Unlike the other screens here, this one binds its ViewModel under
        // StateConstants.VIEW_MODEL_ID.
        return StateConstants.VIEW_MODEL_ID;
    }

    @Override
    public Class onBindViewModel() {
        return ContactViewModel.class;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int toolbar() {
        return 0;
    }

}
