/*
 * Shows a grid of label buttons, one per LabelsBean name, with at most one label selected. The
 * selected label is drawn as a black oval with white text, and the others as a light oval with
 * grey text. changeState stores the chosen index and redraws the grid. The list is held by
 * reference and must be non-null for getCount.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.LabelsBean;

import java.util.List;

public class GridPerfectAdapter extends BaseAdapter {
    private List<LabelsBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * -1 matches no position, so all labels start unselected.
     */
    private int selectposition = -1;
    public GridPerfectAdapter(Context mContext, List<LabelsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        GridPerfectAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_gridxingzuo, parent, false);
            holder.btn = convertView.findViewById(R.id.btn);
            convertView.setTag(holder);
        } else {
            holder = (GridPerfectAdapter.ViewHolder) convertView.getTag();
        }
        LabelsBean labelsBean = mList.get(position);
        holder.btn.setText(labelsBean.getName());
        // Background and text color are both set in each branch; otherwise a reused button could
        // keep the selected look on an unselected label.
        if (selectposition == position) {
            holder.btn.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_black));
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.btn.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
        }
        return convertView;
    }

    /**
     * There is no toggle: passing the current index keeps it selected, and -1 or any out-of-range
     * value clears the selection.
     */
    public void changeState(int pos) {
        selectposition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView btn;
    }
}
