/*
 * Shows the device's contacts in a list with letter header rows, live search filtering, an
 * alphabet index bar for jumping, and a dial prompt when a contact row is tapped. initView wires
 * the touch, list, search box and index bar listeners. onResume then either loads contacts into
 * mContactBeanList, when READ_CONTACTS is granted, or shows the add panel instead. Typing filters
 * that full list into the reused mTempContactBeanList, and clearing the text, as onPause does,
 * puts the full list back. onResume and the search watcher rely on initRecyclerView having already
 * created mContactAdapter.
 */
package com.norlaro.homepage.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.ContactAdapter;
import com.norlaro.homepage.databinding.ContactSearchBinding;
import com.norlaro.homepage.mvvm.viewmodel.ContactViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.entity.contact.ContactBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.dialog.CallPhonePopWindow;
import com.norlaro.lib_common.common.dialog.ContactPermissionDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmFragment;
import com.norlaro.lib_common.common.util.KeyboardUtils;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.contact.ContactUtils;
import com.norlaro.lib_common.common.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ContactFragment extends BaseMvvmFragment<ContactSearchBinding, ContactViewModel> implements QuickIndexBar.OnLetterUpdateListener, View.OnTouchListener {

    /**
     * Created once in initRecyclerView; its data is either mContactBeanList or the filter buffer,
     * never a copy.
     */
    private ContactAdapter mContactAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Full contact list with header rows, cleared and refilled in place on each resume so the
     * adapter can keep holding this same list object.
     */
    private List<ContactBean> mContactBeanList = new ArrayList();
    /**
     * Scratch buffer reused by every search; while a filter is active the adapter shows this list,
     * so the next search clears the very list on screen before refilling it.
     */
    private ArrayList<ContactBean> mTempContactBeanList = new ArrayList();
    /**
     * Kept in a field so onDestroyView can unregister it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    private void checkPhonePermission() {
    }


    private void checkContactPermission() {
        ContactPermissionDialog contactPermissionDialog = new ContactPermissionDialog(getActivity(), -1);
        contactPermissionDialog.setListener(() -> {
            AppRouter.INSTANCE.noOp(2);
        });
        if (!contactPermissionDialog.isShowing()) {
            contactPermissionDialog.show();
        }
    }


    /**
     * Focus is cleared even when no keyboard is showing, which also triggers the focus listener to
     * restore the search hint.
     */
    private void closeKeyboard() {
        if (KeyboardUtils.isKeyboardActive(mBinding.edtSearch)) {
            KeyboardUtils.hideKeyboard(mBinding.edtSearch, getActivity());
        }
        mBinding.edtSearch.clearFocus();
    }

    /**
     * Returns the same tempContactBeanList object it was given, rebuilt from scratch: only rows of
     * item type 2 are kept, then header rows are added back by ContactUtils.
     */
    private List<ContactBean> getInputFilterList(List<ContactBean> list, ArrayList<ContactBean> tempContactBeanList, String str) {
        tempContactBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            ContactBean contactBean = list.get(i);
            // Name and phone matches are case-sensitive, but the letter match is not: "b" matches
            // a contact whose letter is "B", while "bo" misses a contact named "Bob" unless the
            // phone contains it.
            if (contactBean.getItemType() == 2 && (contactBean.getName().contains(str) || contactBean.getPhone().contains(str) || contactBean.getLetter().toUpperCase().contains(str.toUpperCase()))) {
                tempContactBeanList.add(contactBean);
            }
        }
        ContactUtils.addLetterHeaders(tempContactBeanList);
        return tempContactBeanList;
    }

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static Fragment getInstance() {
        return new ContactFragment();
    }


    private boolean hasContactPermission() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    private boolean hasPermission(String... strArr) {
        for (String str : strArr) {
            // Any permission not granted fails the whole check, and an empty list passes.
            if (ContextCompat.checkSelfPermission(getActivity(), str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called from onResume on each resume without permission; each call replaces the earlier
     * listeners rather than stacking them.
     */
    private void initContactAdd() {
        mBinding.llContactAdd.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                checkPhonePermission();
            }
        });
        mBinding.llContactAdd.setOnTouchListener(this);
    }


    private void initEdittext() {
        mBinding.edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View view, boolean z) {
                // On losing focus the hint comes back and the keyboard is hidden; on gaining focus
                // the hint is blanked.
                if (!z) {
                    mBinding.edtSearch.setHint(ContactFragment.this.getString(R.string.search));
                    KeyboardUtils.hideKeyboard(mBinding.edtSearch, ContactFragment.this.getActivity());
                    return;
                }
                mBinding.edtSearch.setHint("");
            }
        });
        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Reads the field directly and trims it, so whitespace-only input counts as empty
                // and restores the full list.
                String trim = mBinding.edtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ContactFragment.this.mContactAdapter.setNewData(ContactFragment.this.mContactBeanList);
                    return;
                }
                // Each keystroke refilters from the full list, not from the previous result.
                ContactFragment.this.mContactAdapter.setNewData(ContactFragment.this.getInputFilterList(ContactFragment.this.mContactBeanList, ContactFragment.this.mTempContactBeanList, trim));
            }
        });
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other actions return false so the default handling still runs.
                if (i != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                ContactFragment.this.closeKeyboard();
                return true;
            }
        });
        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                Rect rect = new Rect();
                ContactFragment.this.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Example: with a root height of 2400 and a visible bottom of 2300, only 100
                // pixels are covered, under 800, so focus is cleared; a bottom of 1400 covers 1000
                // and keeps focus.
                int height = ContactFragment.this.getActivity().getWindow().getDecorView().getRootView().getHeight();
                Log.e("TAG", rect.bottom + "#" + height);
                // keyboard considered hidden when less than a third of the screen is covered
                if (!(height - rect.bottom > height / 3)) {
                    mBinding.edtSearch.clearFocus();
                }
            }
        };
        mBinding.edtSearch.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }


    private void initQuickIndexBar() {
        mBinding.quickIndexBar.setOnLetterUpdateListener(this);
    }

    /**
     * Adapter, layout manager and click handling are built only while mContactAdapter is null; the
     * touch listener is set on every call.
     */
    private void initRecyclerView() {
        if (mContactAdapter == null) {
            mContactAdapter = new ContactAdapter(null);
            mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
            // The adapter shows this view whenever its data is empty, such as a search with no
            // matches.
            View inflate = View.inflate(getContext(), R.layout.contact_no_data, null);
            mContactAdapter.setEmptyView(inflate);
            mBinding.recyclerView.setAdapter(mContactAdapter);
            mContactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Only taps on the ll_contact child are handled, and i indexes the adapter's
                    // current data, which may be the filtered list.
                    if (view.getId() == R.id.ll_contact) {
                        final String phone = mContactAdapter.getData().get(i).getPhone();
                        // TextUtils.isEmpty covers both null and "", so a contact without a number
                        // gets a toast and no popup.
                        if (TextUtils.isEmpty(phone)) {
                            ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                            toastBuilder.setMessage(R.string.contact_no_phone_number);
                            toastBuilder.show();
                            return;
                        }
                        final CallPhonePopWindow callPhonePopWindow = new CallPhonePopWindow(getActivity());
                        callPhonePopWindow.setConfirmListener(new CallPhonePopWindow.CallConfirmListener() {
                            @Override // com.norlaro.lib_common.common.dialog.CallPhonePopWindow.CallConfirmListener
                            public void onClick(View view2) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.DIAL");
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                                callPhonePopWindow.dismiss();
                            }
                        });
                        // The popup is set to be destroyed when dismissed, so each tap builds a
                        // fresh one.
                        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(getActivity());
                        popupBuilder.isDestroyOnDismiss(Boolean.TRUE);
                        popupBuilder.asCustom(callPhonePopWindow);
                        callPhonePopWindow.show();
                    }
                }
            });
        }
        mBinding.recyclerView.setOnTouchListener(this);
    }

    private void initRoot() {
        mBinding.llRoot.setOnTouchListener(this);
    }


    @Override
    public void initData() {
    }

    /**
     * Runs the setup steps in order: root touch, list, search box, index bar.
     */
    @Override
    public void initView(View view) {
        initRoot();
        initRecyclerView();
        initEdittext();
        initQuickIndexBar();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_contact;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<ContactViewModel> onBindViewModel() {
        return ContactViewModel.class;
    }

    /**
     * The factory is built from the activity's Application, so the fragment must be attached when
     * this runs.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Hides the large letter overlay when the finger leaves the index bar.
     */
    @Override // com.norlaro.lib_common.common.view.QuickIndexBar.OnLetterUpdateListener
    public void onLetterCancel() {
        mBinding.tvIndexLetter.setVisibility(View.GONE);
    }

    /**
     * Closes the keyboard, shows the chosen letter in the overlay, then scrolls. If no row
     * matches, the list stays where it is.
     */
    @Override // com.norlaro.lib_common.common.view.QuickIndexBar.OnLetterUpdateListener
    public void onLetterUpdate(String str) {
        closeKeyboard();
        mBinding.tvIndexLetter.setVisibility(View.VISIBLE);
        mBinding.tvIndexLetter.setText(str);
        // "A" always jumps to the top, even when no contact starts with A.
        if ("A".equalsIgnoreCase(str)) {
            mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else if ("#".equalsIgnoreCase(str)) {
            List<ContactBean> data = mContactAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ContactBean contactBean = data.get(i);
                // Only the header row (item type 1) for "#" is a target, so the list lands on the
                // section header.
                if ("#".equals(contactBean.getLetter()) && contactBean.getItemType() == 1) {
                    mLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        } else {
            for (int i2 = 0; i2 < mContactAdapter.getData().size(); i2++) {
                String letter = mContactAdapter.getData().get(i2).getLetter();
                // Picks the first row whose letter sorts at or after the chosen one. Example: with
                // sections A, B, C and E, choosing "D" lands on the first E row. The compareTo
                // call is case-sensitive and null letters are skipped.
                if (letter != null && letter.compareTo(str) >= 0) {
                    mLinearLayoutManager.scrollToPositionWithOffset(i2, 0);
                    return;
                }
            }
        }
    }


    /**
     * Clearing the text fires onTextChanged, which puts the full list back in the adapter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.edtSearch != null) {
            mBinding.edtSearch.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Contacts are reloaded on every resume while permission is held, so changes made outside
        // the app appear on return.
        if (hasContactPermission()) {
            mBinding.llContactAdd.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            ArrayList<ContactBean> contacts = ContactUtils.loadContactsWithHeaders(getActivity());
            mContactBeanList.clear();
            mContactBeanList.addAll(contacts);
            mContactAdapter.setNewData(mContactBeanList);
            return;
        }
        // Without permission the list is hidden and the add panel takes its place.
        mBinding.llContactAdd.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setVisibility(View.GONE);
        initContactAdd();
    }

    /**
     * Shared by the root layout, the list and the add panel, so a press on any of them dismisses
     * the keyboard.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the touched view still handle clicks and scrolling.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            closeKeyboard();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Skips removal when no listener was created or the fragment has no activity; the field is
        // then nulled so a second call does nothing.
        if (mGlobalLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
