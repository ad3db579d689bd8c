/*
 * Builds a two-section dock editor in which each outer row holds a list of names shown in its own
 * nested RecyclerView. Row 0 is the draggable favorites section and every other row is an others
 * section. Tapping delete in favorites moves the name into the list at index 1, and tapping add in
 * another row moves it into index 0. After each move the outer adapter refreshes, which rebinds
 * both rows with fresh inner adapters. The data must therefore hold at least two lists.
 */
package com.norlaro.module_setting.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.norlaro.module_setting.R;

import java.util.ArrayList;
import java.util.List;

public class DcokSettingTypeAdapter extends BaseQuickAdapter<ArrayList<String>, BaseViewHolder> {

    public DcokSettingTypeAdapter(@Nullable List<ArrayList<String>> data) {
        super(R.layout.item_dcoksettingtype, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArrayList<String> item) {

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        TextView tv_title = helper.getView(R.id.tv_title);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // A recycled row can still carry the ItemTouchHelper it got when it was last bound as
        // favorites. Detaching that helper first stops the new binding, especially an others row,
        // from keeping drag handling.
        Object previousTouchHelper = recyclerview.getTag(R.id.recyclerview);
        if (previousTouchHelper instanceof ItemTouchHelper) {
            ((ItemTouchHelper) previousTouchHelper).attachToRecyclerView(null);
        }
        if (helper.getLayoutPosition() == 0) {
            tv_title.setText(mContext.getResources().getString(R.string.setting_devices_favorite));
            DockSettingDragAndSwipeAdapter dragAdapter = new DockSettingDragAndSwipeAdapter(item);
            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    // On drop the reordered favorites are only logged. Because dragAdapter was
                    // built on item, the new order is already in this row's list.
                    Log.e(TAG,"data===="+dragAdapter.getData().toString());
                }
            };

            ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(dragAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
            itemTouchHelper.attachToRecyclerView(recyclerview);
            // Storing the helper under the recyclerview id lets the check above find it and detach
            // it the next time this view is bound.
            recyclerview.setTag(R.id.recyclerview, itemTouchHelper);

            // Drag starts from the iv_drag view, by long press as the true argument requests.
            dragAdapter.enableDragItem(itemTouchHelper, R.id.iv_drag, true);

            dragAdapter.setOnItemDragListener(listener);
            dragAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==R.id.iv_del){
                        // The name is appended to the end of the others list and removed from
                        // favorites, the list dragAdapter wraps. The whole outer list then rebinds
                        // so both sections redraw. Example: with favorites [A, B] and others [C],
                        // deleting B gives [A] and [C, B].
                        mData.get(1).add(dragAdapter.getData().get(position));
                        dragAdapter.getData().remove(position);
                        notifyDataSetChanged();
                    }
                }
            });
            recyclerview.setAdapter(dragAdapter);
        } else {
            tv_title.setText(mContext.getResources().getString(R.string.setting_devices_others));
            DockSettingAddAdapter dockSettingAddAdapter = new DockSettingAddAdapter(item);
            dockSettingAddAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==R.id.iv_add){

                        // This mirrors the delete path: the tapped name goes to the end of
                        // favorites and leaves this list. Example: with others [C, D] and
                        // favorites [A], adding C gives [D] and [A, C].
                        mData.get(0).add(dockSettingAddAdapter.getData().get(position));
                        dockSettingAddAdapter.getData().remove(position);
                        notifyDataSetChanged();
                    }
                }
            });
            recyclerview.setAdapter(dockSettingAddAdapter);
        }
    }
}
