/*
 * Shows a list of items in a RecyclerView with an optional single header row at the top and an
 * optional footer row at the end, each inflated from its own layout id. Adapter positions become
 * data positions by subtracting one when a header is set. The view type of a data row is the
 * layout resource id the subclass returns, and onCreateViewHolder inflates it directly. updateData
 * diffs the old and new lists and sends the changes on, going through HeaderListUpdateCallback
 * when a header holds position 0.
 */
package com.solvivo.lib_common.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<D, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    /**
     * -1 means unset; when set, the header is adapter position 0 with view type -1, and the footer
     * is the last position with view type -2.
     */
    private int headerLayoutId = -1;
    private int footerLayoutId = -1;
    protected Context context;
    protected List<D> data;

    public BaseRVAdapter(Context context, List<D> initData) {
        this.context = context;
        // The passed list is kept as it is, not copied, so removeItem and updateData change the
        // caller's list too.
        this.data = initData == null ? new ArrayList<D>() : initData;
    }

    public void removeItem(int pos) {
        data.remove(pos);
        // With a header, data index 2 sits at adapter position 3, so the removal is reported one
        // row lower.
        notifyItemRemoved(headerLayoutId != -1 ? pos + 1 : pos);
    }

    private int toDataPosition(int pos) {
        // Example: with a header, adapter position 3 maps to data index 2; position 0 is the
        // header row and is returned unchanged.
        return headerLayoutId != -1 && pos != 0 ? pos - 1 : pos;
    }

    protected int getDataPosition(BaseViewHolder holder) {
        int position = holder.getAdapterPosition();
        return headerLayoutId != -1 && position != 0 ? position - 1 : position;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerLayoutId != -1 && position == 0) {
            return -1;
        } else if (footerLayoutId != -1 && position == getItemCount() - 1) {
            return -2;
        } else {
            // Example: header and footer with 3 items give 5 rows; position 0 is type -1, position
            // 4 is type -2, and position 2 asks for the layout of data index 1.
            return getItemLayoutId(toDataPosition(position));
        }
    }

    protected abstract void bindItem(VH holder, D item, int position);

    protected abstract int getItemLayoutId(int position);

    protected abstract VH createViewHolder(View itemView, int viewType);

    @Override
    public int getItemCount() {
        // 如果只设置了头部
        if (headerLayoutId != -1 && footerLayoutId == -1) return data.size() + 1;
            // 如果只设置了底部

        else if (headerLayoutId == -1 && footerLayoutId != -1) return data.size() + 1;

            // 如果都设置

        else if (headerLayoutId != -1 && footerLayoutId != -1) return data.size() + 2;

            // 如果都没有设置

        else return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // 创建头部
        if (viewType == -1) {
            view = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId,
                    parent, false);
        }
        // 创建底部
        else if (viewType == -2) {
            view = LayoutInflater.from(parent.getContext()).inflate(footerLayoutId,
                    parent, false);
        } else {
            // A data row's view type is itself a layout resource id, so getItemLayoutId must
            // return real layouts and never -1 or -2.
            view = LayoutInflater.from(parent.getContext()).inflate(viewType,
                    parent,
                    false);
        }
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // 底部 或者 头部都不需要进行 model绑定
        if (holder.getItemViewType() == -1) {
            // 头部
            bindItem(holder, null, position);
        } else if (holder.getItemViewType() == -2) {
            // 底部
            bindItem(holder, null, position);
        } else {
            bindItem(holder, data.get(toDataPosition(position)),
                    toDataPosition(position));
        }
    }

    public void updateData(List<D> newData) {
        // The diff must be computed before clear because the callback reads this same data list
        // object; clearing first would compare against an empty old list. Passing true also
        // reports moved items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffCallback(newData), true);
        data.clear();
        data.addAll(newData);
        if (headerLayoutId != -1) {
            result.dispatchUpdatesTo(new HeaderListUpdateCallback(this));
        } else {
            result.dispatchUpdatesTo(this);
        }
    }

    protected BaseDiffCallback createDiffCallback(List<D> newData) {
        return new BaseDiffCallback<>(data, newData);
    }
}
