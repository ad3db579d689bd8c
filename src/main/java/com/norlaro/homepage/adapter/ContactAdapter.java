/*
 * Binds a list of ContactBean items to two kinds of rows, letter headers and contact entries,
 * choosing the layout from each item's type. Contact rows get their name, a click hook on the row
 * container, and a divider that is shown or hidden per item.
 */
package com.norlaro.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.api.entity.contact.ContactBean;

import java.util.List;

public class ContactAdapter extends BaseMultiItemQuickAdapter<ContactBean, BaseViewHolder> {

    /**
     * Only types 1 and 2 are given layouts here, so every ContactBean in the list is expected to
     * report one of these two types.
     */
    public ContactAdapter(List<ContactBean> data) {
        super(data);
        // 1: letter header, 2: contact entry
        addItemType(1, R.layout.item_letter);
        addItemType(2, R.layout.item_contact);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, ContactBean contactBean) {
        switch (viewHolder.getItemViewType()) {
            case 1:
                ((TextView) viewHolder.getView(R.id.tv_letter)).setText(contactBean.getLetter());
                break;
            case 2:
                // Registers the row container as a child-click target, so taps arrive through the
                // adapter's child click listener rather than the whole-item click.
                viewHolder.addOnClickListener(R.id.ll_contact);
                ((TextView)viewHolder.getView(R.id.tv_name)).setText(contactBean.getName());

                LinearLayout divider = viewHolder.getView(R.id.ll_divider);
                // Both branches set visibility because holders are reused, and a divider shown for
                // one row would otherwise stay visible on a later row without one.
                if (contactBean.isDivider()) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
