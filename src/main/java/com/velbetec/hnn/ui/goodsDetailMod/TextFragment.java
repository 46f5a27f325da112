/*
 * Shows a comma-separated string as list rows, one row per piece. setData stores the string in the
 * fragment's arguments as well as in the field, so onCreate restores it when the fragment is
 * recreated.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.TextItem;
import com.velbetec.hnn.widget.CustomListView;

import java.util.Arrays;
import java.util.List;

public class TextFragment extends Fragment
{
	/**
	 * While this is null, onCreateView sets no adapter and the list stays empty.
	 */
	private        String data = null;
	public static final String         TAG          = "textFragment";

	/**
	 * Returns a fragment with no text; setData supplies the text afterwards.
	 */
	public static TextFragment getInstance()
	{
		return new TextFragment();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState)
	{
		View v =
				inflater.inflate(R.layout.fragment_text, container, false);
		CustomListView listView = (CustomListView) v.findViewById(R.id.listView);
		if (data!=null)
		{
			// Splits on commas, so "a,b,c" gives three TextItem rows.
			List<String> textList = Arrays.asList(data.split(","));
			BaseLvAdapter<String> adapter = new BaseLvAdapter<String>(textList)
			{
				@NonNull
				@Override
				public AdapterItem<String> onCreateItem(int viewType)
				{
					return new TextItem();
				}
			};
			listView.setAdapter(adapter);
		}

		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			data = getArguments().getString("data");
		}
	}

	public void setData(String data)
	{
		this.data = data;
		Bundle args = new Bundle();
		args.putString("data", data);
		setArguments(args);
	}


}
