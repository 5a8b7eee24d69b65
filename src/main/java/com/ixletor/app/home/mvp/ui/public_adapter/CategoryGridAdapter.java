/*
 * Feeds a GridView with category cells from a list of HomeDataBean.ReCate handed in through
 * setDatas. getView inflates or reuses a cell and picks its image by matching text in the category
 * title. It then attaches a click handler that passes the bound item to the registered
 * OnItemClickListener. The context and inflater fields are refreshed from the parent view on each
 * call.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.HomeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView Adapter
 */
public class CategoryGridAdapter extends BaseAdapter {
	private List<HomeDataBean.ReCate> gridData;
	private LayoutInflater inflater;
	private Context context;
	private OnItemClickListener listener;

	/**
	 * Keeps the given list reference as is and asks the GridView to redraw.
	 */
	public void setDatas(ArrayList<HomeDataBean.ReCate> gridData) {
		this.gridData = gridData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Null data gives 0 cells. Otherwise the count is capped at 10, so 15 items show 10 cells
		// and 9 items show 9.
		return gridData == null ? 0 : gridData.size() > 9 ? 10 :
				gridData.size();
	}

	@Override
	public HomeDataBean.ReCate getItem(int position) {
		return gridData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		context = parent.getContext();
		ViewHolder holder;

		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(
					R.layout.item_category_grid_list_item, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView
					.findViewById(R.id.cateCover);
			// Storing the holder as the view's tag lets a recycled convertView skip findViewById.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 设置样式
		final HomeDataBean.ReCate content = getItem(position);
		if (content.getTitle().contains("管理类联考")){
			holder.image.setImageResource(R.mipmap.home_guanlilei_img);
		}else if (content.getTitle().contains("同等学力")){
			holder.image.setImageResource(R.mipmap.home_tongdeng_img);
		}
		
		// A new click listener is set on every bind, so a reused view reports the item it now
		// shows. A null listener makes the click do nothing.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(content);
				}
			}
		});
		return convertView;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	private class ViewHolder {
		ImageView image;
	}

	public interface OnItemClickListener {
		public void onItemClick(HomeDataBean.ReCate data);
	}
}
